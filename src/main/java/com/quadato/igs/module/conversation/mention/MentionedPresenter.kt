/*
 * Loads one page of a group's members from the repository with an empty search key. It removes the
 * signed-in IM user and hands the resulting page to the view along with the requested page number.
 */
package com.quadato.igs.module.conversation.mention

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.IgsIMRepo
import com.quadato.igs.module.group.data.toSimpleUserInfo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class MentionedPresenter @Inject constructor(
    view: IMMentionContract.View,
    private val igsImRepo: IgsIMRepo
) : IMMentionContract.Presenter<IMMentionContract.View>(view) {

    /** A page of the group's members, without the current user. */
    override fun loadPage(groupId: String, page: Int, scopeProvider: ScopeProvider) {
        // The empty key asks for members without a name filter.
        igsImRepo.groupMemberSearch(groupId, page, "")
            .map { users ->
                val me = ChatManager.Instance().userId
                // total, size and current are copied unchanged from the server page. The current
                // user is removed after paging, so a page can hold fewer entries than size while
                // total still counts that user.
                ApiPage(
                    users.list.filter { it.rongImIdOrEmpty != me }.map { it.toSimpleUserInfo() },
                    users.total, users.size, users.current
                )
            }
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.showMembers(it, page) }, errorHandler)
    }
}
