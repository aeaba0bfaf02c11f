/*
 * Shows whether the account is bound to WeChat, and binds or unbinds it. Binding is a round trip:
 * presenter.requestWeChatState obtains a state, authorizeWeChat sends it with an auth request to
 * the WeChat app, and ThirdPartLoginArgsDispatcher delivers the returned code and state to
 * onArgsReady. The presenter then binds with them. showWeChatBound updates both the label and
 * weChatBound, which decides what the next click does.
 */
package cn.quadato.igs.module.account.security

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.account.R
import cn.quadato.igs.module.account.databinding.MAccountActivityThirdPartLoginBinding
import cn.quadato.igs.module.account.login.bind.IThirdPartLoginArgsReadyCallback
import cn.quadato.igs.module.account.login.bind.LoginSource
import cn.quadato.igs.module.account.login.bind.ThirdPartLoginArgs
import cn.quadato.igs.module.account.login.bind.ThirdPartLoginArgsDispatcher
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * 第三方快捷登录: binds the account's WeChat login (GET blade-user/social/bind/WECHAT_MP) or
 * unbinds it (GET blade-user/social/unbind/WECHAT_MP).
 */
@Route(path = "/account/login_third_part")
class ThirdPartLoginActivity : BaseMVPActivity<ThirdPartLoginContract.View, ThirdPartLoginPresenter>(),
    ThirdPartLoginContract.View, IThirdPartLoginArgsReadyCallback {

    @Inject
    lateinit var me: UserMe

    private lateinit var binding: MAccountActivityThirdPartLoginBinding
    private lateinit var wxApi: IWXAPI
    /**
     * Decides whether a click unbinds or starts a binding; it always matches the label set in
     * showWeChatBound.
     */
    private var weChatBound = false

    override fun getLayoutId() = R.layout.m_account_activity_third_part_login

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = MAccountActivityThirdPartLoginBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.titleBar.setTitle("第三方快捷登录")
        binding.tvMeSettingItem.text = "微信"
        // The same API object serves the install check and the auth request, created with the
        // build's WeChat app id.
        wxApi = WXAPIFactory.createWXAPI(this, BuildConfig.wechatAppId)
        // Subscribes for the authorization result until the activity is destroyed.
        ThirdPartLoginArgsDispatcher.subscribe(this, untilDestroyScopeProvider)
        // The first status comes from the injected user's socialList, matching WECHAT_MP ignoring
        // case; a null list counts as unbound.
        showWeChatBound(me.socialList.orEmpty().any { it.equals(LoginSource.WECHAT_MP, true) })
        debounceClicks(binding.vgWechat)
    }

    override fun onViewClick(view: View) {
        if (view != binding.vgWechat) return
        // Unbinding asks for confirmation first. Binding needs the WeChat app installed, otherwise
        // only a toast shows.
        if (weChatBound) {
            MaterialDialog(this).show {
                message(text = "解除绑定后将不能使用微信登录，是否解除绑定？")
                negativeButton(text = "取消")
                positiveButton(text = "解除绑定") { presenter.unbindWeChat(untilDestroyScopeProvider) }
            }
        } else if (!wxApi.isWXAppInstalled) {
            toast("您未安装微信，请先安装微信")
        } else {
            presenter.requestWeChatState(untilDestroyScopeProvider)
        }
    }

    override fun authorizeWeChat(state: String) {
        val request = SendAuth.Req()
        // The state is sent along so that it comes back with the authorization code in
        // onArgsReady, where both go to the presenter.
        request.scope = "snsapi_userinfo"
        request.state = state
        wxApi.sendReq(request)
    }

    override fun onArgsReady(args: ThirdPartLoginArgs) {
        // Binding uses the code and state exactly as the dispatcher delivered them; the request
        // ends with the activity.
        presenter.bindWeChat(args.code, args.state, untilDestroyScopeProvider)
    }

    override fun showWeChatBound(bound: Boolean) {
        weChatBound = bound
        binding.tvBindStatus.text = if (bound) "已绑定" else "未绑定"
    }
}
