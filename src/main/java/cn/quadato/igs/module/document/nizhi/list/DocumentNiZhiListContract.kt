/*
 * Declares the view and presenter pair for a paged document list. Presenters load one of four
 * lists by page number and query text within an AutoDispose scope, and the view receives a page of
 * DocItem with an Int tab through showDocuments.
 */
package cn.quadato.igs.module.document.nizhi.list

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.document.data.DocItem

import com.uber.autodispose.ScopeProvider

class DocumentNiZhiListContract {

    interface View : BaseView {

        fun showDocuments(page: ApiPage<DocItem>, tab: Int)

    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

        abstract fun loadTodoList(scopeProvider: ScopeProvider, page: Int, query: String)

        abstract fun loadDoneList(scopeProvider: ScopeProvider, page: Int, query: String)

        abstract fun loadFinishList(scopeProvider: ScopeProvider, page: Int, query: String)

        abstract fun loadHomeList(scopeProvider: ScopeProvider, page: Int, query: String)

    }

}
