package cn.quadato.igs.module.timeline

import android.app.Activity
import android.view.View
import android.widget.EditText
import backend.TimelineRoutes
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.timeline.submit.TimelineSubmitActivity
import cn.quadato.igs.module.timeline.submit.tag.TimelineTagsActivity
import cn.quadato.igs.ui.titlebar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class TimelineSubmitTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** From the feed: the publish button, then "图文" in its menu. */
  private fun openSubmit(): Triple<Activity, TimelineSubmitActivity, View> {
    val (home, feed) = TimelineScreens.feed("lisi", "Ls@123456")
    val windows = AppHost.windows().size
    feed.requireView().findViewById<View>(R.id.timeline_iv_home_publish).performClick()
    // The menu opens in a window of its own, where BasePopup wraps the popup's root: found by its text.
    AppHost.idle(3_000) { AppHost.windows().size > windows && TimelineScreens.texts(AppHost.windows().last()).any { it.startsWith("图文") } }
    TimelineScreens.tap(AppHost.windows().last(), "图文")
    val submit = TimelineScreens.next(home) as TimelineSubmitActivity
    return Triple(home, submit, feed.requireView())
  }

  private fun pickTopic(submit: Activity, title: String) {
    TimelineScreens.tap(submit.window.decorView, "添加话题")
    val picker = TimelineScreens.next(submit)
    assertEquals(TimelineTagsActivity::class.java, picker.javaClass)
    AppHost.idle(10_000) { TimelineScreens.texts(picker.window.decorView).contains(title) }
    TimelineScreens.tap(picker.window.decorView, title)
    picker.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
    TimelineScreens.returnResult(picker, submit)
  }

  private fun send(submit: Activity) {
    submit.findViewById<TitleBar>(R.id.titleBar).rightView.performClick()
    AppHost.idle()
  }

  @Test
  fun textWithATopicIsPublishedAndHeadsTheFeed() {
    val (_, submit, feed) = openSubmit()
    pickTopic(submit, "学习分享")
    assertTrue(TimelineScreens.texts(submit.window.decorView).contains("#学习分享#"))
    AppHost.views(submit, EditText::class.java).first().setText("季度工作总结已提交")
    AppHost.idle()
    send(submit)
    AppHost.idle(10_000) { TimelineRoutes.posts.size == 12 && ShadowToast.getTextOfLatestToast() == "已发布" } // the toast, once the app hears back
    val post = TimelineRoutes.posts.last()
    assertEquals("季度工作总结已提交" to listOf("t3"), post.content to post.tagIds)
    assertEquals("10002", post.userId)
    assertEquals("已发布", ShadowToast.getTextOfLatestToast())
    AppHost.idle(10_000) { TimelineScreens.texts(feed).firstOrNull { it.startsWith("季度") } != null }
    assertEquals("季度工作总结已提交", TimelineScreens.texts(feed).first { it.startsWith("季度") || it.startsWith("分享") })
  }

  @Test
  fun aTopicAndTextAreRequiredBeforeSending() {
    val (_, submit, _) = openSubmit()
    AppHost.views(submit, EditText::class.java).first().setText("没有话题的动态")
    AppHost.idle()
    send(submit)
    assertEquals("请您至少添加1个话题", ShadowToast.getTextOfLatestToast())

    pickTopic(submit, "党建活动")
    AppHost.views(submit, EditText::class.java).first().setText("   ")
    AppHost.idle()
    send(submit)
    assertEquals("说点什么，内容不能为空", ShadowToast.getTextOfLatestToast())
    assertEquals(11, TimelineRoutes.posts.size)
  }
}
