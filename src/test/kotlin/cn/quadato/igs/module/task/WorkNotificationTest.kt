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
    // each notice names its task's observer and its own assignee, no fixed name
    assertTrue(texts.toString(), "关注人：王五" in texts)
    assertTrue(texts.toString(), texts.none { it.contains("张三丰") })
  }

  /** The creator's notice of a task under review names the task's assignee (李四), not a fixed name. */
  @Test
  fun creatorsNoticeNamesTheAssignee() {
    val home = AppHost.login("zhangsan", "Zs@123456")
    Router.openWorkNotification()
    val screen = next(home)
    val texts = waitForTexts(screen, "承办单位责任人：李四")
    assertTrue(texts.toString(), "承办单位责任人：李四" in texts)
    assertTrue(texts.toString(), texts.none { it.contains("张三丰") })
  }
}
