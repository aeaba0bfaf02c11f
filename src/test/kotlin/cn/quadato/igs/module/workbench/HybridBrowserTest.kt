package cn.quadato.igs.module.workbench

import android.content.Intent
import android.webkit.WebView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.hybrid.HybridWebActivity
import cn.quadato.igs.module.workbench.WorkbenchScreens.open
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app browser, opened from the workbench's web app "办事指南". */
@RunWith(AppTestRunner::class)
class HybridBrowserTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun browser(): Pair<HybridWebActivity, WebView> {
    val browser = open(workbench(), "办事指南") as HybridWebActivity
    val web = AppHost.views(browser, WebView::class.java).single()
    return browser to web
  }

  /** What the page asks through its links: the page itself loads, tel:/mailto: go to the system, the app's own page links to the app's browser route. */
  @Test
  fun thePageLoadsAndItsLinksGoWhereTheyBelong() {
    val (browser, web) = browser()
    assertEquals("https://portal.example/h5/help/", shadowOf(web).lastLoadedUrl)
    val client = shadowOf(web).webViewClient
    val app = shadowOf(RuntimeEnvironment.getApplication())
    assertTrue(client.shouldOverrideUrlLoading(web, "tel:12345"))
    app.nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("tel:12345", it.dataString) }
    assertTrue(client.shouldOverrideUrlLoading(web, "mailto:office@gov.example"))
    app.nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("mailto:office@gov.example", it.dataString) }
    assertTrue(client.shouldOverrideUrlLoading(web, "quadato://page/desk/briefing"))
    val page = AppHost.opened(browser)
    assertEquals(HybridWebActivity::class.java, page.javaClass)
    assertEquals("quadato://page/desk/briefing", page.intent.getStringExtra("url"))
  }

  /** A JS call reaches the bridge provider registered for its API, and the answer goes back to the page. */
  @Test
  fun aJsCallReachesItsBridgeProvider() {
    val (browser, web) = browser()
    val bridge = shadowOf(web).getJavascriptInterface("QuickHybridJs")
    bridge.javaClass.getMethod("callNative", String::class.java, String::class.java, String::class.java, String::class.java)
      .apply { isAccessible = true }
      .invoke(bridge, "control", "setTitle", "7", """{"title":"办事指南首页"}""")
    AppHost.idle()
    assertTrue(AppHost.visibleTexts(browser).toString(), "办事指南首页" in AppHost.visibleTexts(browser))
    val answer = shadowOf(web).lastEvaluatedJavascript
    assertTrue(answer, answer.contains("\"responseId\":\"7\"") && answer.contains("\"code\":1"))
  }
}
