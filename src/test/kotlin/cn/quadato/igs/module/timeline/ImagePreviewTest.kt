/*
 * Checks that a post's picture opens the common image viewer. The test reaches a post's detail
 * from the feed, waits for the picture view to show, clicks it, and expects the viewer to count
 * one picture of one.
 */
package cn.quadato.igs.module.timeline

import android.view.View
import cn.quadato.igs.common.preview.ImagePreviewActivity
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The common image viewer, as a post's picture opens it. */
@RunWith(AppTestRunner::class)
class ImagePreviewTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun aPostsPictureOpensInTheImageViewer() {
    val (home, feed) = TimelineScreens.feed("lisi", "Ls@123456")
    TimelineScreens.openPost(feed.requireView(), "今天组织开展了主题党日活动")
    val detail = TimelineScreens.next(home)
    // Clicking before the detail has laid out its pictures would find no view, or a hidden one.
    AppHost.idle(10_000) { detail.findViewById<View>(R.id.timeline_item_pics_aiv)?.isShown == true }
    detail.findViewById<View>(R.id.timeline_item_pics_aiv).performClick()
    val viewer = TimelineScreens.next(detail)
    assertEquals(ImagePreviewActivity::class.java, viewer.javaClass)
    assertTrue(AppHost.visibleTexts(viewer).toString(), "1/1" in AppHost.visibleTexts(viewer))
  }
}
