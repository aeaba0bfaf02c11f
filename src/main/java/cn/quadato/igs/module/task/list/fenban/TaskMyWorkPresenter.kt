/*
 * Fetches pages of status-0 tasks from TaskRepo for the list screen and passes each page, with its
 * page number, to the view's showPage. A failure goes to showError with the exception message, or
 * with its toString when the message is null.
 */
package cn.quadato.igs.module.task.list.fenban

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.TaskRepo
import cn.quadato.igs.module.task.data.TaskInformation

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import javax.inject.Inject

class TaskMyWorkPresenter @Inject constructor(view: WorkContract.View, private val taskRepo: TaskRepo) :
    WorkContract.Presenter<WorkContract.View>(view) {

    /**
     * Loads the given page of status 0 (open tasks), showing loading around the request; the subscription ends
     * when the scope does.
     */
    override fun loadPage(scopeProvider: ScopeProvider, page: Int) {
        taskRepo.getTaskPageByStatus(page, status = 0)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ pageData -> onPageLoaded(page, pageData) }, { e ->
                view?.showError(e.message ?: e.toString())
            })
    }

    private fun onPageLoaded(page: Int, pageData: ApiPage<TaskInformation>) {
        // When the view is already null, the loaded page is dropped without any error.
        view?.showPage(pageData, page)
    }

}
