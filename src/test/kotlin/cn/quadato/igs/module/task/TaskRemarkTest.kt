package cn.quadato.igs.module.task

import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.task.remark.TaskRemarkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TaskRemarkTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun review(button: String, comment: String): TaskRemarkActivity {
    val detail = openFromList("zhangsan", "Zs@123456", "完成防汛物资清点")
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
    // the server sets the status, then the progress, then logs: wait for the log
    waitForServer { task("t3").status == "DONE" && lastLog("t3").contains("\"taskLogType\":\"mob-agree\"") }
    assertEquals("DONE", task("t3").status)
    assertEquals(100L, task("t3").progressRate)
    assertTrue(lastLog("t3"), lastLog("t3").contains("\"taskLogType\":\"mob-agree\"") && lastLog("t3").contains("同意办结"))
  }
}
