/*
 * Declares, for each screen of the meeting list feature, a view interface and an abstract
 * presenter tied to it. Each presenter extends BasePresenter with its own view type T, so a
 * concrete presenter receives the view in its constructor, is asked to load data by meeting id,
 * and pushes results back through that view's show methods. The two participant list pairs are
 * paged: the load call carries a page index and an AutoDispose scope provider, and the view
 * receives a page together with an index. The leader and participant pairs declare no members of
 * their own and only fix the types.
 */
package cn.quadato.igs.module.meeting.list

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.meeting.data.AttendMeetingUserList
import cn.quadato.igs.module.meeting.data.MeetingReceive
import cn.quadato.igs.module.meeting.data.OutPerson
import cn.quadato.igs.module.meeting.data.ReceiveContact

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class ListContract {
    interface OutPersonView: BaseView {
        fun showOutPersons(personList: List<OutPerson>)
        fun showMessage3(message: String?)
    }
    abstract class OutPersonPresenter<T : OutPersonView>(
        view: T
    ) : BasePresenter<T>(view) {

        abstract fun loadOutPersons(meetingId: String)
    }

    interface ReceiveView: BaseView {
        fun showReceives(meetingReceives: List<MeetingReceive>)
    }
    abstract class ReceiveViewPresenter<T : ReceiveView>(view: T) : BasePresenter<T>(view) {
        abstract fun loadReceives(meetingId: String)
    }

    interface NoReportView: BaseView {
        fun showNoReport(meetingReceives: List<MeetingReceive>)
    }
    abstract class NoReportViewPresenter<T : NoReportView>(view: T) : BasePresenter<T>(view) {
        abstract fun loadNoReport(meetingId: String)
    }

    interface ReportedView: BaseView {
        fun showReported(meetingReceives: List<MeetingReceive>)
    }
    abstract class ReportedViewPresenter<T : ReportedView>(view: T) : BasePresenter<T>(view) {
        abstract fun loadReported(meetingId: String)
    }

    interface MeetingReceiveView: BaseView {
        fun showReceiveContacts(contacts: List<ReceiveContact>)
    }
    abstract class MeetingReceivePresenter<T : MeetingReceiveView>(view: T) : BasePresenter<T>(view) {
        /**
         * Unlike the other loaders, this one needs an organisation id alongside the meeting id.
         */
        abstract fun loadReceiveContacts(meetingId: String, orgId: String)
    }

    interface ParticipantNoSignView: BaseView {
        fun showNoSignPage(page: ApiPage<AttendMeetingUserList>, pageIndex: Int)
        fun showMessage4(errorMessage: String?)
    }
    abstract class ParticipantNoSignPresenter<T : ParticipantNoSignView>(view: T) : BasePresenter<T>(view) {
        /**
         * The scope provider ties the request to an Android lifecycle so AutoDispose can drop it
         * when that lifecycle ends; results are meant for showNoSignPage.
         */
        abstract fun loadNoSignList(meetingId: String, pageIndex: Int, scopeProvider: AndroidLifecycleScopeProvider)
    }

    interface ParticipantSignView: BaseView {
        fun showSignPage(page: ApiPage<AttendMeetingUserList>, pageIndex: Int)
        fun showMessage5(errorMessage: String?)
    }
    abstract class ParticipantSignPresenter<T : ParticipantSignView>(view: T) : BasePresenter<T>(view) {
        abstract fun loadSignList(meetingId: String, pageIndex: Int, scopeProvider: AndroidLifecycleScopeProvider)
    }

    interface ParticipantLeaderView: BaseView {

    }
    abstract class ParticipantLeaderPresenter<T : ParticipantLeaderView>(view: T) : BasePresenter<T>(view) {

    }

    interface ParticipantView: BaseView {

    }
    abstract class ParticipantPresenter<T : ParticipantView>(view: T) : BasePresenter<T>(view) {

    }
}
