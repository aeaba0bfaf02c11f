/*
 * Checks the update dialog's download button. It fetches the server's apk into the external cache,
 * or into the internal cache when there is none. It then starts a view intent that hands the file
 * to the installer through the module's FileProvider with read permission granted, and the
 * button's label changes to 安装.
 */
package cn.quadato.igs.module.update

import android.content.Intent
import android.widget.TextView
import backend.NotifyRoutes
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.quadato.igs.module.update.R
import com.quadato.igs.module.update.utils.Constant
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The update dialog's 更新 downloads the version's apk from its link and hands it to the installer through the module's FileProvider (own JVM: WorkManager keeps the first app). */
@RunWith(AppTestRunner::class)
class UpdateDownloadTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun theUpdateIsDownloadedAndOfferedForInstall() {
    val (settings, dialog) = UpdateScreens.updateDialog()
    val button = dialog.findViewById<TextView>(R.id.btn_update)
    button.performClick()
    val started = shadowOf(RuntimeEnvironment.getApplication())
    // Waits for an ACTION_VIEW start. Peeking leaves the intent queued for the nextStartedActivity
    // call below, whose failure message shows the latest toast and the button's text.
    AppHost.idle(10_000) { started.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
    val install = started.nextStartedActivity ?: throw AssertionError("no install offered; toast=${ShadowToast.getTextOfLatestToast()} button=${button.text}")
    assertEquals("application/vnd.android.package-archive", install.type)
    assertEquals(Constant.AUTHORITIES, install.data!!.authority)
    // Masking with the flag checks that read permission is granted, whatever other flags the
    // intent carries.
    assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val apk = File(settings.externalCacheDir ?: settings.cacheDir, "示例应用.apk")
    assertEquals(apk.name, install.data!!.lastPathSegment)
    assertArrayEquals(NotifyRoutes.state.apk, apk.readBytes())
    assertEquals("安装", button.text.toString())
  }
}
