package cn.quadato.igs.module.task

import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.remark.TaskRemarkActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TaskRemarkTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun review(button: String, comment: String): TaskRemarkActivity {
    val detail = openFromHome("zhangsan", "Zs@123456", "完成防汛物资清点")
    waitForTexts(detail, "同意", "退回")
    tapText(detail, button)
    val remark = next(detail) as TaskRemarkActivity
    remark.findViewById<EditText>(R.id.task_et_remark_content).setText(comment)
    AppHost.idle()
    remark.findViewById<android.view.View>(R.id.task_bt_remark_submit).performClick()
    AppHost.idle()
    return remark
  }

  /** The creator agrees to an application to finish: the task is done, at full progress, with the opinion logged. */
  @Test
  fun creatorAgreesAndTaskIsFinished() {
    review("同意", "同意办结")
    waitForServer { task("t3").status == "DONE" }
    assertEquals("DONE", task("t3").status)
    assertEquals(100L, task("t3").progressRate)
    val log = task("t3").logs.last()
    assertEquals("mob-agree", log.get("taskLogType").asString)
    assertEquals(true, log.get("taskLog").asString.contains("同意办结"))
  }

  /** Sending the application back puts the task back in the assignee's hands. */
  @Test
  fun creatorSendsApplicationBack() {
    review("退回", "材料不全")
    waitForServer { task("t3").status == "TODO" }
    assertEquals("TODO", task("t3").status)
    assertEquals("mob-reject", task("t3").logs.last().get("taskLogType").asString)
  }
}
