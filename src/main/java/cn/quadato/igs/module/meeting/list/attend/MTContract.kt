/*
 * Pairs a view that redraws its attendee list with a presenter that loads a meeting's attendees
 * under a scope provider.
 */
package cn.quadato.igs.module.meeting.list.attend

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

import com.uber.autodispose.ScopeProvider

interface MTContract {
    interface View : BaseView {
        fun refreshAttendList()
    }
    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadAttendees(meetingId: String, scopeProvider: ScopeProvider)
    }
}
