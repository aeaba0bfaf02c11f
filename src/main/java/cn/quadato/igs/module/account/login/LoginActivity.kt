/*
 * Runs the login screen: password login behind a captcha popup, WeChat login, and binding a WeChat
 * identity to an existing account. Clicks arrive in onViewClick; password and WeChat login first
 * pass through checkAgreement. The presenter reports back through the LoginContract.View
 * callbacks. showAccount sends the WeChat auth request, and the reply comes through
 * ThirdPartLoginArgsDispatcher into onArgsReady, which hands it to presenter.bindThirdParty.
 * Shared state: agreementChecked gates both login buttons, socialId carries an unbound identity
 * from onAccountUnbound to loginWithBind, keyboardVisible decides what toggleBindMode shows, and
 * popupWindow holds the captcha popup until the result arrives.
 */
package cn.quadato.igs.module.account.login

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.auth.data.reportUserProfile
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.annotation.LoginPage
import cn.quadato.igs.base.annotation.NoNeedLoginActivity
import cn.quadato.igs.base.common.removeKey
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.extensions.hideSoftInputFromFocus
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.module.account.IGSPolicyDialog
import cn.quadato.igs.module.account.IGSPolicySmartDialog
import cn.quadato.igs.module.account.R
import cn.quadato.igs.module.account.login.bind.IThirdPartLoginArgsReadyCallback
import cn.quadato.igs.module.account.login.bind.ThirdPartLoginArgs
import cn.quadato.igs.module.account.login.bind.ThirdPartLoginArgsDispatcher
import cn.quadato.igs.module.account.login.pwd.TelephoneCheckActivity
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.widget.AsyncImageView
import cn.quadato.igs.ui.widget.CommonHintDialog
import cn.quadato.igs.ui.widget.captcha.Captcha
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.engineer.linktextview.Linker
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import jonathanfinerty.once.Once
import kotlin.jvm.JvmField
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * 登录页面
 * 支持密码登录，微信登录、绑定登录
 */
