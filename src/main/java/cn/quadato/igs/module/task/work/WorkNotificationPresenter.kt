package cn.quadato.igs.module.task.work

import cn.quadato.igs.module.task.TaskRepo

import com.uber.autodispose.ScopeProvider

import javax.inject.Inject

class WorkNotificationPresenter @Inject constructor(view: WorkNotificationContract.View,
                                                    private val taskRepo: TaskRepo) :
    WorkNotificationContract.Presenter<WorkNotificationContract.View>(view) {
    /**
     * Current page index; starts at 1 to match the first-page check in showPage.
     */
    private var page: Int = 1
    fun reload(scopeProvider: ScopeProvider) {
    }

    override fun loadMore(scopeProvider: ScopeProvider) {
        // Load more is a non-refresh fetch; nothing reaches showPage until getNotifications has a
        // body.
        getNotifications(scopeProvider, false)
    }

    override fun getNotifications(scopeProvider: ScopeProvider, isRefresh: Boolean) {

    }

    override fun refresh(scopeProvider: ScopeProvider) {

    }
}
