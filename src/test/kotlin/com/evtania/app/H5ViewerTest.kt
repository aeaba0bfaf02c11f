package com.evtania.app

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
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
import com.evtania.app.pdf.writer.PDFFileWriter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // The PDF writer Service the reader binds (its own process on a device), bound as the system would.
    val bind = Intent("com.evtania.app.office.PDF_SERVICE").setPackage(app.packageName)
    val writer = Robolectric.setupService(PDFFileWriter::class.java)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
      ComponentName(app, PDFFileWriter::class.java), writer.onBind(bind))
    val file = File(app.cacheDir, "合同.pdf").apply { writeText(MINIMAL_PDF) }
    val args = JSONObject().put("invoke", "openPDFFromDiskInternal").put("body", JSONObject()
      .put("fileName", "合同.pdf").put("fileType", "pdf").put("localFilePath", file.path).put("config", JSONObject()))
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("rhmo://open.oav.app?args=" + Uri.encode(args.toString())))
    val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
    link.setClassName(target.packageName, target.name)
    val pdfViewer = AppHost.opened(AppHost.start(link))
    assertTrue(pdfViewer.javaClass.name, pdfViewer is RhPDFViewerActivity)
    val events = mutableListOf<Intent>()
    LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) { events += intent }
    }, IntentFilter(RhPDFEvents.buildInternalEventName("all")))

    pdfViewer.findViewById<View>(R.id.mosdk_search_action_view).performClick()
    val viewer = AppHost.opened(pdfViewer)

    assertTrue(viewer.javaClass.name, viewer is H5DocumentViewer)
    val opened = events.first { it.getStringExtra("EventName") == "InternalEvent.PDFOnOpenEvent" }
    assertEquals(file.path, opened.getBundleExtra("EventData")!!.getString("DocumentFile"))
    // The page of config.xml is loaded, and its request for file_content.pdf is answered with the document.
    val page = viewer.findViewById<WebView>(100)
    assertEquals("https://localhost/index.html", shadowOf(page).lastLoadedUrl)
    val served = shadowOf(page).webViewClient.shouldInterceptRequest(page, get("https://localhost/file_content.pdf"))
    assertEquals(MINIMAL_PDF, served!!.data.readBytes().decodeToString())
  }

  private fun get(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = false
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
  }

  private companion object {
    const val MINIMAL_PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
      "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
  }
}
