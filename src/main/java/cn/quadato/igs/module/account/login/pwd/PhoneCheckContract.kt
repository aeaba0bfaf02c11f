/*
 * Defines the phone verification steps before a password reset. The presenter checks that the
 * phone exists, loads an image captcha, sends an SMS code and verifies it, and the view receives
 * each outcome through its callbacks.
 */
package cn.quadato.igs.module.account.login.pwd

import cn.quadato.igs.auth.data.PicCode
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.uber.autodispose.ScopeProvider

interface PhoneCheckContract {

    interface View : BaseView {
        fun showPicCode(picCode: PicCode)
        /**
         * The presenter calls this with useable false only when the phone check fails with an
         * error.
         */
        fun onPhoneChecked(useable: Boolean, phone: String)
        fun onCodeVerified(code: String, phone: String)
        fun setSendingCode(sending: Boolean)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

        abstract fun checkPhone(phone: String, scopeProvider: ScopeProvider)

        abstract fun verifyCode(code: String, phone: String, scopeProvider: ScopeProvider)

        abstract fun loadPicCode(scopeProvider: ScopeProvider)

        abstract fun sendCode(imageCode: String, imageCodeKey: String, phone: String, scopeProvider: ScopeProvider)
    }
}
