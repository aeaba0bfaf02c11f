/*
 * Pairs a search list view with a presenter that looks up a group's members whose names match a
 * key, one page at a time. Each result page goes to showMembers along with the page number that
 * was requested for it.
 */
package com.quadato.igs.module.conversation.mention

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.uber.autodispose.ScopeProvider

/**
 * Contract for the members of a group whose name holds a keyword.
 */
interface IMMentionSearchContract {
    interface View : BaseView {
        fun showMembers(members: ApiPage<SimpleUserInfo>, currentPage: Int)
        fun notifyAdapterChanged()
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun searchGroupMembers(groupId: String, key: String, currentPage: Int, scopeProvider: ScopeProvider)
    }
}
