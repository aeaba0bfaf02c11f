/*
 * Logs in, takes the push receiver the app registered with MixPushClient and feeds it two tapped
 * notifications. A web payload must open HybridWebActivity with its WebView on the payload's URL.
 * A page payload with an empty url must start the app's main intent instead.
 */
package cn.quadato.igs.module.push

import android.content.Intent
import android.webkit.WebView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.hybrid.HybridWebActivity
import com.mixpush.core.MixPushClient
import com.mixpush.core.MixPushMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push the user taps: the receiver the app registered at start opens it. */
@RunWith(AppTestRunner::class)
class PushTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun push(payload: String) = MixPushMessage().apply { title = "新通知"; this.payload = payload }

  @Test
  fun aTappedWebPushOpensInTheBrowserAndABadOneStartsTheApp() {
    val home = AppHost.login("zhangsan", "Zs@123456")
    val app = RuntimeEnvironment.getApplication()
    val receiver = MixPushClient.getInstance().pushReceiver!!
    receiver.onNotificationMessageClicked(app, push("""{"type":"web","url":"https://portal.example/h5/help/"}"""))
    val browser = AppHost.opened(home)
    assertEquals(HybridWebActivity::class.java, browser.javaClass)
    // single() fails unless the browser holds exactly one WebView.
    assertEquals("https://portal.example/h5/help/", shadowOf(AppHost.views(browser, WebView::class.java).single()).lastLoadedUrl)

    receiver.onNotificationMessageClicked(app, push("""{"type":"page","url":""}"""))
    // The intent started after the empty-url tap must carry ACTION_MAIN.
    val launch = shadowOf(app).nextStartedActivity
    assertEquals(Intent.ACTION_MAIN, launch.action)
  }
}
