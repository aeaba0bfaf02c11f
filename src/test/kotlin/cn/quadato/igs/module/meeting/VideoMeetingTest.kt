/*
 * Drives the video meeting screens against the test backend, reset before each test. openList logs
 * in and routes to the meeting list, and openSubmit goes on from there to the create form through
 * the floating button's 普通会议 choice. The tests check four things: a list row and its detail, that
 * an emptied server list empties the screen after a refresh, that a titled meeting is stored with
 * a conference, and that an untitled one is refused.
 */
package cn.quadato.igs.module.meeting

import android.app.Activity
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.video.detail.MeetingVideoDetailActivity
import cn.quadato.igs.module.meeting.video.list.MeetingVideoListActivity
import cn.quadato.igs.module.meeting.video.submit.MeetingVideoSubmitActivity
import cn.quadato.igs.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Video meetings from the app's router: the list, a meeting's detail, creating a small meeting. */
@RunWith(AppTestRunner::class)
class VideoMeetingTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun openList(): MeetingVideoListActivity {
    val home = AppHost.login("zhangsan", "Zs@123456")
    Router.openVideoMeetingHome()
    return AppHost.opened(home) as MeetingVideoListActivity
  }

  private fun openSubmit(list: MeetingVideoListActivity): MeetingVideoSubmitActivity {
    // The floating button is tapped only once it is shown. The method returns only after the form
    // has filled in its meeting time, so callers always get a ready form.
    AppHost.idle(5_000) { list.binding.fabCreate.isShown }
    tap(list.binding.fabCreate)
    tap("普通会议")
    val submit = AppHost.opened(list) as MeetingVideoSubmitActivity
    AppHost.idle(5_000) { submit.binding.tvMeetingTime.text.isNotEmpty() }
    return submit
  }

  @Test
  fun listThenDetail() {
    val list = openList()
    // The row of the meeting in three days at 10:00 shows its date, weekday and time (the server answers yyyy-MM-dd HH:mm:ss).
    val day = LocalDate.now().plusDays(3)
    // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so a Wednesday gives index 2, 周三.
    // The format pads month and day to two digits and needs exactly four spaces before 10:00.
    val weekDay = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")[day.dayOfWeek.value - 1]
    waitFor("%02d月%02d日 %s    10:00".format(day.monthValue, day.dayOfMonth, weekDay), on = list)
    tap("全市经济形势分析视频会")
    val detail: Activity = AppHost.opened(list)
    assertEquals(MeetingVideoDetailActivity::class.java, detail.javaClass)
    waitFor("主会场：市政府一楼报告厅", prefix = true, on = detail)
  }

  /** A refresh that finds no meetings left empties the list (no stale rows). */
  @Test
  fun aRefreshWithNoMeetingsLeftEmptiesTheList() {
    val list = openList()
    waitFor("全市经济形势分析视频会", on = list)
    // The server's store is emptied and a refresh is requested, so the old row must disappear
    // rather than linger from the earlier load.
    backend.MeetingRoutes.state.videos.clear()
    VideoMeetingManager.requestRefresh()
    assertTrue(MeetingScreens.shown().toString(), await { "全市经济形势分析视频会" !in MeetingScreens.shown() })
  }

  @Test
  fun createASmallMeeting() {
    val submit = openSubmit(openList())
    submit.binding.edtTitle.setText("周例会")
    tap(waitFor("发送", on = submit))
    assertTrue(MeetingScreens.shown().toString(), await { backend.MeetingRoutes.state.videos.any { it.title == "周例会" } })
    val video = backend.MeetingRoutes.state.videos.first { it.title == "周例会" }
    assertTrue(video.qingYunId in backend.VideoMeetingRoutes.state.conferences)
  }

  @Test
  fun aMeetingNeedsATitle() {
    val submit = openSubmit(openList())
    tap(waitFor("发送", on = submit))
    AppHost.idle()
    assertEquals("请填写会议标题", ShadowToast.getTextOfLatestToast())
    // No meeting was posted: the store still holds only the two meetings it had after the reset.
    assertEquals(2, backend.MeetingRoutes.state.videos.size)
  }
}
