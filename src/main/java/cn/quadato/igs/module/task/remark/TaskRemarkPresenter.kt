/*
 * Carries out remark actions by sending a TaskLoggerType to TaskRepo and reporting back to the
 * view. The four network actions share one pipeline: the repo Flowable goes through
 * withFlowableLoading(view), is bound to the caller's scope provider by AutoDispose, and ends in
 * showSuccess or showError.
 */
package cn.quadato.igs.module.task.remark

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.task.TaskRepo
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.toJsonString
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.functions.Consumer
import javax.inject.Inject

class TaskRemarkPresenter @Inject constructor(
  view: TaskRemarkContract.View,
  private val taskRepo: TaskRepo,
  private val gson: Gson
) : TaskRemarkContract.Presenter<TaskRemarkContract.View>(view) {

  /**
   * AutoDispose disposes the subscription when the provider's scope ends, so neither callback
   * fires after that; an error with a null message reaches the view as nothing.
   */
  override fun submitRemark(apply: TaskLoggerType, provide: AndroidLifecycleScopeProvider) {
    taskRepo.approveLogger(apply)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(provide))
      .subscribe(Consumer { view?.showSuccess() }, Consumer { err -> err.message?.let { view?.showError(it) } })
  }

  override fun rejectRemark(back: TaskLoggerType, provide: AndroidLifecycleScopeProvider) {
    taskRepo.sendLoggerBack(back)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(provide))
      .subscribe(Consumer { view?.showSuccess() }, Consumer { err -> err.message?.let { view?.showError(it) } })
  }

  /**
   * Serializes logInformation with the injected Gson through toJsonString; no repo call is made.
   */
  override fun buildLogText(logInformation: TaskLogInformation): String = logInformation.toJsonString(gson)

  override fun finishRemark(overLog: TaskLoggerType, provide: AndroidLifecycleScopeProvider) {
    taskRepo.closeLogger(overLog)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(provide))
      .subscribe(Consumer { view?.showSuccess() }, Consumer { err -> err.message?.let { view?.showError(it) } })
  }

  /**
   * Goes through taskRepo.submitLoggerType, with the same success and error handling as the other
   * actions.
   */
  override fun deleteRemark(logger: TaskLoggerType, provide: AndroidLifecycleScopeProvider) {
    taskRepo.submitLoggerType(logger)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(provide))
      .subscribe(Consumer { view?.showSuccess() }, Consumer { err -> err.message?.let { view?.showError(it) } })
  }
}
