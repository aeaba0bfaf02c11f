/*
 * Defines the contract for resetting a forgotten password. The presenter takes the new password
 * twice, along with the phone and the SMS code, and reports a successful reset through the view.
 */
package cn.quadato.igs.module.account.login.pwd

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.uber.autodispose.ScopeProvider
import java.io.IOException
import java.security.NoSuchAlgorithmException

interface ForgetPwdContract {

    interface View : BaseView {
        fun showPwdResetSuccess()
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

        /**
         * Declared so that Java callers must handle these checked exceptions.
         */
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        abstract fun resetPassword(
                confirmPassword: String,
                password: String,
                phone: String,
                verificationCode: String,
                scopeProvider: ScopeProvider
        )
    }
}
