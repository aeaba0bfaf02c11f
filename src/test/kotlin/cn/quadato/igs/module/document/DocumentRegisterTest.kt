package cn.quadato.igs.module.document

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.doc
import cn.quadato.igs.module.document.DocumentScreens.inWindow
import cn.quadato.igs.module.document.DocumentScreens.open
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.stored
import cn.quadato.igs.module.document.DocumentScreens.tap
import cn.quadato.igs.module.document.incoming.sign.DocumentRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class DocumentRegisterTest {
  @Before fun freshBackend() = DocumentScreens.freshBackend()

  private fun unclaimed(): android.app.Activity {
    val list = open(DocumentScreens.home(), "签收登记")
    assertEquals(DocumentRegisterActivity::class.java, list.javaClass)
    tap(shown(list, "待签收"))
    return open(list, "关于报送年度工作总结的函")
  }

  /**
   * A document sent to the user's organisation is signed for from 签收登记, then registered: its
   * fields (the template's 标题), then its process (the chain's nodes, the registrar in the first), submitted.
   */
  @Test
  fun signingForAndRegisteringItAreStored() {
    val detail = unclaimed()
    tap(shown(detail, "签收"))
    stored { doc("r2").signedBy == "10001" }
    val fields = open(detail, "登记")
    shown(fields, "标题")
    val process = open(fields, "下一步")
    shown(process, "拟办")
    shown(process, "张三")
    tap(shown(process, "提交"))
    tap(inWindow("确定"))
    stored { doc("r2").registered }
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
