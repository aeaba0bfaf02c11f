/*
 * Runs the group settings actions through the repository and keeps the IM client's copy of the
 * group in step. Each call is bound to the caller's scope, so its stream is dropped when that
 * scope ends. Every call except setGroupSaved shows loading. Results reach the view through
 * null-safe calls, since the view may already be gone. After members are added, the IM client
 * reloads the group; after quitting or dissolving, the group's conversation is removed as well.
 */
package com.quadato.igs.module.group

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.IgsIMRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class GroupDetailPresenter @Inject constructor(
    view: GroupDetailContract.View,
    private val igsImRepo: IgsIMRepo
) : GroupDetailContract.Presenter<GroupDetailContract.View>(view) {

    /**
     * A failure before any detail was shown means the user cannot open the group; it is reported
     * as such, other failures as errors.
     */
    override fun fetchGroupDetail(groupId: String, scopeProvider: ScopeProvider) {
        igsImRepo.getGroupDetail(groupId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.onGroupDetailLoaded(it) }, {
                // The view decides whether any detail was shown yet, and the presenter only picks
                // which callback to use.
                if (view?.isGroupDetailMissing() == true) view?.onInvalidGroupError(it.message) else errorHandler(it)
            })
    }

    override fun addGroupMembers(groupId: String, userIds: List<String>, scopeProvider: ScopeProvider) {
        // An empty list sends no request, and the view gets no callback.
        if (userIds.isEmpty()) return
        igsImRepo.addGroupMembers(groupId, userIds)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                // The IM client reloads the group before the view hears of the change, so screens
                // that read the IM group see the new members.
                refreshImGroup(groupId)
                view?.onGroupMemberChanged(true, it)
            }, errorHandler)
    }

    override fun quitGroup(groupId: String, scopeProvider: ScopeProvider) {
        igsImRepo.quitGroup(groupId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                // The conversation is removed before the view gets the quit result.
                leaveImGroup(groupId)
                view?.onGroupQuitResult(it)
            }, errorHandler)
    }

    override fun dismissGroup(groupId: String, scopeProvider: ScopeProvider) {
        igsImRepo.dismissGroup(groupId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                leaveImGroup(groupId)
                view?.onGroupDismissedResult(it)
            }, errorHandler)
    }

    override fun setGroupSaved(groupId: String, flag: String, scopeProvider: ScopeProvider) {
        igsImRepo.setGroupSaved(groupId, flag)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.onSaveStatusChanged(it, flag) }, {
                // On failure the view still gets a result for the flag it asked for, as false,
                // before the shared error handling runs.
                view?.onSaveStatusChanged(false, flag)
                errorHandler(it)
            })
    }

    /** The IM client loads the group again (its members changed). */
    private fun refreshImGroup(groupId: String) {
        ChatManager.Instance().getGroupInfo(groupId, true)
    }

    /** The group's chat goes from the list once the user is out of the group. */
    private fun leaveImGroup(groupId: String) {
        ChatManager.Instance().removeConversation(Conversation(Conversation.ConversationType.Group, groupId, 0), true)
        // After the conversation is removed, the group is reloaded so the IM client's copy
        // reflects the change.
        refreshImGroup(groupId)
    }
}
