/*
 * Creates a group on the server from a name and user ids, then asks the IM client to load it and
 * gives the result to the view. Failures go to the shared error handler, and the stream ends with
 * the caller's scope.
 */
package com.quadato.igs.module.group

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.IgsIMRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class GroupPresenter @Inject constructor(
    view: GroupCreateContract.View,
    private val igsImRepo: IgsIMRepo
) : GroupCreateContract.Presenter<GroupCreateContract.View>(view) {

    override fun createGroup(name: String, userIds: List<String>, scopeProvider: ScopeProvider) {
        igsImRepo.createGroup(name, userIds)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                // The IM client learns of the new group before its chat opens.
                ChatManager.Instance().getGroupInfo(it.id, true)
                view?.onGroupCreated(it)
            }, errorHandler)
    }
}
