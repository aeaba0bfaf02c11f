/*
 * Resets the password by passing all four fields to UserRepo and tying the resulting stream to the
 * caller's scope. Its boolean result becomes either a success callback or a failure message on the
 * view.
 */
package cn.quadato.igs.module.account.login.pwd

import cn.quadato.igs.auth.UserRepo
import cn.quadato.igs.base.extensions.withFlowableLoading
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import java.io.IOException
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

class ForgetPwdPresenter @Inject constructor(
        view: ForgetPwdContract.View,
        private val userRepo: UserRepo) : ForgetPwdContract.Presenter<ForgetPwdContract.View>(view) {
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    override fun resetPassword(confirmPassword: String,
                               password: String,
                               phone: String,
                               verificationCode: String,
                               scopeProvider: ScopeProvider) {
        // All four arguments are Strings, so the positional order must stay exactly as it is.
        // AutoDispose ends the subscription when scopeProvider's scope ends.
        userRepo.resetPassword(confirmPassword, password, phone, verificationCode).withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe({
                    // A false result shows a message rather than raising an error; stream errors
                    // go to errorHandler instead.
                    if (it) view?.showPwdResetSuccess()
                    else view?.showMessage("密码修改失败")
                }, errorHandler::invoke)
    }
}
