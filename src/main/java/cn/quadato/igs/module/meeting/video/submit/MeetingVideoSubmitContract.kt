/*
 * MVP contract for the video meeting submit screen. The View shows a created meeting id, the
 * loading state and a create result. The Presenter creates meetings, starts them with given user
 * details and updates meeting members. Every presenter call receives an
 * AndroidLifecycleScopeProvider from the caller.
 */
package cn.quadato.igs.module.meeting.video.submit

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.meeting.video.data.MeetingVideoCreate
import cn.quadato.igs.module.meeting.video.data.UpdateMeetingVideoUser
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

interface MeetingVideoSubmitContract {
    interface View : BaseView {
        fun showMeetingId(id: String)
        fun setLoading(loading: Boolean)
        fun showCreateResult(success: Boolean)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun createNormalMeeting(data: MeetingVideoCreate, provide: AndroidLifecycleScopeProvider)
        abstract fun startLocalMeeting(data: MeetingVideoCreate, userId: String, userName: String, provide: AndroidLifecycleScopeProvider)

        /**
         * In the implementation, createVideoMeeting reports back through showMeetingId, while
         * createNormalMeeting reports through showCreateResult.
         */
        abstract fun createVideoMeeting(data: MeetingVideoCreate, provide: AndroidLifecycleScopeProvider)
        abstract fun startVideoMeeting(data: MeetingVideoCreate, userId: String, userName: String, provide: AndroidLifecycleScopeProvider)
        abstract fun updateMeetingUser(data: UpdateMeetingVideoUser, hyId: String, outUserId: String, outUserName: String, provide: AndroidLifecycleScopeProvider)
    }
}
