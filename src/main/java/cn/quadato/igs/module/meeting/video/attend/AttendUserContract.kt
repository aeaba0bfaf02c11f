/*
 * Pairs a view whose only callback is showMembers with a presenter whose loadMembers takes a
 * meeting id and a ScopeProvider that limits how long the request lives.
 */
package cn.quadato.igs.module.meeting.video.attend

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.contact.data.UserInformation

import com.uber.autodispose.ScopeProvider

interface AttendUserContract {

  interface AttendUserView : BaseView {

    fun showMembers(data: List<UserInformation>)

  }

  abstract class AttendUserPresenter<T : AttendUserView>(view: T) : BasePresenter<T>(view) {

    abstract fun loadMembers(meetingId: String, scopeProvider: ScopeProvider)

  }

}
