/*
 * Fetches the attending departments of a meeting from MeetingRepo with the argument 1. It converts
 * each one to a MeetingReceive and passes the list to the view's showNoReport.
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

class NoReportPresenter @Inject constructor(
    view: ListContract.NoReportView,
    private val meetingRepo: MeetingRepo
) : ListContract.NoReportViewPresenter<ListContract.NoReportView>(view) {

    override fun loadNoReport(meetID: String) {
        // The view!! below throws if the view is null when this is called. The subscription ends
        // with the view's scope provider.
        meetingRepo.loadDepartmentsOf(meetID, 1).map {
            mapAttendDepartments(it)

        }.withFlowableLoading(view).`as`(AutoDispose.autoDisposable(view!!.scopeProvider)).subscribe({
            showNoReportList(it)

        }, ::onLoadError)
    }

    /**
     * Each department is converted with the argument 1, and the order of the input list is kept.
     */
    private fun mapAttendDepartments(list: List<AttendDepartmentList>) = list.map {
        it.toMeetingReceive(1)
    }

    private fun showNoReportList(list: List<MeetingReceive>) {
        view?.showNoReport(list)
    }


    // Load errors are ignored here.
    private fun onLoadError(e: Throwable) {

    }
}
