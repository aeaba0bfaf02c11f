/*
 * Pairs the add-contact view, which receives the outcome of a request, with the presenter that
 * sends it.
 */
package cn.quadato.igs.module.contact.add

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

class AddContactContract {

    interface View : BaseView {
        fun onContactAdded(success: Boolean)
    }

    abstract class Presenter<V : View>(view: V) : BasePresenter<V>(view) {
        /**
         * 向该用户发送联系人验证申请
         */
        abstract fun addContact(userId: String, message: String)
    }
}
