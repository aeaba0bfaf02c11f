/*
 * Dagger component for the announcement module, built from CoreComponent and UserComponent and
 * installing the announcement modules plus AndroidInjectionModule.
 */
package com.quadato.igs.module.announcement.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.IModuleAndroidInjector
import cn.quadato.igs.module.contact.di.UserComponent

import dagger.Component
import dagger.android.AndroidInjectionModule

@AnnouncementScope
@Component(
    dependencies = [CoreComponent::class, UserComponent::class],
    modules = [AndroidInjectionModule::class, AnnouncementModule::class]
)
interface AnnouncementComponent : IModuleAndroidInjector {
    /**
     * Both setters must be called before build(), because Dagger's generated builder fails on any
     * component dependency left unset.
     */
    @Component.Builder
    interface Builder {
        fun setCoreComponent(coreComponent: CoreComponent): Builder
        fun setUserComponent(userComponent: UserComponent): Builder
        fun build(): AnnouncementComponent
    }
}
