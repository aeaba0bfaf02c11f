package cn.quadato.igs.module.task

import android.view.View
import androidx.viewpager.widget.ViewPager
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.list.TaskDoneActivity
import cn.quadato.igs.module.task.list.TaskFenBanActivity
import cn.quadato.igs.ui.titlebar.TitleBar
import org.junit.Assert.assertEquals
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
    home.findViewById<View>(R.id.tvMore).performClick()
    return next(home) as TaskFenBanActivity
  }

  /** "More" on the dashboard opens the open tasks on the executor's tab: what waits for them, not what is done. */
  @Test
  fun openTasksListWhatWaitsForTheExecutor() {
    val list = openTasks()
    val texts = waitForTexts(list, "整治老旧小区消防通道", "推进政务服务一网通办", "完成防汛物资清点")
    assertTrue(texts.toString(), texts.containsAll(listOf("整治老旧小区消防通道", "推进政务服务一网通办", "完成防汛物资清点")))
    assertFalse(texts.toString(), "一季度安全生产检查" in texts)
  }

  /** The open list's menu leads to the finished tasks; the executor's tab holds the task done before. */
  @Test
  fun finishedTasksListTheDoneOnes() {
    val list = openTasks()
    list.findViewById<TitleBar>(R.id.toolbar).rightView!!.performClick()
    AppHost.idle()
    AppHost.window(R.id.tvItemTaskDone)!!.findViewById<View>(R.id.tvItemTaskDone).performClick()
    val done = next(list)
    assertEquals(TaskDoneActivity::class.java, done.javaClass)
    done.findViewById<ViewPager>(R.id.vpTaskList).currentItem = 1
    val texts = waitForTexts(done, "一季度安全生产检查")
    assertTrue(texts.toString(), "一季度安全生产检查" in texts)
    assertFalse(texts.toString(), "推进政务服务一网通办" in texts)
  }
}
