/*
 * Walks the creator zhangsan from a meeting's detail to its receipts by unit. The receipts helper
 * opens the meeting from 我发起的, waits for its address so the detail has loaded, then opens the
 * receipts screen. One test follows a unit to the people who received for it; the other sends the
 * SMS reminder and checks the store's log.
 */
package cn.quadato.igs.module.meeting

import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.meeting
import cn.quadato.igs.module.meeting.MeetingScreens.openApp
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.tapSeen
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.detail.MeetDetailActivity
import cn.quadato.igs.module.meeting.list.receive.MeetingReceiveActivity
import cn.quadato.igs.module.meeting.list.receive.UserListActivity
import cn.quadato.igs.module.meeting.list.receive.sms.MeetingSmsRemindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The creator's receipts by unit (who received for each unit) and the SMS reminder to units that have not received. */
@RunWith(AppTestRunner::class)
class MeetingReceiptTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun receipts(title: String, address: String): MeetingReceiveActivity {
    val list = openApp("zhangsan", "Zs@123456", "会议管理")
    tap("我发起的")
    tap(title)
    val detail = AppHost.opened(list) as MeetDetailActivity
    AppHost.idle(10_000) { address in AppHost.visibleTexts(detail) }
    tapSeen(detail.binding.meetingCrtMeetReceive)
    return AppHost.opened(detail) as MeetingReceiveActivity
  }

  @Test
  fun receiptsByUnit() {
    val receipts = receipts("第一季度工作总结会", "市政府三楼第二会议室")
    tap("示范市发展和改革委员会")
    val receivers = AppHost.opened(receipts)
    assertEquals(UserListActivity::class.java, receivers.javaClass)
    waitFor("王五", on = receivers)
  }

  @Test
  fun creatorTextsTheUnitsThatHaveNotReceived() {
    val receipts = receipts("防汛工作部署会", "市政府三楼第一会议室")
    // btnSendSms is looked up by id on each check, so a view not yet present counts as not shown
    // instead of failing.
    AppHost.idle(10_000) { receipts.findViewById<View>(R.id.btnSendSms)?.isShown == true }
    tap(receipts.findViewById<View>(R.id.btnSendSms) ?: error(MeetingScreens.shown().toString()))
    val sms = AppHost.opened(receipts)
    assertEquals(MeetingSmsRemindActivity::class.java, sms.javaClass)
    tap(sms.findViewById<View>(R.id.btnRemind))
    tap("确定")
    // A log line ending in " 2000" marks a text for unit 2000; the next check requires no line for
    // unit 1000, so unit 1000 is not texted.
    assertTrue(MeetingScreens.shown().toString(), await { meeting("3004").smsLog.any { it.endsWith(" 2000") } })
    assertTrue(meeting("3004").smsLog.none { it.endsWith(" 1000") })
  }
}
