// Host stand-in for the signing library's document writer (docsign_sdk, built for Android devices and
// not rebuilt), the natives of DocsignApi on the save path: it opens a document by its path and writes
// a stamp (the ink the user drew) into a copy of it, handing on to PDFBox.
package com.evtania.app.host

import com.evtania.app.docsign.jni.DocsignApi
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

@Implements(value = DocsignApi::class, isInAndroidSdk = false)
class ShadowDocsignApi {
  private var opened: String? = null

  @Implementation protected fun openPDFDocumentWriterFromFileInternal(path: String, password: String?): Long { opened = path; return 1L }
  @Implementation protected fun isPDFDocumentWriterOpenedInternal(docWriterPtr: Long): Boolean = opened != null
  @Implementation protected fun closePDFDocumentWriterInternal(docWriterPtr: Long) { opened = null }
  @Implementation protected fun isEncryptedPDFDocumentWriterInternal(docWriterPtr: Long): Boolean = false

  /** Draws the stamp's image on the page, [x] and [y] its top left in points from the page's top left, and saves the document as [dstFilePath]. */
  @Implementation
  protected fun createNewStampInternal(docWriterPtr: Long, stampImg: String, stampImgMask: ByteArray?, stampId: String?, stampData: ByteArray?,
                                       fpdfPageIndex: Int, x: Int, y: Int, width: Int, height: Int, dstFilePath: String) {
    Loader.loadPDF(File(opened!!)).use { pdf ->
      val page = pdf.getPage(fpdfPageIndex)
      PDPageContentStream(pdf, page, PDPageContentStream.AppendMode.APPEND, true).use {
        it.drawImage(PDImageXObject.createFromFile(stampImg, pdf), x.toFloat(), page.cropBox.height - y - height, width.toFloat(), height.toFloat())
      }
      pdf.save(dstFilePath)
    }
  }
}
