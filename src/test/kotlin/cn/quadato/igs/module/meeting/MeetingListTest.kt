package cn.quadato.igs.module.meeting

import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.meeting
import cn.quadato.igs.module.meeting.MeetingScreens.openApp
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.receiving.MeetingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The offline-meeting home (workbench "会议管理"): receive from the list, delete what one created. */
@RunWith(AppTestRunner::class)
class MeetingListTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun invitedLeaderReceivesFromTheList() {
    val screen = openApp("lisi", "Ls@123456", "会议管理")
    assertEquals(MeetingListActivity::class.java, screen.javaClass)
    waitFor("全市安全生产工作会议")
    tap("接收")
    assertTrue(MeetingScreens.shown().toString(), await { "10002" in meeting("3001").receipts })
  }

  @Test
  fun creatorDeletesAMeetingFromTheCreatedTab() {
    openApp("zhangsan", "Zs@123456", "会议管理")
    tap("我发起的")
    waitFor("第一季度工作总结会")
    tap("删除")
    tap("确定")
    assertTrue(MeetingScreens.shown().toString(), await { backend.MeetingRoutes.state.meetings.size == 3 })
  }
}
