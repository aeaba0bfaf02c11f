/*
 * Checks the Me tab's profile. The header avatar and the 设置 entry must really be drawn, and the
 * user info screen must show the seeded name and phone. Picking the third default avatar and
 * saving it must update the backend. Native graphics mode renders the views, so their pixels can
 * be compared with each default avatar's solid colour from colour().
 */
package cn.quadato.igs.module.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens.find
import cn.quadato.igs.module.account.AccountScreens.meTab
import cn.quadato.igs.module.account.AccountScreens.tap
import cn.quadato.igs.module.account.avatar.UserAvatarActivity
import cn.quadato.igs.module.account.home.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The colour of the backend's default avatar [name] (one solid colour each). */
  private fun colour(name: String) = name.hashCode() and 0x7F7F7F or 0x404040

  @Test
  fun profileShowsTheUserAndAPickedDefaultAvatarIsSaved() {
    val home = meTab()
    // getGlobalVisibleRect returns true only when part of the view is visible on screen, so this
    // checks that the entry is laid out, not just present in the tree.
    assertTrue("设置 not drawn", find(home.window.decorView, "设置")!!.getGlobalVisibleRect(android.graphics.Rect()))
    val header = home.findViewById<View>(R.id.account_iv_header_avatar)
    // The result of frames, which keeps drawing until the header shows default-1.png's colour, is
    // checked once more, so the assertion fails when that colour never showed.
    assertTrue("avatar not drawn", AppHost.shows(AppHost.frames(home) { AppHost.shows(it, header, colour("default-1.png")) }, header, colour("default-1.png")))
    val info = tap(home, "个人信息")
    assertEquals(UserInfoActivity::class.java, info.javaClass)
    assertNotNull(find(info.window.decorView, "张三"))
    assertNotNull(find(info.window.decorView, "13800000001"))

    info.findViewById<View>(R.id.m_account_vg_user_info_avatar).performClick()
    val avatar = AccountScreens.started(info)
    assertEquals(UserAvatarActivity::class.java, avatar.javaClass)
    val list = avatar.findViewById<RecyclerView>(R.id.m_account_rv_user_info)
    // The avatar list fills asynchronously; waiting for at least three rows makes sure
    // getChildAt(2), the third choice, exists.
    AppHost.idle(5_000) { list.childCount >= 3 }
    list.getChildAt(2).performClick()
    AppHost.idle()
    val chosen = avatar.findViewById<View>(R.id.m_account_aiv_avatar)
    // Picking child 2 must put default-3.png's colour in the chosen-avatar preview, checked the
    // same way as the header.
    assertTrue("picked avatar not drawn", AppHost.shows(AppHost.frames(avatar) { AppHost.shows(it, chosen, colour("default-3.png")) }, chosen, colour("default-3.png")))
    // Toasts are cleared so that the wait below ends on the toast from this save.
    ShadowToast.reset()
    avatar.findViewById<View>(R.id.m_account_btn_avatar_save).performClick()
    AppHost.idle(5_000) { ShadowToast.getLatestToast() != null }
    assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast())
    // The store keeps the full URL of the chosen default avatar on zhangsan's record.
    assertEquals("https://portal.example/api/avatar/default-3.png", backend.Backend.store.userByAccount("zhangsan")!!.avatar)
  }
}
