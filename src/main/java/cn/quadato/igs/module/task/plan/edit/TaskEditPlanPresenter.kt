/*
 * Runs the plan-editing screen by calling TaskRepo and sending each result back to the view. All
 * three operations follow one pattern. Each wraps the repository stream with
 * withFlowableLoading(view) and binds it to the caller's ScopeProvider through AutoDispose. It
 * then sends success to the matching view method or passes the error message to showError.
 */
package cn.quadato.igs.module.task.plan.edit

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.task.TaskRepo
import cn.quadato.igs.module.task.data.TaskDeletePlan
import cn.quadato.igs.module.task.data.TaskPlanWrapper

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import javax.inject.Inject

class TaskEditPlanPresenter @Inject constructor(
    view: TaskEditPlanContract.View,
    private val taskRepo: TaskRepo,
    private val schedule: SchedulersProvider
) : TaskEditPlanContract.Presenter<TaskEditPlanContract.View>(view) {

    override fun loadPlans(taskId: String, scopeProvider: ScopeProvider) {
        taskRepo.getPlansByTaskId(taskId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ list ->
                view?.showPlans(list)
            }, { throwable ->
                throwable.message?.let { message -> view?.showError(message) }
            })
    }

    override fun deletePlan(delete: TaskDeletePlan, scopeProvider: ScopeProvider) {
        taskRepo.deletePlan(delete)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ result ->
                view?.onPlanDeleted(delete.id, result)
            }, { throwable ->
                throwable.message?.let { message -> view?.showError(message) }
            })
    }

    override fun savePlans(plans: TaskPlanWrapper, scopeProvider: ScopeProvider) {
        taskRepo.submitPlans(plans)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ list ->
                view?.showPlans(list)
                // showPlans runs first, so the view already holds the saved list when it is told
                // that saving finished.
                view?.onPlansSaved()
            }, { throwable ->
                throwable.message?.let { message -> view?.showError(message) }
            })
    }
}
