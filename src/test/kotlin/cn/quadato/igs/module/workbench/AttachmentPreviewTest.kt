/*
 * Checks a briefing's attachment from the workbench. Opening the briefing downloads the file from
 * the backend into the app's download folder and previews it. Finishing the preview screen removes
 * the fragment's download listener from the downloader. The second test reads private fields by
 * reflection to inspect the listener set.
 */
package cn.quadato.igs.module.workbench

import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import cn.quadato.igs.base.common.StorageDir
import cn.quadato.igs.common.AttachmentDownloadListener
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.common.preview.AttachmentPreviewFragment
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.workbench.WorkbenchScreens.await
import cn.quadato.igs.module.workbench.WorkbenchScreens.open
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import com.tonyodev.fetch2.Fetch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** A briefing's file: downloaded from the server into the download folder, then previewed. */
@RunWith(AppTestRunner::class)
class AttachmentPreviewTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun aFileIsDownloadedThenPreviewed() {
    val list = open(workbench(), "信息简报")
    await(list, "2024年第二季度政务信息简报")
    val preview = open(list, "2024年第二季度政务信息简报")
    assertEquals(AttachmentPreviewActivity::class.java, preview.javaClass)
    val file = File(StorageDir.getDownloadPath(preview), "政务信息简报2024年第2期.pdf")
    val bytes = backend.FileRoutes.files.getValue("f-b2").bytes
    // Waits until the file holds as many bytes as the server's file and its name is shown; the
    // content itself is compared after.
    AppHost.idle(10_000) { file.length() == bytes.size.toLong() && "政务信息简报2024年第2期.pdf" in AppHost.visibleTexts(preview) }
    assertTrue(AppHost.visibleTexts(preview).toString(), "政务信息简报2024年第2期.pdf" in AppHost.visibleTexts(preview))
    assertEquals(String(bytes), file.readText())
  }

  @Test
  fun leavingThePreviewUnregistersItsDownloadListener() {
    val list = open(workbench(), "信息简报")
    await(list, "2024年第二季度政务信息简报")
    val preview = open(list, "2024年第二季度政务信息简报")
    AppHost.idle(10_000) { "政务信息简报2024年第2期.pdf" in AppHost.visibleTexts(preview) }
    val fragment = (preview as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AttachmentPreviewFragment>().single()
    val listener = ReflectionHelpers.getField<AttachmentDownloadListener>(fragment, "downloadListener")
    val fetch = ReflectionHelpers.getField<Fetch>(fragment.attachmentDownloader, "fetch")
    // The listener must be registered while the preview is open; otherwise the check after destroy
    // would prove nothing.
    assertTrue(listener in fetch.getListenerSet())
    // The user goes back: the screen finishes and, as on a device, is destroyed with its fragment.
    preview.finish()
    // Pause, stop and destroy run after finish in a device's order, so the fragment goes through
    // its own teardown before the listener set is read again.
    InstrumentationRegistry.getInstrumentation().run {
      callActivityOnPause(preview)
      callActivityOnStop(preview)
      callActivityOnDestroy(preview)
    }
    AppHost.idle()
    assertFalse(listener in fetch.getListenerSet())
  }
}
