package cn.quadato.igs.module.task

import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.home.TaskHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TaskHomeTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** A creator's dashboard: the chart of the tasks they created, and the newest open one first. */
  @Test
  fun creatorSeesCreatedChartAndNewestSentTasks() {
    val screen = openTaskHome("zhangsan", "Zs@123456")
    assertEquals(TaskHomeActivity::class.java, screen.javaClass)
    val texts = waitForTexts(screen, "我创建的", "6", "待审核", "整治老旧小区消防通道")
    assertTrue(texts.toString(), texts.containsAll(listOf("我创建的", "6", "待审核", "整治老旧小区消防通道")))
    assertFalse(texts.toString(), "重点项目协同推进" in texts)
  }

  /** An executor's dashboard counts what they execute, done ones included, and lists what waits for them, not what they created. */
  @Test
  fun executorSeesTasksToDo() {
    val screen = openTaskHome("lisi", "Ls@123456")
    val texts = waitForTexts(screen, "我执行的", "4", "审核中", "整治老旧小区消防通道")
    assertTrue(texts.toString(), texts.containsAll(listOf("我执行的", "4", "审核中", "整治老旧小区消防通道")))
  }
}
