/*
 * Fetches the home screen's role, chart and task pages from TaskRepo and hands each result to the
 * view. Every load wraps its stream with withFlowableLoading on the view. It also ties the
 * subscription to the caller's scope through AutoDispose, so the subscription is disposed once
 * that scope ends.
 */
package cn.quadato.igs.module.task.home

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.task.TaskRepo

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import io.reactivex.functions.Consumer

import javax.inject.Inject

class TaskHomePresenter @Inject constructor(view: TaskHomeContract.View, private val repo: TaskRepo) :
    TaskHomeContract.Presenter<TaskHomeContract.View>(view) {

    override fun loadTaskList(scopeProvider: ScopeProvider, index: Int) {
        repo.getTaskPageByStatus(index, status = 0)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer {
                // view is nullable here, so nothing is shown while it is null.
                view?.showTaskList(it, index)
            }, Consumer {
                // Errors without a message show the exception itself.
                view?.showError(it.message ?: it.toString())
            })
    }

    override fun loadPagedTasks(scopeProvider: ScopeProvider, index: Int) {
        repo.getTaskPage(index, type = 0)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer {
                view?.showTaskList(it, index)
            }, Consumer {
                view?.showError(it.message ?: it.toString())
            })
    }

    override fun loadRecentTasks(scopeProvider: ScopeProvider, index: Int) {
        // Unlike the other two task loads, failures here go to errorHandler rather than straight
        // to showError.
        repo.getUserTaskPage(index,3,0)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer {
                view?.showTaskList(it, index)
            }, Consumer {
                errorHandler(it);
            })
    }

    override fun loadChartData(type: String, scopeProvider: ScopeProvider) {
        repo.getChart(type)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer {
                view?.showChartData(it)
            }, Consumer {
                errorHandler(it);
            })
    }

    override fun loadRole(roles: String, scopeProvider: ScopeProvider) {
        // roles is the comma-joined string of ids built by the activity.
        repo.getRole(roles)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer {
                // From this role, the view decides which chart and task loads to start next.
                view?.showRole(it)
            }, Consumer {
                errorHandler(it)
            })
    }


}
