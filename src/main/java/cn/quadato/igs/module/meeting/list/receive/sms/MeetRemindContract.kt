/*
 * Declares the view and presenter pair for the meeting SMS reminder screen: the presenter loads
 * reminder results for given orgs, and the view shows them or shows which orgs are not allowed a
 * reminder.
 */
package cn.quadato.igs.module.meeting.list.receive.sms

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.uber.autodispose.ScopeProvider

interface MeetRemindContract {
    interface View : BaseView {
        fun showRemindOrgs(orgs: List<String>)

        fun showRemindNotAllowed(orgs: List<String>)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        /**
         * The ScopeProvider ties the request to the caller's lifecycle, so the subscription ends
         * with it.
         */
        abstract fun loadRemindOrgs(
            meetingId: String,
            orgIds: List<String>,
            isSms: Boolean,
            scopeProvider: ScopeProvider
        )
    }
}
