package cn.quadato.igs.module.task

import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.list.TaskFenBanActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TaskListTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun openTasks(): TaskFenBanActivity {
    val home = openTaskHome("lisi", "Ls@123456")
    waitForTexts(home, "整治老旧小区消防通道")
    tapText(home, "更多")
    return next(home) as TaskFenBanActivity
  }

  /** "More" on the dashboard opens the open tasks on the executor's tab, under the tabs of the three pages: what waits for them, not what is done. */
  @Test
  fun openTasksListWhatWaitsForTheExecutor() {
    val list = openTasks()
    val texts = waitForTexts(list, "待办理", "我关注的", "我创建的", "整治老旧小区消防通道", "推进政务服务一网通办", "完成防汛物资清点")
    assertTrue(texts.toString(), texts.containsAll(listOf("待办理", "我关注的", "我创建的", "整治老旧小区消防通道", "推进政务服务一网通办", "完成防汛物资清点")))
    assertFalse(texts.toString(), "一季度安全生产检查" in texts)
  }
}
