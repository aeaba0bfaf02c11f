package cn.quadato.igs.module.meeting

import cn.quadato.igs.base.global.GlobalLoadingStatusView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.openApp
import cn.quadato.igs.module.meeting.MeetingScreens.pick
import cn.quadato.igs.module.meeting.MeetingScreens.returnResult
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.tapSeen
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.detail.MeetDetailActivity
import cn.quadato.igs.module.meeting.receiving.MeetingConnectorActivity
import cn.quadato.igs.module.meeting.receiving.MeetingCreateActivity
import cn.quadato.igs.module.meeting.receiving.MeetingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The create/edit screen: a meeting with no one invited is refused; the creator picks attendees, a leader and a contact person, sends the meeting, then edits it from its detail. */
@RunWith(AppTestRunner::class)
class MeetingCreateTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun aMeetingWithPickedAttendeesIsSentAndItsEditKeepsThem() {
    val list = openApp("zhangsan", "Zs@123456", "会议管理") as MeetingListActivity
    tap(list.binding.fabCreate)
    val create = AppHost.opened(list) as MeetingCreateActivity
    waitFor("示范市人民政府", on = create) // the publish unit, from the server
    waitFor("参会人员", on = create) // the form's rows show their labels, under the title bar
    val (bar, form) = listOf(create.binding.titleBar, create.binding.svContent).map { IntArray(2).also(it::getLocationOnScreen)[1] }
    assertTrue("title bar at $bar, form at $form", bar < form)
    create.binding.edtTitle.setText("专题会")
    create.binding.edtAddress.setText("二楼会议室")
    tap(create.binding.titleBar.rightView) // no one invited yet: the screen refuses to send
    assertEquals("请至少选择一个参会对象", ShadowToast.getTextOfLatestToast())
    assertTrue(backend.MeetingRoutes.state.meetings.none { it.title == "专题会" })
    pick(create, create.binding.tvAddAttend, "本单位人员", "赵六")
    pick(create, create.binding.tvAddLeader, "本单位人员", "李四")
    assertEquals("添加(1)", create.binding.tvAddAttend.text.toString())
    tap(create.binding.tvAddMeetingContact)
    val connector = AppHost.opened(create) as MeetingConnectorActivity
    tap(waitFor("李四", on = connector))
    assertTrue(await { AppHost.views(connector, GlobalLoadingStatusView::class.java).isEmpty() }) // the list shows, not the loading view
    tap("完成")
    returnResult(connector, create)
    tap(create.binding.titleBar.rightView)
    assertTrue(MeetingScreens.shown().toString(), await { create.isFinishing }) // 创建成功: the server has stored it
    val meeting = backend.MeetingRoutes.state.meetings.first { it.title == "专题会" }
    assertEquals(listOf("10004"), meeting.attendees.map { it.substringBefore('_') })
    assertEquals(listOf("10002"), meeting.leaders.map { it.substringBefore('_') })
    assertEquals(listOf("10002"), meeting.connectors.map { it.substringBefore('_') })

    tap("我发起的")
    tap(waitFor("专题会", on = list))
    val detail = AppHost.opened(list) as MeetDetailActivity
    AppHost.idle(10_000) { "二楼会议室" in AppHost.visibleTexts(detail) }
    tapSeen(detail.binding.titleBar.rightView) // the ⋯ of its title bar
    tap("编辑会议")
    val edit = AppHost.opened(detail) as MeetingCreateActivity
    waitFor("编辑会议", on = edit)
    assertTrue(await { AppHost.views(edit, GlobalLoadingStatusView::class.java).isEmpty() }) // the form shows once the meeting's attendees loaded
    edit.binding.edtAddress.setText("三楼会议室")
    tap(edit.binding.titleBar.rightView)
    assertTrue(MeetingScreens.shown().toString(), await { ShadowToast.getTextOfLatestToast() == "修改成功" })
    assertEquals("三楼会议室", meeting.address)
    assertEquals(listOf("10004"), meeting.attendees.map { it.substringBefore('_') })
  }
}
