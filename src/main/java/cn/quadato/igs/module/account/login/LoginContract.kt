/*
 * Declares the contract between the login screen and its presenter. The presenter runs password,
 * social and third-party bind logins plus a login-state observer, each tied to a ScopeProvider. It
 * reports back through View callbacks for success, failure, an unbound social account and showing
 * an account.
 */
package cn.quadato.igs.module.account.login

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.uber.autodispose.ScopeProvider

interface LoginContract {

    interface View : BaseView {
        fun onLoginSuccess()
        fun onAccountUnbound(socialId: String)
        fun onLoginFailed()
        fun showAccount(account: String)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun login(provider: ScopeProvider, account: String, pd: String)
        abstract fun loginWithSocial(provider: ScopeProvider, account: String, pd: String, socialId: String)
        abstract fun bindThirdParty(provider: ScopeProvider, code: String, state: String)
        abstract fun observeLoginState(provider: ScopeProvider)
    }
}
