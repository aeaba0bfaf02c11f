/*
 * Binds TagTimelineActivity as the TagTimelineContract.View for Dagger.
 */
package cn.quadato.igs.module.timeline.tag

import dagger.Binds
import dagger.Module

@Module
abstract class TagTimelineModule {
    @Binds
    abstract fun bindView(activity: TagTimelineActivity) : TagTimelineContract.View
}
