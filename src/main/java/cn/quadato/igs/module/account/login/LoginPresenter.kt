/*
 * Drives the login screen by forwarding each request to AuthManager and turning its listener
 * callbacks into View calls. Each request shows loading first and hides it on every callback path,
 * and all view calls use safe calls, so a missing view is skipped. Password and social logins
 * share AuthManager.login, with the social one passing an extra social id. Third-party binding
 * goes through bindWeChat and can report an unbound account. observeLoginState streams values from
 * observeSmsCode into showAccount until the scope ends.
 */
package cn.quadato.igs.module.account.login

import android.text.TextUtils
import cn.quadato.igs.auth.AuthErrorResult
import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.base.extensions.withObservableLoading
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class LoginPresenter @Inject constructor(view: LoginContract.View,private val authManager: AuthManager):LoginContract.Presenter<LoginContract.View>(view){
    /**
     * Loading is hidden on dispose so that a request cut short does not leave the indicator
     * showing.
     */
    override fun dispose() {
        super.dispose()
        view?.hideLoading()
    }

    override fun login(scopeProvider: ScopeProvider, account: String, password: String) {
        view?.showLoading()
        authManager.login(account,password,scopeProvider,object : AuthManager.AuthListener{
            override fun onAuthError(message: String) {
                view?.onLoginFailed()
                view?.showError(message)
                view?.hideLoading()
            }

            override fun onAuthSuccess() {
                view?.onLoginSuccess()
                view?.hideLoading()
            }
        })
    }

    override fun loginWithSocial(scopeProvider: ScopeProvider, account: String, password: String, socialId: String) {
        view?.showLoading()
        authManager.login(account, password, scopeProvider, object : AuthManager.AuthListener {
            // Unlike the plain login, a failed social login only shows the message and does not
            // call onLoginFailed.
            override fun onAuthError(message: String) {
                view?.showError(message)
                view?.hideLoading()
            }

            override fun onAuthSuccess() {
                view?.onLoginSuccess()
                view?.hideLoading()
            }

        },socialId )
    }

    override fun bindThirdParty(scopeProvider: ScopeProvider, code: String, state: String) {
        view?.showLoading()
        authManager.bindWeChat(code,state,scopeProvider,object : AuthManager.BindAuthListener{
            override fun onAuthError(message: String) {
                view?.showError(message)
                view?.hideLoading()
            }

            override fun onAuthSuccess() {
                view?.onLoginSuccess()
                view?.hideLoading()
            }

            // The "account_unbind" error is handled specially; any other bind error is shown
            // as an error. The loading state is hidden in both cases.
            override fun onBindError(exResult: AuthErrorResult) {
               if (TextUtils.equals(exResult.error,"account_unbind")){
                   view?.onAccountUnbound(exResult.socialId)
               } else {
                   view?.showError(exResult.getDisplayMessage())
               }
               view?.hideLoading()
            }
        })
    }

    /**
     * Loading here is handled by withObservableLoading instead of explicit show and hide calls,
     * and stream errors go to the inherited errorHandler.
     */
    override fun observeLoginState(scopeProvider: ScopeProvider) {
        authManager.observeSmsCode()
            .withObservableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                view?.showAccount(it)
            },errorHandler)
    }
}
