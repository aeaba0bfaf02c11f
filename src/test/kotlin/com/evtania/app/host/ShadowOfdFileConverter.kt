// Host stand-in for the signing library's OFD-to-PDF writer (docsign_sdk, built for Android devices and
// not rebuilt), the natives of OfdFileConverterDeprecated: its document contexts are ready; each page begun
// is a page of its size in the PDF it saves (with PDFBox), its paths, text and images are not drawn.
package com.evtania.app.host

import com.evtania.app.ofd.OfdFileConverterDeprecated
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowService
import java.util.TreeMap

@Implements(value = OfdFileConverterDeprecated::class, isInAndroidSdk = false)
class ShadowOfdFileConverter : ShadowService() {
  private var output: String? = null
  private val pages = TreeMap<Int, PDRectangle>()

  @Implementation protected fun isDocumentReadyInternal(): Boolean = true
  @Implementation protected fun isSubContextReadyInternal(batchIndex: Int): Boolean = true
  @Implementation protected fun createContextInternal(outputFileName: String, signature: String?): Long { output = outputFileName; return 1L }

  @Implementation
  protected fun beginPageContextInternal(batchIndex: Int, docContextPtr: Long, pageIndex: Int, width: Double, height: Double) {
    synchronized(pages) { pages[pageIndex] = PDRectangle(width.toFloat(), height.toFloat()) }
  }

  @Implementation protected fun saveInternal() = PDDocument().use { pdf -> pages.values.forEach { pdf.addPage(PDPage(it)) }; pdf.save(output) }
}
