/*
 * Shows the phone number bound to the signed-in user and lets the user start changing it. The
 * label first shows the cached user's phone. It is then rewritten whenever AuthManager emits a new
 * UserMe. A tap on the change text opens the binding flow with argument 2.
 */
package cn.quadato.igs.module.account.bindphone

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.account.R
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks

import com.alibaba.android.arouter.facade.annotation.Route
import com.uber.autodispose.autoDispose

import dagger.android.AndroidInjection

import javax.inject.Inject

@Route(path = "/account/bind_phone_result")
class BindPhoneResultActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.m_account_activity_bind_phone_result
    @Inject
    lateinit var authManager: AuthManager
    private lateinit var tvChangePhone: AppCompatTextView
    private lateinit var tvPhone: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so that authManager is set before initData reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        // initView must run before initData, because initData writes to the lateinit views.
        initView()
        initData()
    }

    private fun initData() {
        authManager.observeUserMe()
            .autoDispose(untilDestroyScopeProvider)
            .subscribe(::showBoundPhone, ::onLoadError)

        val me = authManager.userMe
        // With no cached user, only the label prefix is shown until observeUserMe emits.
        tvPhone.text = "当前绑定手机号：${me?.phone ?: ""}"
        tvChangePhone.clicks(untilDestroyScopeProvider)
            .subscribe { onChangePhoneClicked() }
    }

    private fun initView() {
        tvChangePhone = findViewById(R.id.bind_phone_tv_change_phone)
        tvPhone = findViewById(R.id.bind_phone_tv_phone)
    }

    private fun showBoundPhone(me: UserMe) {
        tvPhone.text = "当前绑定手机号：${me.phone}"
    }

    private fun onChangePhoneClicked() {
        Router.openBindPhone(2)
    }

    private fun onLoadError(e: Throwable?) {
        // Errors are ignored; the phone of the cached user stays shown.
    }
}
