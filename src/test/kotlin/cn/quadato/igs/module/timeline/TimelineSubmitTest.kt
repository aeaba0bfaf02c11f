/*
 * Publishes posts through the submit screen as a user would. openSubmit goes from the feed's
 * publish menu to the screen, pickTopic runs the topic picker and hands its result back, and send
 * presses the title bar's right button. The tests check that a text post and a link post reach the
 * server with the picked topic and then head the feed. They also check that a missing topic, blank
 * text or a link without a scheme is refused with a toast while the server keeps its 11 posts.
 */
package cn.quadato.igs.module.timeline

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.EditText
import backend.TimelineRoutes
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.timeline.submit.TimelineSubmitActivity
import cn.quadato.igs.module.timeline.submit.tag.TimelineTagsActivity
import cn.quadato.igs.ui.titlebar.TitleBar
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class TimelineSubmitTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** From the feed: the publish button, then [kind] ("图文" or "链接") in its menu. */
  private fun openSubmit(kind: String = "图文"): Triple<Activity, TimelineSubmitActivity, View> {
    val (home, feed) = TimelineScreens.feed("lisi", "Ls@123456")
    // Counting the windows first lets the wait below tell the menu's new window apart from windows
    // already open.
    val windows = AppHost.windows().size
    feed.requireView().findViewById<View>(R.id.timeline_iv_home_publish).performClick()
    // The menu opens in a window of its own, where BasePopup wraps the popup's root: found by its text.
    AppHost.idle(3_000) { AppHost.windows().size > windows && TimelineScreens.texts(AppHost.windows().last()).any { it.startsWith(kind) } }
    TimelineScreens.tap(AppHost.windows().last(), kind)
    val submit = TimelineScreens.next(home) as TimelineSubmitActivity
    return Triple(home, submit, feed.requireView())
  }

  private fun pickTopic(submit: Activity, title: String) {
    TimelineScreens.tap(submit.window.decorView, "添加话题")
    val picker = TimelineScreens.next(submit)
    assertEquals(TimelineTagsActivity::class.java, picker.javaClass)
    AppHost.idle(10_000) { TimelineScreens.texts(picker.window.decorView).contains(title) }
    TimelineScreens.tap(picker.window.decorView, title)
    // The picker's right title-bar button confirms the choice. returnResult then delivers the
    // picker's result to the submit screen, which started the picker for a result.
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
    // The backend starts with 11 posts, so 12 means exactly one was added. The toast check also
    // waits until the app has handled the server's response.
    AppHost.idle(10_000) { TimelineRoutes.posts.size == 12 && ShadowToast.getTextOfLatestToast() == "已发布" } // the toast, once the app hears back
    val post = TimelineRoutes.posts.last()
    // The picked topic reaches the server as its id (t3), not as its title.
    assertEquals("季度工作总结已提交" to listOf("t3"), post.content to post.tagIds)
    assertEquals("10002", post.userId)
    assertEquals("已发布", ShadowToast.getTextOfLatestToast())
    AppHost.idle(10_000) { TimelineScreens.texts(feed).firstOrNull { it.startsWith("季度") } != null }
    // The first text that starts with either the new post or the seeded top post must be the new
    // post, which proves it is shown above the top post.
    assertEquals("季度工作总结已提交", TimelineScreens.texts(feed).first { it.startsWith("季度") || it.startsWith("分享") })
  }

  @Test
  fun aTopicAndTextAreRequiredBeforeSending() {
    val (_, submit, _) = openSubmit()
    AppHost.views(submit, EditText::class.java).first().setText("没有话题的动态")
    AppHost.idle()
    send(submit)
    // With text given, a missing topic alone is enough for the post to be refused.
    assertEquals("请您至少添加1个话题", ShadowToast.getTextOfLatestToast())

    pickTopic(submit, "党建活动")
    // Text made only of spaces counts as empty.
    AppHost.views(submit, EditText::class.java).first().setText("   ")
    AppHost.idle()
    send(submit)
    assertEquals("说点什么，内容不能为空", ShadowToast.getTextOfLatestToast())
    assertEquals(11, TimelineRoutes.posts.size)
  }

  @Test
  fun aLinkWithATitleAndCoverIsPublishedAndHeadsTheFeedOnceTheLinkIsWellFormed() {
    val (_, submit, feed) = openSubmit("链接")
    pickTopic(submit, "基层走访")
    // The cover, as the picture selector hands it back once picked and cropped, is uploaded at once.
    submit.findViewById<View>(R.id.layoutAddCover).performClick()
    AppHost.idle()
    AppHost.pickPicture(submit, "cover.png", Color.GREEN)
    AppHost.idle(10_000) { ShadowToast.getTextOfLatestToast() == "上传成功" }
    submit.findViewById<EditText>(R.id.edtTitle).setText("政务服务改革解读")
    submit.findViewById<EditText>(R.id.edtLink).setText("gov-portal.example/h5/news/2")
    AppHost.idle()
    send(submit)
    // A link without a scheme is refused before anything is sent, so the count stays at 11.
    assertEquals("请输入正确的链接地址", ShadowToast.getTextOfLatestToast())
    assertEquals(11, TimelineRoutes.posts.size)

    submit.findViewById<EditText>(R.id.edtLink).setText("https://gov-portal.example/h5/news/2")
    AppHost.idle()
    send(submit)
    // A link post first asks for confirmation in a new window, and the post is sent only after
    // that tap.
    TimelineScreens.tap(AppHost.windows().last(), "立即发布") // the hint about third-party pages, before each link post
    AppHost.idle(10_000) { TimelineRoutes.posts.size == 12 && ShadowToast.getTextOfLatestToast() == "已发布" }
    val post = TimelineRoutes.posts.last()
    assertEquals(2, post.type)
    assertEquals("政务服务改革解读" to "https://gov-portal.example/h5/news/2", JSONObject(post.content).run { getString("title") to getString("link") })
    // The cover's id is that of the last file the backend stored, which is the one uploaded when
    // the picture was picked.
    assertEquals(listOf(backend.FileRoutes.files.values.last().id), post.resources)
    AppHost.idle(10_000) { TimelineScreens.texts(feed).any { it.startsWith("政务服务") } }
    assertEquals("政务服务改革解读", TimelineScreens.texts(feed).first { it.startsWith("政务服务") || it.startsWith("分享") })
  }
}
