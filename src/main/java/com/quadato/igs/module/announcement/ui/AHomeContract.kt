/*
 * Defines the paging contract for the announcement list: the presenter's loadPage fetches one page
 * for a kind, bound to the given scope, and returns it through the view's showPage with its page
 * number.
 */
package com.quadato.igs.module.announcement.ui

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import com.quadato.igs.module.announcement.data.AnnouncementItem
import com.uber.autodispose.ScopeProvider

interface AHomeContract {
    interface View : BaseView {
        fun showPage(data: ApiPage<AnnouncementItem>, index: Int)
    }
    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadPage(kind: String, scopeProvider: ScopeProvider, page: Int)

    }
}
