package com.evtania.app

import android.app.Activity
import android.view.View
import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.pdf.viewer.RhPDFViewerActivity
import com.evtania.app.pdf.viewer.component.SearchView
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Job 1: a PDF opened through the SDK's deep link, rhmo://open.oav.app, as a web page or another app opens it, and paged through. */
@RunWith(AppTestRunner::class)
class PdfDocumentTest {
  private val app get() = RuntimeEnvironment.getApplication()

  @Test
  fun `a PDF opened from the deep link shows in the PDF viewer, counted as an evaluation round, and its thumbnails turn the page`() {
    val file = File(app.cacheDir, "合同.pdf").apply { writeText(SdkCaller.TWO_PAGE_PDF) }

    val viewer = SdkCaller.openPdfLink(file)
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/2)" }

    assertTrue(viewer.javaClass.name, viewer is RhPDFViewerActivity)
    assertEquals("合同.pdf (1/2)", viewer.title)
    // the licence check on opening: no licence, so the evaluation rounds are counted
    assertEquals(1, app.getSharedPreferences("LicenseCheckData", 0).getInt("round", 0))

    menu(viewer, "缩略图")
    AppHost.idle(5_000) { "2" in AppHost.visibleTexts(viewer) } // the thumbnails are drawn
    AppHost.tap(viewer, "2")
    AppHost.idle(5_000) { viewer.title == "合同.pdf (2/2)" }

    assertEquals("合同.pdf (2/2)", viewer.title)
  }

  @Test
  fun `the outline lists the PDF's entries and turns to the page of the one tapped`() {
    val viewer = SdkCaller.openPdfLink(contract())
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/3)" }

    menu(viewer, "目录")
    AppHost.idle(2_000) { "Terms" in AppHost.visibleTexts(viewer) }

    assertTrue(AppHost.visibleTexts(viewer).toString(), AppHost.visibleTexts(viewer).containsAll(listOf("Cover", "Terms", "Signatures")))
    AppHost.tap(viewer, "Terms")
    AppHost.idle(5_000) { viewer.title == "合同.pdf (2/3)" }
    assertEquals("合同.pdf (2/3)", viewer.title)
  }

  @Test
  fun `a search enabled by the caller finds a word on the PDF's second page`() {
    SearchView.enabled = true // the caller turns the search on before opening, as it does the viewer's search action
    val viewer = SdkCaller.openPdfLink(contract())
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/3)" }

    menu(viewer, "搜索") // the viewer reloads the document laid out for searching, and reads its pages' text
    val query = viewer.findViewById<EditText>(R.id.search_query_input)
    AppHost.idle(5_000) { query.isShown }
    query.setText("payment")
    viewer.findViewById<View>(R.id.search_content_action).performClick()
    AppHost.idle()

    // two matches: the cover's and the terms'; the next match is on page 2
    assertTrue(AppHost.visibleTexts(viewer).toString(), "下一个" in AppHost.visibleTexts(viewer))
    viewer.findViewById<View>(R.id.search_next_action).performClick()
    AppHost.idle(5_000) { viewer.title == "合同.pdf (2/3)" }
    assertEquals("合同.pdf (2/3)", viewer.title)
    SearchView.enabled = false
  }

  /** Opens the viewer's options menu and taps its item [item]. */
  private fun menu(viewer: Activity, item: String) {
    viewer.findViewById<View>(R.id.mosdk_more_action_view).performClick()
    AppHost.idle(2_000) { item in AppHost.visibleTexts(viewer) }
    AppHost.tap(viewer, item)
  }

  /** A three-page contract (200 by 200 points): each page's title is an outline entry, and its text is set in Helvetica. */
  private fun contract(): File = File(app.cacheDir, "合同.pdf").also { file ->
    PDDocument().use { pdf ->
      pdf.documentCatalog.documentOutline = PDDocumentOutline()
      for ((title, text) in listOf("Cover" to "Cover: payment terms inside", "Terms" to "Terms of payment", "Signatures" to "Signed by both")) {
        val page = PDPage(PDRectangle(200f, 200f)).also { pdf.addPage(it) }
        PDPageContentStream(pdf, page).use {
          it.beginText(); it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 12f); it.newLineAtOffset(20f, 150f); it.showText(text); it.endText()
        }
        pdf.documentCatalog.documentOutline.addLast(PDOutlineItem().apply { this.title = title; destination = PDPageFitDestination().apply { setPage(page) } })
      }
      pdf.save(file)
    }
  }
}
