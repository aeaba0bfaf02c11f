/*
 * Goes from the me tab to the avatar screen, picks a blue PNG as a custom avatar and saves it. It
 * then checks the reset backend in two ways. The uploaded bytes must equal the picked file, and
 * the avatar address of the user zhangsan must end in id= followed by the uploaded file's id.
 */
package cn.quadato.igs.module.workbench

import android.graphics.Color
import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import cn.quadato.igs.module.account.R as AccountR

/** A picture picked in the picture selector is uploaded, then saved as the user's avatar. */
@RunWith(AppTestRunner::class)
class UploadTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun aPickedPictureIsUploadedAndBecomesTheAvatar() {
    val info = AccountScreens.tap(AccountScreens.meTab(), "个人信息")
    info.findViewById<View>(AccountR.id.m_account_vg_user_info_avatar).performClick()
    val avatar = AccountScreens.started(info)
    avatar.findViewById<View>(AccountR.id.m_account_btn_avatar_custom).performClick()
    AppHost.idle()
    val file = AppHost.pickPicture(avatar, "me.png", Color.BLUE)
    AppHost.idle()
    // Clears earlier toasts, so the wait below can end only on a toast raised after the save.
    ShadowToast.reset()
    avatar.findViewById<View>(AccountR.id.m_account_btn_avatar_save).performClick()
    AppHost.idle(10_000) { ShadowToast.getLatestToast() != null }

    assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast())
    // The last value of the backend's file map is taken as this test's upload.
    val uploaded = backend.FileRoutes.files.values.last()
    assertArrayEquals(file.readBytes(), uploaded.bytes)
    // Only the text after id= is compared, so an avatar address ending in ?id=abc matches a stored
    // file whose id is abc.
    assertEquals(uploaded.id, backend.Backend.store.users.first { it.account == "zhangsan" }.avatar.substringAfter("id="))
  }
}
