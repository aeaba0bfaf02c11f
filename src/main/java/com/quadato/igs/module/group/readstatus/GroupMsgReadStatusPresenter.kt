/*
 * Builds read-receipt lists for a group message. body maps an IM user id to the time that user
 * read the message. Both calls look the users up in the repository, stamp each one with its read
 * time, or -1 when it is absent, and pass the list to the view. A null body gives every user -1.
 */
package com.quadato.igs.module.group.readstatus

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.IgsIMRepo
import com.quadato.igs.module.group.GroupMsgReadContract
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import java.util.HashMap
import javax.inject.Inject

class GroupMsgReadStatusPresenter @Inject constructor(
    view: GroupMsgReadContract.View,
    private val igsimRepo: IgsIMRepo
) : GroupMsgReadContract.Presenter<GroupMsgReadContract.View>(view) {

    /** The users who read, each with the time they read. */
    override fun loadReaders(userIds: List<String>, body: HashMap<String, Long>?, scopeProvider: ScopeProvider) {
        igsimRepo.getUsersByImIds(userIds)
            .map { users -> users.onEach { it.readTime = body?.get(it.rongImId) ?: -1 } }
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.onReadersLoaded(it) }, errorHandler)
    }

    /** Every member but the current user, keyed true when the member read and false when not. */
    override fun loadReadOrNotStatus(groupId: String, body: HashMap<String, Long>?, scopeProvider: ScopeProvider) {
        // The current IM user id is read once, so the sender's own entry can be dropped from the
        // lists.
        val me = ChatManager.Instance().userId
        // For example, if body holds only a and the members are a, b and me, the result is {true:
        // [a], false: [b]}. A key is absent when no member falls in that group.
        igsimRepo.getGroupSimpleMembers(groupId)
            .map { members ->
                members.filter { it.rongImId != me }
                    .onEach { it.readTime = body?.get(it.rongImId) ?: -1 }
                    .groupBy { body?.containsKey(it.rongImId) == true }
            }
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.onReadStatusGrouped(it) }, errorHandler)
    }
}
