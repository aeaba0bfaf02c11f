/*
 * Fetches a meeting's receive records from MeetingRepo and passes them to the view's showReceives.
 * The view's loading state is shown while the request runs.
 */
package cn.quadato.igs.module.meeting.list.receive

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.data.MeetingReceive
import cn.quadato.igs.module.meeting.list.ListContract
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class ReceivePresenter @Inject constructor(
    view: ListContract.ReceiveView,
    private val meetingRepo: MeetingRepo
) : ListContract.ReceiveViewPresenter<ListContract.ReceiveView>(view) {

    override fun loadReceives(meetId: String) {
        // The view!! call throws if the view is null. Disposal follows the view's scope, and
        // errors go to the inherited errorHandler.
        meetingRepo.loadReceives(meetId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe(
                ::deliverReceives, errorHandler
            )
    }


    private fun deliverReceives(list: List<MeetingReceive>) {
        view?.showReceives(list)
    }
}
