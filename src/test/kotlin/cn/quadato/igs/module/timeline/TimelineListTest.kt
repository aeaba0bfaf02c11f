package cn.quadato.igs.module.timeline

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.timeline.list.TimelineListActivity
import cn.quadato.igs.module.timeline.tag.TagTimelineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import cn.quadato.igs.ui.R as UiR

@RunWith(AppTestRunner::class)
class TimelineListTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun myWorkCircleFromTheMeTabListsOnlyMyPosts() {
    val home = AppHost.login("lisi", "Ls@123456")
    AppHost.runStartedServices()
    home.findViewById<android.view.View>(UiR.id.vg_home_navigation_bar_me).performClick()
    AppHost.idle(10_000) { AppHost.visibleTexts(home).contains("我的工作圈") }
    TimelineScreens.tap(home.window.decorView, "我的工作圈")
    val list = TimelineScreens.next(home)
    assertEquals(TimelineListActivity::class.java, list.javaClass)
    AppHost.idle(10_000) { AppHost.visibleTexts(list).any { it.startsWith("今天组织开展") } }
    val shown = AppHost.visibleTexts(list)
    assertTrue(shown.toString(), shown.contains("今天组织开展了主题党日活动，大家收获满满。"))
    assertFalse(shown.toString(), shown.any { it.startsWith("分享一篇学习笔记") || it.startsWith("基层治理") })
  }

  /**
   * #党建活动# holds a post with a picture (p1): the topic page lays out once and shows the post and its picture. A page
   * that lays out again and again keeps the main thread busy for good: the watchdog stops the thread, and the test fails.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  fun aTopicInTheFeedOpensThatTopicsPosts() {
    AppHost.watchdog(60_000) {
      val (home, feed) = TimelineScreens.feed("lisi", "Ls@123456")
      TimelineScreens.tap(feed.requireView(), "#党建活动#")
      val topic = TimelineScreens.next(home)
      assertEquals(TagTimelineActivity::class.java, topic.javaClass)
      AppHost.idle(10_000) { AppHost.visibleTexts(topic).any { it.startsWith("今天组织开展") } }
      val shown = AppHost.visibleTexts(topic)
      assertTrue(shown.toString(), shown.contains("今天组织开展了主题党日活动，大家收获满满。"))
      assertFalse(shown.toString(), shown.any { it.startsWith("分享一篇学习笔记") })
      val picture = topic.findViewById<android.view.View>(R.id.timeline_item_pics_aiv)
      val colour = "timeline-p1".hashCode() and 0x7F7F7F or 0x404040 // the server's picture: one colour, from its name
      assertTrue(AppHost.shows(AppHost.frames(topic, 10_000) { AppHost.shows(it, picture, colour) }, picture, colour))
      AppHost.savePng(topic, java.io.File("target/screens/topic.png"))
    }
  }
}
