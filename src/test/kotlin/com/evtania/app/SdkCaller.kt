// A calling app's screen that starts the document SDK through its entry point, DocumentsLibrary, as
// the SDK's callers do: a new SDK instance for the screen, initialised with the app's serial numbers.
package com.evtania.app

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import cn.quadato.igs.host.AppHost
import com.evtania.app.support.DocumentsCompatAgent
import com.evtania.app.support.DocumentsLibrary
import com.evtania.app.pdf.writer.PDFFileWriter
import com.evtania.app.support.appcompat.Product
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.concurrent.atomic.AtomicReference

object SdkCaller {
  /** The outcome the SDK reports to its caller once its initialisation has run. */
  class Started(val caller: Activity, val sdk: DocumentsCompatAgent, val errorCode: Int, val caught: Throwable?)

  /** Opens a caller's screen (the SDK's screens need the file permissions) and starts the SDK from it. */
  fun start(): Started {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // a device's shared storage, where the SDK keeps its files
    grantPermissions()
    val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val outcome = AtomicReference<Pair<Int, Throwable?>>()
    val library = DocumentsLibrary.getInstance()
    library.addLibraryInitializationCallback { code, caught -> outcome.set(code to caught) }
    val sdk = library.newSDKInstance(caller).initialize(Product.OFFICE_ENT, "WPS-SERIAL-0001", "PDF-SERIAL-0001")
    AppHost.idle(5_000) { outcome.get() != null }
    val (code, caught) = outcome.get() ?: throw AssertionError("the SDK reported no initialisation")
    return Started(caller, sdk, code, caught)
  }

  /** A two-page PDF (blank pages of 200 by 200 points). */
  const val TWO_PAGE_PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n" +
    "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n4 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n" +
    "trailer<</Root 1 0 R>>\n%%EOF\n"

  /** Opens the PDF [file] through the SDK's deep link, rhmo://open.oav.app, as a web page or another app does, with the options [config]; returns the screen it opens. */
  fun openPdfLink(file: File, config: JSONObject = JSONObject()): Activity {
    val app = RuntimeEnvironment.getApplication()
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    grantPermissions()
    // The writer Service the reader binds once the document is loaded (its own process on a device), bound as the system would.
    val bind = Intent("com.evtania.app.office.PDF_SERVICE").setPackage(app.packageName)
    val writer = Robolectric.setupService(PDFFileWriter::class.java)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
      ComponentName(app, PDFFileWriter::class.java), writer.onBind(bind))
    val args = JSONObject().put("invoke", "openPDFFromDiskInternal").put("body", JSONObject()
      .put("fileName", file.name).put("fileType", "pdf").put("localFilePath", file.path).put("config", config))
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("rhmo://open.oav.app?args=" + Uri.encode(args.toString())))
    val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
    link.setClassName(target.packageName, target.name)
    return AppHost.opened(AppHost.start(link))
  }

  /** The permissions the SDK's screens ask for, granted by the user. */
  private fun grantPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
    Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE,
    Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
