/*
 * Declares how the phone-binding screen and its presenter talk to each other. The presenter starts
 * four requests: a code to the new phone, a code to the old phone, code verification, and binding.
 * Each outcome reaches the View as a success flag plus either a message or the phone number.
 */
package cn.quadato.igs.module.account.bindphone

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView

interface BindPhoneContract {
    interface View : BaseView {
        fun onSendCodeResult(success: Boolean, message: String?)
        fun onBindResult(success: Boolean, message: String?)
        fun onOldPhoneCodeResult(success: Boolean, phone: String)
        fun onVerifyResult(success: Boolean, message: String?)
    }

    abstract class Presenter<T: View>(view: T) : BasePresenter<T>(view) {
        abstract fun bindPhone(phone: String, userId: String, vCode: String)
        abstract fun sendBindCode(phone: String)
        abstract fun sendOldPhoneCode(phone: String, userId: String)
        abstract fun verifyCode(phone: String, vCode: String)
    }
}
