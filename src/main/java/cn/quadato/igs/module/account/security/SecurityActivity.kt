/*
 * Shows the account security menu: bind phone, change password and, when the build flag allows,
 * third-party login. The rows are SettingLayoutItem entries in a MultiTypeAdapter. initViews gives
 * the adapter the shared `items` list, subscribes to the user stream and then fills the list. Each
 * UserMe emitted by authManager replaces row 0, the phone row, so its text and click target follow
 * the current binding.
 */
package cn.quadato.igs.module.account.security

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.module.account.R
import cn.quadato.igs.module.account.viewbinder.SettingLayoutItem
import cn.quadato.igs.module.account.viewbinder.SettingLayoutItemViewBinder
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.recyclerview.flexibledivider.FlexibleDividerDecoration
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import io.reactivex.functions.Consumer
import javax.inject.Inject

@Route(path = "/account/security")
class SecurityActivity : BaseActivity() {
  override fun getLayoutId(): Int {
    return R.layout.m_account_activity_security
  }

  @Inject
  lateinit var authManager: AuthManager
  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    initViews()
  }

  private lateinit var recyclerView: RecyclerView
  private val adapter = MultiTypeAdapter()

  private fun initViews() {
    recyclerView = findViewById(R.id.m_account_rv_security)
    recyclerView.adapter = adapter
    // The adapter gets this same list object, so rows added later in initLayout appear without
    // reassigning it.
    adapter.items = items
    observeUserMe()
    initLayout()
  }

  private val items: ArrayList<Any> = arrayListOf()
  private fun initLayout() {
    adapter.register(SettingLayoutItem::class, SettingLayoutItemViewBinder(untilDestroyScopeProvider))
    val phone = authManager.userMe?.phone ?: ""
    items.add(
      SettingLayoutItem(
        0,
        "绑定手机号",
        if (phone.isNotEmpty()) phone else "点击绑定"
      ) {
        // This reads the phone again at click time, so it reflects any binding made after the row
        // was built.
        if ((authManager.userMe?.phone ?: "").isNotEmpty()) {
          Router.openBindPhoneResult()
        } else {
          Router.openBindPhone(1)
        }
      }
    )
    items.add(
      SettingLayoutItem(
        0,
        "修改密码",
        null
      ) {
        Router.openPasswordModification(false)
      }
    )
    // The third-party row exists only when this build flag is on.
    if (BuildConfig.isWeChatEnable) {
      items.add(
        SettingLayoutItem(
          0,
          "第三方快捷登录",
          null
        ) {
          //第三方快速登录
          Router.openThirdPartLogin()
        }
      )
    }


    // This guard adds the two decorations only once.
    if (recyclerView.itemDecorationCount == 0) {
      // This draws a 10dp gap with color 0 after position 0 only, plus the last divider.
      recyclerView.addItemDecoration(
        HorizontalDividerItemDecoration.Builder(this@SecurityActivity)
          .visibilityProvider(FlexibleDividerDecoration.VisibilityProvider { position, parent ->
            position < 1
          })
          .showLastDivider()
          .sizeResId(R.dimen.common_dp_10)
          .color(0)
          .marginResId(R.dimen.common_dp_10)
          .build()
      )
      // This draws thin lines from position 2 onward.
      recyclerView.addItemDecoration(
        HorizontalDividerItemDecoration.Builder(this@SecurityActivity)
          .visibilityProvider(FlexibleDividerDecoration.VisibilityProvider { position, parent ->
            position > 1
          })
          .colorResId(R.color.common_color_F4F4F4)
          .marginResId(R.dimen.common_dp_0_5)
          .build()
      )
    }
  }

  private fun observeUserMe() {
    authManager.observeUserMe()
      .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
      .subscribe(Consumer { onUserMeChanged(it) }, Consumer { onUserMeError(it) })
  }

  private fun onUserMeChanged(userMe: UserMe) {
    // Position 0 must stay the phone row, because it is replaced in place and only that row is
    // redrawn.
    items.removeAt(0)
    items.add(
      0, SettingLayoutItem(
        0,
        "绑定手机号",
        if (userMe.phone.isNotEmpty()) userMe.phone else "点击绑定"
      ) {
        // Unlike the row built in initLayout, this click uses the phone captured from the emitted
        // userMe.
        if (userMe.phone.isNotEmpty()) {
          Router.openBindPhoneResult()
        } else {
          Router.openBindPhone(1)
        }
      }
    )
    adapter.notifyItemChanged(0)
  }

  private fun onUserMeError(throwable: Throwable?) {

  }
}
