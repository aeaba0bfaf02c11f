package com.quadato.igs.module.announcement.ui.detail

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import com.quadato.igs.module.announcement.api.AnnouncementRepo
import com.quadato.igs.module.announcement.ui.AReceivedDetailContract
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject

/**
 * Loads the receivers of one sent announcement, one accept state at a time.
 */
class AReceivedPresenter @Inject constructor(
    view: AReceivedDetailContract.View,
    private val announcementRepo: AnnouncementRepo
) : AReceivedDetailContract.Presenter<AReceivedDetailContract.View>(view) {

    /**
     * @param state the acceptFlag of the receivers listed: "1" accepted, "0" not accepted
     */
    override fun loadReceivedDetails(id: String, state: String, page: Int, providers: ScopeProvider) {
        announcementRepo.getReceiveConditionList(state, id, page)
            .withFlowableLoading(view)
            .autoDispose(providers)
            .subscribe({
                // receiveConditionNum counts the receivers who have read the notice.
                val total = it.receiveNum + it.unReceiveNum
                view?.showReceivers(
                    it.receiveConditionListVO ?: ApiPage(), it.receiveConditionNum,
                    total - it.receiveConditionNum, it.receiveNum, it.unReceiveNum
                )
            }, errorHandler)
    }
}
