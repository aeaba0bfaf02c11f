/*
 * Dagger module that binds MeetingVideoDetailActivity as the detail screen's view contract.
 */
package cn.quadato.igs.module.meeting.video.detail

import dagger.Binds
import dagger.Module

@Module
abstract class DetailVideoMeetingModule {


    @Binds
    abstract fun bindDetailView(activity: MeetingVideoDetailActivity): MeetingVideoDetailContract.VideoMeetingDetailView
}
