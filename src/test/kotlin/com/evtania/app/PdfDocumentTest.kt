package com.evtania.app

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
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
import java.io.File

/** Job 1: a PDF opened through the SDK's deep link, rhmo://open.oav.app, as a web page or another app opens it, and paged through. */
@RunWith(AppTestRunner::class)
class PdfDocumentTest {

  @Test
  fun `a PDF opened from the deep link shows in the PDF viewer, counted as an evaluation round, and its thumbnails turn the page`() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // The writer Service the reader binds once the document is loaded, bound as the system would.
    val bind = Intent("com.evtania.app.office.PDF_SERVICE").setPackage(app.packageName)
    val writer = Robolectric.setupService(PDFFileWriter::class.java)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
      ComponentName(app, PDFFileWriter::class.java), writer.onBind(bind))
    val file = File(app.cacheDir, "合同.pdf").apply { writeText(TWO_PAGE_PDF) }
    val args = JSONObject().put("invoke", "openPDFFromDiskInternal").put("body", JSONObject()
      .put("fileName", "合同.pdf").put("fileType", "pdf").put("localFilePath", file.path).put("config", JSONObject()))
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("rhmo://open.oav.app?args=" + Uri.encode(args.toString())))
    val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
    link.setClassName(target.packageName, target.name)

    val viewer = AppHost.opened(AppHost.start(link))
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/2)" }

    assertTrue(viewer.javaClass.name, viewer is RhPDFViewerActivity)
    assertEquals("合同.pdf (1/2)", viewer.title)
    // the licence check on opening: no licence, so the evaluation rounds are counted
    assertEquals(1, app.getSharedPreferences("LicenseCheckData", 0).getInt("round", 0))

    viewer.findViewById<View>(R.id.mosdk_more_action_view).performClick()
    AppHost.idle()
    AppHost.tap(viewer, "缩略图")
    AppHost.tap(viewer, "2")

    assertEquals("合同.pdf (2/2)", viewer.title)
  }

  private companion object {
    const val TWO_PAGE_PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n" +
      "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n4 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n" +
      "trailer<</Root 1 0 R>>\n%%EOF\n"
  }
}
