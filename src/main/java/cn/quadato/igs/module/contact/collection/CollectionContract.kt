package cn.quadato.igs.module.contact.collection

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.core.data.CollectionPlayLoad

class CollectionContract {

    interface View : BaseView {
        fun onPageLoaded(data: ApiPage<CollectionPlayLoad>, page: Int)

        /**
         * position is the adapter position of the entry whose collection was cancelled.
         */
        fun onCancelCollectResult(success: Boolean, position: Int)
    }

    abstract class Presenter<V : View>(view: V) : BasePresenter<V>(view) {
        /**
         * An empty type list asks for every content type.
         */
        abstract fun loadData(page: Int, contentTypes: List<String>)

        abstract fun cancelCollect(collectionId: String, position: Int)
    }
}
