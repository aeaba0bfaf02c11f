/*
 * Checks the workbench's system notice list and its detail against a freshly reset backend. The
 * list must show the released notice and not the one titled 新版本功能预告. Opening the released notice
 * must start the detail activity, whose single WebView was given the notice's HTML.
 */
package cn.quadato.igs.module.workbench

import android.webkit.WebView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.workbench.WorkbenchScreens.await
import cn.quadato.igs.module.workbench.WorkbenchScreens.open
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import cn.quadato.igs.module.workbench.systemnotice.SystemNoticeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SystemNoticeTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** Released notices only, newest first; a notice opened shows its HTML content. */
  @Test
  fun releasedNoticesAndTheDetail() {
    val list = open(workbench(), "系统公告")
    val texts = await(list, "系统升级维护通知")
    assertTrue(texts.toString(), "系统升级维护通知" in texts)
    // This runs after await has seen the other title, so the list has loaded and the absence is
    // not just an empty screen.
    assertFalse("新版本功能预告" in texts)
    val detail = open(list, "系统升级维护通知")
    assertEquals(SystemNoticeDetailActivity::class.java, detail.javaClass)
    val web = AppHost.views(detail, WebView::class.java).single()
    // The Robolectric shadow keeps the data of the last loadDataWithBaseURL call, so the content
    // is checked without rendering the page.
    assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("本系统将于本周六22:00至次日02:00进行升级维护"))
  }
}
