package com.evtania.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.pdf.params.PDFCommentType
import com.evtania.app.pdf.params.PDFSettings
import com.evtania.app.pdf.viewer.RhPDFReader
import com.evtania.app.pdf.viewer.RhPDFViewerActivity
import com.evtania.app.pdf.viewer.component.SearchView
import com.evtania.app.pdf.writer.PDFFileWriter
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Job 1: a PDF opened through the SDK's deep link, rhmo://open.oav.app, as a web page or another app opens it, and paged through. */
@RunWith(AppTestRunner::class)
class PdfDocumentTest {
  private val app get() = RuntimeEnvironment.getApplication()

  @Test
  fun `a PDF opened from the deep link shows in the PDF viewer, counted as an evaluation round, and its thumbnails turn the page`() {
    val viewer = SdkCaller.openPdfLink(contract())
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/5)" }

    assertTrue(viewer.javaClass.name, viewer is RhPDFViewerActivity)
    assertEquals("合同.pdf (1/5)", viewer.title)
    // the licence check on opening: no licence, so the evaluation rounds are counted
    assertEquals(1, app.getSharedPreferences("LicenseCheckData", 0).getInt("round", 0))

    menu(viewer, "缩略图")
    AppHost.idle(5_000) { "3" in AppHost.visibleTexts(viewer) } // the thumbnails are drawn, two rows of them
    AppHost.tap(viewer, "3")
    AppHost.idle(5_000) { viewer.title == "合同.pdf (3/5)" }

