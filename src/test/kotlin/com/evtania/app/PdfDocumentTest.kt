package com.evtania.app

import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.pdf.viewer.RhPDFViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Job 1: a PDF opened through the SDK's deep link, rhmo://open.oav.app, as a web page or another app opens it, and paged through. */
@RunWith(AppTestRunner::class)
class PdfDocumentTest {

  @Test
  fun `a PDF opened from the deep link shows in the PDF viewer, counted as an evaluation round, and its thumbnails turn the page`() {
    val app = RuntimeEnvironment.getApplication()
    val file = File(app.cacheDir, "合同.pdf").apply { writeText(SdkCaller.TWO_PAGE_PDF) }

    val viewer = SdkCaller.openPdfLink(file)
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/2)" }

    assertTrue(viewer.javaClass.name, viewer is RhPDFViewerActivity)
    assertEquals("合同.pdf (1/2)", viewer.title)
    // the licence check on opening: no licence, so the evaluation rounds are counted
    assertEquals(1, app.getSharedPreferences("LicenseCheckData", 0).getInt("round", 0))

    viewer.findViewById<View>(R.id.mosdk_more_action_view).performClick()
    AppHost.idle(2_000) { "缩略图" in AppHost.visibleTexts(viewer) }
    AppHost.tap(viewer, "缩略图")
    AppHost.idle(5_000) { "2" in AppHost.visibleTexts(viewer) } // the thumbnails are drawn
    AppHost.tap(viewer, "2")
    AppHost.idle(5_000) { viewer.title == "合同.pdf (2/2)" }

    assertEquals("合同.pdf (2/2)", viewer.title)
  }
}
