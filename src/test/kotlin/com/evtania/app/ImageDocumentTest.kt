/*
 * Starts the SDK through a test caller and expects the start to report error code 6 with a
 * LicenseNotFoundException. It still opens a 40×30 blue PNG, written to the caller's cache,
 * through openLocalImageDocument. It then checks that the activity the caller opened is the image
 * viewer.
 */
package com.evtania.app

import android.graphics.Bitmap
import android.graphics.Color
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.exceptions.LicenseNotFoundException
import com.evtania.app.subscaleview.viewer.ImageViewerActivity
import com.evtania.app.support.Params
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/** Job 3: a caller opens a picture through the SDK it started; the licence is refused, the image viewer opens. */
@RunWith(AppTestRunner::class)
class ImageDocumentTest {

  @Test
  fun `a picture opened through the SDK shows in the image viewer though the licence is refused`() {
    val started = SdkCaller.start()
    assertEquals(6, started.errorCode)
    assertTrue(started.caught is LicenseNotFoundException)
    val file = File(started.caller.cacheDir, "seal.png")
    // use closes the stream once the PNG is compressed into it, so the file is complete before the
    // SDK reads it.
    file.outputStream().use { out ->
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, out)
    }

    started.sdk.openLocalImageDocument("公章样式.png", file.path, Params.ImageFileType.PNG)
    val viewer = AppHost.opened(started.caller)

    assertTrue(viewer.javaClass.name, viewer is ImageViewerActivity)
    // The title given to the SDK, 公章样式.png, differs from the file's name seal.png, so this checks
    // that the shown name comes from the title argument.
    assertTrue(AppHost.visibleTexts(viewer).toString(), "公章样式.png" in AppHost.visibleTexts(viewer))
  }
}
