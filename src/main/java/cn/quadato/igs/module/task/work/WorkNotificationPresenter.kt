/*
 * Fetches notification pages from TaskRepo and tracks the last page number delivered to the view.
 * Every entry point goes through getNotifications: refresh and reload ask for page 1, and
 * load-more asks for page plus one. Each request shows loading through the view and is disposed
 * with the caller's scope. Only a successful response advances the page counter.
 */
package cn.quadato.igs.module.task.work

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.task.TaskRepo

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import javax.inject.Inject

class WorkNotificationPresenter @Inject constructor(view: WorkNotificationContract.View,
                                                    private val taskRepo: TaskRepo) :
    WorkNotificationContract.Presenter<WorkNotificationContract.View>(view) {
    /**
     * Holds the number of the last page shown. It changes only on success, so after a failed
     * load-more the next attempt asks for the same page.
     */
    private var page: Int = 1
    fun reload(scopeProvider: ScopeProvider) {
        getNotifications(scopeProvider, true)
    }

    override fun loadMore(scopeProvider: ScopeProvider) {
        // Load more is a non-refresh fetch of the page after the last one shown.
        getNotifications(scopeProvider, false)
    }

    override fun getNotifications(scopeProvider: ScopeProvider, isRefresh: Boolean) {
        // With page at 3, a refresh asks for page 1 and a load-more asks for page 4.
        val next = if (isRefresh) 1 else page + 1
        taskRepo.getNotificationPage(next)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                page = next
                view?.showPage(it)
            }, {
                // Falls back to the throwable's text when it has no message.
                view?.showError(it.message ?: it.toString())
            })
    }

    override fun refresh(scopeProvider: ScopeProvider) {
        getNotifications(scopeProvider, true)
    }
}