@LoginPage
@NoNeedLoginActivity
@Route(path = "/account/login")
class LoginActivity : BaseMVPActivity<LoginContract.View, LoginPresenter>(),
        LoginContract.View, ScreenAutoTracker, IThirdPartLoginArgsReadyCallback {

    /**
     * Filled by Router.injectInto from the "path_after_login" extra. When it is non-empty,
     * onLoginSuccess only finishes and does not open the home page.
     */
    @JvmField
    @Autowired(name = "path_after_login")
    var path: String = ""

    /**
     * Filled from the "login_reason" extra. A non-empty value is shown in a dialog by
     * showLoginReason and takes priority over any reason kept in shared preferences.
     */
    @JvmField
    @Autowired(name = "login_reason")
    var reason = ""

    /**
     * Each lateinit view field is assigned in initViews. Reading one before onCreate reaches
     * initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var etAccount: EditText
    private lateinit var etPassword: EditText
    private lateinit var aivAvatar: AsyncImageView
    private lateinit var tvWelcome: TextView
    // 未绑定时
    private lateinit var btnLogin: View
    private lateinit var btnWechatLogin: View

    //已绑定
    private lateinit var btnLoginWithBind: View
    private lateinit var btnCancelBind: View
    private lateinit var vgForBindUI: View
    private lateinit var agreementChoice: ImageView
    private lateinit var agreementTextPrefix: TextView
    private lateinit var agreementText: TextView
    private lateinit var tvUnit: TextView

    /**
     * Injected by AndroidInjection.inject before super.onCreate, so initViews can read the cached
     * user from it.
     */
    @Inject lateinit var authManager: AuthManager

    /**
     * Created in onCreate with the app id from BuildConfig. It is used for the installed check and
     * for sending the auth request.
     */
    private lateinit var wxApi: IWXAPI
    /**
     * Set only by onAccountUnbound, and only with a non-empty id. While it is null, loginWithBind
     * shows a toast instead of calling the presenter.
     */
    private var socialId: String? = null

    /**
     * Written only by onKeyboardChanged and read by toggleBindMode. Panels are not restored while
     * the keyboard is up.
     */
    private var keyboardVisible = false

    /**
     * Starts false for every new activity instance. toggleAgreement flips it, and agreeing in the
     * dialog opened by checkAgreement forces it to true.
     */
    private var agreementChecked = false

    private lateinit var scrollView: NestedScrollView
    /**
     * The captcha popup currently on screen, or null. dismissPopup clears it when a login succeeds
     * or fails.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Lazy, but first touched in onCreate, where the disagree handler is attached.
     */
    private val policyDialog: IGSPolicyDialog by lazy { IGSPolicyDialog(this) }
    private val policySmartDialog: IGSPolicySmartDialog by lazy { IGSPolicySmartDialog(this) }


    override fun getLayoutId() = R.layout.m_account_activity_login

    override fun initStatusBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            navigationBarColorInt(Color.WHITE)
            fitsSystemWindows(true)
            keyboardEnable(true)
            // Every keyboard show or hide goes through onKeyboardChanged, which keeps
            // keyboardVisible and the panel visibility in step.
            setOnKeyboardListener { isPopup, keyboardHeight ->
                onKeyboardChanged(isPopup, keyboardHeight) // 键盘出现或消失
            }
            init()
        }
    }

    /**
     * The order of steps matters. Injection comes before super so authManager exists.
     * Router.injectInto fills path and reason. initViews runs last because it reads both of them
     * and the cached user.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        // Declining the policy closes the login screen.
        policyDialog.onDisagree {
            this.finish()
        }
        wxApi = WXAPIFactory.createWXAPI(this, BuildConfig.wechatAppId)
        //初始化第三方登陆场景参数
        ThirdPartLoginArgsDispatcher.subscribe(this, untilDestroyScopeProvider)

        initViews()

    }

    /**
     * Screen URL and properties for analytics screen tracking.
     */
    override fun getScreenUrl(): String {
        return buildPageUrl("/account/login")
    }

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties("登录", "登录")
    }

    /**
     * The avatar is always the bundled placeholder image, not a picture from the user data. Only
     * the name and account come from the user.
     */
    private fun showUser(me: UserMe) {
        aivAvatar.setActualImageResource(R.drawable.m_account_people)
        tvWelcome.text = "你好，${me.realName}\n欢迎回到青禾通App!"
        etAccount.setText(me.account)
    }

    /**
     * Flips the agreement state and swaps the checkbox icon to match. It is shared by the checkbox
     * and its prefix text.
     */
    private fun toggleAgreement() {
        agreementChecked = !agreementChecked
        val agreementIconDrawable =
            if (agreementChecked) R.drawable.icon_select_on else R.drawable.icon_select_off
        agreementChoice.setImageResource(agreementIconDrawable)
    }

    /**
     * Leaves bind mode by undoing what onAccountUnbound hid. The normal panels come back only if
     * the keyboard is hidden; otherwise onKeyboardChanged shows them when it closes. socialId is
     * not cleared.
     */
    private fun toggleBindMode() {
        vgLoginBind.setVisibleIf(!keyboardVisible)
        layout_agreement.setVisibleIf(!keyboardVisible)
        btnLogin.setVisible()
        vgForBindUI.setGone()
    }

    /**
     * 监听用户输入
     */
    private fun bindTextWatchers() {
        //密码输入
        fun onTextChanged(event: TextViewAfterTextChangeEvent) {
            // Both login buttons need both fields non-empty, and whitespace counts as text. For
            // example, account "a" with password "" disables both buttons, and account "a" with
            // password " " enables them.
            val password = event.editable.toString()
            val account = etAccount.text.toString()
            btnLogin.isEnabled = !account.isEmpty() && !password.isEmpty()
            btnLoginWithBind.isEnabled = !account.isEmpty() && !password.isEmpty()
        }

        etPassword.afterTextChangeEvents()
                .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
                .subscribe { onTextChanged(it) }
        //账号输入
        fun onAccountTextChanged(event: TextViewAfterTextChangeEvent) {
            val account = event.editable.toString()
            val pwd = etPassword.text.toString()
            btnLogin.isEnabled = !pwd.isEmpty() && !account.isEmpty()
            btnLoginWithBind.isEnabled = !pwd.isEmpty() && !account.isEmpty()
            // The cached user's avatar and name appear only when the typed account exactly equals
            // the cached account. Any other text, or no cached user, shows the default greeting.
            authManager.getLastUserMe()?.let {//已登录过 显示头像、名字
                if (account == it.account) {
                    showUser(it) //复原缓存中的用户数据
                } else {
                    showDefaultUser()
                }
            } ?: showDefaultUser()
        }

        etAccount.afterTextChangeEvents()
                .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
                .subscribe { onAccountTextChanged(it) }
    }

    private fun initAgreementText() {
        // Linker colours each substring listed in tagRules inside the hint text. Clicks on those
        // links go to LoginActivityShowAgreementTextClosure, which gets the same rules array.
        val tags = getString(R.string.agreement_policy_hint)
        val tagRules = resources.getStringArray(R.array.agreement_highlight_rules)
        Linker.Builder().content(tags)
                .textView(agreementText)
                .links(tagRules)
                .linkColor(ContextCompat.getColor(this, R.color.common_color_E45B57))
                .linkClickListener(LoginActivityShowAgreementTextClosure(tagRules))
                .apply()
    }

    /**
     * 显示登录原因
     */
    private fun showLoginReason() {
        val sp = CoreComponentHolder.coreComponent.globalSharedPreferences
        // A reason passed by the caller wins. The reason stored in preferences is shown only when
        // the caller passed none and the stored value is non-empty.
        if (reason.isNotEmpty()) {
            MaterialDialog(this)
                    .message(text = reason)
                    .positiveButton(null, "确定", null)
                    .show()
        } else {
            sp.getString("login_reason", "")?.takeIf { it.isNotEmpty() }
                    ?.let {
                        MaterialDialog(this)
                                .message(text = it)
                                .positiveButton(null, "确定", null)
                                .show()
                    }
        }
        // The key is removed in both branches, so a stored reason is shown at most once.
        sp.removeKey("login_reason")
    }

    override fun showError(message: String?) {
        // Clears focus and hides the keyboard before the toast. Null or empty messages produce no
        // toast.
        etPassword.clearFocus()
        etAccount.clearFocus()
        hideSoftInputFromFocus()
        message?.takeIf { it.isNotEmpty() }?.let { toast(it) }
    }

    override fun showLoading() = showProgressMessage("登录中...")

    /**
     * Plain messages from the presenter are ignored on this screen.
     */
    override fun showMessage(message: String) = Unit

    override fun showAccount(args: String) {
        // Builds a WeChat auth request with the userinfo scope. Its state is the string the
        // presenter passed in, and onArgsReady later forwards args.code and args.state to the
        // presenter.
        val wxLoginReq = SendAuth.Req()
        wxLoginReq.scope = "snsapi_userinfo"
        wxLoginReq.state = args
        wxApi.sendReq(wxLoginReq)   //发送登录信息到微信
    }

    override fun onArgsReady(args: ThirdPartLoginArgs) {
        // Called by ThirdPartLoginArgsDispatcher, which was subscribed in onCreate for the
        // activity's lifetime.
        presenter.bindThirdParty(untilDestroyScopeProvider, args.code, args.state)
    }

    override fun onViewClick(view: View) {
        // Receives the clicks registered through debounceClicks in initViews. Each branch matches
        // by view identity, so a view missing from that array never reaches here.
        super.onViewClick(view)
        when (view) {
            btnLogin -> onLoginClick()
            btnCancelBind -> toggleBindMode()
            btnWechatLogin -> onWeChatLoginClick()
            btnLoginWithBind -> loginWithBind()
            tvForgetPwd -> startActivity<TelephoneCheckActivity>()
            agreementChoice -> toggleAgreement()
            agreementTextPrefix -> toggleAgreement()
        }
    }

    override fun onLoginSuccess() {
        // The captcha popup is closed first. If the server auth asks for a password change, the
        // password screen opens and this screen finishes, skipping the profile report and the home
        // navigation.
        dismissPopup()
        authManager.getServerAuth()?.takeIf { it.changePassword }?.run {
            Router.openPasswordModification(true)
            finish()
            return
        }
        authManager.getUserMe()?.let { userMe ->
            userMe.reportUserProfile("青禾")
        }
        // With a target path the screen just finishes. Otherwise it finishes only when the home
        // route arrives; if the route is lost or interrupted, this screen stays open.
        if (path.isNotEmpty()) {
            finish()
        } else Router.openHomeWithCallback(this, object : NavigationCallback {
            override fun onFound(postcard: Postcard?) = Unit
            override fun onArrival(postcard: Postcard?) {
                finish()
            }

            override fun onLost(postcard: Postcard?) = Unit
            override fun onInterrupt(postcard: Postcard?) = Unit
        })
    }

    override fun onAccountUnbound(socialId: String) {
        // An empty id is ignored. Otherwise the screen switches to the bind layout, which only
        // toggleBindMode reverses.
        socialId.takeIf { it.isNotEmpty() }?.let {
            this.socialId = it
            vgLoginBind.setGone()
            layout_agreement.setGone()
            btnLogin.setGone()
            vgForBindUI.setVisible()
        }
    }

    override fun onLoginFailed() {
        dismissPopup()
    }

    override fun finish() {
        // The Once flag keyed by this class's simple name is cleared on every close: success, the
        // password-change route and policy refusal.
        Once.clearDone(LoginActivity::class.java.simpleName)
        super.finish()
    }

    private fun showDefaultUser() {
        aivAvatar.setActualImageResource(R.drawable.m_account_people)
        tvWelcome.text = "你好，\n欢迎使用青禾通App!"
    }

    private fun onLoginClick() {
        // The captcha popup opens only after agreement; the presenter login starts from the
        // captcha's onVerified.
        checkAgreement { if (it) showCaptcha() }
    }

    private fun onWeChatLoginClick() {
        checkAgreement {
            if (it) {
                // A missing WeChat app shows a hint dialog. Otherwise the presenter starts
                // observing login state; showAccount is the screen's way to send the auth request.
                if (!wxApi.isWXAppInstalled) {
                    wxHintDialog.showHint()  //提示未安装微信
                } else {
                    presenter.observeLoginState(untilDestroyScopeProvider)
                }
            }
        }
    }

    private fun loginWithBind() {
        // Logs in with the current field text plus the stored social id.
        socialId?.let { bindId ->
            presenter.loginWithSocial(
                    untilDestroyScopeProvider,
                    etAccount.text.toString(),
                    etPassword.text.toString(),
                    bindId
            )
        } ?: showToastSafely("绑定数据错误")

    }

    private fun initViews() {
        scrollView = scrollview_login
        etAccount = m_account_et_account
        etPassword = m_account_et_password
        btnLogin = m_account_btn_login
        aivAvatar = m_account_aiv_avatar
        tvWelcome = m_account_tv_welcome
        btnWechatLogin = layout_we_chat_bind_entry
        btnCancelBind = m_account_btn_cancel_bind
        btnLoginWithBind = m_account_btn_login_with_bind
        vgForBindUI = m_account_vg_for_bind
        agreementChoice = layout_agreement_choice
        agreementTextPrefix = layout_agreement_text_prefix
        agreementText = layout_agreement_text
        tvUnit = tv_unit
        // These are exactly the views that onViewClick can react to.
        val views = arrayOf(
            btnWechatLogin,
            btnCancelBind,
            btnLoginWithBind,
            btnLogin,
            tvForgetPwd,
            agreementChoice,
            agreementTextPrefix
        )
        debounceClicks(*views)
        bindTextWatchers()
        // The account field and greeting are prefilled from the last logged-in user, if there is
        // one.
        authManager.getLastUserMe()?.let {//已登录过 显示头像、名字
            showUser(it) //复原缓存中的用户数据 and 显示最后一次登录用户
        } ?: showDefaultUser()
        if ("zk" == "zk") {
            tvUnit.text = "主办单位:青禾市数字服务局" + "\n" + "投诉电话：0000-1234567"
        }
        showLoginReason()

        initAgreementText()
    }

    /**
     * 选择框
     */
    private fun checkAgreement(onChecked: (Boolean) -> Unit) {
        // onChecked always runs once right away with the current state, which is false when
        // unchecked. If the user then agrees in the dialog, the state becomes true, the icon
        // updates, and onChecked runs again with true. Callers act only on true.
        if (!agreementChecked) {
            policySmartDialog.requestAgreement {
                agreementChecked = true
                val agreementIconDrawable =
                    if (agreementChecked) R.drawable.icon_select_on else R.drawable.icon_select_off
                agreementChoice.setImageResource(agreementIconDrawable)
                onChecked(agreementChecked)
            }
        }
        onChecked(agreementChecked)
    }

    private fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    private fun showCaptcha() {
        // Hides the keyboard and dims the window to alpha 0.3 while the captcha is shown. The
        // dismiss listener restores alpha 1.0 on any dismissal, whether by an outside touch or by
        // dismissPopup.
        hideSoftInputFromFocus()
        val popup = createCaptchaPopup()
        // params is null when there is no window. Both alpha writes then do nothing.
        val params = window?.attributes
        params?.alpha = 0.3f
        window?.attributes = params
        popup.setOnDismissListener {
            restoreWindowAlpha(params)
        }
        popup.showAtLocation(scrollView, Gravity.CENTER, 0, 0)
        popupWindow = popup
    }

    private fun restoreWindowAlpha(params: WindowManager.LayoutParams?) {
        params?.alpha = 1.0f
        window?.attributes = params
    }

    /**
     * When the keyboard opens, the view scrolls up by the login button's height. The WeChat panel
     * is toggled only when WeChat is enabled in BuildConfig, while the agreement and unit text
     * hide whenever the keyboard is open.
     */
    private fun onKeyboardChanged(isPopup: Boolean, keyboardHeight: Int) {
        keyboardVisible = isPopup
        if (isPopup) {
            scrollView.smoothScrollBy(0, btnLogin.height)
        }
        if (BuildConfig.isWeChatEnable) {
            vgLoginBind.setVisibleIf(!isPopup)
        }
        layout_agreement.setVisibleIf(!isPopup)
        tvUnit.setVisibleIf(!isPopup)
    }

    private fun createCaptchaPopup(): PopupWindow {
        val screenAdapterView = View.inflate(this, R.layout.pop_img_auth, null)
        val captcha = screenAdapterView.captCha as Captcha
        captcha.setCaptchaListener(object : Captcha.CaptchaListener {
            // A passed captcha starts the password login and returns the text the captcha shows.
            // usedTime is in milliseconds, shown with one decimal place, rounded half up: 2345
            // gives 2.3 and 2350 gives 2.4.
            override fun onVerified(usedTime: Long): String {
                presenter.login(
                        untilDestroyScopeProvider,
                        etAccount.text.toString(),
                        etPassword.text.toString()
                )
                return "验证通过，用时 ${BigDecimal(usedTime).divide(BigDecimal(1000), 1, RoundingMode.HALF_UP)} 秒"
            }

            // failCount is not used. An ordinary failure and reaching the failure limit show the
            // same retry message.
            override fun onFailed(failCount: Int): String {
                return "验证失败，请重新尝试"
            }

            override fun onFailLimitReached(): String {
                return "验证失败，请重新尝试"
            }

        })

        // The popup is full width and as tall as its content. Outside touches dismiss it, which
        // also restores the window alpha.
        val popup = PopupWindow(
            screenAdapterView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popup.isTouchable = true
        popup.isOutsideTouchable = true
        popup.animationStyle = R.style.anim_menu_bottombar
        return popup
    }

    /**
     * Built on the first click made without WeChat installed.
     */
    private val wxHintDialog: CommonHintDialog by lazy {
        CommonHintDialog(this, "", "确定", "您未安装微信，请先安装微信")
    }

    // The views of m_account_activity_login and pop_img_auth that the code names directly
    private val scrollview_login: NestedScrollView get() = findViewById(R.id.scrollview_login)
    /**
     * Each getter calls findViewById on every read. initViews copies most of them into fields, but
     * tvForgetPwd, vgLoginBind and layout_agreement are looked up again each time they are used.
     */
    private val m_account_et_account: EditText get() = findViewById(R.id.m_account_et_account)
    private val m_account_et_password: EditText get() = findViewById(R.id.m_account_et_password)
    private val m_account_btn_login: View get() = findViewById(R.id.m_account_btn_login)
    private val m_account_aiv_avatar: AsyncImageView get() = findViewById(R.id.m_account_aiv_avatar)
    private val m_account_tv_welcome: TextView get() = findViewById(R.id.m_account_tv_welcome)
    private val layout_we_chat_bind_entry: View get() = findViewById(R.id.layout_we_chat_bind_entry)
    private val m_account_btn_cancel_bind: View get() = findViewById(R.id.m_account_btn_cancel_bind)
    private val m_account_btn_login_with_bind: View get() = findViewById(R.id.m_account_btn_login_with_bind)
    private val m_account_vg_for_bind: View get() = findViewById(R.id.m_account_vg_for_bind)
    private val layout_agreement_choice: ImageView get() = findViewById(R.id.layout_agreement_choice)
    private val layout_agreement_text_prefix: TextView get() = findViewById(R.id.layout_agreement_text_prefix)
    private val layout_agreement_text: TextView get() = findViewById(R.id.layout_agreement_text)
    private val tv_unit: TextView get() = findViewById(R.id.tv_unit)
    private val tvForgetPwd: View get() = findViewById(R.id.tvForgetPwd)
    private val vgLoginBind: View get() = findViewById(R.id.vgLoginBind)
    private val layout_agreement: View get() = findViewById(R.id.layout_agreement)
    /**
     * An extension on View that searches inside the inflated captcha layout rather than the
     * activity's own layout.
     */
    private val View.captCha: View get() = findViewById(R.id.captCha)
}
