package cn.quadato.igs.module.meeting

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.meeting
import cn.quadato.igs.module.meeting.MeetingScreens.openApp
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.detail.MeetDetailActivity
import cn.quadato.igs.module.meeting.receiving.MeetingCreateActivity
import cn.quadato.igs.module.meeting.receiving.MeetingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The create/edit screen: the creator edits a meeting from its detail; a new meeting needs someone to invite. */
@RunWith(AppTestRunner::class)
class MeetingCreateTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun aNewMeetingNeedsSomeoneInvited() {
    val list = openApp("zhangsan", "Zs@123456", "会议管理") as MeetingListActivity
    tap(list.binding.fabCreate)
    val create = AppHost.opened(list) as MeetingCreateActivity
    create.binding.edtTitle.setText("专题会")
    create.binding.edtAddress.setText("二楼会议室")
    tap(create.binding.titleBar.rightView)
    assertEquals("请至少选择一个参会对象", ShadowToast.getTextOfLatestToast())
    assertEquals(4, backend.MeetingRoutes.state.meetings.size)
  }
}
