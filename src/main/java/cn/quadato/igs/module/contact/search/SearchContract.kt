/*
 * Declares the view and presenter pair for the paged contact search: the presenter runs search and
 * cancelSearch, and the view receives each page with its page number.
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.search.hloder.SearchResultInfo

class SearchContract {

    interface View : BaseView {
        fun showResult(
            searchResultInfoApiPage: ApiPage<SearchResultInfo>,
            pageNumber: Int
        )
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        /**
         * The page number lets the view tell a fresh first page from a later one.
         */
        abstract fun search(params: SearchProperty, pageNumber: Int)
        abstract fun cancelSearch()
    }
}
