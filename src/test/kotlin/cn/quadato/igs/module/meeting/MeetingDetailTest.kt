package cn.quadato.igs.module.meeting

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import cn.quadato.igs.common.qrcode.QRCoder
import cn.quadato.igs.common.qrcode.ScanActivity
import cn.quadato.igs.common.qrcode.ScanView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.find
import cn.quadato.igs.module.meeting.MeetingScreens.meeting
import cn.quadato.igs.module.meeting.MeetingScreens.openApp
import cn.quadato.igs.module.meeting.MeetingScreens.pick
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.tapSeen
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A meeting's detail, opened from the meeting list: receive for a unit, the creator's menu (sign-in code, cancel), an attendee's sign-in by scanning the code. */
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
    tapSeen((detail as MeetDetailActivity).binding.titleBar.rightView) // the ⋯ of its title bar
  }

  @Test
  fun anInvitedLeaderSignsInByTheCodeButMayNotCancel() {
    val detail = openDetail("lisi", "Ls@123456", "全市安全生产工作会议")
    openMenu(detail)
    waitFor("扫一扫") // the menu shows on its popup's first frame; only then is what it lacks known
    assertNull(find("取消会议"))
    assertNull(find("编辑会议"))
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA) // the user lets the scanner use the camera
    tap("扫一扫")
    val scanner = AppHost.opened(detail) as ScanActivity
    val scan = AppHost.views(scanner, ScanView::class.java).single()
    // The camera sees the meeting's sign-in code (its detail's qrCode) in the middle of its box.
    val frame = Bitmap.createBitmap(720, 1080, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
    val code = QRCoder.encode("https://gov-service.example/meeting/sign?id=3001", scan.scanBoxSize / 2).blockingFirst()
    Canvas(frame).drawBitmap(code, (frame.width - code.width) / 2f, (frame.height - code.height) / 2f - 100, null)
    scan.remoteView.onFrame(frame)
    assertTrue(MeetingScreens.shown().toString(), await { "10002" in meeting("3001").checkIns })
    val time = meeting("3001").checkIns.getValue("10002").substring(11, 16) // the server's sign-in time, HH:mm
    assertTrue(await { ShadowToast.getTextOfLatestToast() == "签到成功\n时间$time" })
  }

  @Test
  fun aUnitsContactPersonReceivesAndReportsItsAttendees() {
    val detail = openDetail("wangwu", "Ww@123456", "全市安全生产工作会议") as MeetDetailActivity
    tap(detail.binding.btnReceiveOrReport) // 接收, for the unit
    AppHost.idle(10_000) { detail.binding.btnReceiveOrReport.text == "上报参会人" }
    pick(detail, detail.binding.btnReceiveOrReport, "综合科", "王五") // the picker of 我的单位
    assertTrue(MeetingScreens.shown().toString(), await { meeting("3001").reports["2000"] == listOf("10003_2100") })
    waitFor("已上报(1)", on = detail)
  }

  @Test
  fun theAttendeePickerListsEachDepartmentsOwnPeople() {
    val detail = openDetail("zhangsan", "Zs@123456", "发展改革重点项目调度会") as MeetDetailActivity
    tap(detail.binding.btnReceiveOrReport) // 接收, for 示范市人民政府
    AppHost.idle(10_000) { detail.binding.btnReceiveOrReport.text == "上报参会人" }
    tap(detail.binding.btnReceiveOrReport)
    val chooser = AppHost.opened(detail)
    tap(waitFor("信息中心", on = chooser))
    val people = AppHost.opened(chooser)
    waitFor("赵六", on = people)
    waitFor("张三", on = people)
    assertNull(MeetingScreens.shown().toString(), find("李四", on = people)) // 秘书科's
    people.finish() // back to the picker
    AppHost.idle()
    tap(waitFor("市政府办公室", on = chooser))
    val office = AppHost.opened(chooser)
    waitFor("张三", on = office)
    assertNull(MeetingScreens.shown().toString(), find("李四", on = office)) // 秘书科, a row of its own, holds him
  }
}
