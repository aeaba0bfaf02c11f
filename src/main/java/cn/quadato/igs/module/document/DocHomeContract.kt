package cn.quadato.igs.module.document

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.document.data.DocItem
import cn.quadato.igs.module.document.data.DocUnRead

/**
 * 公文首页：入口待办数与待办列表
 */
interface DocHomeContract {
    interface View : BaseView {
        fun showUnRead(unRead: DocUnRead)

        /**
         * One page of the current user's to-do documents.
         */
        fun showTodoPage(page: ApiPage<DocItem>, reqPage: Int)

        /**
         * Documents the user handles on behalf of others (first page only).
         */
        fun showUndoList(items: List<DocItem>)

        /**
         * Whether the user may open the dispatch (发文) entry.
         */
        fun showDispatchEntry(enabled: Boolean)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadUnRead()

        abstract fun loadTodoPage(page: Int)

        abstract fun loadUndoList()

        abstract fun loadMenus()
    }
}
