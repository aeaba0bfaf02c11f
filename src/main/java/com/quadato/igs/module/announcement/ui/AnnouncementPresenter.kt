/*
 * Loads one page of announcements for a list kind: the received, sent and cancelled kinds map to
 * their repository lists. The load runs under a loading indicator on the view and is disposed with
 * the caller's scope.
 */
package com.quadato.igs.module.announcement.ui

import cn.quadato.igs.base.extensions.withFlowableLoading
import com.quadato.igs.module.announcement.api.AnnouncementRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Flowable
import javax.inject.Inject

class AnnouncementPresenter @Inject constructor(
    view : AHomeContract.View,
    private val announcementRepo: AnnouncementRepo
) : AHomeContract.Presenter<AHomeContract.View>(view) {

    /**
     * An unknown kind becomes an error flowable that reaches errorHandler; on success the
     * requested page number is passed back with the data so the view can place it.
     */
    override fun loadPage(kind: String, scopeProvider: ScopeProvider, page: Int) {
        (when (kind) {
            AnnouncementHomeActivity.TYPE_RECEIVED-> announcementRepo.getReceiveList(page)
            AnnouncementHomeActivity.TYPE_SENT -> announcementRepo.getSendList(page)
            AnnouncementHomeActivity.TYPE_CANCELLED-> announcementRepo.getCancelList(page)
            else -> Flowable.error(Throwable("announcement kind error"))
        })
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({view?.showPage(it,page)}, errorHandler)

    }
}
