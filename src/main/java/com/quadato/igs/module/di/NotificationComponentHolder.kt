/*
 * Keeps one NotificationComponent per process as a DaggerModuleVendor. setup() builds it from the
 * core component, and androidInjector() reads it, so setup() must be called first.
 */
package com.quadato.igs.module.di

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerModuleVendor
import cn.quadato.igs.di.ModuleDispatchingInjector
import dagger.android.DispatchingAndroidInjector

object NotificationComponentHolder : DaggerModuleVendor {
    /**
     * Every call creates a new ModuleDispatchingInjector for the component to fill; nothing is
     * reused between calls.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        val notificationDispatchingInjector = ModuleDispatchingInjector()
        notificationComponent.injectModule(notificationDispatchingInjector)
        return notificationDispatchingInjector.androidInjector
    }

    override fun setup() {
        notificationComponent = DaggerNotificationComponent
            .builder()
            .setCoreComponent(CoreComponentHolder.coreComponent)
            .build()
    }

    /**
     * Although declared after the methods that use it, a lateinit property is only checked when it
     * is read, so an injector request before setup() throws UninitializedPropertyAccessException.
     */
    lateinit var notificationComponent: NotificationComponent
}
