/*
 * Runs the phone verification steps for a password reset against UserRepo and AuthManager. Every
 * method binds its stream to the given scope with AutoDispose, so no result reaches the view after
 * that scope ends. Each method maps the outcome onto view callbacks and sends stream errors to
 * errorHandler.
 */
package cn.quadato.igs.module.account.login.pwd

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.UserRepo
import cn.quadato.igs.base.extensions.withFlowableLoading
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class PhoneCheckPresenter @Inject constructor(
        view: PhoneCheckContract.View,
        private val authManager: AuthManager,
        private val userRepo: UserRepo
) : PhoneCheckContract
.Presenter<PhoneCheckContract
.View>(view) {
    override fun checkPhone(phone: String,
                            scopeProvider: ScopeProvider) {
        userRepo.checkPhoneExist(phone).withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe({
                    // A false result calls nothing on the view, so only an error produces
                    // onPhoneChecked(false).
                    if (it) view?.onPhoneChecked(true, phone)
                }, {
                    view?.onPhoneChecked(false, phone)
                    errorHandler.invoke(it)
                })
    }

    override fun verifyCode(code: String,
                            phone: String,
                            scopeProvider: ScopeProvider) {
        // checkVerificationCode takes the phone first, the reverse of this method's argument
        // order.
        userRepo.checkVerificationCode(phone, code).withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe({
                    if (it) view?.onCodeVerified(code, phone)
                    else view?.showMessage("验证码错误，请重新输入或重新获取")
                }, errorHandler::invoke)
    }

    override fun loadPicCode(scopeProvider: ScopeProvider) {
        // The image captcha comes from AuthManager rather than UserRepo, and it skips
        // withFlowableLoading.
        authManager.picCode
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe({ view?.showPicCode(it) }, errorHandler::invoke)
    }

    // When both image-code fields are empty, the phone goes to sendPhoneCode with a fixed code
    // instead of sendSmsCodeWithCaptcha; one filled and one empty still takes the captcha path.
    override fun sendCode(
            imageCode: String,
            imageCodeKey: String,
            phone: String,
            scopeProvider: ScopeProvider) {
        (if (imageCode.isEmpty() && imageCodeKey.isEmpty()) {
            // 图形验证码为空时使用固定值
            userRepo.sendPhoneCode(phone, "433489")
        } else {
            userRepo.sendSmsCodeWithCaptcha(imageCode, imageCodeKey, phone)
        }).run {
            // run lets both branches share the same loading, scoping and subscription chain.
            withFlowableLoading(view)
        }.`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe({
                    if (it) view?.showMessage("验证码发送成功,请注意查收短信") else view?.showMessage("获取验证码失败")
                    // setSendingCode receives the same boolean that chose the message, so the
                    // sending state is true only after a successful send.
                    view?.setSendingCode(it)
                }, {
                    errorHandler.invoke(it)
                    // An error also clears the sending state, but only after errorHandler has run.
                    view?.setSendingCode(false)
                })
    }
}
