/*
 * Pairs the new-contact list view with its presenter. The presenter loads pages of received
 * requests and accepts single ones. The view gets each page with its index, and each acceptance
 * with the adapter position it came from.
 */
package cn.quadato.igs.module.contact.addlist

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.data.ContactVerifyItem

class AddListContract {

    interface View : BaseView {
        /**
         * index echoes the page number that was passed to loadPage.
         */
        fun showPage(page: ApiPage<ContactVerifyItem>, index: Int)

        /**
         * position is the adapter position of the request that was accepted.
         */
        fun onVerified(position: Int, success: Boolean)
    }

    abstract class Presenter<V : View>(view: V) : BasePresenter<V>(view) {
        abstract fun loadPage(index: Int)

        /**
         * 通过该条联系人申请
         */
        abstract fun verify(item: ContactVerifyItem, position: Int)
    }
}
