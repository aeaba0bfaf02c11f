/*
 * Declares the meeting-detail presenter operations (format a time, create, load, cancel, receive,
 * sign in, collect user ids, upload attendees) and the view callbacks that report results and
 * errors. Most callbacks carry a success flag; onError carries a message and a code.
 */
package cn.quadato.igs.module.meeting.detail

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.data.MeetingCreatePayload
import cn.quadato.igs.module.meeting.data.MeetingDetail
import cn.quadato.igs.module.meeting.data.UploadAttendUser
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

interface MeetContract {

    interface View : BaseView {
        fun onDetailLoaded(info: MeetingDetail)

        fun onError(msg: String?, errorCode: Int)

        fun onOrgFiltered(success: Boolean, isFiltered: Boolean)

        fun onCancelFinished(success: Boolean)

        fun onSignResult(success: Boolean, msg: String)

        fun onReceiveResult(success: Boolean)

        fun onReportResult(success: Boolean)

        fun onOperationResult(success: Boolean)

        /**
         * The first two lists of the Triple are never null; the third may be.
         */
        fun onAttendeesLoaded(data: Triple<List<UserInformation>, List<UserInformation>, List<UserInformation>?>)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        /** Month and day, weekday and time of a "yyyy-MM-dd HH:mm" time; null if it does not parse. */
        abstract fun formatMeetingTime(time: String): Array<String>?

        abstract fun createMeeting(payload: MeetingCreatePayload, untilDestroyScopeProvider: AndroidLifecycleScopeProvider)

        abstract fun loadMeetingDetail(meetID: String)

        /**
         * Like createMeeting, and unlike the other operations, it takes a scope provider from the
         * caller.
         */
        abstract fun cancelMeeting(meetID: String, scopeProvider: ScopeProvider)

        abstract fun receiveMeeting(id: String)

        abstract fun signIn(meetID: String)

        /** The business ids of the users, which a unit reports as its attendees. */
        abstract fun collectUserIds(data: MutableList<UserInformation>): List<String>

        abstract fun uploadAttendees(uploadAttendUser: UploadAttendUser)
    }
}
