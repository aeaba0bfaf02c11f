/*
 * Loads one page of participants with sign status 1 from MeetingRepo and reports it to the sign
 * view. withFlowableLoading drives the view's loading state, and AutoDispose binds the
 * subscription to the given lifecycle provider. Success goes to showSignPage with the requested
 * page number, and errors go to showMessage5.
 */
package cn.quadato.igs.module.meeting.list.participants.sign

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.data.AttendMeetingUserList
import cn.quadato.igs.module.meeting.list.ListContract

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import javax.inject.Inject

class SignPresenter @Inject constructor(
    view: ListContract.ParticipantSignView,
    private val meetingRepo: MeetingRepo
) : ListContract.ParticipantSignPresenter<ListContract.ParticipantSignView>(
    view
) {

    override fun loadSignList(
        meetID: String,
        pageNo: Int,
        provide: AndroidLifecycleScopeProvider
    ) {
        // sign status 1: participants who have signed in
        meetingRepo.loadAttendUsers(pageNo, meetID, 1)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(
                { handleSuccess(pageNo, it) },
                { handleError(it) }
            )
    }

    /**
     * An ApiException's message is used directly, other errors use their localized message; either
     * may be null, which showMessage5 handles.
     */
    private fun handleError(e: Throwable) {
        if (e is ApiException) {
            view?.showMessage5(e.message)
        } else {
            view?.showMessage5(e.localizedMessage)
        }
    }

    private fun handleSuccess(pageNo: Int, page: ApiPage<AttendMeetingUserList>) {
        view?.showSignPage(page, pageNo)
    }
}
