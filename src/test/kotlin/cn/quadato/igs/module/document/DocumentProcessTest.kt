package cn.quadato.igs.module.document

import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.doc
import cn.quadato.igs.module.document.DocumentScreens.inWindow
import cn.quadato.igs.module.document.DocumentScreens.open
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.opinionScreen
import cn.quadato.igs.module.document.DocumentScreens.stored
import cn.quadato.igs.module.document.DocumentScreens.tap
import cn.quadato.igs.module.document.DocumentScreens.titleAction
import cn.quadato.igs.module.document.DocumentScreens.type
import cn.quadato.igs.module.document.detail.action.DocProcessActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class DocumentProcessTest {
  @Before fun freshBackend() = DocumentScreens.freshBackend()

  private fun submit(screen: DocProcessActivity, opinion: String) {
    type(screen.findViewById<EditText>(R.id.edtInput), opinion)
    tap(titleAction(screen))
  }

  /** Agreeing with an opinion completes the user's node: the document moves on to the next node's people. */
  @Test
  fun agreeMovesTheDocumentOn() {
    submit(opinionScreen("同意"), "同意印发")
    stored { doc("o1").node == 2 }
    assertEquals("同意印发", doc("o1").history.last().comment)
    assertEquals(listOf("10004"), doc("o1").current())
  }

  /** Returning sends the document back to the node before, with the reason in its history. */
  @Test
  fun returnSendsItBack() {
    submit(opinionScreen("退回"), "请补充依据")
    stored { doc("o1").node == 0 }
    assertEquals("no", doc("o1").history.last().flag)
    assertEquals(listOf("10002"), doc("o1").current())
  }

  /** An empty opinion is refused by the screen; nothing reaches the server. */
  @Test
  fun emptyOpinionIsRefused() {
    submit(opinionScreen("退回"), "  ")
    assertEquals("请填写意见", ShadowToast.getTextOfLatestToast())
    assertEquals(1, doc("o1").node)
  }

  /** When someone else handled the document meanwhile, the server's refusal is shown and the document stays where it is. */
  @Test
  fun handledElsewhereIsRefused() {
    val screen = opinionScreen("同意")
    doc("o1").node = 2
    submit(screen, "同意")
    AppHost.idle(5000) { ShadowToast.getTextOfLatestToast() == "该公文已由他人办理或您不是当前办理人" }
    assertEquals("该公文已由他人办理或您不是当前办理人", ShadowToast.getTextOfLatestToast())
    assertEquals(2, doc("o1").node)
  }

  /** The last handler takes the document back from its done list while the next node has not acted: confirmed, it is at the user's node again. */
  @Test
  fun withdrawTakesItBack() {
    doc("o1").apply { history += backend.DocumentRoutes.Step("审核", "10001", "同意", "ok", ""); node = 2 }
    val list = open(DocumentScreens.home(), "拟制")
    tap(shown(list, "已办"))
    val detail = open(list, "关于印发机关节能工作方案的通知")
    tap(shown(detail, "撤回"))
    tap(inWindow("确定"))
    stored { doc("o1").node == 1 }
    assertEquals(listOf("10001"), doc("o1").current())
    AppHost.idle(5000) { ShadowToast.getTextOfLatestToast() == "撤回成功" }
    assertEquals("撤回成功", ShadowToast.getTextOfLatestToast())
  }
}
