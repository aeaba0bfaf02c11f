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
import cn.quadato.igs.module.document.outbound.statistical.DocumentStatisticalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class DocumentDispatchTest {
  @Before fun freshBackend() = DocumentScreens.freshBackend()

  private fun dispatch(id: String) = backend.DocumentRoutes.dispatches.single { it.id == id }

  /** A department of the sent dispatch, as the server keeps it (JSON text: the store's JSON classes are not the test's). */
  private fun department(id: String) = (dispatch("dp-o3").objects as List<*>).map { it.toString() }.single { "\"deptId\":\"$id\"" in it }

  /** From the 已发 tab, the sent dispatch's departments (分发对象). */
  private fun sentDispatch(): android.app.Activity {
    val list = DocumentScreens.outbound()
    tap(shown(list, "已发"))
    val detail = open(list, "关于做好年度统计工作的通知")
    tap(shown(detail, "分发对象"))
    return detail
  }

  /** A dispatch waiting to be written, discarded with a reason, closes and moves to the 作废 tab; there 恢复 brings it back. */
  @Test
  fun discardThenRecover() {
    val list = DocumentScreens.outbound()
    val detail = open(list, "关于公布年度重点工作任务的通知")
    val remark = open(detail, "作废")
    type(remark.findViewById<EditText>(R.id.et_remark_input), "内容有误")
    tap(titleAction(remark))
    returnTo(detail, remark)
    stored { dispatch("dp-o2").disuse == 1 }
    assertEquals("内容有误", dispatch("dp-o2").disuseComment)
    AppHost.idle(5000) { detail.isFinishing }
    assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("已废弃"))
    tap(shown(list, "作废"))
    val discarded = open(list, "关于公布年度重点工作任务的通知")
    tap(shown(discarded, "恢复"))
    tap(inWindow("确定"))
    stored { dispatch("dp-o2").disuse == 0 }
  }

  /** A discard without a reason is refused by the server and the refusal is shown. */
  @Test
  fun discardNeedsAReason() {
    val detail = pendingDispatch()
    val remark = open(detail, "作废")
    tap(titleAction(remark))
    returnTo(detail, remark)
    AppHost.idle(5000) { ShadowToast.showedToast("请填写作废原因") }
    assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("请填写作废原因"))
    assertEquals(0, dispatch("dp-o2").disuse)
  }

  /** 撤回 takes a sent dispatch back, with a reason, from the departments that have not registered it; those that have keep it. */
  @Test
  fun withdrawFromUnregisteredDepartments() {
    val detail = sentDispatch()
    shown(detail, "未签收")
    val reason = open(detail, "撤回")
    type(reason.findViewById<EditText>(R.id.edtInput), "发错单位")
    tap(titleAction(reason))
    tap(inWindow("确定"))
    stored { "\"status\":2" in department("2000") }
    assertTrue(department("1200"), "\"status\":1" in department("1200"))
    assertTrue("\"data\":\"发错单位\"" in (dispatch("dp-o3").logs as List<*>).last().toString())
    shown(detail, "已撤回")
  }

  /** A department's row unfolds its latest records and opens its whole log; 统计 opens the statistics page of the dispatch. */
  @Test
  fun logAndStatistics() {
    val detail = sentDispatch()
    tap(shown(detail, "信息中心"))
    val log = open(detail, "所有操作记录")
    shown(log, "附件缺失")
    assertTrue(AppHost.visibleTexts(log).toString(), AppHost.visibleTexts(log).containsAll(listOf("发送公文", "退回公文", "签收公文")))
    val stats = open(detail, "统计")
    assertEquals(DocumentStatisticalActivity::class.java, stats.javaClass)
    assertEquals("dp-o3", (stats as DocumentStatisticalActivity).document?.id)
  }
}
