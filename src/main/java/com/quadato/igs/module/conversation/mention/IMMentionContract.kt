/*
 * Pairs a member list view with a presenter that loads a group's members page by page. The
 * presenter passes each loaded page to showMembers together with the page number it was asked for.
 */
package com.quadato.igs.module.conversation.mention

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.uber.autodispose.ScopeProvider

/**
 * Contract for the members of a group to mention, page by page.
 */
interface IMMentionContract {
    interface View : BaseView {
        fun showMembers(members: ApiPage<SimpleUserInfo>, page: Int)
        fun refreshList()
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadPage(groupId: String, page: Int, scopeProvider: ScopeProvider)
    }
}
