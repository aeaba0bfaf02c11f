/*
 * Drives the common-opinion manager, reached through 编辑常用意见 on the opinion screen, and checks the
 * server's store after each action. editor taps a view and returns the EditActivity it opens. Each
 * test types into that editor's input, saves through its title action, then polls the store with
 * stored. The store is reset before every test, so the ids op1 and op2 and the count of two
 * opinions are what the fresh store holds.
 */
package cn.quadato.igs.module.document

import android.view.View
import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.open
import cn.quadato.igs.module.document.DocumentScreens.opinionScreen
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.stored
import cn.quadato.igs.module.document.DocumentScreens.tap
import cn.quadato.igs.module.document.DocumentScreens.titleAction
import cn.quadato.igs.module.document.DocumentScreens.type
import cn.quadato.igs.module.document.detail.action.edit.EditActivity
import cn.quadato.igs.module.document.detail.action.edit.EditHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class DocumentOpinionTest {
  @Before fun freshBackend() = DocumentScreens.freshBackend()

  /**
   * Reads the backend's list on each call, so every stored poll sees the latest changes.
   */
  private fun opinions() = backend.DocumentRoutes.opinions

  /**
   * AppHost.opened(from) takes the screen started from [from], so [from] must be the screen whose
   * view is tapped.
   */
  private fun editor(from: android.app.Activity, tapped: View): EditActivity {
    tap(tapped)
    return AppHost.opened(from) as EditActivity
  }

  /** From the opinion screen: the user's common opinions listed, one added, one edited, one removed. */
  @Test
  fun listAddEditRemove() {
    val manage = open(opinionScreen("同意"), "编辑常用意见")
    assertEquals(EditHomeActivity::class.java, manage.javaClass)
    shown(manage, "同意")
    shown(manage, "请按程序办理")

    val add = editor(manage, titleAction(manage))
    type(add.findViewById<EditText>(R.id.input), "已阅，同意")
    tap(titleAction(add))
    stored { opinions().any { it.opinion == "已阅，同意" && it.type == 1 && it.userId == "10001" } }

    // The edit and delete icons sit in the same row as the opinion's text, so they are found
    // through the text's parent.
    val edit = editor(manage, (shown(manage, "同意").parent as View).findViewById(R.id.iv_edit))
    assertEquals("同意", edit.findViewById<EditText>(R.id.input).text.toString())
    type(edit.findViewById<EditText>(R.id.input), "同意此件")
    tap(titleAction(edit))
    stored { opinions().first { it.id == "op1" }.opinion == "同意此件" }

    tap((shown(manage, "请按程序办理").parent as View).findViewById(R.id.iv_delete))
    stored { opinions().none { it.id == "op2" } }
    // The store changes before the list reloads, so the test waits for the row to leave the
    // screen.
    AppHost.idle(2000) { DocumentScreens.text(manage, "请按程序办理") == null }
    assertNull(DocumentScreens.text(manage, "请按程序办理"))
  }

  /** An opinion the user already has is refused by the server, and the refusal is shown. */
  @Test
  fun duplicateIsRefused() {
    val manage = open(opinionScreen("同意"), "编辑常用意见")
    val add = editor(manage, titleAction(manage))
    type(add.findViewById<EditText>(R.id.input), "同意")
    tap(titleAction(add))
    AppHost.idle(5000) { ShadowToast.getTextOfLatestToast() == "该常用意见已存在" }
    assertEquals("该常用意见已存在", ShadowToast.getTextOfLatestToast())
    // Two is the store's count before the attempt, so the refused opinion was not added.
    assertEquals(2, opinions().size)
  }
}
