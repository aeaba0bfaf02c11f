/*
 * Defines the presenter and view contracts for three video meeting screens. Two of them page
 * through MeetingVideoListItem results: each presenter loads a numbered page, and its view
 * receives the ApiPage together with that page number. The third loads a meeting's attendees. Each
 * presenter's type parameter is bound to its own view interface, so a presenter can only be built
 * around the matching view.
 */
package cn.quadato.igs.module.meeting.video.list

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.video.data.MeetingVideoListItem
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class MeetingVideoListContract {
    abstract class VideoMeetingAgendaPresenter<T : VideoMeetingAgendaView>(view: T) :
        BasePresenter<T>(view) {
        /**
         * Callers pass a lifecycle scope provider so the request is tied to the caller's
         * lifecycle.
         */
        abstract fun loadAgendaPage(page: Int, provider: AndroidLifecycleScopeProvider)
        abstract fun finishVideo(meetingId: String, provider: AndroidLifecycleScopeProvider)
        /**
         * Unlike the other agenda calls, this takes only a user id and no scope provider.
         */
        abstract fun refreshAgenda(userId: String)
    }

    interface VideoMeetingAgendaView : BaseView {
        fun showPage(pageData: ApiPage<MeetingVideoListItem>, page: Int)
        fun showLoadError(msg: String?)
        fun showMeetingEnded(ended: Boolean)
        fun reload()
    }

    abstract class VideoMeetingEndPresenter<T : VideoMeetingEndView>(view: T) : BasePresenter<T>(view) {
        abstract fun loadEndPage(page: Int, provider: AndroidLifecycleScopeProvider)
    }

    interface VideoMeetingEndView : BaseView {
        fun showPage(pageData: ApiPage<MeetingVideoListItem>, page: Int)
        fun showLoadError(msg: String?)
    }

    abstract class VideoMeetingPresenter<T : VideoMeetingListView>(view: T) : BasePresenter<T>(view) {
        /**
         * The userId and role arguments are passed back unchanged through showUsers, so the view
         * receives them with the attendee list.
         */
        abstract fun loadMeetingUsers(meetingId: String, userId: String, role: Boolean, provider: ScopeProvider)
    }

    interface VideoMeetingListView : BaseView {
        fun showUsers(users: List<UserInformation>, userId: String, role: Boolean)
    }
}
