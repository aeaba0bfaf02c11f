/*
 * Loads a meeting's attendees from MeetingRepo and hands the resulting list to the view, along
 * with the caller's userId and role. The view shows a loading state while the request runs. The
 * subscription is disposed by the scope the caller supplies.
 */
package cn.quadato.igs.module.meeting.video.list

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.MeetingSAManager
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListContract.VideoMeetingListView
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListContract.VideoMeetingPresenter
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject

class MeetingVideoListPresenter @Inject constructor(view: VideoMeetingListView, private val meetingRepo: MeetingRepo) :
    VideoMeetingPresenter<VideoMeetingListView>(view) {
    override fun loadMeetingUsers(meetingId: String, userId: String, role: Boolean, provider: ScopeProvider) {
        // The subscription callbacks use view?. so results arriving after the view is cleared are
        // dropped, but view!! at setup needs a non-null view at call time.
        meetingRepo.loadAttendees(meetingId)
            .withFlowableLoading(view!!)
            .autoDispose(provider)
            .subscribe(
                { userInformation ->
                    view?.showUsers(userInformation, userId, role)
                },
                {
                    // On failure, the meetingId is recorded with MeetingSAManager before a fixed
                    // retry message is shown.
                    MeetingSAManager.trackEntryFailed(meetingId)
                    view?.showMessage("同步参会人员失败，请重新尝试")
                }
            )
    }

}
