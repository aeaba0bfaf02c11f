package cn.quadato.igs.module.meeting

import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.joinVideoMeeting
import cn.quadato.igs.module.meeting.MeetingScreens.members
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.ui.AttendVideoMeetingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** An attendee in a video meeting sees the attendee list, and may leave but not end the meeting (own JVM: the SDK keeps its meeting in statics). */
@RunWith(AppTestRunner::class)
class VideoMeetingAttendTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun anAttendeeSeesTheMembersButMayNotEndTheMeeting() {
    val room = joinVideoMeeting("lisi", "Ls@123456")
    val conference = backend.VideoMeetingRoutes.state.conferences.getValue("100001") // the start reseeds the store
    val attend = members(room)
    assertEquals(AttendVideoMeetingActivity::class.java, attend.javaClass)
    waitFor("王五", on = attend)
    attend.finish()
    AppHost.idle()
    tap(room.findViewById<View>(R.id.tv_leave))
    waitFor("暂时离开")
    assertEquals(null, MeetingScreens.find("结束会议"))
    tap("暂时离开")
    assertTrue(MeetingScreens.shown().toString(), await { backend.VideoMeetingRoutes.state.resourceOf("10002") !in conference.entered })
    assertEquals("2", conference.status)
  }
}
