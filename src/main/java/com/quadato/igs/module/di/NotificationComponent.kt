/*
 * Defines the notification feature's Dagger component. It depends only on CoreComponent, installs
 * NotificationModule's API and screen injectors, and exposes NotificationRepo to outside code.
 */
package com.quadato.igs.module.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.IModuleAndroidInjector
import com.quadato.igs.module.api.NotificationRepo
import dagger.Component
import dagger.android.AndroidInjectionModule

@NotificationScope
@Component(dependencies = [CoreComponent::class], modules = [AndroidInjectionModule::class, NotificationModule::class])
interface NotificationComponent : IModuleAndroidInjector {
    @Component.Builder
    interface Builder {
        /**
         * The generated builder requires this call before build(), because CoreComponent is a
         * declared dependency.
         */
        fun setCoreComponent(coreComponent: CoreComponent): Builder
        fun build(): NotificationComponent
    }

    fun getNotificationRepo(): NotificationRepo
}
