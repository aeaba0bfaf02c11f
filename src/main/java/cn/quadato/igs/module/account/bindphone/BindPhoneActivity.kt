/*
 * Runs a phone-binding screen with two modes. In new-phone mode it takes a typed number and SMS
 * code and asks the presenter to bind them to the current user. In verify mode it shows the user's
 * stored number and asks the presenter to check a code for it. onCreate injects dependencies and
 * the route extra, finds the views, lays out the chosen mode, then wires the clicks. The code
 * button goes through sendOldPhoneCode, then onOldPhoneCodeResult, then sendBindCode, and
 * onSendCodeResult starts a 60-second lockout. The text watcher and the timer share the
 * countingDown flag.
 */
package cn.quadato.igs.module.account.bindphone

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.account.R
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.titlebar.TitleBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import javax.inject.Inject

@Route(path = "/account/bind_phone")
class BindPhoneActivity : BaseMVPActivity<BindPhoneContract.View, BindPhonePresenter>(), BindPhoneContract.View {

    /**
     * These are the values of bindState. Every branch below treats any value other than
     * BIND_STATE_NEW_PHONE as verify mode.
     */
    companion object {
        const val BIND_STATE_NEW_PHONE = 1
        const val BIND_STATE_VERIFY_PHONE = 2
    }

    /**
     * This is read from the intent extra of the same key during onCreate. The default here is kept
     * when the extra is absent.
     */
    @Autowired(name = "bind_action_state")
    @JvmField
    var bindState: Int = BIND_STATE_NEW_PHONE

    private lateinit var titleBar: TitleBar
    private lateinit var editPhone: AppCompatEditText
    private lateinit var editVerificationCode: AppCompatEditText
    private lateinit var confirm: AppCompatTextView
    private lateinit var btnVCode: AppCompatTextView
    private lateinit var tvDescibePhone: AppCompatTextView
    private lateinit var relBindPhoneLayout: RelativeLayout
    private lateinit var tvDescibeVerifyPhone: AppCompatTextView

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var userMe: UserMe

    /**
     * This is true from the start of a countdown until onFinish. While it is true, the phone-text
     * watcher keeps the code button disabled.
     */
    private var countingDown: Boolean = false
    /**
     * At most one timer is kept. A new countdown cancels the previous one, and onDestroy cancels
     * it so no ticks reach the views afterwards.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 根据 [inputNumber] 是否合法来设置按钮样式
     */
    private fun setVerifyButtonStyle(inputNumber: Boolean) {
        if (inputNumber) {
            btnVCode.setBackgroundResource(R.drawable.common_bg_e45b57_round_rect_radius_23)
            btnVCode.setTextColor(ContextCompat.getColor(this@BindPhoneActivity, R.color.common_color_ffffff))
        } else {
            btnVCode.setBackgroundResource(R.drawable.common_bg_eee_round_rect_radius_23)
            btnVCode.setTextColor(ContextCompat.getColor(this@BindPhoneActivity, R.color.common_color_999999))

        }
    }

    private fun showBindPhoneLayout() {
        relBindPhoneLayout.setVisible()
        tvDescibePhone.setGone()
        tvDescibeVerifyPhone.setGone()
        titleBar.setTitle("绑定手机号")
        confirm.text = "确定"
        // Each edit re-evaluates the code button. It is enabled only for exactly 11 characters and
        // no running countdown, so 11 digits typed during a countdown stay disabled. The
        // subscription is bound to scopeProvider.
        editPhone.afterTextChangeEvents()
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { val inputNumber = it.editable.toString()
                    btnVCode.isEnabled = inputNumber.isNotEmpty() && inputNumber.length == 11 && !countingDown
                    setVerifyButtonStyle(btnVCode.isEnabled)
                }

    }

    private fun showVerifyPhoneLayout() {
        relBindPhoneLayout.setGone()
        tvDescibePhone.setVisible()
        tvDescibeVerifyPhone.setVisible()
        tvDescibePhone.text = "手机号：${userMe.phone}"
        titleBar.setTitle("验证手机号")
        confirm.text = "下一步"
        // The stored number is not checked, so in verify mode the button starts enabled.
        btnVCode.isEnabled = true
        setVerifyButtonStyle(btnVCode.isEnabled)
    }

    private fun initData() {
        if (bindState == BIND_STATE_NEW_PHONE) {
            showBindPhoneLayout()
        } else {
            showVerifyPhoneLayout()
        }
    }

    private fun initView() {
        titleBar = findViewById(R.id.bind_phone_titlebar)
        editPhone = findViewById(R.id.bind_phone_et_1)
        editVerificationCode = findViewById(R.id.bind_phone_et_2)
        confirm = findViewById(R.id.bind_phone_tv_confirm)
        btnVCode = findViewById(R.id.bind_phone_tv_code)
        tvDescibePhone = findViewById(R.id.bind_phone_tv_verify_phone)
        relBindPhoneLayout = findViewById(R.id.bind_phone_rel_input_phone)
        tvDescibeVerifyPhone = findViewById(R.id.bind_phone_tv_verify_describe)
    }


