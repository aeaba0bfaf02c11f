/*
 * Loads the departments tied to a meeting and hands them to the reported view as MeetingReceive
 * items. loadReported fetches them through MeetingRepo with the value 2 and converts each with
 * toMeetingReceive(2). It shows loading on the view while the stream runs and binds the
 * subscription to the view's scopeProvider, so it is disposed with that scope. Results go to
 * showReported and errors go to onLoadError.
 */
package cn.quadato.igs.module.meeting.list.receive

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.data.AttendDepartmentList
import cn.quadato.igs.module.meeting.data.MeetingReceive
import cn.quadato.igs.module.meeting.list.ListContract
import cn.quadato.igs.module.meeting.toMeetingReceive
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class ReportedPresenter
@Inject
constructor(
    view: ListContract.ReportedView,
    private val meetingRepo: MeetingRepo
): ListContract.ReportedViewPresenter<ListContract.ReportedView>(view) {

    private fun toDepartmentItems(
        departments: List<AttendDepartmentList>
    ): List<MeetingReceive> {
        return departments.map { it.toMeetingReceive(2) }
    }

    private fun onParticipantsLoaded(list: List<MeetingReceive>){
        // view is nullable here; when it is null the loaded list is dropped.
        view?.showReported(list)
    }

    private fun onLoadError(e:Throwable?){
    }

    override fun loadReported(meetID:String) {
        meetingRepo.loadDepartmentsOf(meetID, 2)
            .map(
                ::toDepartmentItems
            )
            .withFlowableLoading(view)
            .`as`(
                AutoDispose.autoDisposable(view!!.scopeProvider)
            )
            .subscribe(
                {
                    onParticipantsLoaded(it)
                },{
                    onLoadError(it)
                })
    }

}
