/*
 * Declares the Dagger graph for the timeline feature: it takes outside bindings from the core
 * component, installs Android injection plus the timeline modules, and exposes the database,
 * repository and source to code that holds the built component.
 */
package cn.quadato.igs.module.timeline.di

import cn.quadato.igs.di.CoreComponent
import cn.quadato.igs.di.IModuleAndroidInjector
import cn.quadato.igs.module.timeline.TimelineRepo
import cn.quadato.igs.module.timeline.TimelineSource
import cn.quadato.igs.module.timeline.db.TimelineDatabase
import dagger.Component
import dagger.android.AndroidInjectionModule

/**
 * With this scope, scoped providers return one shared instance for the life of each built
 * component.
 */
@TimelineScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [AndroidInjectionModule::class, TimelineModule::class]
)
interface TimelineComponent : IModuleAndroidInjector {
    @Component.Builder
    interface Builder {
        /**
         * The generated builder needs this call before build, and build throws if the core
         * component was never set.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun build(): TimelineComponent
    }

    fun getDatabase(): TimelineDatabase

    fun getTimelineRepo(): TimelineRepo

    fun getTimelineSource(): TimelineSource
}
