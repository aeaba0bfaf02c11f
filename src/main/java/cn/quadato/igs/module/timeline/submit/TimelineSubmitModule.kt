/*
 * Dagger bindings that expose the submit and tag activities as their contract View types, so
 * presenters can receive them.
 */
package cn.quadato.igs.module.timeline.submit

import cn.quadato.igs.module.timeline.submit.tag.TimelineTagsActivity
import dagger.Binds
import dagger.Module

@Module
abstract class TimelineSubmitModule {

    @Binds
    abstract fun bindSubmitView(activity: TimelineSubmitActivity): TimelineSubmitContract.View

    @Binds
    abstract fun bindTagView(activity: TimelineTagsActivity): TimelineTagContract.View

}
