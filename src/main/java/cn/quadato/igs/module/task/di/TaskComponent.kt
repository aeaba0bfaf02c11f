/*
 * Declares the task module's Dagger graph, scoped with TaskScope, which builds on the core and
 * user components and installs the Android injection map plus the task providers.
 */
package cn.quadato.igs.module.task.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.IModuleAndroidInjector
import cn.quadato.igs.module.contact.di.UserComponent
import dagger.Component
import dagger.android.AndroidInjectionModule

/**
 * 自定义的组件,用于扩展和方便我们在使用Module中其他的组件Component
 */
@TaskScope
@Component(
    dependencies = [CoreComponent::class, UserComponent::class],
    modules = [AndroidInjectionModule::class,TaskModule::class] //AndroidInjectionModule是dagger-android提供的关于Android注入的核心组件
)
interface TaskComponent : IModuleAndroidInjector{
    /**
     * The generated build() throws IllegalStateException unless both components were set.
     */
    @Component.Builder
    interface Builder {
        fun setCoreComponent(coreComponent: CoreComponent): Builder

        fun setUserComponent(userComponent: UserComponent): Builder

        fun build(): TaskComponent
    }
}
