package com.evtania.app

import androidx.test.platform.app.InstrumentationRegistry
import backend.FileRoutes
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.exceptions.LicenseNotFoundException
import com.evtania.app.ofd.IOfdFileConverter
import com.evtania.app.ofd.params.OfdReaderProperties
import com.evtania.app.ofd.viewer.OfdDocumentViewerActivity
import com.evtania.app.pdf.viewer.RhPDFViewerActivity
import com.evtania.app.support.CustomFields
import com.evtania.app.support.Params
import com.evtania.app.utils.IOUtils
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import com.evtania.app.pdf.viewer.page.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.CacheRequest
import java.net.CacheResponse
import java.net.ResponseCache
import java.net.URI
import java.net.URLConnection
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Job 2: a caller opens an OFD file through the SDK it started; the licence is refused, the OFD viewer opens and converts. */
@RunWith(AppTestRunner::class)
class OfdDocumentTest {

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the PDF viewer's page is drawn
  fun `an OFD file opened through the SDK is converted with the fonts of its resource server though the licence is refused, and so is it when opened again with the fonts on the device, and so are an OFD whose font is not embedded, one with no fonts, one of one page and one at an address`() {
    backend.Backend.start() // the backend replacement, which plays the SDK's font server
    val started = SdkCaller.start()
    started.sdk.withHttpHeaders(CustomFields.create(arrayOf(arrayOf("Authorization", "Bearer t1"))))
    assertEquals(6, started.errorCode)
    assertTrue(started.caught is LicenseNotFoundException)
    val file = invoice(File(started.caller.filesDir, "发票.ofd"))
    // the first open fetches the font; the second finds it on the device; the PDF viewer gets the caller's headers
    repeat(2) {
      val pdf = convert(started, file, 3)
      assertEquals("Bearer t1", pdf.intent.getParcelableExtra<CustomFields>("CustomHeaders")?.getFieldByKey("Authorization")?.value)
    }

    // The SDK starts once in a process: the two OFDs that follow are opened by the same caller.
    // A font that the OFD names without a FontFile (not embedded) is fetched from the font server and converted with.
    convert(started, invoice(File(started.caller.filesDir, "公函.ofd"), embedded = false), 3)
    // An OFD with no public resources has no fonts at all, as a scanned document.
    convert(started, invoice(File(started.caller.filesDir, "扫描件.ofd"), fonts = false), 3)
    // An OFD of one page opens on it, (1/1).
    convert(started, invoice(File(started.caller.filesDir, "通知.ofd"), pages = 1), 1)

    // An OFD at an address (a file of the backend's store) is fetched with the caller's header, and converted where it was fetched to.
    val url = "https://portal.example/api/blade-resource/oss-resource/get-file?id=f-ofd"
    FileRoutes.files["f-ofd"] = FileRoutes.StoredFile("f-ofd", "公函.ofd", invoice(File(started.caller.cacheDir, "公函.ofd")).readBytes(), "")
    val sent = requestHeaders()
    try {
      val params = Params(Params.SourceType.REMOTE).apply { documentRemoteAddress = url; documentTitle = "公函"; rawFileType = Params.RawFileType.OFD }
      convert(started, params, File(IOUtils.getRoamingDirectory(), "公函.ofd"), 3)
      assertEquals(listOf("Bearer t1"), sent[URI(url)]?.get("Authorization"))
    } finally {
      ResponseCache.setDefault(null)
    }
  }

  /** Sees the headers of each request that the JDK's HTTP client sends, by address, until the ResponseCache is set back. */
  private fun requestHeaders(): Map<URI, Map<String, List<String>>> = ConcurrentHashMap<URI, Map<String, List<String>>>().also { sent ->
    ResponseCache.setDefault(object : ResponseCache() {
      override fun get(uri: URI, method: String, headers: Map<String, List<String>>): CacheResponse? = null.also { sent[uri] = headers }
      override fun put(uri: URI, connection: URLConnection): CacheRequest? = null
    })
  }

  /**
   * Opens [file] through the SDK behind the refused licence, with the backend's font server; checks that the viewer shows 完成 with
   * every page converted, and returns the PDF viewer it hands the PDF to.
   */
  private fun convert(started: SdkCaller.Started, file: File, pages: Int): Activity =
    convert(started, Params(Params.SourceType.LOCAL).apply { documentLocalAddress = file.path; documentTitle = file.name }, file, pages)

