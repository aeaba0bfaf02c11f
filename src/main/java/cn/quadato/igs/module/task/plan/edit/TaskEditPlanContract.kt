/*
 * Links the view and presenter of the plan-editing screen. The presenter loads, deletes and saves
 * a task's plans under a ScopeProvider that the caller supplies. The view then receives the list,
 * a delete result for one plan, or a notice that saving finished.
 */
package cn.quadato.igs.module.task.plan.edit

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.task.data.TaskDeletePlan
import cn.quadato.igs.module.task.data.TaskPlanWrapper

import com.uber.autodispose.ScopeProvider

class TaskEditPlanContract {

    interface View : BaseView {

        fun showPlans(list: List<Any>)

        fun onPlanDeleted(planId: String, result: Boolean)

        fun onPlansSaved()

    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

        abstract fun loadPlans(taskId: String, scopeProvider: ScopeProvider)

        abstract fun deletePlan(delete: TaskDeletePlan, scopeProvider: ScopeProvider)

        abstract fun savePlans(plans: TaskPlanWrapper, scopeProvider: ScopeProvider)

    }

}
