package cn.quadato.igs.module.document

import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.inWindow
import cn.quadato.igs.module.document.DocumentScreens.open
import cn.quadato.igs.module.document.DocumentScreens.pendingDispatch
import cn.quadato.igs.module.document.DocumentScreens.returnTo
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.stored
import cn.quadato.igs.module.document.DocumentScreens.tap
import cn.quadato.igs.module.document.DocumentScreens.titleAction
import cn.quadato.igs.module.document.DocumentScreens.type
import cn.quadato.igs.module.document.outbound.DocumentOutBoundActivity
import cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DocumentDispatchTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun dispatch() = backend.DocumentRoutes.dispatches.single { it.id == "dp-o2" }


  /** A finished draft waits in 发文; discarded with a reason, it leaves the list, and recovered it is back. */
  @Test
  fun discardThenRecover() {
    val detail = pendingDispatch()
    val remark = open(detail, "作废")
    type(remark.findViewById<EditText>(R.id.et_remark_input), "内容有误")
    tap(titleAction(remark))
    returnTo(detail, remark)
    stored { dispatch().disuse == 1 }
    assertEquals("内容有误", dispatch().disuseComment)

    tap(shown(detail, "恢复"))
    tap(inWindow("确定"))
    stored { dispatch().disuse == 0 }
  }

  /** A discard without a reason is refused by the server and the refusal is shown. */
  @Test
  fun discardNeedsAReason() {
    val detail = pendingDispatch()
    val remark = open(detail, "作废")
    tap(titleAction(remark))
    returnTo(detail, remark)
    AppHost.idle(5000) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "请填写作废原因" }
    assertEquals("请填写作废原因", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    assertEquals(0, dispatch().disuse)
  }
}
