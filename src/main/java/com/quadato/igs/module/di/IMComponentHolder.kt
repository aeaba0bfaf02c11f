/*
 * Keeps one IMComponent per process and serves it through the DaggerModuleVendor contract. setup()
 * builds the component from the core and user holders, and androidInjector() later reads it, so
 * setup() has to run before the first injector request.
 */
package com.quadato.igs.module.di

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerModuleVendor
import cn.quadato.igs.di.ModuleDispatchingInjector
import cn.quadato.igs.module.contact.di.UserComponentHolder
import dagger.android.DispatchingAndroidInjector

object IMComponentHolder : DaggerModuleVendor {
    /**
     * This is a lateinit property, so reading it before setup() assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imComponent: IMComponent

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        // Each call makes a new ModuleDispatchingInjector and has the component inject it; the
        // result is not cached here.
        val dispatchingInjector = ModuleDispatchingInjector()
        imComponent.injectModule(dispatchingInjector)
        return dispatchingInjector.androidInjector
    }

    override fun setup() {
        this.imComponent = DaggerIMComponent
            .builder()
            .setCoreComponent(CoreComponentHolder.coreComponent)
            .setUserComponent(UserComponentHolder.userComponent)
            .build()
    }
}
