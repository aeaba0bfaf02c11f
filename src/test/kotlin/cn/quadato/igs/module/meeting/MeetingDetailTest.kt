package cn.quadato.igs.module.meeting

import android.app.Activity
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.find
import cn.quadato.igs.module.meeting.MeetingScreens.meeting
import cn.quadato.igs.module.meeting.MeetingScreens.openApp
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.detail.MeetDetailActivity
import cn.quadato.igs.module.meeting.qr.MeetingQrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A meeting's detail, opened from the meeting list: receive for a unit, the creator's menu (sign-in code, cancel). */
@RunWith(AppTestRunner::class)
class MeetingDetailTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun openDetail(account: String, password: String, title: String, tab: String? = null): Activity {
    val list = openApp(account, password, "会议管理")
    tab?.let { tap(it) }
    tap(title)
    val detail = AppHost.opened(list) as MeetDetailActivity
    // Until the user has received the notice, the detail shows the receive alert in place of its content.
    AppHost.idle(10_000) { "市政府三楼第一会议室" in AppHost.visibleTexts(detail) || detail.binding.btnReceiveOrReport.text == "接收" }
    return detail
  }

  private fun openMenu(detail: Activity) {
    (detail as MeetDetailActivity).binding.titleBar.rightView.performClick()
    AppHost.idle()
  }

  @Test
  fun anInvitedLeaderMayNotCancel() {
    val detail = openDetail("lisi", "Ls@123456", "全市安全生产工作会议")
    openMenu(detail)
    waitFor("扫一扫") // the menu shows on its popup's first frame; only then is what it lacks known
    assertNull(find("取消会议"))
    assertNull(find("编辑会议"))
  }
}
