package cn.quadato.igs.module.document

import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import cn.quadato.handwriting.views.HandwritingView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.doc
import cn.quadato.igs.module.document.DocumentScreens.open
import cn.quadato.igs.module.document.DocumentScreens.returnTo
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.stored
import cn.quadato.igs.module.document.DocumentScreens.tap
import cn.quadato.igs.module.document.signing.DocSigningActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Hand-signing on paper: on a tablet, a document whose process signs on the device is approved with a drawn signature. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp-large-xhdpi")
class DocumentSigningTest {
  @Before fun freshBackend() = DocSignScreens.freshBackend()

  /** The paper page (a web page; the test answers for its script) asks the app for the signing pad on 同意. */
  private fun page(web: WebView, method: String, params: String) {
    val bridge = shadowOf(web).getJavascriptInterface("QuickHybridJs")
    bridge.javaClass.getMethod("callNative", String::class.java, String::class.java, String::class.java, String::class.java)
      .apply { isAccessible = true }
      .invoke(bridge, "document", method, "1", params)
    AppHost.idle()
  }

  /** One stroke of the stylus across [view] through [points]. */
  private fun stroke(view: View, vararg points: Pair<Float, Float>) {
    val start = android.os.SystemClock.uptimeMillis()
    points.forEachIndexed { i, (x, y) ->
      val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
      val pointer = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_STYLUS }
      val at = MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f }
      val event = MotionEvent.obtain(start, start + i * 16L, action, 1, arrayOf(pointer), arrayOf(at), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_STYLUS, 0)
      view.dispatchTouchEvent(event)
      event.recycle()
    }
    AppHost.idle()
  }

  /**
   * 同意 has the page start the pad; the strokes drawn there are saved for the page, 提交 uploads the
   * signature, and the approval moves the document on carrying the uploaded signature's link.
   */
  @Test
  fun aDrawnSignatureIsUploadedWithTheApproval() {
    DocSignScreens.setField("o1", "flowConfig", """{"opinionSign":1,"isReturn":1}""")
    val detail = open(open(DocumentScreens.home(), "拟制"), "关于印发机关节能工作方案的通知")
    val agree = shown(detail, "同意")
    AppHost.idle(5000) { AppHost.views(detail, WebView::class.java).isNotEmpty() }
    val web = AppHost.views(detail, WebView::class.java).firstOrNull() ?: throw AssertionError("no paper page; the screen shows ${AppHost.visibleTexts(detail)}")
    tap(agree)
    AppHost.idle(5000) { shadowOf(web).lastEvaluatedJavascript.orEmpty().contains("vm.startSign") }
    page(web, "startSign", "{}")
    val pad = AppHost.opened(detail) as DocSigningActivity
    val done = pad.findViewById<View>(R.id.document_btn_doc_signing_preview)
    assertTrue("nothing drawn yet", !done.isEnabled)
    stroke(pad.findViewById<HandwritingView>(R.id.document_writing_view_doc_signing), 60f to 80f, 140f to 120f, 260f to 70f)
    assertTrue("the stroke was not taken", done.isEnabled && pad.findViewById<View>(R.id.document_iv_doc_signing_undo).isEnabled)
    tap(done)
    returnTo(detail, pad)
    // The signature goes to the page, which places it; the paper actions replace the footer.
    assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.startsWith("javascript:vm.onSign") && "png;base64,iVBOR" in shadowOf(web).lastEvaluatedJavascript)
    tap(shown(detail, "提交"))
    AppHost.idle(10_000) { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    AppHost.follow(detail)
    stored { doc("o1").node == 2 }
    val upload = backend.FileRoutes.files.values.last()
    assertEquals("signatures.png", upload.name)
    assertArrayEquals(pad.cacheDir.resolve("signatures.png").readBytes(), upload.bytes)
    assertEquals(upload.id, doc("o1").history.last().commentLink.substringAfter("id="))
  }
}
