package cn.quadato.igs.module.task

import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.ui.widget.TabLayoutIgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import cn.quadato.igs.ui.R as UiR

@RunWith(AppTestRunner::class)
class TaskPlanTest {
  @Before fun freshBackend() { backend.Backend.reset(); org.robolectric.shadows.ShadowLog.stream = System.out }

  /** lisi's task 推进政务服务一网通办 on its 执行计划 tab, once [shown] shows there. */
  private fun planTab(shown: String): android.app.Activity {
    val detail = openFromList("lisi", "Ls@123456", "推进政务服务一网通办")
    waitForTexts(detail, "执行计划")
    detail.findViewById<TabLayoutIgs>(R.id.task_tab_detail_layout).getTabAt(1)!!.select()
    waitForTexts(detail, shown)
    return detail
  }

  /** The assignee ticks a plan of their task as done, and confirms: the server marks it and logs it. */
  @Test
  fun assigneeCompletesPlan() {
    val detail = planTab("梳理事项清单")
    val flag = detail.findViewById<View>(R.id.task_ib_plan_flag)
    assertEquals(AppHost.visibleTexts(detail).toString(), View.VISIBLE, flag.visibility)
    flag.performClick()
    AppHost.idle(2_000) { AppHost.window(UiR.id.ui_iv_dialog_btn_ok) != null }
    AppHost.window(UiR.id.ui_iv_dialog_btn_ok)!!.findViewById<View>(UiR.id.ui_iv_dialog_btn_ok).performClick()
    // the server marks the plan, then logs: wait for the log too
    waitForServer { plan("t2", 0).contains("\"isCompleted\":1") && lastLog("t2").contains("\"taskLogType\":\"mob-complete-plan\"") }
    assertTrue(plan("t2", 0), plan("t2", 0).contains("\"isCompleted\":1"))
    assertTrue(lastLog("t2"), lastLog("t2").contains("\"taskLogType\":\"mob-complete-plan\""))
  }

  /** The assignee opens 修改计划 from the detail's floating button and saves with 完成修改: the server takes the plans. */
  @Test
  fun assigneeEditsPlans() {
    val detail = planTab("修改计划")
    tapIcon(detail, UiR.id.ui_iv_float_action_button)
    val editor = next(detail)
    waitForTexts(editor, "梳理事项清单")
    val before = task("t2").plans
    tapIcon(editor, UiR.id.ui_iv_float_action_button)
    waitForServer { editor.isFinishing }
    assertTrue(editor.isFinishing)
    assertTrue(task("t2").plans !== before && plan("t2", 0).contains("梳理事项清单"))
  }
}
