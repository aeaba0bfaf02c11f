/*
 * Fetches a meeting's attendees from MeetingRepo and passes them to the view's showMembers. The
 * subscription ends with the caller's ScopeProvider, and errors go to the inherited errorHandler.
 */
package cn.quadato.igs.module.meeting.video.attend

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.meeting.MeetingRepo

import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose

import javax.inject.Inject

class AttendUserPresenter @Inject constructor(
  view: AttendUserContract.AttendUserView,
  private val repo: MeetingRepo
) : AttendUserContract.AttendUserPresenter<AttendUserContract.AttendUserView>(view) {

  override fun loadMembers(meetingId: String, scopeProvider: ScopeProvider) {
    repo.loadAttendees(meetingId)
      .withFlowableLoading(view)
      .autoDispose(scopeProvider)
      .subscribe({ view?.showMembers(it) }, errorHandler)
  }

}
