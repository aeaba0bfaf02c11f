/*
 * Declares the profile-card contract. The view is told about a loaded user, a contact-validation
 * result or an error state. The presenter loads a user by user id or by IM id, accepts a
 * validation and reports the current IM id.
 */
package cn.quadato.igs.module.contact.userdetail

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.uber.autodispose.ScopeProvider

class ContactPersonalCardContract {

    interface View : BaseView {
        /**
         * success is false when the lookup failed; data is then whatever could be shown.
         */
        fun onUserLoaded(data: User, success: Boolean, isFromChat: Boolean)

        /**
         * The presenter sends a non-empty message only when success is true.
         */
        fun onContactValidated(userId: String, success: Boolean, message: String)

        fun showErrorState()
    }

    abstract class Presenter<V : View>(view: V) : BasePresenter<V>(view) {
        abstract fun loadUserById(userId: String, isFromChat: Boolean, scope: ScopeProvider)

        abstract fun loadUserByImId(imId: String, isFromChat: Boolean, scope: ScopeProvider)

        /**
         * 通过该用户的联系人验证
         */
        abstract fun acceptValidation(userId: String, scope: ScopeProvider)

        /**
         * 当前登录用户的 IM id，未开通时为空
         */
        abstract fun getCurrentImId(): String
    }
}
