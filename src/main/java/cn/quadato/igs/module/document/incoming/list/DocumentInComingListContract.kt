/*
 * Declares the MVP pair for the incoming-document list: the presenter's loadItems fetches one page
 * for a keyword and tab within the given ScopeProvider, and the view receives that page through
 * showItems together with its page number.
 */
package cn.quadato.igs.module.document.incoming.list

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.document.data.DocInComingItem
import com.uber.autodispose.ScopeProvider

class DocumentInComingListContract {
    interface View : BaseView {
        fun showItems(data: ApiPage<DocInComingItem>, page: Int)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun loadItems(
            keyword: String,
            tab: Int,
            page: Int,
            untilDestroyScopeProvider: ScopeProvider,
        )
    }
}
