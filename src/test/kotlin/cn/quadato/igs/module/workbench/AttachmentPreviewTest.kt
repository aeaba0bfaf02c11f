package cn.quadato.igs.module.workbench

import android.app.Activity
import cn.quadato.igs.base.common.StorageDir
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.common.preview.ImagePreviewActivity
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.workbench.WorkbenchScreens.await
import cn.quadato.igs.module.workbench.WorkbenchScreens.open
import cn.quadato.igs.module.workbench.WorkbenchScreens.tap
import cn.quadato.igs.module.workbench.WorkbenchScreens.workbench
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A report's attachments: a file is downloaded from the server, then previewed; a picture opens the image preview. */
@RunWith(AppTestRunner::class)
class AttachmentPreviewTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun reportDetail(): Activity {
    val list = open(workbench(), "外出报备")
    await(list, "赴省发改委汇报项目进展")
    val detail = open(list, "赴省发改委汇报项目进展")
    await(detail, "出差审批单.pdf")
    return detail
  }

  @Test
  fun aFileIsDownloadedThenPreviewed() {
    val preview = open(reportDetail(), "出差审批单.pdf")
    assertEquals(AttachmentPreviewActivity::class.java, preview.javaClass)
    val file = File(StorageDir.getDownloadPath(preview), "出差审批单.pdf")
    AppHost.idle(10_000) { file.exists() && "出差审批单.pdf" in AppHost.visibleTexts(preview) }
    assertEquals(String(backend.FileRoutes.files.getValue("f-r1").bytes), file.readText())
  }

  @Test
  fun aFileMissingOnTheServerOffersToDownloadAgain() {
    val detail = reportDetail()
    backend.FileRoutes.files.remove("f-r1")
    val preview = open(detail, "出差审批单.pdf")
    val texts = await(preview, "重新下载")
    assertTrue(texts.toString(), "重新下载" in texts)
    assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
  }

  @Test
  fun aPictureOpensTheImagePreview() {
    tap(reportDetail(), "行程单.png")
    AppHost.idle(5_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == ImagePreviewActivity::class.java.name }
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next = app.nextStartedActivity
    while (next != null && next.component?.className != ImagePreviewActivity::class.java.name) next = app.nextStartedActivity
    val images = next!!.getStringArrayListExtra("images")
    assertEquals(listOf("https://portal.example/api/blade-resource/oss-resource/get-file?id=f-r1p"), images)
  }
}
