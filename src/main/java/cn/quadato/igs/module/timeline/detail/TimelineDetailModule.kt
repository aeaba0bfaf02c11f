/*
 * A Dagger module that binds TimelineDetailActivity as the object injected wherever
 * TimelineDetailContract.View is requested.
 */
package cn.quadato.igs.module.timeline.detail

import dagger.Binds
import dagger.Module

@Module
abstract class TimelineDetailModule {
    @Binds
    abstract fun bindView(activity: TimelineDetailActivity): TimelineDetailContract.View
}
