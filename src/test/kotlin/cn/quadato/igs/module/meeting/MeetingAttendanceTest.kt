package cn.quadato.igs.module.meeting

import android.app.Activity
import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.meeting
import cn.quadato.igs.module.meeting.MeetingScreens.openApp
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.detail.MeetDetailActivity
import cn.quadato.igs.module.meeting.list.attend.MeetAttendActivity
import cn.quadato.igs.module.meeting.list.leader.ParticipantLeaderActivity
import cn.quadato.igs.module.meeting.list.out.OutPersonActivity
import cn.quadato.igs.module.meeting.list.participants.ParticipantActivity
import cn.quadato.igs.module.meeting.list.receive.MeetingReceiveActivity
import cn.quadato.igs.module.meeting.list.receive.UserListActivity
import cn.quadato.igs.module.meeting.list.receive.sms.MeetingSmsRemindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** From a meeting's detail, the creator's lists: receipts by unit, SMS reminders, signed-in attendees, leaders, outside persons. */
@RunWith(AppTestRunner::class)
class MeetingAttendanceTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun creatorDetail(title: String, address: String): MeetDetailActivity {
    val list = openApp("zhangsan", "Zs@123456", "会议管理")
    tap("我发起的")
    tap(title)
    val detail = AppHost.opened(list) as MeetDetailActivity
    AppHost.idle(10_000) { address in AppHost.visibleTexts(detail) }
    return detail
  }

  private fun open(detail: Activity, section: View): Activity {
    tap(section)
    return AppHost.opened(detail)
  }

  @Test
  fun receiptsByUnitAndSignedInAttendees() {
    val detail = creatorDetail("第一季度工作总结会", "市政府三楼第二会议室")
    val receipts = open(detail, detail.binding.meetingCrtMeetReceive)
    assertEquals(MeetingReceiveActivity::class.java, receipts.javaClass)
    tap("示范市发展和改革委员会")
    val receivers = AppHost.opened(receipts)
    assertEquals(UserListActivity::class.java, receivers.javaClass)
    waitFor("王五")
    receivers.finish()
    receipts.finish()
    val signed = open(detail, detail.binding.layoutMeetingSign)
    assertEquals(ParticipantActivity::class.java, signed.javaClass)
    waitFor("王五")
  }

  @Test
  fun leadersOutsidePersonsAndAttendees() {
    val detail = creatorDetail("全市安全生产工作会议", "市政府三楼第一会议室")
    val leaders = open(detail, detail.binding.layoutMeetingLeaders)
    assertEquals(ParticipantLeaderActivity::class.java, leaders.javaClass)
    waitFor("李四")
    leaders.finish()
    val out = open(detail, detail.binding.layoutOutPerson)
    assertEquals(OutPersonActivity::class.java, out.javaClass)
    waitFor("钱七")
    out.finish()
    val attends = open(detail, detail.binding.layoutAttends)
    assertEquals(MeetAttendActivity::class.java, attends.javaClass)
    waitFor("赵六")
  }

  @Test
  fun creatorTextsTheUnitsThatHaveNotReceived() {
    val detail = creatorDetail("防汛工作部署会", "市政府三楼第一会议室")
    val receipts = open(detail, detail.binding.meetingCrtMeetReceive)
    AppHost.idle(10_000) { receipts.findViewById<View>(R.id.btnSendSms)?.isShown == true }
    tap(receipts.findViewById<View>(R.id.btnSendSms))
    val sms = AppHost.opened(receipts)
    assertEquals(MeetingSmsRemindActivity::class.java, sms.javaClass)
    tap(sms.findViewById<View>(R.id.btnRemind))
    tap("确定")
    assertTrue(MeetingScreens.shown().toString(), await { meeting("3004").smsLog.any { it.endsWith(" 2000") } })
    assertTrue(meeting("3004").smsLog.none { it.endsWith(" 1000") })
  }
}
