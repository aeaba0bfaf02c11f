/*
 * Shows the account settings screen: app version, disk cache size with a clear action, logout,
 * notification settings and an update check. onCreate injects dependencies, finds views, then
 * wires each click stream to untilDestroyScopeProvider so subscriptions end with the activity. The
 * presenter only supplies the version text, while cache clearing runs through schedulersProvider
 * and the size is reread afterwards.
 */
package cn.quadato.igs.module.account.setting

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.base.component.BaseApplication
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.extensions.applyObservableSchedulers
import cn.quadato.igs.module.account.R
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.drawee.backends.pipeline.Fresco
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

/**
 * <pre>
 *     desc: 我的设置
 * </pre>
 */
@Route(path = "/account/setting")
class SettingsActivity : BaseMVPActivity<SettingsContract.View, SettingsPresenter>(),
    SettingsContract.View {

    override fun getLayoutId(): Int = R.layout.m_account_activity_settings

    /**
     * Assigned in initView, and reading any of these lateinit views before that throws.
     */
    private lateinit var cardView: CardView
    private lateinit var versionTv: AppCompatTextView
    private lateinit var tvClearCache: AppCompatTextView
    private lateinit var layoutCache: ViewGroup
    private lateinit var layoutVersionCheck: View

    @Inject
    lateinit var authManager: AuthManager

    private fun initView() {
        cardView = findViewById(R.id.account_cv_setting_quit)
        versionTv = findViewById(R.id.account_tv_setting_version)
        tvClearCache = findViewById(R.id.account_tv_setting_cache)
        layoutCache = findViewById<RelativeLayout>(R.id.account_rl_setting_cache)
        layoutVersionCheck = findViewById<RelativeLayout>(R.id.account_rl_setting_update)
    }

    private fun setupContent() {
        // The presenter returns an empty string when the package lookup fails, so the label can be
        // blank.
        versionTv.text = presenter.getAppVersion(this)
        val layoutMessage = findViewById<RelativeLayout>(R.id.account_rl_setting_message)
        layoutMessage.clicks(untilDestroyScopeProvider)
            .subscribe {
                Router.openNotificationSetting()
            }
        updateCacheSize()
        bindLogout()
        bindVersionCheck()
    }

    /**
     * Reads the image pipeline's disk usage and shows a result of -2 as 0 bytes instead of a
     * negative size.
     */
    private fun updateCacheSize() {
        var size = Fresco.getImagePipeline().usedDiskCacheSize
        if (size == -2L) {
            size = 0L
        }
        tvClearCache.text = Formatter.formatFileSize(this, size)
        (tvClearCache.parent as View).clicks(untilDestroyScopeProvider)
            .subscribe {
                // Wraps clearCache in an Observable so it runs on the schedulers chosen by
                // applyObservableSchedulers and any exception reaches the error callback instead
                // of crashing.
                Observable.create<Boolean> { emit: ObservableEmitter<Boolean> ->
                    try {
                        val application = application as BaseApplication
                        application.clearCache()
                        emit.onNext(true)
                        emit.onComplete()
                    } catch (e: Exception) {
                        emit.onError(e)
                    }

                }.applyObservableSchedulers(schedulersProvider)
                    .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
                    .subscribe({
                        // Rereads and redraws the size 2000 ms after clearing completes.
                        tvClearCache.postDelayed({
                            updateCacheSize()
                        }, 2000L)
                    }, { it.printStackTrace() })

            }
    }

    private fun bindLogout() {
        cardView.clicks(untilDestroyScopeProvider)
            .subscribe {
                MaterialDialog(this)
                    .show {
                        this.title(text = "是否退出登录")
                        this.negativeButton(text = "取消") {
                            it.dismiss()
                        }
                        // Only this button logs out; the negative button just dismisses the
                        // dialog.
                        this.positiveButton(text = "退出登录") {
                            authManager.logout("", true)
                        }
                    }
            }
    }

    private fun bindVersionCheck() {
        layoutVersionCheck.clicks(untilDestroyScopeProvider).subscribe {
            // With no update provider the safe call makes the tap do nothing.
            Router.getAppUpdateServiceProvider()?.checkUpdate(this, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so authManager and other injected members are set
        // before the base class and setupContent use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Must precede setupContent, which reads the lateinit views.
        initView()
        setupContent()
    }
}
