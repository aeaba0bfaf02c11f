package cn.quadato.igs.module.account

import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens.find
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class WeChatLoginTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** Without the WeChat app on the device the login stops at its hint and asks the server nothing. */
  @Test
  fun weChatLoginWithoutTheWeChatAppShowsItsHint() {
    val login = AppHost.launch()
    login.findViewById<View>(R.id.layout_agreement_choice).performClick()
    AppHost.idle()
    login.findViewById<View>(R.id.layout_we_chat_bind_entry).performClick()
    AppHost.idle()
    assertNotNull(AppHost.windows().firstNotNullOfOrNull { find(it, "您未安装微信，请先安装微信") })
    assertTrue(backend.Backend.store.oauthStates.isEmpty())
  }
}
