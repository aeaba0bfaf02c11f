/*
 * Checks the feed's bell. It opens the list of praises of the user's posts, which shows who
 * praised which post and marks the server's notice read. Tapping the praiser's name then opens
 * that post's detail.
 */
package cn.quadato.igs.module.timeline

import android.view.View
import backend.TimelineRoutes
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.timeline.detail.TimelineDetailActivity
import cn.quadato.igs.module.timeline.praise.TimelinePraiseListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TimelinePraiseListTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun theBellListsWhoPraisedMyPostsAndOpensThePost() {
    val (home, feed) = TimelineScreens.feed("lisi", "Ls@123456")
    feed.requireView().findViewById<View>(R.id.timeline_iv_home_notify).performClick()
    val notices = TimelineScreens.next(home)
    assertEquals(TimelinePraiseListActivity::class.java, notices.javaClass)
    // The end-of-list text appears only after the server's page has loaded, so the texts read
    // below are complete.
    AppHost.idle(10_000) { AppHost.visibleTexts(notices).contains("没有更多消息了") }
    val shown = AppHost.visibleTexts(notices)
    assertTrue(shown.toString(), shown.containsAll(listOf("工作圈消息", "王五", "赞了我的工作圈动态", "今天组织开展了主题党日活动，大家收获满满。")))
    // single() fails unless the server holds exactly one notice.
    assertTrue(TimelineRoutes.notifies.single().read)

    TimelineScreens.tap(notices.window.decorView, "王五")
    val detail = TimelineScreens.next(notices)
    assertEquals(TimelineDetailActivity::class.java, detail.javaClass)
    AppHost.idle(10_000) { AppHost.visibleTexts(detail).contains("今天组织开展了主题党日活动，大家收获满满。") }
  }
}
