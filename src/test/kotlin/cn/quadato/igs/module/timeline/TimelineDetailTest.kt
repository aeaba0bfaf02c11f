/*
 * Drives the post detail screen against the backend, which is reset before each test. The tests
 * cover reading the post and its praisers, turning the like off and on with the server's praise
 * list checked after each click, and deleting one's own post after a confirmation. They also send
 * a like for a post the server has dropped in the meantime. Each step waits on the screen or on
 * the server's lists, not on fixed delays.
 */
package cn.quadato.igs.module.timeline

import android.view.View
import android.widget.CheckedTextView
import backend.TimelineRoutes
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.timeline.detail.TimelineDetailActivity
import cn.quadato.igs.module.timeline.items.BaseTimelineAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(AppTestRunner::class)
class TimelineDetailTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /**
   * Reads the post held by the first adapter through its private adapters field. The test compares
   * it by identity, not equality, to tell the server's fresh copy from the feed's copy.
   */
  private fun shownPost(detail: TimelineDetailActivity) = ReflectionHelpers.getField<List<BaseTimelineAdapter<*>>>(detail, "adapters").first().timeline

  /**
   * Gives the user ids of the server's praises of post [id], in the server's order, and throws if
   * no post has that id.
   */
  private fun praisers(id: String) = TimelineRoutes.posts.first { it.id == id }.praises.map { it.userId }

  @Test
  fun detailShowsThePostAndItsPraisersAndTheLikeToggles() {
    val (home, feed) = TimelineScreens.feed("lisi", "Ls@123456")
    TimelineScreens.openPost(feed.requireView(), "分享一篇学习笔记")
    val detail = TimelineScreens.next(home) as TimelineDetailActivity
    AppHost.idle(10_000) { AppHost.visibleTexts(detail).contains("没有更多点赞信息了") }
    // The screen asks the server for the post again as it opens, and shows that answer in place of the feed's copy.
    AppHost.idle(10_000) { shownPost(detail) !== detail.timelineWrapper.timeline }
    val shown = AppHost.visibleTexts(detail)
    assertTrue(shown.toString(), shown.containsAll(listOf("分享一篇学习笔记，欢迎大家交流。", "李四", "赵六")))

    val like = detail.findViewById<CheckedTextView>(R.id.timeline_tv_item_delete_like_count)
    // The user already praised this post, so the like starts checked and the first click takes the
    // praise back.
    assertTrue(like.isChecked)
    like.performClick()
    AppHost.idle(10_000) { "10002" !in praisers("p3") }
    assertEquals(listOf("10004"), praisers("p3"))
    AppHost.idle(10_000) { !AppHost.visibleTexts(detail).contains("李四") }
    assertFalse(AppHost.visibleTexts(detail).contains("李四"))

    detail.findViewById<View>(R.id.timeline_tv_item_delete_like_count).performClick()
    AppHost.idle(10_000) { "10002" in praisers("p3") }
    // A new praise is appended after the remaining one, so the order is 10004, then 10002.
    assertEquals(listOf("10004", "10002"), praisers("p3"))
  }

  @Test
  fun ownPostIsDeletedAfterConfirming() {
    val (home, feed) = TimelineScreens.feed("zhangsan", "Zs@123456")
    TimelineScreens.openPost(feed.requireView(), "分享一篇学习笔记")
    val detail = TimelineScreens.next(home)
    AppHost.idle(10_000) { AppHost.visibleTexts(detail).contains("没有更多点赞信息了") }
    TimelineScreens.tap(detail.window.decorView, "删除")
    // The second tap lands on the confirmation dialog, the window opened last; the screen finishes
    // only after it.
    TimelineScreens.tap(AppHost.windows().last(), "删除")
    AppHost.idle(10_000) { detail.isFinishing }
    assertTrue(detail.isFinishing)
    assertFalse(TimelineRoutes.posts.any { it.id == "p3" })
    AppHost.idle(10_000) { TimelineScreens.texts(feed.requireView()).none { it.startsWith("分享一篇学习笔记") } }
    assertTrue(TimelineScreens.texts(feed.requireView()).none { it.startsWith("分享一篇学习笔记") })
  }

  @Test
  fun othersPostOffersNoDeleteAndALikeOfAPostRemovedMeanwhileShowsTheServersWord() {
    val (home, feed) = TimelineScreens.feed("zhangsan", "Zs@123456")
    TimelineScreens.openPost(feed.requireView(), "今天组织开展了主题党日活动")
    val detail = TimelineScreens.next(home)
    AppHost.idle(10_000) { AppHost.visibleTexts(detail).contains("没有更多点赞信息了") }
    assertFalse(detail.findViewById<View>(R.id.timeline_tv_item_delete_like_delete).isShown)

    // The post is removed on the server while the screen still shows it, so the like reaches a
    // server without that post.
    TimelineRoutes.posts.removeAll { it.id == "p1" }
    detail.findViewById<View>(R.id.timeline_tv_item_delete_like_count).performClick()
    AppHost.idle(10_000) { ShadowToast.getLatestToast() != null }
    assertEquals("该工作动态已删除", ShadowToast.getTextOfLatestToast())
  }
}
