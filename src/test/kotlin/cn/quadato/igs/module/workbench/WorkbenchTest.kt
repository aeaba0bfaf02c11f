package cn.quadato.igs.module.workbench

import android.widget.TextView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.workbench.WorkbenchScreens.open
import cn.quadato.igs.module.workbench.WorkbenchScreens.tap
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import cn.quadato.igs.module.workbench.briefing.BriefingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class WorkbenchTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The server's sections and apps, each app with the summary's unread count; an app opens its screen. */
  @Test
  fun appsOfTheServersMenusShowWithTheirUnreadCounts() {
    val home = workbench()
    val texts = AppHost.visibleTexts(home)
    assertTrue(texts.toString(), texts.containsAll(listOf("协同办公", "信息简报", "外出报备", "系统公告", "政务应用", "公文处理")))
    val unread = {
      var cell = AppHost.views(home, TextView::class.java).first { it.text == "信息简报" } as android.view.View
      while (cell.findViewById<TextView>(R.id.tvUnread) == null) cell = cell.parent as android.view.View
      cell.findViewById<TextView>(R.id.tvUnread)
    }
    AppHost.idle(10_000) { unread().isShown } // the summary's counts come after the menus
    assertEquals("2", unread().text.toString())
    assertEquals(BriefingListActivity::class.java, open(home, "信息简报").javaClass)
  }

  /** An app the server leaves unlit for the user's roles is refused on tap. */
  @Test
  fun anAppOutsideTheUsersRolesIsRefused() {
    val home = workbench("lisi", "Ls@123456")
    tap(home, "数据统计")
    assertEquals("暂无权限使用该应用", ShadowToast.getTextOfLatestToast())
  }
}
