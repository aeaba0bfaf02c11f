package cn.quadato.igs.module.meeting.detail

import dagger.Binds
import dagger.Module

/**
 * Binds MeetDetailActivity as the MeetContract.View that the detail presenter gets.
 */
@Module
abstract class MeetModule {
    @Binds
    abstract fun bindMeetView(activity: MeetDetailActivity): MeetContract.View
}
