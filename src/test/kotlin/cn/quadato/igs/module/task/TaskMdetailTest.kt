/*
 * Logs in as the creator, opens 重点项目协同推进 from the open-tasks list and checks that it lands on
 * TaskMdetailActivity, which shows both the task's title and its sub-task 项目用地手续办理.
 */
package cn.quadato.igs.module.task

import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.mdetail.TaskMdetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TaskMdetailTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The creator opens a multiple task from their open tasks and sees its sub-task. */
  @Test
  fun multipleTaskShowsItsSubTasks() {
    val detail = openFromList("zhangsan", "Zs@123456", "重点项目协同推进")
    assertEquals(TaskMdetailActivity::class.java, detail.javaClass)
    val texts = waitForTexts(detail, "重点项目协同推进", "项目用地手续办理")
    assertTrue(texts.toString(), texts.containsAll(listOf("重点项目协同推进", "项目用地手续办理")))
  }
}
