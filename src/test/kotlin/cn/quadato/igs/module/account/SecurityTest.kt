/*
 * Checks phone binding for wangwu, an account with no phone. bindPhoneScreen walks from the Me tab
 * through 帐号安全 and 点击绑定 to the bind screen. sendCode types a phone, asks for an SMS code and waits
 * for the toast that answers. A free phone gets a stored code that binds it, while one already
 * bound to another user is refused and no code is stored.
 */
package cn.quadato.igs.module.account

import android.view.View
import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens.meTab
import cn.quadato.igs.module.account.AccountScreens.tap
import cn.quadato.igs.module.account.bindphone.BindPhoneActivity
import cn.quadato.igs.module.account.bindphone.BindPhoneResultActivity
import cn.quadato.igs.module.account.security.SecurityActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class SecurityTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun bindPhoneScreen(): android.app.Activity {
    val security = tap(meTab("wangwu", "Ww@123456"), "帐号安全")
    assertEquals(SecurityActivity::class.java, security.javaClass)
    val bind = tap(security, "点击绑定")
    assertEquals(BindPhoneActivity::class.java, bind.javaClass)
    return bind
  }

  private fun sendCode(bind: android.app.Activity, phone: String) {
    bind.findViewById<EditText>(R.id.bind_phone_et_1).setText(phone)
    AppHost.idle()
    // Toasts are cleared first, so the wait below ends on the toast this request produces.
    ShadowToast.reset()
    bind.findViewById<View>(R.id.bind_phone_tv_code).performClick()
    AppHost.idle(5_000) { ShadowToast.getLatestToast() != null }
  }

  @Test
  fun aUserWithoutPhoneBindsOneWithTheSmsCode() {
    val bind = bindPhoneScreen()
    sendCode(bind, "13800000003")
    assertEquals("验证码发送成功,请注意查收短信", ShadowToast.getTextOfLatestToast())
    // The SMS code is read from the backend store, where it was kept under this phone number.
    bind.findViewById<EditText>(R.id.bind_phone_et_2).setText(backend.Backend.store.phoneCodes["13800000003"])
    bind.findViewById<View>(R.id.bind_phone_tv_confirm).performClick()
    // The bind has succeeded once the app starts a new Activity; the wait ends on that start, and
    // follow opens it.
    AppHost.idle(5_000) { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    assertEquals(BindPhoneResultActivity::class.java, AppHost.follow(bind).javaClass)
    // The store now holds the phone on wangwu's record.
    assertEquals("13800000003", backend.Backend.store.userByAccount("wangwu")!!.phone)
  }

  @Test
  fun aPhoneBoundToSomeoneElseIsRefused() {
    val bind = bindPhoneScreen()
    sendCode(bind, "13800000001")
    assertEquals("该手机号已经被绑定，请更换手机号", ShadowToast.getTextOfLatestToast())
    // No code stored for the phone shows that the refusal came before any SMS was sent.
    assertEquals(null, backend.Backend.store.phoneCodes["13800000001"])
  }
}
