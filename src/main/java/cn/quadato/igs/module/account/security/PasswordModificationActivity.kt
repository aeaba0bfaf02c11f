/*
 * Collects the old password and the new one twice through a RecyclerView of PasswordItem rows,
 * whose binder calls onPasswordInput on every change. The button is enabled only when all three
 * rows are filled. Submit compares the two new entries and sends the change through UserRepo with
 * the injected user id. On success it logs out so the user signs in with the new password.
 * hide_back arrives through ARouter injection and blocks both the title bar's back view and the
 * system back.
 */
package cn.quadato.igs.module.account.security

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.UserRepo
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.account.R
import cn.quadato.igs.module.account.databinding.MAccountActivityPasswordModificationBinding
import cn.quadato.igs.module.account.login.pwd.TelephoneCheckActivity
import cn.quadato.igs.module.account.viewbinder.PasswordItem
import cn.quadato.igs.module.account.viewbinder.PasswordItemViewBinder
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Named

/**
 * 修改密码: old password, new password twice (POST blade-user/user/update-password). A changed
 * password ends the session, so the user logs in again with it. With hide_back (a login whose
 * password must be changed) the page can't be left without changing it.
 */
@Route(path = "/account/password_modification")
class PasswordModificationActivity : BaseActivity() {

    /**
     * Set by Router.injectInto from the route's extras; without the extra it stays false.
     */
    @JvmField
    @Autowired(name = "hide_back")
    var hideBack = false

    @Inject
    @field:Named("user-Id")
    lateinit var userId: String

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var authManager: AuthManager

    private lateinit var binding: MAccountActivityPasswordModificationBinding
    private val adapter = MultiTypeAdapter()
    /**
     * The order matters: submit destructures the list as old, new and repeat. The old password has
     * no length cap, while both new entries are capped at 20 characters.
     */
    private val items = listOf(
        PasswordItem("原密码", "请输入原密码"),
        PasswordItem("新密码", "请输入新密码", maxLength = 20),
        PasswordItem("确认新密码", "请再次输入新密码", maxLength = 20)
    )

    override fun getLayoutId() = R.layout.m_account_activity_password_modification

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection runs before super.onCreate and ARouter injection after it, so hideBack
        // is set before the title bar's back view is hidden.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        binding = MAccountActivityPasswordModificationBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.titleBar.setTitle("修改密码")
        if (hideBack) {
            binding.titleBar.leftView?.visibility = View.GONE
        }
        // onPasswordInput reads each item's password field, so it depends on the binder keeping
        // those fields current; the binder's subscriptions end with the activity.
        adapter.register(PasswordItem::class, PasswordItemViewBinder(untilDestroyScopeProvider) { onPasswordInput() })
        adapter.items = items
        binding.rvPasswordModification.layoutManager = LinearLayoutManager(this)
        binding.rvPasswordModification.adapter = adapter
        // Starts disabled, since every field is empty; onPasswordInput enables it once all three
        // have text.
        binding.btnPasswordModification.isEnabled = false
        debounceClicks(binding.btnPasswordModification, binding.tvForgetPwd)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With hideBack the system back is ignored, so the user can only leave by changing the
        // password.
        if (!hideBack) {
            super.onBackPressed()
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.btnPasswordModification -> submit()
            binding.tvForgetPwd -> startActivity(android.content.Intent(this, TelephoneCheckActivity::class.java))
        }
    }

    private fun onPasswordInput() {
        binding.errorMessage.text = ""
        // Each edit clears an earlier error. The button stays off while any field is empty; for
        // example, filled old and new entries with an empty repeat keep it disabled.
        binding.btnPasswordModification.isEnabled = items.all { it.password.isNotEmpty() }
    }

    private fun submit() {
        // Destructuring takes the first three passwords in list order.
        val (oldPassword, newPassword, newPasswordRepeat) = items.map { it.password }
        // Only the match of the two new entries is checked here; anything else, such as a wrong
        // old password, is decided by the server.
        if (newPassword != newPasswordRepeat) {
            binding.errorMessage.text = "两次输入的新密码不一致"
            return
        }
        showProgressMessage("请稍后...")
        userRepo.modifyPassword(oldPassword, newPassword, newPasswordRepeat, userId)
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({ ok ->
                dismissProgress()
                // false means the server refused the change without an error. A thrown error shows
                // its own message instead, and a null message leaves the text empty.
                if (ok) {
                    toast("密码修改成功，请重新登录")
                    // The session ends with the change, so the user logs out and logs in with the
                    // new password.
                    authManager.logout("", true)
                } else {
                    binding.errorMessage.text = "密码修改失败"
                }
            }, {
                dismissProgress()
                binding.errorMessage.text = it.message
            })
    }
}