    /**
     * 验证用户输入的内容，若成功返回空字符串，否则返回错误提示
     */
    private fun validateInput(bindingPhone: Boolean): String {
        // Phone checks run only in new-phone mode. Verify mode uses the stored number and checks
        // only the code. Both fields are trimmed before checking.
        if (bindingPhone) {
            val phone = editPhone.editableText.toString().trim()
            if (phone.isEmpty()) {
                return "请输入手机号"
            } else if (phone.length != 11) {
                return "请输入11位手机号"
            }
        }

        val code = editVerificationCode.editableText.toString().trim()
        if (code.isEmpty()) {
            return "请输入验证码"
        }
        return ""
    }

    /**
     * 设置按钮点击事件
     */
    private fun bindClickListeners() {
        clicks(confirm, scopeProvider)
                .subscribe {
                    // The mode is read at click time. A validation error is shown and the handler
                    // stops. Otherwise new-phone mode calls bindPhone with the typed number and
                    // user id, and verify mode calls verifyCode with the stored number.
                    val bindingNewPhone = bindState == BIND_STATE_NEW_PHONE
                    val error = this@BindPhoneActivity.validateInput(bindingNewPhone)
                    if (error.isNotEmpty()) {
                        this@BindPhoneActivity.showMessage(error)
                        return@subscribe
                    }
                    val phone = if (bindingNewPhone) {
                        editPhone.editableText.toString()
                    } else {
                        userMe.phone
                    }
                    val verificationCode = editVerificationCode.editableText.toString()
                    if (bindingNewPhone) {
                        presenter.bindPhone(phone, userMe.id, verificationCode)
                    } else {
                        presenter.verifyCode(phone, verificationCode)
                    }
                }

        // In both modes this starts with sendOldPhoneCode. sendBindCode is called only after
        // onOldPhoneCodeResult reports success.
        clicks(btnVCode, scopeProvider)
                .subscribe {
                    val phone = if (bindState == BIND_STATE_NEW_PHONE) {
                        editPhone.editableText.toString()
                    } else {
                        userMe.phone
                    }
                    presenter.sendOldPhoneCode(phone, userMe.id)
                }

    }

    private fun postDelayedToVerificationCode(second: Int) {
        // A zero duration returns at once and leaves the button as it is.
        if (second.toLong() == 0L) {
            return
        }

        // The button is disabled and countingDown is set before the timer starts, so the text
        // watcher cannot re-enable the button mid-countdown.
        btnVCode.isEnabled = false
        countingDown = true
        setVerifyButtonStyle(false)
        btnVCode.text = "60秒后重新获取"
        countDownTimer?.cancel()
        // The timer ticks once per second over second × 1000 ms, which is 60000 ms for 60.
        countDownTimer = object : CountDownTimer(second.toLong() * 1000, 1000) {
            override fun onFinish() {
                countingDown = false
                val phone = if (bindState == BIND_STATE_NEW_PHONE) {
                    editPhone.editableText.toString()
                } else {
                    userMe.phone
                }
                // After the countdown the button is enabled again in verify mode, or in new-phone
                // mode only if the current number still has 11 characters.
                btnVCode.isEnabled = (bindState != BIND_STATE_NEW_PHONE || (phone.isNotEmpty() && phone.length == 11)) && !countingDown
                setVerifyButtonStyle(btnVCode.isEnabled)
                btnVCode.text = "获取验证码"
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows the whole seconds left: 42500 ms gives 42.
                btnVCode.text = "${millisUntilFinished / 1000 % 60}秒后重新获取"
            }
        }
        countDownTimer?.start()
    }


    override fun getLayoutId(): Int {
        return R.layout.m_account_activity_bind_phone
    }

    /**
     * On success it subscribes to observeUserMe before calling refreshUserMe. Each emission shows
     * success, opens the result screen and finishes this screen. An error shows its message, or a
     * fallback when the message is null.
     */
    override fun onBindResult(success: Boolean, message: String?) {
        if (success) {
            authManager
                    .observeUserMe()
                    .`as`(AutoDispose.autoDisposable(scopeProvider))
                    .subscribe({
                        showMessage("绑定成功")
                        Router.openBindPhoneResult()
                        finish()
                    }, {
                        //出错了
                        showMessage(it.message ?: "获取用户信息失败")
                    })
            authManager.refreshUserMe(scopeProvider)
        } else {
            showMessage(message ?: "验证码错误，请重新输入或重新获取")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate. The route extra is injected before
        // initData, which reads bindState to choose the layout.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        initView()
        initData()
        bindClickListeners()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onSendCodeResult(success: Boolean, message: String?) {
        if (success) {
            this@BindPhoneActivity.showMessage("验证码发送成功,请注意查收短信")
            postDelayedToVerificationCode(60)
        } else {
            this@BindPhoneActivity.showMessage(message ?: "获取验证码失败")
        }
    }

    override fun onVerifyResult(success: Boolean, message: String?) {
        if (success) {
            // A passed check opens this screen again in new-phone mode. This instance is not
            // finished here.
            Router.openBindPhone(BIND_STATE_NEW_PHONE)
        } else {
            showMessage(message ?: "验证码错误，请从新输入")
        }
    }

    /**
     * On failure it shows the already-bound message and stops. On success it passes the returned
     * phone to sendBindCode.
     */
    override fun onOldPhoneCodeResult(success: Boolean, phone: String) {
        if (!success) {
            showMessage("该手机号已经被绑定，请更换手机号")
            return
        }
        presenter.sendBindCode(phone)
    }

}
