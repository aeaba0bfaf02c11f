/*
 * Loads a group's members a page at a time and removes members through the repository. Each stream
 * shows loading and is bound to the caller's scope. The page number is handed back with the
 * result, so the view knows which page arrived.
 */
package com.quadato.igs.module.group

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.IgsIMRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class GroupMemberPresenter @Inject constructor(
    view: GroupMembersContract.View,
    private val igsImRepo: IgsIMRepo
) : GroupMembersContract.Presenter<GroupMembersContract.View>(view) {

    override fun loadMemberPage(groupId: String, page: Int, scopeProvider: ScopeProvider) {
        igsImRepo.getGroupMembers(groupId, page)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.onMembersLoaded(it, page) }, errorHandler)
    }

    override fun deleteMembers(groupId: String, members: List<String>, scopeProvider: ScopeProvider) {
        // An empty list makes no request and gives no callback.
        if (members.isEmpty()) return
        igsImRepo.removeGroupMembers(groupId, members)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                // The IM client reloads the group before the view gets the removed members.
                ChatManager.Instance().getGroupInfo(groupId, true)
                view?.onMembersDeleted(it)
            }, errorHandler)
    }
}
