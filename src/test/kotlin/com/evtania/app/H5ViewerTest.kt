/*
 * Writes a two-page PDF to the cache, opens it in the SDK's PDF viewer with the search action
 * shown, taps that action and expects the H5 document viewer to start. A local broadcast receiver
 * records the viewer's internal events, so the open event can be checked for the document's path.
 * The test then checks the page URL loaded in the viewer's WebView. It also passes a hand-built
 * GET for file_content.pdf to that WebView's client, to see the document's bytes served back.
 */
package com.evtania.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.host.ShadowServiceWorkerController
import com.evtania.app.h5viewer.H5DocumentViewer
import com.evtania.app.pdf.viewer.RhPDFEvents
import com.evtania.app.pdf.viewer.RhPDFViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Job 5: the PDF viewer's search action opens its document in the H5 viewer (Cordova), which serves it to its page. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class H5ViewerTest {

  @Test
  fun `the PDF viewer's search action shows its document in the H5 viewer`() {
    val app = RuntimeEnvironment.getApplication()
    val file = File(app.cacheDir, "合同.pdf").apply { writeText(SdkCaller.TWO_PAGE_PDF) }
    RhPDFViewerActivity.searchEnabled = true // the caller shows the viewer's search action
    val pdfViewer = SdkCaller.openPdfLink(file)
    assertTrue(pdfViewer.javaClass.name, pdfViewer is RhPDFViewerActivity)
    val events = mutableListOf<Intent>()
    // Registered before the tap, so events sent while the H5 viewer opens are caught. The action
    // name is built by the SDK from "all".
    LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) { events += intent }
    }, IntentFilter(RhPDFEvents.buildInternalEventName("all")))

    val search = pdfViewer.findViewById<View>(R.id.mosdk_search_action_view)
    AppHost.idle(5_000) { search.isShown } // the viewer's tools show once the document is ready
    search.performClick()
    val viewer = AppHost.opened(pdfViewer)

    assertTrue(viewer.javaClass.name, viewer is H5DocumentViewer)
    // first throws if no PDFOnOpenEvent was broadcast, which fails the test.
    val opened = events.first { it.getStringExtra("EventName") == "InternalEvent.PDFOnOpenEvent" }
    assertEquals(file.path, opened.getBundleExtra("EventData")!!.getString("DocumentFile"))
    // The page of config.xml is loaded, and its request for file_content.pdf is answered with the document.
    val page = viewer.findViewById<WebView>(100)
    assertEquals("https://localhost/index.html", shadowOf(page).lastLoadedUrl)
    val served = shadowOf(page).webViewClient.shouldInterceptRequest(page, get("https://localhost/file_content.pdf"))
    // The served stream is read whole and decoded as UTF-8, which matches because the test wrote
    // the PDF as text.
    assertEquals(SdkCaller.TWO_PAGE_PDF, served!!.data.readBytes().decodeToString())
  }

  /**
   * Builds a GET sub-resource request with no headers, gesture or redirect, enough to hand
   * shouldInterceptRequest a URL.
   */
  private fun get(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = false
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
  }
}
