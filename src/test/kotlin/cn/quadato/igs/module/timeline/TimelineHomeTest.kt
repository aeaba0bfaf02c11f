package cn.quadato.igs.module.timeline

import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TimelineHomeTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun workCircleTabShowsTheServersPostsTheFeedAdAndThenTheNextPage() {
    val (_, feed) = TimelineScreens.feed("lisi", "Ls@123456")
    val shown = TimelineScreens.scrolledTexts(feed.requireView().findViewById(R.id.timeline_rv_home))
    // Newest first; the feed ad follows the second post.
    val first = shown.indexOf("分享一篇学习笔记，欢迎大家交流。")
    val second = shown.indexOf("基层治理经验交流")
    val ad = shown.indexOf("工作圈推荐")
    val third = shown.indexOf("今天组织开展了主题党日活动，大家收获满满。")
    assertTrue(shown.toString(), first in 0 until second && second < ad && ad < third)
    // The 11th post comes with the second page, loaded once the swipe reaches the first page's end.
    assertTrue(shown.toString(), shown.indexOf("走访企业了解复工复产情况。") < shown.indexOf("召开年度民主生活会。"))
    assertTrue(shown.last().startsWith("没有更多工作动态"))
  }
}
