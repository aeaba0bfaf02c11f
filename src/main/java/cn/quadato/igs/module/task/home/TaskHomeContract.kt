/*
 * Declares what the home screen's view must show and which loads its presenter offers. The
 * presenter is built around the view that it reports to.
 */
package cn.quadato.igs.module.task.home

import cn.quadato.igs.auth.data.Role
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.data.TaskChartData
import cn.quadato.igs.module.task.data.TaskInformation

import com.uber.autodispose.ScopeProvider

interface TaskHomeContract {
    interface View : BaseView {
        fun showChartData(chartData: TaskChartData)
        /**
         * index is the page number that was requested.
         */
        fun showTaskList(data: ApiPage<TaskInformation>, index: Int)
        fun showRole(role: Role);
    }

    abstract class Presenter<T : View> constructor(view: T) : BasePresenter<T>(view) {
        /**
         * The three task loads differ only in where the tasks come from, and each one ends in
         * View.showTaskList.
         */
        abstract fun loadTaskList(scopeProvider: ScopeProvider, index: Int)
        abstract fun loadPagedTasks(scopeProvider: ScopeProvider, index: Int)
        abstract fun loadRecentTasks(scopeProvider: ScopeProvider, index: Int)
        abstract fun loadChartData(type: String, scopeProvider: ScopeProvider)
        abstract fun loadRole(roles: String, scopeProvider: ScopeProvider)
    }
}
