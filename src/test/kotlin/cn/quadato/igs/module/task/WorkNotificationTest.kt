package cn.quadato.igs.module.task

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.work.WorkNotificationActivity
import cn.quadato.igs.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class WorkNotificationTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The work notifications tell the executor of the task that waits for them to claim it. */
  @Test
  fun executorIsToldOfTaskToClaim() {
    val home = AppHost.login("lisi", "Ls@123456")
    Router.openWorkNotification()
    val screen = next(home)
    assertEquals(WorkNotificationActivity::class.java, screen.javaClass)
    val texts = waitForTexts(screen, "张三发起督查通知需要您签收")
    assertTrue(texts.toString(), "张三发起督查通知需要您签收" in texts)
    assertTrue(texts.toString(), texts.any { it.contains("清理占用消防通道的杂物并设置标识。") })
  }
}
