package cn.quadato.igs.module.task

import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.contact.choose.ContactChooseActivity
import cn.quadato.igs.module.task.detail.TaskDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import cn.quadato.igs.ui.R as UiR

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
    // Drawn top to bottom: the publisher line, the tabs, the progress page's first entry, the actions.
    val lines = listOf("张三 发布于 : 2024-06-03 09:00:00", "督查进度", "张三发布了督查任务", "签收")
    AppHost.idle(10_000) { lines.all { drawnAt(detail, it) != null } } // the progress page asks for its entries on its own
    val drawn = lines.map { drawnAt(detail, it) }
    assertTrue(drawn.toString(), drawn.all { it != null } && drawn.zipWithNext().all { (a, b) -> a!!.bottom <= b!!.top })
    tapText(detail, "签收")
    // the server sets the status, then logs: wait for the log too
    waitForServer { task("t1").status == "TODO" && lastLog("t1").contains("\"taskLogType\":\"mob-recive\"") }
    assertEquals("TODO", task("t1").status)
    assertEquals("10002", task("t1").assignee)
    assertTrue(lastLog("t1"), lastLog("t1").contains("\"taskLogType\":\"mob-recive\""))
  }

  /** The assignee transfers a task to a person picked from his unit (the my-unit picker): the task waits for that person to claim it. */
  @Test
  fun assigneeTransfersTaskToAPersonOfHisUnit() {
    val detail = openFromList("lisi", "Ls@123456", "推进政务服务一网通办")
    waitForTexts(detail, "梳理事项清单，月底前上线。")
    val chooser = detailMenu(detail, R.id.task_tv_detail_menu_4, "转交任务")
    assertEquals(ContactChooseActivity::class.java, chooser.javaClass)
    pickOfMyUnit(chooser, "信息中心", "赵六", detail)
    AppHost.idle(5_000) { AppHost.window(UiR.id.ui_iv_dialog_btn_ok) != null }
    AppHost.window(UiR.id.ui_iv_dialog_btn_ok)!!.findViewById<View>(UiR.id.ui_iv_dialog_btn_ok).performClick()
    waitForServer { lastLog("t2").contains("\"taskLogType\":\"mob-transfer\"") }
    assertEquals("CLAIM", task("t2").status)
    assertEquals(listOf("10004"), task("t2").candidateUsers)
    assertTrue(lastLog("t2"), lastLog("t2").contains("赵六"))
  }
}
