package cn.quadato.igs.module.document

import android.widget.EditText
import android.widget.TextView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.doc
import cn.quadato.igs.module.document.DocumentScreens.inWindow
import cn.quadato.igs.module.document.DocumentScreens.open
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.stored
import cn.quadato.igs.module.document.DocumentScreens.tap
import cn.quadato.igs.module.document.DocumentScreens.type
import cn.quadato.igs.module.document.incoming.sign.DocumentRegisterActivity
import cn.quadato.igs.module.task.pickOfMyUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class DocumentRegisterTest {
  @Before fun freshBackend() = DocumentScreens.freshBackend()

  private fun unclaimed(home: android.app.Activity = DocumentScreens.home()): android.app.Activity {
    val list = open(home, "签收登记")
    assertEquals(DocumentRegisterActivity::class.java, list.javaClass)
    tap(shown(list, "待签收"))
    return open(list, "关于报送年度工作总结的函")
  }

  /**
   * lisi signs for a document sent to his organisation, then registers it: the form shows its
   * title and number, refuses an emptied title and takes his own; in its process, 拟办 gets a
   * person picked through its 添加 (whose 搜索 finds him too). The server keeps both, and the document then opens on its process.
   */
  @Test
  fun signingForAndRegisteringItAreStored() {
    val home = DocumentScreens.home("lisi", "Ls@123456")
    val detail = unclaimed(home)
    tap(shown(detail, "签收"))
    stored { doc("r2").signedBy == "10002" }
    val fields = open(detail, "登记")
    shown(fields, "示发改函〔2026〕30号")
    val title = shown(fields, "关于报送年度工作总结的函") as EditText
    type(title, "")
    tap(shown(fields, "下一步"))
    assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast())
    type(title, "关于报送2026年度工作总结的函")
    val process = open(fields, "下一步")
    shown(process, "拟办")
    tap(AppHost.views(process, TextView::class.java).last { it.text.toString() == "添加" }) // 拟办's, below 登记's
    val picker = AppHost.opened(process)
    val search = AppHost.views(picker, EditText::class.java).single { it.isShown } // the picker's 搜索 finds by name within its departments
    type(search, "赵")
    shown(picker, "赵六")
    type(search, "")
    pickOfMyUnit(picker, "信息中心", "赵六", process)
    shown(process, "赵六")
    tap(shown(process, "提交"))
    tap(inWindow("确定"))
    stored { doc("r2").registered }
    assertEquals("关于报送2026年度工作总结的函", doc("r2").documentTitle)
    assertEquals(listOf("10004"), doc("r2").chain.single { it.taskName == "拟办" }.assignees)
    val done = open(home, "收文")
    tap(shown(done, "已办"))
    val registered = open(done, "关于报送2026年度工作总结的函")
    tap(shown(registered, "办理流程"))
    shown(registered, "李四")
    shown(registered, "赵六")
  }

  /** When a colleague signed for it meanwhile, the server's refusal is shown. */
  @Test
  fun signedByAColleagueIsRefused() {
    val detail = unclaimed()
    val signFor = shown(detail, "签收") // the detail loaded while the document was unclaimed
    doc("r2").signedBy = "10004"
    tap(signFor)
    AppHost.idle(5000) { ShadowToast.getTextOfLatestToast() == "该公文已由赵六签收" }
    assertEquals("该公文已由赵六签收", ShadowToast.getTextOfLatestToast())
  }
}
