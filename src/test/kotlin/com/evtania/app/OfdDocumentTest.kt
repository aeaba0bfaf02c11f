package com.evtania.app

import android.content.ComponentName
import android.content.Intent
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.exceptions.LicenseNotFoundException
import com.evtania.app.ofd.OfdFileConverterDeprecated
import com.evtania.app.ofd.params.OfdReaderProperties
import com.evtania.app.ofd.viewer.OfdDocumentViewerActivity
import com.evtania.app.support.Params
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 2: a caller opens an OFD file through the SDK it started; the licence is refused, the OFD viewer opens and converts. */
@RunWith(AppTestRunner::class)
class OfdDocumentTest {

  @Test
  fun `an OFD file opened through the SDK opens the OFD viewer though the licence is refused`() {
    val started = SdkCaller.start()
    val app = RuntimeEnvironment.getApplication()
    // The converter Service the viewer binds (its own process on a device), bound as the system would.
    val bind = Intent("com.evtania.app.office.OFD_SERVICE").setPackage(app.packageName)
    val converter = Robolectric.setupService(OfdFileConverterDeprecated::class.java)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
      ComponentName(app, OfdFileConverterDeprecated::class.java), converter.onBind(bind))
    assertEquals(6, started.errorCode)
    assertTrue(started.caught is LicenseNotFoundException)
    val file = File(started.caller.cacheDir, "发票.ofd").apply { writeBytes(byteArrayOf(0x50, 0x4b, 0x05, 0x06) + ByteArray(18)) }
    val params = Params(Params.SourceType.LOCAL)
    params.setDocumentLocalAddress(file.path)
    params.setDocumentTitle("发票.ofd")

    started.sdk.openLocalOfdDocument(params, OfdReaderProperties())
    val viewer = AppHost.opened(started.caller)

    assertTrue(viewer.javaClass.name, viewer is OfdDocumentViewerActivity)
    assertEquals("打开板式文档", viewer.title)
    // the converter has no font server to fetch the default font from on a fresh install
    AppHost.idle(5_000) { ShadowToast.getTextOfLatestToast() == "下载字体失败" } // not any earlier toast
    assertEquals("下载字体失败", ShadowToast.getTextOfLatestToast())
  }
}
