package cn.quadato.igs.module.announcement

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.alibaba.android.arouter.launcher.ARouter
import com.quadato.igs.module.announcement.ui.AnnouncementHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AnnouncementHomeTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun receivedTabListsTheAnnouncementsSentToTheUser() {
    val home = AppHost.login("zhangsan", "Zs@123456")
    ARouter.getInstance().build("/announcement/home").navigation()
    val screen = AppHost.follow(home)
    assertEquals(AnnouncementHomeActivity::class.java, screen.javaClass)
    AppHost.idle(10_000) { AppHost.visibleTexts(screen).any { it.contains("安全生产检查") } }
    val texts = AppHost.visibleTexts(screen)
    assertTrue(texts.toString(), texts.any { it.contains("关于开展年度安全生产检查的通知") })
  }
}
