/*
 * Last step of the password reset. It checks the two entries, then hands the new password,
 * together with the verified phone and code from the extras, to ForgetPwdPresenter. The presenter
 * answers through showLoading and showPwdResetSuccess, and success sends the user back to log in.
 */
package cn.quadato.igs.module.account.login.pwd

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.base.annotation.NoNeedLoginActivity
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.module.account.R
import cn.quadato.igs.module.account.databinding.ActivityPwdResetBinding
import cn.quadato.igs.router.Router
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * 重置密码, after TelephoneCheckActivity verified the phone (extras "phone" and "smsCode"): the new
 * password twice (POST blade-user/external/v2/user/forget_password). Then the user logs in again.
 */
@NoNeedLoginActivity
class ForgetPwdActivity : BaseMVPActivity<ForgetPwdContract.View, ForgetPwdPresenter>(),
    ForgetPwdContract.View {

    @Inject
    lateinit var authManager: AuthManager

    private lateinit var binding: ActivityPwdResetBinding

    override fun getLayoutId() = R.layout.activity_pwd_reset

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so authManager and the other injected fields are
        // set before the base class's setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPwdResetBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.titleBar.setTitle("重置密码")
        // Clicks on the done button reach onViewClick through the base class, which drops rapid
        // repeats.
        debounceClicks(binding.layoutDone)
    }

    override fun onViewClick(view: View) {
        if (view == binding.layoutDone) {
            submit()
        }
    }

    private fun submit() {
        // Both entries are trimmed, so spaces at either end are not part of the password and an
        // all-space entry counts as empty.
        val password = binding.edtPwd.text.toString().trim()
        val confirmPassword = binding.edtPwd2.text.toString().trim()
        // Checks run in order: empty first, then mismatch. Only when both pass is the reset sent.
        // Missing phone or smsCode extras are sent as empty strings, and the request is tied to
        // the activity's destroy scope.
        when {
            password.isEmpty() -> {
                binding.edtPwd.requestFocus()
                toast("请输入新密码")
            }
            // Compared after trimming, so "abc " and "abc" match.
            password != confirmPassword -> {
                binding.edtPwd2.requestFocus()
                toast("两次输入的密码不一致")
            }
            else -> presenter.resetPassword(
                confirmPassword,
                password,
                intent.getStringExtra("phone").orEmpty(),
                intent.getStringExtra("smsCode").orEmpty(),
                untilDestroyScopeProvider
            )
        }
    }

    override fun showLoading() {
        showProgressMessage("请稍后...")
    }

    override fun showPwdResetSuccess() {
        toast("密码重置成功，请重新登录")
        // A user who is still logged in has the old session ended through logout; otherwise the
        // login screen opens directly.
        if (authManager.isLoggedIn) {
            authManager.logout("", true)
        } else {
            Router.openLogin()
        }
    }
}