  /** Opens [params], local or at an address; [file] is the OFD that the converter reads. */
  private fun convert(started: SdkCaller.Started, params: Params, file: File, pages: Int): Activity {
    // The converter Service the viewer binds (its own process on a device) is created and bound by the system, with the viewer's intent.
    System.setProperty("robolectric.bindRealServices", "true")
    try {
      val properties = OfdReaderProperties().apply { resourceServer = "https://open.docs.example" }
      if (params.documentRemoteAddress == null) started.sdk.openLocalOfdDocument(params, properties) else started.sdk.openServerOfdDocument(params, properties)
      // the OFD viewer alone: its conversion may end (and start the PDF viewer) while it is started, which pdfViewer opens
      val app = shadowOf(RuntimeEnvironment.getApplication())
      AppHost.idle(5_000) { app.peekNextStartedActivity() != null }
      val viewer = AppHost.start(app.nextStartedActivity)
      AppHost.idle(10_000) { "完成" in AppHost.visibleTexts(viewer) }
      assertTrue(viewer.javaClass.name, viewer is OfdDocumentViewerActivity)
      assertEquals("打开板式文档", viewer.title)
      assertTrue(AppHost.visibleTexts(viewer).toString(), "完成" in AppHost.visibleTexts(viewer))
      // every page of the OFD was drawn into the PDF the converter names
      val converter = ReflectionHelpers.getField<IOfdFileConverter>(viewer, "converter")
      assertEquals(pages, converter.totalSegments)
      assertEquals(pages, converter.completion)
      assertEquals(File(file.parentFile, file.nameWithoutExtension + ".pdf").path, converter.result)
      val pdf = pdfViewer(viewer, params.documentTitle, pages)
      // the viewer has ended, which unbinds the converter (its process ends)
      InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(viewer)
      AppHost.idle()
      return pdf
    } finally {
      System.clearProperty("robolectric.bindRealServices")
    }
  }

  /** After 完成 the OFD viewer has ended and handed the converted PDF to the SDK's PDF viewer, which shows the first of its [pages]. */
  private fun pdfViewer(viewer: Activity, title: String, pages: Int): Activity {
    val pdf = AppHost.opened(viewer)
    AppHost.idle(5_000) { pdf.title == "$title (1/$pages)" }
    assertTrue(pdf.javaClass.name, pdf is RhPDFViewerActivity)
    assertEquals("$title (1/$pages)", pdf.title)
    assertTrue(viewer.isFinishing)
    // its first page is drawn: the renderer's blank white page fills the middle of the reader
    val reader = AppHost.views(pdf, PDFView::class.java).single()
    val at = IntArray(2).also { reader.getLocationInWindow(it) }
    fun middle(frame: Bitmap) = frame.getPixel(at[0] + reader.width / 2, at[1] + reader.height / 2)
    assertEquals(Color.WHITE, middle(AppHost.frames(pdf) { middle(it) == Color.WHITE }))
    return pdf
  }

  /**
   * An OFD invoice of three (or [pages]) A5 pages, each a line of text in the font SimSun, which its public resources hold (a copy of a font this
   * machine has). As most OFD files, its pages take their size from CommonData's PageArea, and DeltaX writes repeated offsets as "g n d".
   * With [embedded] false the font names no FontFile (the font server has to send it); with [fonts] false there are no public
   * resources and the pages hold no text, as a scanned document.
   */
  private fun invoice(file: File, embedded: Boolean = true, fonts: Boolean = true, pages: Int = 3): File = file.also {
    val ns = "xmlns:ofd=\"http://www.ofdspec.org/2016\""
    ZipOutputStream(it.outputStream()).use { zip ->
      fun put(name: String, bytes: ByteArray) { zip.putNextEntry(ZipEntry(name)); zip.write(bytes); zip.closeEntry() }
      put("OFD.xml", "<ofd:OFD $ns DocType=\"OFD\" Version=\"1.0\"><ofd:DocBody><ofd:DocRoot>Doc_0/Document.xml</ofd:DocRoot></ofd:DocBody></ofd:OFD>".toByteArray())
      put("Doc_0/Document.xml", ("<ofd:Document $ns><ofd:CommonData><ofd:MaxUnitID>9</ofd:MaxUnitID><ofd:PageArea><ofd:PhysicalBox>0 0 148 210</ofd:PhysicalBox></ofd:PageArea>" +
        (if (fonts) "<ofd:PublicRes>PublicRes.xml</ofd:PublicRes>" else "") + "</ofd:CommonData><ofd:Pages>" + (0 until pages).joinToString("") { "<ofd:Page ID=\"${it + 1}\" BaseLoc=\"Pages/Page_$it/Content.xml\"/>" } +
        "</ofd:Pages></ofd:Document>").toByteArray())
      if (fonts) put("Doc_0/PublicRes.xml", ("<ofd:Res $ns BaseLoc=\"Res\"><ofd:Fonts><ofd:Font ID=\"3\" FontName=\"SimSun\" FamilyName=\"${if (embedded) "SimSun" else "KaiTi"}\">" +
        (if (embedded) "<ofd:FontFile>font_3.ttf</ofd:FontFile>" else "") + "</ofd:Font></ofd:Fonts></ofd:Res>").toByteArray())
      if (fonts && embedded) put("Doc_0/Res/font_3.ttf", File("/usr/share/fonts").walk().first { f -> f.extension == "ttf" }.readBytes())
      for (page in 0 until pages) {
        put("Doc_0/Pages/Page_$page/Content.xml", ("<ofd:Page $ns><ofd:Content><ofd:Layer ID=\"${4 + page}\">" +
          (if (fonts) "<ofd:TextObject ID=\"${7 + page}\" Boundary=\"20 20 100 10\" Font=\"3\" Size=\"5\"><ofd:TextCode X=\"0\" Y=\"5\" DeltaX=\"g 5 3\">Page ${page + 1}</ofd:TextCode></ofd:TextObject>" else "") +
          "</ofd:Layer></ofd:Content></ofd:Page>").toByteArray())
      }
    }
  }
}
