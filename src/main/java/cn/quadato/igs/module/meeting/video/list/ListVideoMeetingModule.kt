/*
 * Dagger module that binds the list activity and its two fragments to their contract view
 * interfaces, so each injected view type resolves to that concrete screen.
 */
package cn.quadato.igs.module.meeting.video.list

import cn.quadato.igs.module.meeting.video.list.agenda.MeetingAgendaFragment
import cn.quadato.igs.module.meeting.video.list.end.MeetingEndFragment
import dagger.Binds
import dagger.Module

@Module
abstract class ListVideoMeetingModule {
    @Binds
    abstract fun bindListView(activity: MeetingVideoListActivity): MeetingVideoListContract.VideoMeetingListView

    @Binds
    abstract fun bindAgendaView(fragment: MeetingAgendaFragment): MeetingVideoListContract.VideoMeetingAgendaView

    @Binds
    abstract fun bindEndView(fragment: MeetingEndFragment): MeetingVideoListContract.VideoMeetingEndView
}
