/*
 * Holds the single announcement component and hands out an Android injector built from it.
 */
package com.quadato.igs.module.announcement.di

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerModuleVendor
import cn.quadato.igs.di.ModuleDispatchingInjector
import cn.quadato.igs.module.contact.di.UserComponentHolder

import dagger.android.DispatchingAndroidInjector

object AnnouncementComponentHolder : DaggerModuleVendor {
    internal lateinit var announcementComponent: AnnouncementComponent

    /**
     * Reads the core and user components at call time, so their holders must already be set up
     * before this runs.
     */
    override fun setup() {
        announcementComponent = DaggerAnnouncementComponent.builder()
            .setCoreComponent(CoreComponentHolder.coreComponent)
            .setUserComponent(UserComponentHolder.userComponent)
            .build()
    }

    /**
     * setup() must run first, or reading the lateinit component throws; each call fills a fresh
     * ModuleDispatchingInjector.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        val moduleDispatchingInjector = ModuleDispatchingInjector()
        announcementComponent.injectModule(moduleDispatchingInjector)
        return moduleDispatchingInjector.androidInjector
    }
}
