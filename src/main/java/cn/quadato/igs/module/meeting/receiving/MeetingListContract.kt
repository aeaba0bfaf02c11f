package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.meeting.data.MeetingDetail
import com.uber.autodispose.ScopeProvider

/**
 * Pairs the meeting-list view with its presenter. The presenter loads one page of a list type,
 * deletes a meeting or receives one. The view gets back either the page with the number requested,
 * or a success flag with the id of the meeting acted on.
 */
interface MeetingListContract {

    interface View : BaseView {
        fun onPageLoaded(apiPage: ApiPage<MeetingDetail>, page: Int)

        fun onDeleteResult(success: Boolean, id: String)

        fun onReceiveResult(success: Boolean, id: String)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        /** type 0: meetings the user's unit is invited to, 1: meetings the user created. */
        abstract fun loadMeetingList(scopeProvider: ScopeProvider, type: Int, page: Int)

        abstract fun deleteMeeting(id: String, scopeProvider: ScopeProvider)

        abstract fun receiveMeeting(id: String)
    }
}
