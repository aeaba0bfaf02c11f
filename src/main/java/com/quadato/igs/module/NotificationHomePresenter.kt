package com.quadato.igs.module

import com.quadato.igs.module.api.NotificationRepo
import com.quadato.igs.module.ui.NotificationContract
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject

/**
 * The notification centre's own actions: whether anything is unread, and marking all read.
 */
class NotificationHomePresenter @Inject constructor(
    view: NotificationContract.View,
    private val repo: NotificationRepo
) : NotificationContract.Presenter<NotificationContract.View>(view) {

    /**
     * Tells the view that everything is read when the statistics count no unread notice.
     */
    override fun loadInitialData(scopeProvider: ScopeProvider) {
        repo.fetchStatistics().autoDispose(scopeProvider)
            .subscribe({ view?.showReadState(it.unreadCount == 0) }, errorHandler)
    }

    /**
     * Marks every unread notice read on the server, then tells the view.
     */
    fun markRead(scopeProvider: ScopeProvider) {
        repo.clearUnread().autoDispose(scopeProvider)
            .subscribe({ view?.showReadState(it) }, errorHandler)
    }
}
