/*
 * Tests 分发 on the dispatch dp-o2, which waits to be written for document o2. The written screen
 * loads its issue numbers; the user picks one from a dialog, types a sequence and confirms. In the
 * store the dispatch's status goes from 0 to 1, and o2's original becomes the prefix followed by
 * the sequence, for example 示政发 and 15 give 示政发15. returnTo hands the screen's result back to the
 * detail, which then opens a detail screen showing the number.
 */
package cn.quadato.igs.module.document

import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.doc
import cn.quadato.igs.module.document.DocumentScreens.open
import cn.quadato.igs.module.document.DocumentScreens.pendingDispatch
import cn.quadato.igs.module.document.DocumentScreens.pick
import cn.quadato.igs.module.document.DocumentScreens.returnTo
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.stored
import cn.quadato.igs.module.document.DocumentScreens.tap
import cn.quadato.igs.module.document.DocumentScreens.type
import cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailActivity
import cn.quadato.igs.module.document.outbound.written.DocumentWrittenActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class DocumentWrittenTest {
  @Before fun freshBackend() = DocumentScreens.freshBackend()

  private fun dispatch() = backend.DocumentRoutes.dispatches.single { it.id == "dp-o2" }

  /** 分发 on a dispatch waiting to be written: with an issue number from the category's list and its sequence it is written, and opens again as written. */
  @Test
  fun issueNumberMakesItWritten() {
    val detail = pendingDispatch()
    val written = open(detail, "分发")
    assertEquals(DocumentWrittenActivity::class.java, written.javaClass)
    // The private list issuedNumbers is read by reflection; until it fills, the 发文字号 dialog has
    // nothing to pick from.
    AppHost.idle(10_000) { org.robolectric.util.ReflectionHelpers.getField<List<*>>(written, "issuedNumbers").isNotEmpty() }
    tap(shown(written, "发文字号"))
    pick("示政发")
    type(written.findViewById<EditText>(R.id.et_fwsxh_name), "15")
    tap(shown(written, "确定"))
    stored { dispatch().status == 1 }
    assertEquals("示政发15", doc("o2").original)
    returnTo(detail, written)
    val reopened = AppHost.opened(detail)
    assertEquals(DocOutBoundDetailActivity::class.java, reopened.javaClass)
    shown(reopened, "示政发15")
  }

  /** Without an issue number the screen refuses to submit. */
  @Test
  fun issueNumberIsRequired() {
    val written = open(pendingDispatch(), "分发")
    tap(shown(written, "确定"))
    assertEquals("请选择发文字号", ShadowToast.getTextOfLatestToast())
    // The short wait lets any request that was sent reach the store before its status is checked.
    AppHost.idle(500)
    assertEquals(0, dispatch().status)
  }
}
