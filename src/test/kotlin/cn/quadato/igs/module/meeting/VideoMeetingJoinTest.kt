/*
 * Follows the host zhangsan through one video meeting and checks each step in the backend's
 * conference 100001. He is the only one entered, his resource is sharing, 王五 (user 10003) moves to
 * the top of the members, and ending sets status 3 and clears the share. Screen capture needs the
 * system's consent, which the test grants by feeding RESULT_OK back to the meeting screen.
 */
package cn.quadato.igs.module.meeting

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.joinVideoMeeting
import cn.quadato.igs.module.meeting.MeetingScreens.members
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.ui.VideoMeetingManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host joins a running video meeting from its detail through the RTC stand-in, shares the screen, puts a member first and ends the meeting (and the share). */
@RunWith(AppTestRunner::class)
class VideoMeetingJoinTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /**
   * A getter, so each use looks the conference up in the current store.
   */
  private val conference get() = backend.VideoMeetingRoutes.state.conferences.getValue("100001")

  @Test
  fun hostJoinsSharesPutsAMemberFirstAndEnds() {
    val room = joinVideoMeeting("zhangsan", "Zs@123456")
    val me = backend.VideoMeetingRoutes.state.resourceOf("10001")
    assertTrue("$me ${conference.entered}", await { conference.entered == setOf(me) })
    waitFor("会场管理") // the server names the host: the member button manages
    tap(room.findViewById<View>(R.id.tv_share))
    val consent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity // the system's screen-capture consent, granted
    shadowOf(room).receiveResult(consent, Activity.RESULT_OK, Intent())
    assertTrue(MeetingScreens.shown().toString(), await { conference.shareResourceId == me })
    val manage = members(room)
    assertEquals(MeetingScreens.shown().toString(), VideoMeetingManageActivity::class.java, manage.javaClass)
    waitFor("全体静音", on = manage)
    waitFor("全体关闭摄像头", on = manage)
    tap(waitFor("排序", on = manage))
    val order = AppHost.opened(manage)
    // The stick control sits in 王五's row, which is found through the parent of his name.
    tap((waitFor("王五", on = order).parent as View).findViewById<View>(R.id.tv_stick))
    // Tapping the title bar's right button applies the order; the check below waits for the
    // server's member list to begin with him.
    tap(order.findViewById<View>(R.id.tv_title_right))
    assertTrue(MeetingScreens.shown().toString(), await { conference.members.first().outUserId == "10003" })
    manage.finish()
    AppHost.idle()
    // Leaving as host offers 结束会议, and 结束 then confirms the end.
    tap("离开")
    tap("结束会议")
    tap("结束")
    assertTrue(MeetingScreens.shown().toString(), await { conference.status == "3" && conference.shareResourceId == null })
  }
}
