/*
 * Loads one page of participants with sign status 0 from MeetingRepo and reports it to the no-sign
 * view. withFlowableLoading drives the view's loading state, and AutoDispose ties the subscription
 * to the given lifecycle provider. Success goes to showNoSignPage with the requested page number,
 * and failures go to showMessage4.
 */
package cn.quadato.igs.module.meeting.list.participants.nosign

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.data.AttendMeetingUserList
import cn.quadato.igs.module.meeting.list.ListContract

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import javax.inject.Inject

class NoSignPresenter @Inject constructor(
    view: ListContract.ParticipantNoSignView,
    private val meetingRepo: MeetingRepo
) :
    ListContract.ParticipantNoSignPresenter<ListContract.ParticipantNoSignView>(view) {

    override fun loadNoSignList(
        meetID: String,
        pageNo: Int,
        provide: AndroidLifecycleScopeProvider
    ) {
       // sign status 0: participants who have not signed in
       meetingRepo.loadAttendUsers(pageNo, meetID,0)
           .withFlowableLoading(view)
           .`as`(AutoDispose.autoDisposable(provide))
           .subscribe(
               {handleSuccess(pageNo,it)},
               {handleError(it)}
           )
    }

    /**
     * An ApiException's message is used as is, any other error its localized message; either may
     * be null, which showMessage4 allows.
     */
    private fun handleError(e: Throwable) {
        if (e is ApiException) {
            view?.showMessage4(e.message)
        } else {
            view?.showMessage4(e.localizedMessage)
        }
    }

    private fun handleSuccess(pageNo: Int,page: ApiPage<AttendMeetingUserList>) {
        view?.showNoSignPage(page,pageNo)
    }


}
