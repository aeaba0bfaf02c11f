package cn.quadato.igs.module.task

import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.detail.TaskDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TaskDetailTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** A candidate opens a task waiting to be claimed, sees its information, claims it and becomes its assignee. */
  @Test
  fun candidateClaimsTask() {
    val detail = openFromHome("lisi", "Ls@123456", "整治老旧小区消防通道")
    assertEquals(TaskDetailActivity::class.java, detail.javaClass)
    val texts = waitForTexts(detail, "清理占用消防通道的杂物并设置标识。", "签收", "退回")
    assertTrue(texts.toString(), texts.containsAll(listOf("清理占用消防通道的杂物并设置标识。", "签收")))
    tapText(detail, "签收")
    // the server sets the status, then logs: wait for the log too
    waitForServer { task("t1").status == "TODO" && lastLog("t1").contains("\"taskLogType\":\"mob-recive\"") }
    assertEquals("TODO", task("t1").status)
    assertEquals("10002", task("t1").assignee)
    assertTrue(lastLog("t1"), lastLog("t1").contains("\"taskLogType\":\"mob-recive\""))
  }
}
