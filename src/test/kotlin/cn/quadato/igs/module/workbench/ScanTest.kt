package cn.quadato.igs.module.workbench

import android.graphics.Bitmap
import android.graphics.Color
import cn.quadato.igs.common.qrcode.QRCoder
import cn.quadato.igs.common.qrcode.ScanActivity
import cn.quadato.igs.common.qrcode.ScanView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import cn.quadato.igs.module.workbench.briefing.BriefingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The workbench's scan button: a code in the camera's box is read and its link opened. */
@RunWith(AppTestRunner::class)
class ScanTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun scanner(): ScanActivity {
    val home = workbench()
    home.findViewById<android.view.View>(R.id.ivQRScan).performClick()
    return AppHost.opened(home) as ScanActivity
  }

  /** A frame of the camera: the code drawn in the middle of a white picture of the screen's size. */
  private fun frame(scan: ScanView, text: String?): Bitmap {
    val width = scan.remoteView.width.coerceAtLeast(720)
    val height = scan.remoteView.height.coerceAtLeast(1080)
    val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    frame.eraseColor(Color.WHITE)
    if (text != null) {
      val code = QRCoder.encode(text, scan.scanBoxSize / 2).blockingFirst()
      android.graphics.Canvas(frame).drawBitmap(code, (width - code.width) / 2f, (height - code.height) / 2f - 100, null)
    }
    return frame
  }

  @Test
  fun aCodeReadOpensItsLink() {
    val scanner = scanner()
    val scan = AppHost.views(scanner, ScanView::class.java).single()
    scan.remoteView.onFrame(frame(scan, "quadato://app/desk/briefing"))
    assertEquals(BriefingListActivity::class.java, AppHost.opened(scanner).javaClass)
  }
}
