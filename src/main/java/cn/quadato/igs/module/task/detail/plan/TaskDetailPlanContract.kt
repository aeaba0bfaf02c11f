/*
 * Declares the MVP contract for the task plan screen. The presenter builds log text, loads plans
 * and changes a plan's status, and the view exposes showPlans and onPlanCompleteChanged to receive
 * results.
 */
package cn.quadato.igs.module.task.detail.plan

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskPlan
import cn.quadato.igs.module.task.data.TaskPlanStatus

import com.uber.autodispose.ScopeProvider

class TaskDetailPlanContract {
    interface View : BaseView {

        fun showPlans(plans: MutableList<TaskPlan>)

        fun onPlanCompleteChanged(planId: String, isChecked: Boolean)

    }

    abstract class Presenter<T : TaskDetailPlanContract.View>(view: T) : BasePresenter<T>(view) {
        abstract fun buildLogContent(logs: TaskLogInformation): String

        /**
         * The ScopeProvider lets AutoDispose dispose the work with the caller's lifecycle.
         */
        abstract fun changePlanStatus(status: TaskPlanStatus, scopeProvider: ScopeProvider)

        /**
         * The fragment calls this to load the plan list for a task id.
         */
        abstract fun loadPlans(taskId: String, scopeProvider: ScopeProvider)

    }

}
