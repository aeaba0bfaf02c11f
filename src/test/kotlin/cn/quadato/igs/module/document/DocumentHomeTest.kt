package cn.quadato.igs.module.document

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DocumentHomeTest {
  @Before fun freshBackend() = DocumentScreens.freshBackend()

  /** The workbench entry opens the document home: each entry's to-do count and the user's to-do documents. */
  @Test
  fun homeShowsCountsAndTodos() {
    val home = DocumentScreens.home()
    DocumentScreens.shown(home, "关于印发机关节能工作方案的通知")
    AppHost.idle(10_000) { home.findViewById<TextView>(R.id.tvQsUnRead).isShown } // the counts: a request of their own
    assertEquals("2", home.findViewById<TextView>(R.id.tvSwUnRead).text.toString())
    assertEquals("1", home.findViewById<TextView>(R.id.tvNzUnRead).text.toString())
    assertEquals("1", home.findViewById<TextView>(R.id.tvQsUnRead).text.toString())
    val texts = AppHost.visibleTexts(home)
    assertTrue(texts.toString(), texts.containsAll(listOf("我的待办", "关于做好冬季安全生产工作的通知", "关于召开信息化工作会议的通知")))
  }

  /** Documents held for someone else come after the user's own, under their own heading. */
  @Test
  fun deputyDocumentsFollowTheirHeading() {
    val home = DocumentScreens.home("wangwu", "Ww@123456")
    DocumentScreens.shown(home, "代他人办理")
    val texts = AppHost.visibleTexts(home)
    assertTrue(texts.toString(), texts.indexOf("关于印发机关节能工作方案的通知") > texts.indexOf("代他人办理"))
  }
}
