/*
 * Loads a meeting's participants through MeetingRepo, wrapped by withFlowableLoading with the
 * view, and tells the view to refresh on each emission; errors go to errorHandler.
 */
package cn.quadato.igs.module.meeting.list.attend

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.meeting.MeetingRepo

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import javax.inject.Inject

class MTPresenter @Inject constructor(view: MTContract.View, private val meetingRepo: MeetingRepo) :
    MTContract.Presenter<MTContract.View>(view) {
    override fun loadAttendees(meetingId: String, scopeProvider: ScopeProvider) {
        // AutoDispose disposes the subscription when the given scope ends.
        meetingRepo.loadParticipants(meetingId).withFlowableLoading(view).`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe({
            view?.refreshAttendList()
        }, errorHandler)
    }

}
