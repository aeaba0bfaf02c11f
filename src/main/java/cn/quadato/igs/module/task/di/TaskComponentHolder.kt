/*
 * Builds the shared TaskComponent from the core and user holders and serves Android injectors from
 * it; setup() must run first, once those holders are ready, since taskComponent is lateinit.
 */
package cn.quadato.igs.module.task.di

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerModuleVendor
import cn.quadato.igs.di.ModuleDispatchingInjector
import cn.quadato.igs.module.contact.di.UserComponentHolder
import dagger.android.DispatchingAndroidInjector

object TaskComponentHolder : DaggerModuleVendor {
    lateinit var taskComponent: TaskComponent

    override fun setup() {
        taskComponent = DaggerTaskComponent.builder()
            .setCoreComponent(CoreComponentHolder.coreComponent)
            .setUserComponent(UserComponentHolder.userComponent)
            .build()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        // Each call makes a new injector, and its androidInjector is read only after injectModule
        // has filled it from the task graph.
        return ModuleDispatchingInjector().run {
            taskComponent.injectModule(this)
            androidInjector
        }
    }
}
