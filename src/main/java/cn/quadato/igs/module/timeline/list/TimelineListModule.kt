/*
 * Dagger module that binds TimelineListActivity as the timeline list contract's View.
 */
package cn.quadato.igs.module.timeline.list

import dagger.Binds
import dagger.Module

@Module
abstract class TimelineListModule {

    @Binds
    abstract fun bindView(activity: TimelineListActivity): TimelineListContract.View
}
