package cn.quadato.igs.module.workbench

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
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
    val picker = shadowOf(avatar).nextStartedActivityForResult
    assertEquals(PictureSelectorActivity::class.java.name, picker.intent.component!!.className)

    // What the picker hands back once the user picked (and cropped) a picture of the phone.
    val file = File(avatar.cacheDir, "me.png")
    file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val picked = LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/png"; fileName = "me.png" }
    shadowOf(avatar).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
    AppHost.idle()
    ShadowToast.reset()
    avatar.findViewById<View>(AccountR.id.m_account_btn_avatar_save).performClick()
    AppHost.idle(10_000) { ShadowToast.getLatestToast() != null }

    assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast())
    val uploaded = backend.FileRoutes.files.values.last()
    assertArrayEquals(file.readBytes(), uploaded.bytes)
    assertEquals(uploaded.id, backend.Backend.store.users.first { it.account == "zhangsan" }.avatar.substringAfter("id="))
  }
}
