package com.evtania.app

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.support.Params
import com.evtania.app.wps.WPSAppDownloadActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** Job 4's other branch: without the WPS app on the device, a Word file opened through the SDK sends the caller to download WPS. */
@RunWith(AppTestRunner::class)
class WpsAppDownloadTest {

  @Test
  fun `without the WPS app the SDK opens its download screen`() {
    val started = SdkCaller.start()
    val file = File(started.caller.cacheDir, "会议纪要.docx").apply { writeBytes(byteArrayOf(0x50, 0x4b, 0x05, 0x06) + ByteArray(18)) }

    started.sdk.openLocalWordDocument("会议纪要.docx", file.path, Params.OfficeVersion.LATEST)
    val screen = AppHost.opened(started.caller)

    assertTrue(screen.javaClass.name, screen is WPSAppDownloadActivity)
    // the caller gave no address to download WPS from (WPSWordParameters), so the download is given up at once
    assertTrue(AppHost.visibleTexts(screen).toString(), "任务已取消" in AppHost.visibleTexts(screen))
  }
}
