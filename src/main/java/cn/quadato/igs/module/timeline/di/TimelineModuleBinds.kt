/*
 * Registers the timeline screens and the polling service for Android injection. For each method,
 * Dagger generates a subcomponent of the timeline component that injects the returned type using
 * the listed modules. That subcomponent is added to the injector map the dispatching injector
 * draws on. Because of this, each type can reach timeline-scoped bindings and its own module's
 * bindings. A type missing from this list cannot be injected through the module injector.
 */
package cn.quadato.igs.module.timeline.di

import cn.quadato.igs.module.timeline.detail.TimelineDetailActivity
import cn.quadato.igs.module.timeline.detail.TimelineDetailModule
import cn.quadato.igs.module.timeline.home.TimelineHomeFragment
import cn.quadato.igs.module.timeline.home.TimelineHomeModule
import cn.quadato.igs.module.timeline.list.TimelineListActivity
import cn.quadato.igs.module.timeline.list.TimelineListModule
import cn.quadato.igs.module.timeline.polling.TimelineStatePollingService
import cn.quadato.igs.module.timeline.praise.TimelinePraiseListActivity
import cn.quadato.igs.module.timeline.praise.TimelinePraiseListModule
import cn.quadato.igs.module.timeline.submit.TimelineSubmitActivity
import cn.quadato.igs.module.timeline.submit.TimelineSubmitModule
import cn.quadato.igs.module.timeline.submit.tag.TimelineTagsActivity
import cn.quadato.igs.module.timeline.tag.TagTimelineActivity
import cn.quadato.igs.module.timeline.tag.TagTimelineModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TimelineModuleBinds {
    /**
     * The home module binds the fragment as the contract view.
     */
    @ContributesAndroidInjector(modules = [TimelineHomeModule::class])
    abstract fun contributeTimelineHomeFragment(): TimelineHomeFragment

    /**
     * The tags and submit activities share one module, so each gets its own subcomponent built
     * from the same bindings.
     */
    @ContributesAndroidInjector(modules = [TimelineSubmitModule::class])
    abstract fun contributeTimelineTagsActivity(): TimelineTagsActivity

    @ContributesAndroidInjector(modules = [TimelineSubmitModule::class])
    abstract fun contributeTimelineSubmitActivity(): TimelineSubmitActivity

    @ContributesAndroidInjector(modules = [TimelineDetailModule::class])
    abstract fun contributeTimelineDetailActivity(): TimelineDetailActivity

    @ContributesAndroidInjector(modules = [TimelinePraiseListModule::class])
    abstract fun contributeTimelinePraiseListActivity(): TimelinePraiseListActivity

    @ContributesAndroidInjector(modules = [TagTimelineModule::class])
    abstract fun contributeTagTimelineActivity(): TagTimelineActivity

    /**
     * The service needs no extra module and uses only bindings from the timeline graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeStatePollingService(): TimelineStatePollingService

    @ContributesAndroidInjector(modules = [TimelineListModule::class])
    abstract fun contributeTimelineListActivity(): TimelineListActivity
}
