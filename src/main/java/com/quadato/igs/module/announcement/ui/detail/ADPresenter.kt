package com.quadato.igs.module.announcement.ui.detail

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import com.quadato.igs.module.announcement.AnnouncementSA
import com.quadato.igs.module.announcement.api.AnnouncementRepo
import com.quadato.igs.module.announcement.ui.ADetailContract
import com.quadato.igs.module.announcement.ui.AnnouncementHomeActivity
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject

/**
 * Loads one announcement (received, sent or cancelled) and accepts a received one.
 */
class ADPresenter @Inject constructor(
    view: ADetailContract.View,
    private val announcementRepo: AnnouncementRepo
) : ADetailContract.Presenter<ADetailContract.View>(view) {

    override fun fetchDetail(kind: String, id: String, scopeProvider: ScopeProvider) {
        val detail = if (kind == AnnouncementHomeActivity.TYPE_RECEIVED) {
            announcementRepo.getReceiveDetail(id)
        } else {
            announcementRepo.getSendDetail(id)
        }
        var delivered = false
        detail.withFlowableLoading(view)
            .autoDispose(scopeProvider)
            .subscribe({
                delivered = true
                view?.updateView(it)
            }, {
                AnnouncementSA.reportDetailFailed(id)
                // A refusal from the server (withdrawn, no longer visible) says why; anything else
                // is a loading failure.
                if (it is ApiException) view?.showEmptyView(it.message) else view?.showErrorMessage(it.message)
            }, {
                // A success without data: the notice is gone.
                if (!delivered) view?.showEmptyView("通知不存在")
            })
    }

    override fun receive(id: String, scopeProvider: ScopeProvider) {
        announcementRepo.receiveAffiche(id)
            .withFlowableLoading(view)
            .autoDispose(scopeProvider)
            .subscribe({
                view?.onReceived(it, if (it) "接收成功" else "接收失败")
            }, {
                // The server refuses an accept it can no longer take (the notice was cancelled):
                // the action is withdrawn.
                if (it is ApiException) view?.showWarning(it.message) else view?.onReceived(false, it.message)
            })
    }
}
