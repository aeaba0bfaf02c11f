/*
 * Drives the WeChat binding of the signed-in account. requestWeChatState gets a string from
 * AuthManager and hands it to the view to start authorisation, while bindWeChat and unbindWeChat
 * send their request through UserRepo. Each request shows the view's loading state, is disposed
 * through the caller's ScopeProvider, and sends errors to errorHandler. A Boolean result from bind
 * or unbind goes to onBindChanged, together with the bound state that request stands for.
 */
package cn.quadato.igs.module.account.security

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.UserRepo
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.extensions.withObservableLoading
import cn.quadato.igs.module.account.login.bind.LoginSource
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class ThirdPartLoginPresenter @Inject constructor(
    view: ThirdPartLoginContract.View,
    private val authManager: AuthManager,
    private val userRepo: UserRepo
) : ThirdPartLoginContract.Presenter<ThirdPartLoginContract.View>(view) {

    override fun requestWeChatState(scopeProvider: ScopeProvider) {
        // Whatever string observeSmsCode emits is passed on as the WeChat state. The view is
        // nullable, so a detached view simply drops the result.
        authManager.observeSmsCode()
            .withObservableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ view?.authorizeWeChat(it) }, errorHandler::invoke)
    }

    override fun bindWeChat(code: String, state: String, scopeProvider: ScopeProvider) {
        userRepo.bindThirdParty(LoginSource.WECHAT_MP, code, state)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ onBindChanged(it, true, scopeProvider) }, errorHandler::invoke)
    }

    override fun unbindWeChat(scopeProvider: ScopeProvider) {
        userRepo.unbindThirdParty(LoginSource.WECHAT_MP)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ onBindChanged(it, false, scopeProvider) }, errorHandler::invoke)
    }

    /**
     * On success the screen shows the new state and the session's user is fetched again, so its
     * socialList follows.
     */
    private fun onBindChanged(success: Boolean, bound: Boolean, scopeProvider: ScopeProvider) {
        // A false result is a refusal, not an error, since errors go to errorHandler instead.
        // bound tells the two callers apart: it is true from bindWeChat and false from
        // unbindWeChat.
        if (success) {
            view?.showWeChatBound(bound)
            authManager.refreshUserMe(scopeProvider)
        } else {
            view?.showMessage(if (bound) "绑定失败" else "解绑失败")
        }
    }
}
