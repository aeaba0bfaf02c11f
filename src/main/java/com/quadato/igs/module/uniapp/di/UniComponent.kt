/*
 * A Dagger component for the uni-app module: it takes the app's CoreComponent as a dependency,
 * adds UniModule's bindings and exposes UniRepo; the builder needs dependencies set before build.
 */
package com.quadato.igs.module.uniapp.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.IModuleAndroidInjector
import com.quadato.igs.module.uniapp.UniRepo
import dagger.Component
import dagger.android.AndroidInjectionModule

@Component(dependencies = [CoreComponent::class], modules = [AndroidInjectionModule::class, UniModule::class])
interface UniComponent : IModuleAndroidInjector {
    @Component.Builder
    interface Builder {
        fun dependencies(coreComponent: CoreComponent): Builder
        fun build(): UniComponent
    }

    fun getRepo(): UniRepo
}
