/*
 * Keeps the one timeline component for the process and hands out an Android injector built from
 * it.
 */
package cn.quadato.igs.module.timeline.di

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerModuleVendor
import cn.quadato.igs.di.ModuleDispatchingInjector
import dagger.android.DispatchingAndroidInjector

object TimelineComponentHolder : DaggerModuleVendor {

    /**
     * Reading this before setup runs throws, since lateinit has no value until then.
     */
    lateinit var timelineComponent: TimelineComponent

    /**
     * 初始化依赖关系
     */
    override fun setup() {
        // The core holder must already be set up, because its component is read here.
        timelineComponent = DaggerTimelineComponent.builder()
            .coreComponent(CoreComponentHolder.coreComponent)
            .build()
    }

    /**
     * 获取模块的注入器
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        // Each call makes a new injector, which the component fills with its own injectors.
        val moduleDispatchingInjector = ModuleDispatchingInjector()
        timelineComponent.injectModule(moduleDispatchingInjector)
        return moduleDispatchingInjector.androidInjector
    }
}
