package cn.quadato.igs.module.workbench

import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.workbench.WorkbenchScreens.await
import cn.quadato.igs.module.workbench.WorkbenchScreens.open
import cn.quadato.igs.module.workbench.WorkbenchScreens.tap
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ReportTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The received reports, then the sent ones on their tab. */
  @Test
  fun receivedAndSentReports() {
    val list = open(workbench(), "外出报备")
    val received = await(list, "参加全市信息化工作培训")
    assertTrue(received.toString(), "赴省发改委汇报项目进展" in received)
    tap(list, "我发送的")
    assertTrue("赴县区督查重点工作" in await(list, "赴县区督查重点工作"))
  }
}
