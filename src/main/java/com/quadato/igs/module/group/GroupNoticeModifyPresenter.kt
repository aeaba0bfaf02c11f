/*
 * Sends a new group notice to IgsIMRepo and relays the outcome to the view injected through
 * GroupNoticeModifyContract.View.
 */
package com.quadato.igs.module.group

import cn.quadato.igs.base.extensions.withFlowableLoading
import com.quadato.igs.module.IgsIMRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class GroupNoticeModifyPresenter @Inject constructor(
    view: GroupNoticeModifyContract.View,
    private val igsImRepo: IgsIMRepo
) : GroupNoticeModifyContract.Presenter<GroupNoticeModifyContract.View>(view) {


    override fun modifyNotice(id: String, notice: String, scopeProvider: ScopeProvider) {
        // The subscription lives only as long as scopeProvider. The submitted notice is passed
        // back with the success flag, the safe call skips the view if it is gone, and errors go to
        // errorHandler.
        igsImRepo.modifyGroupNotice(id, notice)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ success ->
                view?.onNoticeModified(
                    success,
                    notice
                )
            }, errorHandler)
    }



}
