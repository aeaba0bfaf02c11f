package cn.quadato.igs.module.workbench

import android.view.View
import cn.quadato.igs.common.preview.ImagePreviewActivity
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.workbench.WorkbenchScreens.await
import cn.quadato.igs.module.workbench.WorkbenchScreens.open
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The received reports; one opened shows its detail and the server marks it read; the sent ones on their tab. */
  @Test
  fun receivedReportOpenedAndSentReports() {
    val list = open(workbench(), "外出报备")
    val received = await(list, "参加全市信息化工作培训")
    assertTrue(received.toString(), "赴省发改委汇报项目进展" in received)
    val detail = open(list, "参加全市信息化工作培训")
    val shown = await(detail, "6月20日全天在市行政学院参加培训。")
    assertTrue(shown.toString(), "6月20日全天在市行政学院参加培训。" in shown)
    assertTrue("10001" in backend.WorkbenchRoutes.reports.first { it.id == "r2" }.readBy)
    AppHost.tap(list, "我发送的")
    assertTrue("赴县区督查重点工作" in await(list, "赴县区督查重点工作"))
  }

  /** A received report's picture opens in the image viewer, which draws it (the server's 行程单.png is one blue square). */
  @Test
  fun reportPictureOpensInTheImageViewer() {
    val list = open(workbench(), "外出报备")
    await(list, "赴省发改委汇报项目进展")
    val detail = open(list, "赴省发改委汇报项目进展")
    await(detail, "行程单.png")
    val viewer = open(detail, "行程单.png")
    assertEquals(ImagePreviewActivity::class.java, viewer.javaClass)
    val picture = viewer.findViewById<View>(cn.quadato.igs.common.file.R.id.common_pdv_preview)
    assertTrue(AppHost.shows(AppHost.frames(viewer, 10_000) { AppHost.shows(it, picture, 0x3F7FBF) }, picture, 0x3F7FBF))
  }
}
