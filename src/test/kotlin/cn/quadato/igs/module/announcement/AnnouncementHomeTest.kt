package cn.quadato.igs.module.announcement

import androidx.fragment.app.FragmentActivity
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens.find
import cn.quadato.igs.router.Router
import com.quadato.igs.module.announcement.R
import com.quadato.igs.module.announcement.ui.AnnouncementHomeActivity
import com.quadato.igs.module.announcement.ui.detail.AReceivedDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AnnouncementHomeTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The announcements' home, opened by its link as a workbench entry opens it, lists what was sent to the user. */
  @Test
  fun receivedTabListsTheAnnouncementsSentToTheUser() {
    val home = AppHost.login("zhangsan", "Zs@123456")
    Router.openUri(home, "quadato://page/announcement/home")
    val screen = AppHost.opened(home)
    assertEquals(AnnouncementHomeActivity::class.java, screen.javaClass)
    AppHost.idle(10_000) { AppHost.visibleTexts(screen).any { it.contains("安全生产检查") } }
    val texts = AppHost.visibleTexts(screen)
    assertTrue("$texts ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", texts.any { it.contains("关于开展年度安全生产检查的通知") })
  }

  /** The sender of a notice opens it from the sent tab and sees who accepted it and who has not, with the counts. */
  @Test
  fun theSenderSeesWhoAcceptedANotice() {
    val home = AppHost.login("zhangsan", "Zs@123456")
    AppHost.runStartedServices() // the sync that loads the server's menus, with the sent tab
    Router.openUri(home, "quadato://page/announcement/home")
    val screen = AppHost.opened(home)
    AppHost.idle(10_000) { "我发送的" in AppHost.visibleTexts(screen) }
    AppHost.views(screen, android.widget.TextView::class.java).first { it.text.toString() == "我发送的" }.performClick()
    AppHost.idle(10_000) { "【公告】关于调整办公时间的通知" in AppHost.visibleTexts(screen) }
    val detail = AppHost.tap(screen, "【公告】关于调整办公时间的通知")
    AppHost.idle(10_000) { "接收情况" in AppHost.visibleTexts(detail) }
    val received = AppHost.tap(detail, "接收情况")
    assertEquals(AReceivedDetailActivity::class.java, received.javaClass)
    AppHost.idle(10_000) { AppHost.visibleTexts(received).containsAll(listOf("李四", "赵六", "未接收(1)")) }
    val texts = AppHost.visibleTexts(received)
    assertTrue(texts.toString(), texts.containsAll(listOf("接收情况(已读1 未读1)", "已接收(1)", "未接收(1)", "李四", "赵六")))
    fun page(i: Int) = (received as FragmentActivity).supportFragmentManager
      .findFragmentByTag("android:switcher:${R.id.vpAnnouncement}:$i")!!.requireView()
    assertEquals(listOf(true, false), listOf("李四", "赵六").map { find(page(0), it) != null })
    assertEquals(listOf(false, true), listOf("李四", "赵六").map { find(page(1), it) != null })
  }
}
