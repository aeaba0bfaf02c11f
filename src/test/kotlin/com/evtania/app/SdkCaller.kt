// A calling app's screen that starts the document SDK through its entry point, DocumentsLibrary, as
// the SDK's callers do: a new SDK instance for the screen, initialised with the app's serial numbers.
package com.evtania.app

import android.Manifest
import android.app.Activity
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import cn.quadato.igs.host.AppHost
import com.evtania.app.support.DocumentsCompatAgent
import com.evtania.app.support.DocumentsLibrary
import com.evtania.app.support.appcompat.Product
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.util.concurrent.atomic.AtomicReference

object SdkCaller {
  /** The outcome the SDK reports to its caller once its initialisation has run. */
  class Started(val caller: Activity, val sdk: DocumentsCompatAgent, val errorCode: Int, val caught: Throwable?)

  /** Opens a caller's screen (the SDK's screens need the file permissions) and starts the SDK from it. */
  fun start(): Started {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // a device's shared storage, where the SDK keeps its files
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
      Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE,
      Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val outcome = AtomicReference<Pair<Int, Throwable?>>()
    val library = DocumentsLibrary.getInstance()
    library.addLibraryInitializationCallback { code, caught -> outcome.set(code to caught) }
    val sdk = library.newSDKInstance(caller).initialize(Product.OFFICE_ENT, "WPS-SERIAL-0001", "PDF-SERIAL-0001")
    AppHost.idle(5_000) { outcome.get() != null }
    val (code, caught) = outcome.get() ?: throw AssertionError("the SDK reported no initialisation")
    return Started(caller, sdk, code, caught)
  }
}
