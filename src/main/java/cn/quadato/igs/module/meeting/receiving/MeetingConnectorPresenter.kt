/*
 * Loads an organization's meeting members through MeetingRepo and hands them to the view's
 * showUsers, with failures going to errorHandler.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.meeting.MeetingRepo

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import javax.inject.Inject

class MeetingConnectorPresenter @Inject constructor(
    view: MeetingConnectorContract.View,
    private val meetingRepo: MeetingRepo,
) : MeetingConnectorContract.Presenter<MeetingConnectorContract.View>(view) {

    /**
     * meetingId is accepted but unused; only orgId reaches the repository.
     */
    override fun loadUsers(meetingId: String, orgId: String, scopeProvider: ScopeProvider) {
        // The subscription is bound to scopeProvider, and view?. skips delivery if the view is
        // gone.
        meetingRepo.loadMeetingMembers(orgId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.showUsers(it) }, errorHandler)
    }

}
