package com.evtania.app

import android.Manifest
import android.content.Intent
import android.net.Uri
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.pdf.viewer.RhPDFViewerActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Job 1: a PDF opened through the SDK's deep link, rhmo://open.oav.app, as a web page or another app opens it. */
@RunWith(AppTestRunner::class)
class PdfDocumentTest {

  @Test
  fun `a PDF opened from the deep link shows in the PDF viewer, counted as an evaluation round`() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val file = File(app.cacheDir, "合同.pdf").apply { writeText(MINIMAL_PDF) }
    val args = JSONObject().put("invoke", "openPDFFromDiskInternal").put("body", JSONObject()
      .put("fileName", "合同.pdf").put("fileType", "pdf").put("localFilePath", file.path).put("config", JSONObject()))
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("rhmo://open.oav.app?args=" + Uri.encode(args.toString())))
    val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
    link.setClassName(target.packageName, target.name)

    val viewer = AppHost.opened(AppHost.start(link))

    assertTrue(viewer.javaClass.name, viewer is RhPDFViewerActivity)
    // the licence check on opening: no licence, so the evaluation rounds are counted
    assertEquals(1, app.getSharedPreferences("LicenseCheckData", 0).getInt("round", 0))
  }

  private companion object {
    const val MINIMAL_PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
      "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
  }
}
