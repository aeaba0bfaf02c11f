package cn.quadato.igs.module.document

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.doc
import cn.quadato.igs.module.document.DocumentScreens.open
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.stored
import cn.quadato.igs.module.document.DocumentScreens.tap
import cn.quadato.igs.module.document.incoming.DocumentInComingActivity
import cn.quadato.igs.module.document.incoming.detail.DocInComingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class DocumentIncomingTest {
  @Before fun freshBackend() = DocumentScreens.freshBackend()

  /** 收文 lists the incoming documents to do; one opens on its detail with its elements, its history and its process. */
  @Test
  fun todoListOpensTheDetail() {
    val list = open(DocumentScreens.home(), "收文")
    assertEquals(DocumentInComingActivity::class.java, list.javaClass)
    shown(list, "关于召开信息化工作会议的通知")
    val detail = open(list, "关于做好冬季安全生产工作的通知")
    assertEquals(DocInComingDetailActivity::class.java, detail.javaClass)
    tap(shown(detail, "公文详情"))
    shown(detail, "来文时间")
    tap(shown(detail, "办理历史"))
    shown(detail, "登记 李四  完成")
    tap(shown(detail, "办理流程"))
    shown(detail, "领导批示")
    shown(detail, "李四")
  }

  /** The undertaking given to the user is taken up from its detail. */
  @Test
  fun undertakingIsTakenUp() {
    val list = open(DocumentScreens.home(), "收文")
    tap(shown(list, "承办"))
    val detail = open(list, "关于开展营商环境评价的通知")
    tap(shown(detail, "领取承办"))
    stored { doc("r3").undertakers.single().status == "1" }
    AppHost.idle(2000) { ShadowToast.getTextOfLatestToast() == "操作成功" }
    assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
  }

  /** Opening a circulated document of several readers takes its task for the user; another reader then no longer has it. */
  @Test
  fun openingACirculationClaimsIt() {
    val list = open(DocumentScreens.home(), "收文")
    open(list, "关于召开信息化工作会议的通知")
    stored { doc("r4").claimant == "10001" }
    assertEquals(listOf("10001"), doc("r4").current())
  }
}
