package cn.quadato.igs.module.notification

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.NotifyRoutes
import cn.quadato.igs.base.global.GlobalLoadingStatusView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.angcyo.tablayout.DslTabLayout
import com.quadato.igs.module.NotificationCenterHomeActivity
import com.quadato.igs.module.announcement.ui.detail.AnnouncementDetailActivity
import com.quadato.igs.module.notification.R
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.UniMPOpenConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.util.ReflectionHelpers
import cn.quadato.igs.module.account.R as AccountR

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

  /**
   * Each type's tab lists the user's notices of that type. The meeting notice's link opens its mini program in the
   * runtime, at the link's page with its query, and the notice is read.
   */
  @Test
  fun typeTabsListTheirNoticesAndAMiniProgramLinkOpens() {
    val meeting = "3月8日 09:00 在二楼会议室召开安全生产部署会"
    val announcement = "关于开展年度安全生产检查的通知"
    AppHost.launch() // the first start: the user agrees to its privacy notice, which starts the runtime
    AppHost.window(AccountR.id.tvAgree)!!.findViewById<View>(AccountR.id.tvAgree).performClick()
    val centre = NotifyScreens.centre("wangwu", "Ww@123456", shown = meeting) as FragmentActivity
    /** The row showing [text] on the tab's page; none while the page's loading view covers it. */
    fun row(page: Int, text: String): TextView? {
      val shown = mutableListOf<View>()
      fun walk(v: View) {
        if (!v.isShown) return
        shown += v
        if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
      }
      centre.supportFragmentManager.findFragmentByTag("f$page")?.view?.let(::walk)
      if (shown.any { it is GlobalLoadingStatusView }) return null
      return shown.filterIsInstance<TextView>().firstOrNull { it.text?.toString() == text }
    }
    fun open(page: Int, shown: String) {
      centre.findViewById<DslTabLayout>(R.id.tabLayout).getChildAt(page).performClick()
      AppHost.idle(10_000) { row(page, shown) != null }
    }
    open(3, announcement)
    assertNotNull(row(3, announcement))
    assertNull(row(3, meeting))
    open(0, meeting)
    assertNotNull(row(0, announcement))
    open(2, meeting)
    assertNull(row(2, announcement))

    var v: View = row(2, meeting)!!
    while (!v.isClickable) v = v.parent as View
    v.performClick()
    AppHost.idle(5_000) { notice("nu5").isRead == "1" }
    // what the runtime's stand-in was handed to run
    assertEquals("__UNI__5E1A2C7", ReflectionHelpers.getField<String>(DCUniMPSDK.getInstance(), "runningAppid"))
    assertEquals("pages/meeting/detail?id=m1", ReflectionHelpers.getField<UniMPOpenConfiguration>(DCUniMPSDK.getInstance(), "runningConfiguration").path)
    assertEquals("1", notice("nu5").isRead)
  }
}
