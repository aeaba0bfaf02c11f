/*
 * Loads a meeting's receive contacts from the repository and passes the result to the view. The
 * subscription is bound to the view's scope provider, so AutoDispose disposes it when that scope
 * ends.
 */
package cn.quadato.igs.module.meeting.list.receive

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.data.ReceiveContact
import cn.quadato.igs.module.meeting.list.ListContract

import com.uber.autodispose.AutoDispose

import javax.inject.Inject

class MeetingReceivePresenter @Inject constructor(view: ListContract.MeetingReceiveView, private val meetingRepo: MeetingRepo) :
    ListContract.MeetingReceivePresenter<ListContract.MeetingReceiveView>(view) {

    /**
     * Called on first open and on each pull-to-refresh; every call starts a new subscription.
     */
    override fun loadReceiveContacts(meetID: String, orgId: String) {
        meetingRepo.loadContacts(meetID, orgId)
            .withFlowableLoading(view!!)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ onContactsLoaded(it) }, { onLoadError(it) })
    }

    /**
     * A failed load makes no view callback, so the tabs keep their previous data.
     */
    private fun onLoadError(it: Throwable?) {}

    private fun onContactsLoaded(list: MutableList<ReceiveContact>) {
        view?.showReceiveContacts(list)
    }

}
