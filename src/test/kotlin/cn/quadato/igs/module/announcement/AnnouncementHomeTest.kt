package cn.quadato.igs.module.announcement

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.router.Router
import com.quadato.igs.module.announcement.ui.AnnouncementHomeActivity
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
}
