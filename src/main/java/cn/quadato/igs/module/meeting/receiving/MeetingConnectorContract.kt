/*
 * Declares the contact picker's contract: the presenter loads members for an organization and the
 * view receives them through showUsers.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

import com.uber.autodispose.ScopeProvider

interface MeetingConnectorContract {

    interface View : BaseView {
        fun showUsers(users: List<User>)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadUsers(meetingId: String, orgId: String, scopeProvider: ScopeProvider)
    }

}
