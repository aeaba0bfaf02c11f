package cn.quadato.igs.module.notification

import backend.NotifyRoutes
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.quadato.igs.module.NotificationCenterHomeActivity
import com.quadato.igs.module.announcement.ui.detail.AnnouncementDetailActivity
import com.quadato.igs.module.notification.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The notification centre, opened from the workbench's message icon. */
@RunWith(AppTestRunner::class)
class NotificationCenterTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun notice(id: String) = NotifyRoutes.state.notices.first { it.noticeUserId == id }

  /** The user's notices are listed; tapping one opens its route and marks it read on the server. */
  @Test
  fun listsTheUsersNoticesAndOpensOne() {
    val centre = NotifyScreens.centre()
    assertEquals(NotificationCenterHomeActivity::class.java, centre.javaClass)
    val texts = AppHost.visibleTexts(centre)
    assertTrue(texts.toString(), texts.any { it.contains("关于开展年度安全生产检查的通知") })
    val detail = AppHost.tap(centre, "关于开展年度安全生产检查的通知")
    assertEquals(AnnouncementDetailActivity::class.java, detail.javaClass)
    AppHost.idle(5_000) { notice("nu1").isRead == "1" }
    assertEquals("1", notice("nu1").isRead)
    assertEquals("0", notice("nu2").isRead)
  }

  /** "Mark all read" asks first, then clears every unread notice of the user, and only theirs. */
  @Test
  fun markAllReadClearsTheUsersUnread() {
    val centre = NotifyScreens.centre()
    centre.findViewById<android.view.View>(R.id.layoutClearUnRead).performClick()
    AppHost.idle()
    assertEquals("0", notice("nu2").isRead)
    NotifyScreens.tapInDialog("确定")
    AppHost.idle(5_000) { notice("nu1").isRead == "1" && notice("nu2").isRead == "1" }
    assertEquals(listOf("1", "1", "1"), listOf("nu1", "nu2", "nu3").map { notice(it).isRead })
  }
}
