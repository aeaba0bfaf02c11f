/*
 * Keeps the module's one UpdateComponent, built in setup from the core component; reading
 * updateComponent before setup runs throws.
 */
package com.quadato.igs.module.update.di

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerModuleVendor

object UpdateComponentHolder : DaggerModuleVendor {

    lateinit var updateComponent: UpdateComponent

    override fun setup() {
        updateComponent = DaggerUpdateComponent.builder()
            .coreComponent(CoreComponentHolder.coreComponent)
            .build()
    }
}
