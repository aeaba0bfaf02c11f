/*
 * Sends a group rename to IgsIMRepo and relays the outcome to the view injected through
 * GroupNameModifyContract.View.
 */
package com.quadato.igs.module.group

import cn.quadato.igs.base.extensions.withFlowableLoading
import com.quadato.igs.module.IgsIMRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class GroupNameModifyPresenter @Inject constructor(
    view: GroupNameModifyContract.View,
    private val igsImRepo: IgsIMRepo
) : GroupNameModifyContract.Presenter<GroupNameModifyContract.View>(view) {

    override fun modifyName(id: String, name: String, scopeProvider: ScopeProvider) {
        // The subscription is disposed with scopeProvider. The requested name is handed back so
        // the view can show it without a refetch, and failures go to the base errorHandler.
        igsImRepo.modifyGroupName(id, name)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ success ->
                view?.onNameModified(
                    success,
                    name
                )
            }, errorHandler)
    }
}
