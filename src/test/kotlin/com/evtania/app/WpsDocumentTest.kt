package com.evtania.app

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import cn.norvavio.moffice.service.impl.MOfficeService
import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.exceptions.LicenseNotFoundException
import com.evtania.app.support.Params
import com.evtania.app.support.callback.SimpleLifecycleListener
import com.evtania.app.wps.RHOfficeService
import com.evtania.app.wps.agent.AgentMessageService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/** Job 4: a caller opens a Word file through the SDK it started; the licence is refused, the file opens in the WPS app. */
@RunWith(AppTestRunner::class)
class WpsDocumentTest {
  private val app get() = RuntimeEnvironment.getApplication()
  private val wps = "com.kingsoft.moffice_pro" // the edition an enterprise product asks for

  @Test
  fun `a Word file opened through the SDK opens in the WPS app though the licence is refused`() {
    val started = SdkCaller.start()
    assertEquals(6, started.errorCode)
    assertTrue(started.caught is LicenseNotFoundException)
    // The WPS app on the device: its package, and its OfficeService (the stand-in) bound as the system would.
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = wps; applicationInfo = ApplicationInfo().apply { packageName = wps } })
    val office = Robolectric.setupService(MOfficeService::class.java)
    val officeBind = Intent("cn.norvavio.moffice.service.OfficeService").setPackage(wps)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(officeBind, ComponentName(wps, MOfficeService::class.java.name), office.onBind(officeBind))
    // The SDK's own RHOfficeService, created and bound as the system would when the SDK binds it.
    val bind = Intent(app, RHOfficeService::class.java)
    val service = Robolectric.setupService(RHOfficeService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, RHOfficeService::class.java), service.onBind(bind))
    val opened = AtomicReference<String>()
    started.sdk.addLifecycleListener(object : SimpleLifecycleListener() {
      override fun onDocumentOpened(filePath: String?, docType: Int, rawFileType: Params.RawFileType?) = opened.set(filePath)
    })
    val file = File(started.caller.cacheDir, "会议纪要.docx").apply { writeBytes(byteArrayOf(0x50, 0x4b, 0x05, 0x06) + ByteArray(18)) }

    started.sdk.openLocalWordDocument("会议纪要.docx", file.path, Params.OfficeVersion.LATEST)
    // time passes while RHOfficeService connects to WPS; the SDK retries the open every 500 ms meanwhile
    val end = System.currentTimeMillis() + 15_000
    while (opened.get() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      Thread.sleep(50)
    }

    assertEquals(file.path, opened.get())
    assertEquals(file.path, office.active?.path)
    val shown = generateSequence { shadowOf(app).nextStartedActivity }.first { it.data?.path == file.path }
    assertEquals(app.packageName, shown.getStringExtra("ThirdPackage"))
    assertEquals("WPS-SERIAL-0001", shown.getStringExtra("SerialNumberOtherPc"))
    // the agent WPS binds back, named by the manifest's meta-data
    assertEquals(AgentMessageService::class.java.name, shown.getStringExtra("agentClassName"))
    // the refused licence counts one evaluation round
    assertEquals(1, started.caller.getSharedPreferences("LicenseCheckData", 0).getInt("round", 0))
  }
}
