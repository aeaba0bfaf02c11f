package cn.quadato.igs.module.meeting

import android.app.Activity
import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.video.detail.MeetingVideoDetailActivity
import cn.quadato.igs.router.Router
import com.caldavio.smartvm.business.ui.LargeVideoMeetingActivity
import com.caldavio.smartvm.business.ui.VideoMeetingManageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Joining a running video meeting from its detail, through the RTC stand-in: microphone, members, end. */
@RunWith(AppTestRunner::class)
class VideoMeetingJoinTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private val conference get() = backend.VideoMeetingRoutes.state.conferences.getValue("100001")

  private fun join(account: String, password: String): Activity {
    val home = AppHost.login(account, password)
    Router.openVideoMeetingHome()
    val list = AppHost.opened(home)
    tap("防汛视频调度会")
    val detail = AppHost.opened(list) as MeetingVideoDetailActivity
    AppHost.idle(5_000) { detail.binding.layoutMeetingIn.isShown }
    tap(detail.binding.layoutMeetingIn)
    AppHost.idle(10_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val room = AppHost.opened(detail)
    assertEquals(LargeVideoMeetingActivity::class.java, room.javaClass)
    return room
  }

  @Test
  fun hostJoinsMutesManagesAndEnds() {
    val room = join("zhangsan", "Zs@123456")
    val me = backend.VideoMeetingRoutes.state.resourceOf("10001")
    assertTrue(MeetingScreens.shown().toString(), await { me in conference.entered })
    tap(room.findViewById<View>(R.id.tv_mic))
    assertTrue(MeetingScreens.shown().toString(), await { conference.members.first { it.outUserId == "10001" }.closeVoice })
    tap(room.findViewById<View>(R.id.tv_member))
    val manage = AppHost.opened(room)
    assertEquals(VideoMeetingManageActivity::class.java, manage.javaClass)
    waitFor("王五")
    manage.finish()
    AppHost.idle()
    tap(room.findViewById<View>(R.id.tv_leave))
    tap("结束会议")
    tap("结束")
    assertTrue(MeetingScreens.shown().toString(), await { conference.status == "3" })
  }

  @Test
  fun hostPutsAMemberFirst() {
    val room = join("zhangsan", "Zs@123456")
    tap(room.findViewById<View>(R.id.tv_member))
    val manage = AppHost.opened(room)
    tap(manage.findViewById<View>(R.id.tv_title_right))
    val order = AppHost.opened(manage)
    val row = waitFor("王五").parent as View
    tap(row.findViewById<View>(R.id.tv_stick))
    tap(order.findViewById<View>(R.id.tv_title_right))
    assertTrue(MeetingScreens.shown().toString(), await { conference.members.first().outUserId == "10003" })
  }

  @Test
  fun anAttendeeMayNotEndTheMeeting() {
    val room = join("lisi", "Ls@123456")
    tap(room.findViewById<View>(R.id.tv_leave))
    AppHost.idle()
    assertEquals(null, MeetingScreens.find("结束会议"))
    tap("暂时离开")
    assertTrue(MeetingScreens.shown().toString(), await { backend.VideoMeetingRoutes.state.resourceOf("10002") !in conference.entered })
    assertEquals("2", conference.status)
  }
}
