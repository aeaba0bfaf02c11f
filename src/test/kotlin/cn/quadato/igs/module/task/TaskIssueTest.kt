/*
 * Two creator flows on the supervision screens, each against a freshly reset backend: editing a
 * task's title from its detail menu, and issuing a new task from the open-tasks list. Both drive
 * the UI by taps and confirm where a dialog asks. They then wait on the server's store before
 * checking it: for the modify log in the first test, and for a task with the new title in the
 * second.
 */
package cn.quadato.igs.module.task

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import cn.quadato.igs.module.contact.ContactScreens
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.issue.TaskIssueActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import cn.quadato.igs.ui.R as UiR

@RunWith(AppTestRunner::class)
class TaskIssueTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The creator edits a task from its detail's menu: the new title reaches the server. */
  @Test
  fun creatorEditsTask() {
    val detail = openFromHome("zhangsan", "Zs@123456", "整治老旧小区消防通道")
    waitForTexts(detail, "清理占用消防通道的杂物并设置标识。")
    val issue = detailMenu(detail, R.id.task_tv_detail_menu_1, "修改任务") as TaskIssueActivity
    val title = issue.findViewById<EditText>(R.id.task_et_issue_title)
    // Waits for the form to show the stored title first, so the new title replaces loaded data
    // rather than arriving before it.
    AppHost.idle(10_000) { title.text.toString() == "整治老旧小区消防通道" }
    title.setText("整治老旧小区消防通道（第二批）")
    AppHost.idle()
    issue.findViewById<View>(R.id.task_bt_issue_submit).performClick()
    AppHost.idle()
    // Submitting asks for confirmation; the !! fails the test if no window holds the dialog's OK
    // button.
    AppHost.window(UiR.id.ui_iv_dialog_btn_ok)!!.findViewById<View>(UiR.id.ui_iv_dialog_btn_ok).performClick()
    // the server edits the task, then logs: wait for the log
    waitForServer { lastLog("t1").contains("\"taskLogType\":\"mob-modify\"") }
    assertEquals("整治老旧小区消防通道（第二批）", task("t1").title)
    assertTrue(lastLog("t1"), lastLog("t1").contains("\"taskLogType\":\"mob-modify\""))
  }

  /** A new task, its unit picked from the tree and its observer from the creator's units (the my-unit picker), reaches the server. */
  @Test
  fun creatorIssuesTaskToAUnitWithAnObserver() {
    val home = openTaskHome("zhangsan", "Zs@123456")
    ContactScreens.runStartedServices() // home's sync stores the organisation tree the unit picker shows
    ContactScreens.awaitDepartments()
    // 更多 is tapped only once the dashboard has its layout and has set its private role field,
    // which is read by reflection.
    AppHost.idle(10_000) { home.findViewById<View>(R.id.tvMore) != null && ReflectionHelpers.getField<Any?>(home, "role") != null }
    tapText(home, "更多")
    val list = next(home)
    list.findViewById<View>(R.id.btnAdd).performClick()
    AppHost.idle()
    // The add button opens a guide dialog, and its single entry leads to the issue form.
    AppHost.window(UiR.id.ui_ll_dialog_guide_single)!!.findViewById<View>(UiR.id.ui_ll_dialog_guide_single).performClick()
    val issue = next(list) as TaskIssueActivity
    issue.findViewById<EditText>(R.id.task_et_issue_title).setText("核查街道消防设施")
    issue.findViewById<EditText>(R.id.task_et_issue_content).setText("逐栋核查灭火器有效期。")
    // Opens the date picker, which the next line takes as the latest dialog; its month 11 is
    // zero-based, so it is the year's last month.
    tapText(issue, "截止时间")
    (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2099, 11, 31); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
    AppHost.idle()

    tapIcon(issue, R.id.task_iv_issue_responsible_add)
    val units = next(issue)
    waitForTexts(units, "信息中心")
    // The unit's select button is the ImageButton whose parent row shows 信息中心.
    val unit = AppHost.views(units, ImageButton::class.java).first { b -> shownText(b.parent as View, "信息中心") != null }
    ContactScreens.returnPick(units, issue) {
      unit.performClick()
      // The confirm label counts the picked units, so after one pick it reads 确定(1).
      tapText(units, "确定(1)")
    }

    tapIcon(issue, R.id.task_iv_issue_focus_add)
    val mine = next(issue)
    pickOfMyUnit(mine, "秘书科", "李四", issue)

    issue.findViewById<View>(R.id.task_bt_issue_submit).performClick()
    waitForServer { backend.TaskRoutes.tasks.any { it.title == "核查街道消防设施" } }
    val created = backend.TaskRoutes.tasks.first { it.title == "核查街道消防设施" }
    assertEquals(listOf("1200"), created.candidateDepts)
    assertEquals(listOf("10002"), created.observerUsers)
  }
}
