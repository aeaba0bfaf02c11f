/*
 * Drives the meeting list against the backend's store as two users. lisi receives a meeting from
 * the list and then scrolls through the paged results, and zhangsan deletes a meeting from his
 * 我发起的 tab. Each check waits on the store itself (its receipts or its meeting count) and not only
 * on what the screen shows.
 */
package cn.quadato.igs.module.meeting

import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.meeting
import cn.quadato.igs.module.meeting.MeetingScreens.openApp
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.receiving.MeetingListActivity
import cn.quadato.igs.module.timeline.TimelineScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The offline-meeting home (workbench "会议管理"): receive from the list, delete what one created. */
@RunWith(AppTestRunner::class)
class MeetingListTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** With 47 more meetings (48: three pages of 20), the list swiped to its end shows each, then its end marker. */
  @Test
  fun invitedLeaderReceivesFromTheList() {
    // This is done before the additions below, so the seeding cannot overwrite them.
    backend.Backend.start() // a first start seeds the store anew
    val more = (1..47).map { "调度会$it" }
    // Ids run from 3100 to 3146 and titles from 调度会1 to 调度会47; each has a 2099 start and lists
    // lisi's user 10002 among its leaders.
    more.forEachIndexed { i, title -> backend.MeetingRoutes.state.meetings += backend.MeetingRoutes.Meeting(id = "${3100 + i}", title = title, startTime = "2099-01-01 09:30", leaders = mutableListOf("10002_1110")) }
    val screen = openApp("lisi", "Ls@123456", "会议管理")
    assertEquals(MeetingListActivity::class.java, screen.javaClass)
    waitFor("全市安全生产工作会议")
    tap("接收")
    assertTrue(MeetingScreens.shown().toString(), await { "10002" in meeting("3001").receipts })
    val shown = TimelineScreens.scrolledTexts(AppHost.views(screen, RecyclerView::class.java).first { it.id == R.id.recyclerView })
    assertTrue(shown.toString(), shown.containsAll(more) && shown.last() == "没有更多会议了")
  }

  @Test
  fun creatorDeletesAMeetingFromTheCreatedTab() {
    openApp("zhangsan", "Zs@123456", "会议管理")
    tap("我发起的")
    waitFor("第一季度工作总结会")
    tap("删除")
    tap("确定")
    // Three meetings left in the store shows that the deletion reached the server.
    assertTrue(MeetingScreens.shown().toString(), await { backend.MeetingRoutes.state.meetings.size == 3 })
  }
}
