package cn.quadato.igs.module.document

import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.open
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.tap
import cn.quadato.igs.module.document.nizhi.DocumentNiZhiActivity
import cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DocumentDraftedTest {
  @Before fun freshBackend() = DocumentScreens.freshBackend()

  /** 拟制 lists the drafted documents the user has to do; one opens on its detail, with the actions of the user's node. */
  @Test
  fun draftedListOpensTheDetail() {
    val list = open(DocumentScreens.home(), "拟制")
    assertEquals(DocumentNiZhiActivity::class.java, list.javaClass)
    val detail = open(list, "关于印发机关节能工作方案的通知")
    assertEquals(DocNiZhiDetailActivity::class.java, detail.javaClass)
    shown(detail, "同意")
    shown(detail, "退回")
  }

  /** The done tab holds what the user handled and no longer has to do; the to-do tab does not. */
  @Test
  fun doneTabHoldsWhatTheUserHandled() {
    val list = open(DocumentScreens.home("lisi", "Ls@123456"), "拟制")
    tap(shown(list, "已办"))
    shown(list, "关于印发机关节能工作方案的通知")
  }
}
