/*
 * Runs the phone-binding requests through UserRepo and passes each outcome to the matching View
 * callback. Every request shows loading on the view and is disposed with the view's scope. A
 * success hands the repository's emitted Boolean to the view unchanged, and any error reports
 * false.
 */
package cn.quadato.igs.module.account.bindphone

import cn.quadato.igs.auth.UserRepo
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException

import com.uber.autodispose.autoDispose

import javax.inject.Inject

class BindPhonePresenter @Inject constructor(
    view: BindPhoneContract.View,
    private val userRepo: UserRepo
): BindPhoneContract.Presenter<BindPhoneContract.View>(view) {

    override fun bindPhone(phone: String, userId: String, vCode: String) {
        userRepo.bindPhone(phone, vCode, userId)
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe(::onBindSuccess, ::onBindError)
    }

    override fun sendBindCode(phone: String) {
        userRepo.sendPhoneCode(phone, "433489")
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe(::onSendCodeSuccess, ::onSendCodeError)
    }

    override fun sendOldPhoneCode(phone: String, userId: String) {
        userRepo.queryUserByPhone(phone, userId, "433489")
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe({ onOldPhoneCodeSuccess(phone, it) }, { onOldPhoneCodeError(phone, it) })
    }
    override fun verifyCode(phone: String, vCode: String) {
        userRepo.checkVerificationCode(phone, vCode)
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe(::onVerifySuccess, ::onVerifyError)
    }

    private fun onSendCodeSuccess(success: Boolean) {
        view?.onSendCodeResult(success, null)
    }

    private fun onSendCodeError(e: Throwable) {
        // Only an ApiException carries a message through; any other error, such as a network
        // failure, reaches the view with a null message.
        view?.onSendCodeResult(false, (e as? ApiException)?.message)
    }

    private fun onOldPhoneCodeSuccess(phone: String, success: Boolean) {
        view?.onOldPhoneCodeResult(success, phone)
    }

    private fun onOldPhoneCodeError(phone: String, e: Throwable) {
        // The error itself is dropped, so the view only learns that the old-phone step failed for
        // this phone.
        view?.onOldPhoneCodeResult(false, phone)
    }

    private fun onVerifySuccess(success: Boolean) {
        view?.onVerifyResult(success, null)
    }

    private fun onVerifyError(e: Throwable) {
        view?.onVerifyResult(false, (e as? ApiException)?.message)
    }

    private fun onBindSuccess(success: Boolean) {
        view?.onBindResult(success, null)
    }

    private fun onBindError(e: Throwable) {
        view?.onBindResult(false, (e as? ApiException)?.message)
    }
}
