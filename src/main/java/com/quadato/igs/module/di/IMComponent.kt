/*
 * Defines the IM feature's Dagger component, which can use bindings exposed by CoreComponent and
 * UserComponent and installs IMModule's API and screen injectors. Outside code gets IgsIMManager
 * from it, and the module's Android injectors through IModuleAndroidInjector.
 */
package com.quadato.igs.module.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.IModuleAndroidInjector
import cn.quadato.igs.module.contact.di.UserComponent
import com.quadato.igs.module.IgsIMManager
import dagger.Component
import dagger.android.AndroidInjectionModule

@Component(dependencies = [CoreComponent::class, UserComponent::class], modules = [AndroidInjectionModule::class, IMModule::class])
@IMScope
interface IMComponent : IModuleAndroidInjector {
    fun getIMManager(): IgsIMManager
    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated builder requires both setters to be called before build(), because
         * each listed dependency component must be supplied.
         */
        fun build(): IMComponent
        fun setCoreComponent(coreComponent: CoreComponent): Builder
        fun setUserComponent(userComponent: UserComponent): Builder
    }
}
