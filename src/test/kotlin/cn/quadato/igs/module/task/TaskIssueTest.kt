package cn.quadato.igs.module.task

import android.view.View
import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.issue.TaskIssueActivity
import cn.quadato.igs.ui.titlebar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import cn.quadato.igs.ui.R as UiR

@RunWith(AppTestRunner::class)
class TaskIssueTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The creator edits a task from its detail's menu: the new title reaches the server. */
  @Test
  fun creatorEditsTask() {
    val detail = openFromHome("zhangsan", "Zs@123456", "整治老旧小区消防通道")
    waitForTexts(detail, "清理占用消防通道的杂物并设置标识。")
    detail.findViewById<TitleBar>(R.id.task_detail_title_bar_title).rightView.performClick()
    AppHost.idle()
    tapText(AppHost.window(R.id.task_tv_detail_menu_1)!!, "修改任务")
    val issue = next(detail) as TaskIssueActivity
    val title = issue.findViewById<EditText>(R.id.task_et_issue_title)
    AppHost.idle(10_000) { title.text.toString() == "整治老旧小区消防通道" }
    title.setText("整治老旧小区消防通道（第二批）")
    AppHost.idle()
    issue.findViewById<View>(R.id.task_bt_issue_submit).performClick()
    AppHost.idle()
    AppHost.window(UiR.id.ui_iv_dialog_btn_ok)!!.findViewById<View>(UiR.id.ui_iv_dialog_btn_ok).performClick()
    // the server edits the task, then logs: wait for the log
    waitForServer { lastLog("t1").contains("\"taskLogType\":\"mob-modify\"") }
    assertEquals("整治老旧小区消防通道（第二批）", task("t1").title)
    assertTrue(lastLog("t1"), lastLog("t1").contains("\"taskLogType\":\"mob-modify\""))
  }
}
