package cn.quadato.igs.module.account.security

import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import com.uber.autodispose.ScopeProvider

/**
 * Binding and unbinding the WeChat login of the signed-in account.
 */
interface ThirdPartLoginContract {

    interface View : BaseView {
        /** Starts the WeChat authorisation with the state the server gave. */
        fun authorizeWeChat(state: String)
        fun showWeChatBound(bound: Boolean)
    }

    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
        abstract fun requestWeChatState(scopeProvider: ScopeProvider)
        abstract fun bindWeChat(code: String, state: String, scopeProvider: ScopeProvider)
        abstract fun unbindWeChat(scopeProvider: ScopeProvider)
    }
}
