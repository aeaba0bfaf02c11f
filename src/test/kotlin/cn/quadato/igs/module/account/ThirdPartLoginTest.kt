/*
 * Checks WeChat binding on the third-party login screen for lisi, whose record shows WeChat as
 * bound. Tapping the WeChat row offers unbinding, and confirming it empties the user's social map
 * in the store. A later tap, with no WeChat app on the device, only shows a hint toast.
 */
package cn.quadato.igs.module.account

import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens.find
import cn.quadato.igs.module.account.AccountScreens.meTab
import cn.quadato.igs.module.account.AccountScreens.tap
import cn.quadato.igs.module.account.security.ThirdPartLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class ThirdPartLoginTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun aBoundWeChatIsUnboundAndBindingAgainNeedsTheWeChatApp() {
    val security = tap(meTab("lisi", "Ls@123456"), "帐号安全")
    val screen = tap(security, "第三方快捷登录")
    assertEquals(ThirdPartLoginActivity::class.java, screen.javaClass)
    assertNotNull(find(screen.window.decorView, "已绑定"))
    screen.findViewById<View>(R.id.m_account_vg_wechat).performClick()
    // Idles so the dialog with the unbind choice is shown before tap looks for its text.
    AppHost.idle()
    tap(screen, "解除绑定")
    // The row switches to unbound only after the backend answers, so the wait polls for that text.
    AppHost.idle(5_000) { find(screen.window.decorView, "未绑定") != null }
    assertNotNull(find(screen.window.decorView, "未绑定"))
    assertEquals(emptyMap<String, String>(), backend.Backend.store.userByAccount("lisi")!!.social)
    // without the WeChat app on the device, binding stops at its hint
    screen.findViewById<View>(R.id.m_account_vg_wechat).performClick()
    // Idles so the toast for the missing WeChat app has been posted before it is read.
    AppHost.idle()
    assertEquals("您未安装微信，请先安装微信", ShadowToast.getTextOfLatestToast())
  }
}
