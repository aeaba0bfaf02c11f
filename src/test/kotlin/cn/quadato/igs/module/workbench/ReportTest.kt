package cn.quadato.igs.module.workbench

import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.workbench.WorkbenchScreens.await
import cn.quadato.igs.module.workbench.WorkbenchScreens.open
import cn.quadato.igs.module.workbench.WorkbenchScreens.tap
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import cn.quadato.igs.module.workbench.report.detail.ReportDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ReportTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** Received and sent reports; a received one opened shows its text and is read on the server. */
  @Test
  fun receivedAndSentReportsAndTheDetail() {
    val list = open(workbench(), "外出报备")
    val received = await(list, "参加全市信息化工作培训")
    assertTrue(received.toString(), "赴省发改委汇报项目进展" in received)
    tap(list, "我发送的")
    assertTrue("赴县区督查重点工作" in await(list, "赴县区督查重点工作"))
    tap(list, "我收到的")
    val detail = open(list, "参加全市信息化工作培训")
    assertEquals(ReportDetailActivity::class.java, detail.javaClass)
    assertTrue("6月20日全天在市行政学院参加培训。" in await(detail, "6月20日全天在市行政学院参加培训。"))
    assertTrue("10001" in backend.WorkbenchRoutes.reports.first { it.id == "r2" }.readBy)
  }

  /** A report deleted after the list was shown opens on the server's refusal, not on stale text. */
  @Test
  fun aReportDeletedMeanwhileShowsTheServersRefusal() {
    val list = open(workbench(), "外出报备")
    await(list, "参加全市信息化工作培训")
    backend.WorkbenchRoutes.reports.removeAll { it.id == "r2" }
    val detail = open(list, "参加全市信息化工作培训")
    val texts = await(detail, "该报备已被删除")
    assertTrue(texts.toString(), "该报备已被删除" in texts)
    assertFalse("6月20日全天在市行政学院参加培训。" in texts)
  }
}
