/*
 * Connects the task plan screen to the repository: it fetches a task's plans and hands them to the
 * view as a mutable list, and it sends plan status changes behind a loading indicator, reporting
 * the boolean result back against the status id. Both streams are bound to the scope provider the
 * caller passes in, so AutoDispose disposes them with that scope. Errors reach the view's
 * showError only when they carry a message.
 */
package cn.quadato.igs.module.task.detail.plan

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.task.TaskRepo
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskPlan
import cn.quadato.igs.module.task.data.TaskPlanStatus
import cn.quadato.igs.module.task.data.toJsonString
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class TaskDetailPlanPresenter @Inject constructor(
    view: TaskDetailPlanContract.View,
    private val gson: Gson,
    private val taskRepo: TaskRepo
) : TaskDetailPlanContract.Presenter<TaskDetailPlanContract.View>(view) {

  private fun onPlansLoaded(plans: List<TaskPlan>) {
    view?.showPlans(plans.toMutableList())
  }

  private fun onPlansError(throwable: Throwable) {
    // A throwable whose message is null is dropped, and the view gets no feedback for it.
    throwable.message?.let { view?.showError(it) }
  }

  private fun onStatusUpdated(status: TaskPlanStatus, result: Boolean) {
    // The view gets only the status id, which identifies the plan row to update, and the
    // repository's boolean result unchanged.
    view?.onPlanCompleteChanged(status.id, result)
  }

  private fun onStatusError(throwable: Throwable) {
    throwable.message?.let { view?.showError(it) }
  }

  override fun buildLogContent(logInformation: TaskLogInformation): String {
    return logInformation.toJsonString(gson)
  }

  /**
   * Reloads the task's plans and hands them to the view; it sends no update.
   */
  override fun loadPlans(taskId: String, scopeProvider: ScopeProvider) {
    taskRepo.getPlansByTaskId(taskId)
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(this::onPlansLoaded, this::onPlansError)
  }

  override fun changePlanStatus(status: TaskPlanStatus, scopeProvider: ScopeProvider) {
    // The loading indicator wraps only the status update, so plan reloads in loadPlans run
    // without it.
    taskRepo.updatePlanStatus(status)
        .withFlowableLoading(view)
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe(
            { onStatusUpdated(status, it) },
            this::onStatusError)
  }
}
