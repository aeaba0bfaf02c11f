/*
 * Declares the view and presenter contract for the task detail screen. The presenter loads the
 * task detail and paged task lists for a business id, checks and builds role lists, and deletes a
 * task. The view receives loading state, the detail, each page with its index, and error messages.
 * Callers supply an AutoDispose scope provider to every load and to deletion.
 */
package cn.quadato.igs.module.task.mdetail

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.data.TaskDepartment
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskRole

import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * 事务信息详情契约
 */
class TaskMdetailContract {

    interface View : BaseView {

        fun showLoading(show: Boolean)

        fun showTaskDetail(task: TaskInformation)

        fun showTaskList(task: ApiPage<TaskInformation>, pageIndex: Int)

        fun showError6(msg: String)

    }

    /**
     * 公示-流转任务页面的统一 P层。
     */
    abstract class Presenter<T : View>(mView: T) : BasePresenter<T>(mView) {

        abstract fun loadTaskDetail(businessId: String, scopeProvider: ScopeProvider)

        abstract fun loadTaskList(businessId: String, scopeProvider: ScopeProvider, pageIndex: Int)

        abstract fun hasRole(roles: List<TaskRole>, role: TaskRole): Boolean

        /**
         * Every parameter has a default, an empty string or an empty list, so callers pass only
         * the registration fields they have.
         */
        abstract fun taskRole(
            registeredRole: String = "",
            registeredAgency: String = "",
            registeredAuditor: List<User> = emptyList(),
            registeredHandler: List<TaskDepartment> = emptyList(),
            registeredReviewer: List<User> = emptyList(),
            registeredDepartment: List<TaskDepartment> = emptyList()
        ): List<TaskRole>

        /**
         * Unlike the loads, deletion requires an AndroidLifecycleScopeProvider rather than any
         * ScopeProvider.
         */
        abstract fun deleteTask(affairId: String, scopeProvider: AndroidLifecycleScopeProvider)
    }
}
