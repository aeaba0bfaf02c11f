/*
 * Defines the MVP contract for the meeting-video detail screen. The view interface exposes display
 * callbacks. The presenter base class, built over that view, declares the load and update
 * operations whose outcomes come back through those callbacks. Most loading and update methods
 * take an AutoDispose scope provider so that their subscriptions end with the caller's lifecycle.
 */
package cn.quadato.igs.module.meeting.video.detail

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.video.data.MeetingVideo
import cn.quadato.igs.module.meeting.video.data.UpdateMeetingVideoUser
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

interface MeetingVideoDetailContract {

    interface VideoMeetingDetailView : BaseView {

        fun showUserList(users: MutableList<UserInformation>, callNumbers: String, recall: Boolean)
        fun showUpdateUsersResult(result: Boolean)

        fun showMeetingState(enabled: Boolean)
        fun showError2(message: String?)
        fun showMeetingVideo(meetingVideo: MeetingVideo)
        fun showMeetingToggleResult(enabled: Boolean, result: Boolean)

        fun showLoadUsersFailed()
    }

    abstract class VideoMeetingDetailPresenter<T : VideoMeetingDetailView>(view: T) : BasePresenter<T>(view) {


        /**
         * The second argument is handed back unchanged to showUserList together with recall, so
         * the view gets it alongside the loaded attendees.
         */
        abstract fun loadUserList(meetID: String, callNumbers: String,recall: Boolean, scopeProvider: ScopeProvider)

        abstract fun loadMeetingState(meetID: String, provide: AndroidLifecycleScopeProvider)


        abstract fun loadMeetingVideo(id: String, provide: AndroidLifecycleScopeProvider)

        /**
         * 退出会议
         */
        abstract fun leaveMeeting(hyId: String)

        /**
         * 结束会议
         */
        abstract fun finishMeeting2(qyId: String, hyId: String)


        /**
         * lastState is passed back to showMeetingToggleResult on both success and failure, with
         * result false on failure.
         */
        abstract fun updateMeetingStatus(
            lastState: Boolean,
            id: String,
            provider: AndroidLifecycleScopeProvider
        )


        abstract fun updateMeetingVideoUsers(
            data: UpdateMeetingVideoUser,
            emceeId: String,
            provide: AndroidLifecycleScopeProvider
        )

        /**
         * The implementation does nothing when the update's user list is null or empty.
         */
        abstract fun updateMembersInRtc(
            meetingVideoUsers: UpdateMeetingVideoUser,
            qyId: String,
            hyId: String,
            nickName: String,
            provide: AndroidLifecycleScopeProvider
        )


    }

}
