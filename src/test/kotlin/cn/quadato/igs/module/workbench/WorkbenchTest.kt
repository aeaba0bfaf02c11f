package cn.quadato.igs.module.workbench

import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.workbench.WorkbenchScreens.tap
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class WorkbenchTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** An app the server leaves unlit for the user's roles is refused on tap. */
  @Test
  fun anAppOutsideTheUsersRolesIsRefused() {
    val home = workbench("lisi", "Ls@123456")
    tap(home, "数据统计")
    assertEquals("暂无权限使用该应用", ShadowToast.getTextOfLatestToast())
  }
}
