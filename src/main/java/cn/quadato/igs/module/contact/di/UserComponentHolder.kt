/*
 * Keeps the contact module's component and hands its Android injector to the module vendor
 * mechanism. setup must run before androidInjector, or reading the lateinit userComponent throws.
 */
package cn.quadato.igs.module.contact.di

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerModuleVendor
import cn.quadato.igs.di.ModuleDispatchingInjector

import dagger.android.DispatchingAndroidInjector

object UserComponentHolder : DaggerModuleVendor {
    /**
     * 优先级
     */
    override fun priority(): Int {
        return 100
    }

    lateinit var userComponent: UserComponent

    /**
     * Each call creates a new ModuleDispatchingInjector and lets the component fill it.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        val moduleDispatchingInjector = ModuleDispatchingInjector()
        userComponent.injectModule(moduleDispatchingInjector)
        return moduleDispatchingInjector.androidInjector
    }

    override fun setup() {
        userComponent = DaggerUserComponent.builder().setCoreComponent(CoreComponentHolder.coreComponent).build()
    }
}