    assertEquals("合同.pdf (3/5)", viewer.title)
  }

  @Test
  fun `the outline lists the PDF's entries and turns to the page of the one tapped`() {
    val viewer = SdkCaller.openPdfLink(contract())
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/5)" }

    menu(viewer, "目录")
    AppHost.idle(2_000) { "Terms" in AppHost.visibleTexts(viewer) }

    assertTrue(AppHost.visibleTexts(viewer).toString(), AppHost.visibleTexts(viewer).containsAll(listOf("Cover", "Terms", "Signatures")))
    AppHost.tap(viewer, "Terms")
    AppHost.idle(5_000) { viewer.title == "合同.pdf (2/5)" }
    assertEquals("合同.pdf (2/5)", viewer.title)
  }

  @Test
  fun `a search enabled by the caller finds a word on the PDF's second page`() {
    SearchView.enabled = true // the caller turns the search on before opening, as it does the viewer's search action
    val viewer = SdkCaller.openPdfLink(contract())
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/5)" }

    menu(viewer, "搜索") // the viewer reloads the document laid out for searching, and reads its pages' text
    val query = viewer.findViewById<EditText>(R.id.search_query_input)
    AppHost.idle(5_000) { query.isShown }
    query.setText("payment")
    viewer.findViewById<View>(R.id.search_content_action).performClick()
    AppHost.idle()

    // two matches: the cover's and the terms'; the next match is on page 2
    assertTrue(AppHost.visibleTexts(viewer).toString(), "下一个" in AppHost.visibleTexts(viewer))
    viewer.findViewById<View>(R.id.search_next_action).performClick()
    AppHost.idle(5_000) { viewer.title == "合同.pdf (2/5)" }
    assertEquals("合同.pdf (2/5)", viewer.title)
    SearchView.enabled = false
  }

  @Test
  fun `a search in a PDF of three pages goes to its one match, on the second page`() {
    SearchView.enabled = true
    val viewer = SdkCaller.openPdfLink(pdf("报告.pdf", listOf("Survey" to "Survey of the harbour", "Works" to "Harbour dredging plan", "Budget" to "Costs")))
    AppHost.idle(5_000) { viewer.title == "报告.pdf (1/3)" }

    menu(viewer, "搜索") // no page above the fourth: the search bar shows once the pages' text is read
    val query = viewer.findViewById<EditText>(R.id.search_query_input)
    AppHost.idle(5_000) { query.isShown }
    assertTrue("the search bar is shown", query.isShown)
    query.setText("dredging")
    viewer.findViewById<View>(R.id.search_content_action).performClick()
    AppHost.idle(5_000) { viewer.title == "报告.pdf (2/3)" }

    assertEquals("报告.pdf (2/3)", viewer.title)
    SearchView.enabled = false
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the ink is drawn into a bitmap
  fun `two ink strokes are saved into a new PDF file, and the viewer says so and leaves annotate mode`() {
    val file = File(app.cacheDir, "合同.pdf").apply { writeText(SdkCaller.TWO_PAGE_PDF) }
    val viewer = SdkCaller.openPdfLink(file)
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/2)" }

    viewer.findViewById<View>(R.id.mosdk_annotation_action_view).performClick()
    AppHost.idle(2_000) { AppHost.views(viewer, View::class.java).any { it.javaClass.simpleName == "StylusView" } }
    stroke(viewer, 100f, 500f, 400f, 600f)
    stroke(viewer, 120f, 700f, 450f, 650f)
    AppHost.tap(viewer, "保存签名")
    runUntil(15_000) { ShadowToast.getTextOfLatestToast() == "文档已保存" }

    assertEquals("文档已保存", ShadowToast.getTextOfLatestToast())
    // the SDK wrote the document with the ink to a new file beside it
    val saved = app.cacheDir.listFiles()!!.single { it.extension == "pdf" && it != file }
    Loader.loadPDF(saved).use { assertEquals(1, it.getPage(0).resources.xObjectNames.count()) }
    assertTrue(viewer.findViewById<View>(R.id.mosdk_annotation_action_view).isShown)
    assertTrue(AppHost.visibleTexts(viewer).toString(), "保存签名" !in AppHost.visibleTexts(viewer))
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  fun `a caller that sets the finger comment type opens the PDF through the SDK, and a finger's ink is saved`() {
    val started = SdkCaller.start()
    val file = File(app.cacheDir, "合同.pdf").apply { writeText(SdkCaller.TWO_PAGE_PDF) }
    val bind = Intent("com.evtania.app.office.PDF_SERVICE").setPackage(app.packageName) // the writer Service, as openPdfLink binds it
    val writer = Robolectric.setupService(PDFFileWriter::class.java)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, PDFFileWriter::class.java), writer.onBind(bind))
    started.sdk.openLocalPDFDocument(file.name, file.path, PDFSettings().apply { commentType = PDFCommentType.USE_FINGER })
    val viewer = AppHost.opened(started.caller)
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/2)" }

    viewer.findViewById<View>(R.id.mosdk_annotation_action_view).performClick()
    AppHost.idle(2_000) { AppHost.views(viewer, View::class.java).any { it.javaClass.simpleName == "StylusView" } }
    stroke(viewer, 100f, 500f, 400f, 600f) // a finger's stroke (the pen type is the stylus's)
    AppHost.tap(viewer, "保存签名")
    runUntil(15_000) { ShadowToast.getTextOfLatestToast() == "文档已保存" }

    assertEquals("文档已保存", ShadowToast.getTextOfLatestToast())
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the watermark is drawn into the frame
  // (JUnit orders the cases by their names' hashes: this one runs after the finger case, whose caller must be the first to initialise the SDK in this sandbox)
  fun `a watermark whose colour is given by the name red is painted red over the page`() {
    val file = File(app.cacheDir, "合同.pdf").apply { writeText(SdkCaller.TWO_PAGE_PDF) }
    val viewer = SdkCaller.openPdfLink(file, JSONObject().put("watermarkText", "内部资料").put("watermarkTextColor", "red"))
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/2)" }

    // red at the watermark's half alpha over the white page
    fun red(frame: Bitmap) = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
      .count { Color.red(it) > 230 && Color.green(it) in 110..150 && Color.blue(it) in 110..150 }
    val frame = AppHost.frames(viewer, 5_000) { red(it) > 20 }
    assertTrue("red pixels: ${red(frame)}", red(frame) > 20)
  }

  @Test
  fun `the viewer's tab bar keeps one header and one pager when the viewer turns to annotating`() {
    val viewer = SdkCaller.openPdfLink(contract())
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/5)" }

    viewer.findViewById<View>(R.id.mosdk_annotation_action_view).performClick()
    AppHost.idle(1_000)

    assertEquals(2, viewer.findViewById<ViewGroup>(R.id.custom_tabs_layout).childCount)
  }

  @Test
  fun `a reader told to show its tab bar, with no tabs given, keeps the bar hidden`() {
    val viewer = SdkCaller.openPdfLink(contract())
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/5)" }

    AppHost.views(viewer, RhPDFReader::class.java).single().showTabNavigation() // as a screen that embeds the reader does
    AppHost.idle(1_000)

    assertFalse(viewer.findViewById<View>(R.id.custom_tabs_layout).isShown)
  }

  @Test
  fun `the page mode menu's night mode item turns the PDF viewer to night mode`() {
    val viewer = SdkCaller.openPdfLink(contract())
    AppHost.idle(5_000) { viewer.title == "合同.pdf (1/5)" }

    menu(viewer, "页面模式")
    pageModes().run { performItemClick(null, (0 until count).single { item(it) == "开启夜间模式" }, 0) }
    AppHost.idle(3_000)
    menu(viewer, "页面模式") // the item now offers to turn night mode off

    assertTrue(pageModes().run { (0 until count).map { item(it) } }.toString(), pageModes().run { (0 until count).any { item(it) == "关闭夜间模式" } })
  }

  /** Runs the main looper with its clock moving on (the viewer polls with delayed posts) until [done], for up to [millis]. */
  private fun runUntil(millis: Long, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
      Thread.sleep(20)
    }
  }

  /** Draws a stroke with a finger from ([x1], [y1]) to ([x2], [y2]), in pixels of the viewer's window. */
  private fun stroke(viewer: Activity, x1: Float, y1: Float, x2: Float, y2: Float) {
    val root = viewer.window.decorView
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int) = root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10, 0))
    touch(MotionEvent.ACTION_DOWN, 0)
    for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
    touch(MotionEvent.ACTION_UP, 10)
    AppHost.idle()
  }

  /** Opens the viewer's options menu and taps its item [item]. */
  private fun menu(viewer: Activity, item: String) {
    viewer.findViewById<View>(R.id.mosdk_more_action_view).performClick()
    AppHost.idle(2_000) { item in AppHost.visibleTexts(viewer) }
    AppHost.tap(viewer, item)
  }

  /** The list of the page mode menu's popup, the topmost shown. */
  private fun pageModes(): ListView {
    fun lists(v: View): List<ListView> = if (v is ListView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
    return AppHost.windows().flatMap { lists(it) }.last()
  }

  private fun ListView.item(position: Int) = (adapter.getItem(position) as MenuItem).title.toString()

  /** A five-page contract. */
  private fun contract(): File = pdf("合同.pdf", listOf("Cover" to "Cover: payment terms inside", "Terms" to "Terms of payment",
    "Signatures" to "Signed by both", "Annex A" to "Schedule", "Annex B" to "Contacts"))

  /** A PDF of [pages] (200 by 200 points), each a title, which is an outline entry, and a text, set in Helvetica. */
  private fun pdf(name: String, pages: List<Pair<String, String>>): File = File(app.cacheDir, name).also { file ->
    PDDocument().use { pdf ->
      pdf.documentCatalog.documentOutline = PDDocumentOutline()
      for ((title, text) in pages) {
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
