/*
 * Declares the remark contract: the presenter saves a remark for a user, and the view hears back
 * with that remark and whether it was saved.
 */
package cn.quadato.igs.module.contact.userdetail

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

class ContactReMarkContract {

    interface View : BaseView {
        fun onRemarkSaved(remark: String, success: Boolean)
    }

    abstract class Presenter<V : View>(view: V) : BasePresenter<V>(view) {
        /**
         * 保存对该用户的备注名，空备注即清除备注
         */
        abstract fun saveRemark(remark: String, userId: String)
    }
}
