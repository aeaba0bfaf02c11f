/*
 * Turns the fragment's list, delete and receive requests into MeetingRepo calls. Each call is
 * wrapped with withFlowableLoading on the view and bound to a scope by AutoDispose, and results go
 * back through the view's callbacks. Deletion goes through finishMeeting.
 */
package cn.quadato.igs.module.meeting.receiving

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.meeting.MeetingRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class MeetingListPresenter @Inject constructor(
  view: MeetingListContract.View,
  private val meetingRepo: MeetingRepo,
) : MeetingListContract.Presenter<MeetingListContract.View>(view) {

  override fun deleteMeeting(id: String, scopeProvider: ScopeProvider) {
    meetingRepo.finishMeeting(id).withFlowableLoading(view).`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe(
      { success -> view?.onDeleteResult(success, id) },
      errorHandler,
    )
  }

  override fun loadMeetingList(scopeProvider: ScopeProvider, type: Int, page: Int) {
    meetingRepo.loadMeetings(type, page)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribe(
        { result -> view?.onPageLoaded(result, page) },
        errorHandler,
      )
  }

  override fun receiveMeeting(id: String) {
    meetingRepo.receiveMeeting(id).withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
      .subscribe(
        { success ->
          view?.onReceiveResult(success, id)
          if (success) view?.showMessage("接收成功")
        },
        { throwable ->
          if (throwable is ApiException) {
            when (throwable.code) {
              // Code 5001 counts as success: the row is marked received and the server message is
              // shown instead of going to errorHandler.
              5001 -> {
                view?.onReceiveResult(true, id)
                throwable.message?.let { view?.showMessage(it) }
              }

              else -> errorHandler(throwable)
            }
          } else {
            // Errors that are not ApiException skip errorHandler and show their localized message
            // directly.
            view?.showError(throwable.localizedMessage)
          }
        },
      )
  }
}
