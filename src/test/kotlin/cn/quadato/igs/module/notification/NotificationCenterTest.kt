package cn.quadato.igs.module.notification

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.router.Router
import com.quadato.igs.module.NotificationCenterHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class NotificationCenterTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun notificationCentreListsTheUsersNotices() {
    val home = AppHost.login("zhangsan", "Zs@123456")
    Router.openNotificationHome()
    val centre = AppHost.follow(home)
    assertEquals(NotificationCenterHomeActivity::class.java, centre.javaClass)
    AppHost.idle(10_000) { AppHost.visibleTexts(centre).any { it.contains("待您办理") } }
    val texts = AppHost.visibleTexts(centre)
    assertTrue(texts.toString(), texts.any { it.contains("关于开展年度安全生产检查的通知") })
  }
}
