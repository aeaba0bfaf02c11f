package cn.quadato.igs.module.task

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.list.TaskDoneActivity
import cn.quadato.igs.ui.titlebar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TaskDoneTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The open list's menu leads to the finished tasks; the executor's tab (我执行的) holds the task done before, not the open ones. */
  @Test
  fun finishedTasksListTheDoneOnes() {
    val home = openTaskHome("lisi", "Ls@123456")
    waitForTexts(home, "整治老旧小区消防通道")
    tapText(home, "更多")
    val list = next(home)
    list.findViewById<TitleBar>(R.id.toolbar).rightView.performClick()
    // The menu opens in a window of its own; BasePopup holds the popup's root inside its own, so
    // an id lookup from the window's root does not reach the entry: it is found by its text, once
    // the topmost window shows it (a window counted before may be another that came or went).
    AppHost.idle(3_000) { shownText(AppHost.windows().last(), "已办结") != null }
    tapText(AppHost.windows().last(), "已办结")
    val done = next(list)
    assertEquals(TaskDoneActivity::class.java, done.javaClass)
    tapText(done, "我执行的")
    val texts = waitForTexts(done, "一季度安全生产检查")
    assertTrue(texts.toString(), "一季度安全生产检查" in texts)
    assertFalse(texts.toString(), "推进政务服务一网通办" in texts)
  }
}
