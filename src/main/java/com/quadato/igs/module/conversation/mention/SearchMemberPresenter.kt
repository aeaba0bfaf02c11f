/*
 * Runs the paged group member search through IgsIMRepo and hands each converted page to the view's
 * showMembers, with failures going to errorHandler. Each call disposes the previous request, so a
 * slower earlier search cannot overwrite newer results. AutoDispose ends the stream with the given
 * scope.
 */
package com.quadato.igs.module.conversation.mention

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.IgsIMRepo
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.group.data.toSimpleUserInfo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchMemberPresenter @Inject constructor(view: IMMentionSearchContract.View, private val igsImRepo: IgsIMRepo) :
    IMMentionSearchContract.Presenter<IMMentionSearchContract.View>(view) {
    private var disposable: Disposable? = null
    override fun searchGroupMembers(groupId: String, key: String, currentPage: Int, scopeProvider: ScopeProvider) {
        disposable?.dispose()
        disposable = igsImRepo.groupMemberSearch(groupId, currentPage, key)
            .map {
                it.toSimpleUserPage(key)
            }
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { response ->
                    view?.showMembers(response,currentPage)
                },
                errorHandler
            )
    }

    //需要过滤掉自己
    private fun ApiPage<User>.toSimpleUserPage(keyword: String):ApiPage<SimpleUserInfo>{
        // Drops the signed-in user and tags each row with the keyword. total, size and current
        // pass through unchanged, so a page of 10 that includes the current user yields 9 rows
        // with the same total.
        return ApiPage(
                list.filter { it.rongImIdOrEmpty != ChatManager.Instance().userId }
                .map {
                    it.toSimpleUserInfo().apply {
                        keyWord = keyword
                    }
                },
            total,
            size,
            current
        )
    }
}
