/*
 * Defines the contract between the outbound list screen and its presenter. The presenter loads a
 * page by keyword and page index, optionally filtered by a status string. The view receives the
 * resulting ApiPage together with the index it asked for.
 */
package cn.quadato.igs.module.document.outbound.list

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.document.data.DocDispatchItem
import com.uber.autodispose.ScopeProvider

class DocumentOutBoundListContract {
    interface View : BaseView {
        fun showPage(page: ApiPage<DocDispatchItem>, pageIndex: Int)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadPage(keyword: String, scopeProvider: ScopeProvider, pageIndex: Int)
        abstract fun loadPageByStatus(
            keyword: String,
            scopeProvider: ScopeProvider,
            pageIndex: Int,
            status: String
        )
    }
}
