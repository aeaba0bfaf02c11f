/*
 * Logs in as zhangsan, opens a meeting from his 我发起的 tab and checks that three sections of its
 * detail each open their own list screen showing an expected name. creatorDetail hands back the
 * detail only once its address shows, so the sections are tapped on a loaded screen. Each list is
 * finished before the next section is opened from the detail.
 */
package cn.quadato.igs.module.meeting

import android.app.Activity
import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.openApp
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.tapSeen
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.detail.MeetDetailActivity
import cn.quadato.igs.module.meeting.list.attend.MeetAttendActivity
import cn.quadato.igs.module.meeting.list.leader.ParticipantLeaderActivity
import cn.quadato.igs.module.meeting.list.out.OutPersonActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** From a meeting's detail, the creator's lists: leaders, outside persons, attendees. */
@RunWith(AppTestRunner::class)
class MeetingAttendanceTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun creatorDetail(title: String, address: String): MeetDetailActivity {
    val list = openApp("zhangsan", "Zs@123456", "会议管理")
    tap("我发起的")
    tap(title)
    val detail = AppHost.opened(list) as MeetDetailActivity
    // The address appearing is taken as the sign that the detail has loaded its meeting, allowing
    // up to 10 s.
    AppHost.idle(10_000) { address in AppHost.visibleTexts(detail) }
    return detail
  }

  private fun open(detail: Activity, section: View): Activity {
    // tapSeen scrolls the section into sight first, so a section laid out below the screen still
    // gets a real tap.
    tapSeen(section)
    return AppHost.opened(detail)
  }

  @Test
  fun leadersOutsidePersonsAndAttendees() {
    val detail = creatorDetail("全市安全生产工作会议", "市政府三楼第一会议室")
    val leaders = open(detail, detail.binding.layoutMeetingLeaders)
    assertEquals(ParticipantLeaderActivity::class.java, leaders.javaClass)
    waitFor("李四", on = leaders)
    leaders.finish()
    val out = open(detail, detail.binding.layoutOutPerson)
    assertEquals(OutPersonActivity::class.java, out.javaClass)
    waitFor("钱七", on = out)
    out.finish()
    val attends = open(detail, detail.binding.layoutAttends)
    assertEquals(MeetAttendActivity::class.java, attends.javaClass)
    waitFor("赵六", on = attends)
  }
}
