package com.evtania.app

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.subscaleview.viewer.ImageViewerActivity
import com.evtania.app.support.Params
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The SDK's image viewer (its screen in the manifest), opened on a local picture as the SDK's document API opens it. */
@RunWith(AppTestRunner::class)
class ImageViewerTest {

  @Test
  fun `a local picture opens as one page under its title`() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
      Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val file = File(app.cacheDir, "seal.png")
    file.outputStream().use { out ->
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, out)
    }
    val params = Params(Params.SourceType.LOCAL)
    params.setRawFileType(Params.RawFileType.PNG)
    params.setDocumentLocalAddress(file.path)
    params.setDocumentTitle("公章样式.png")
    val intent = Intent(app, ImageViewerActivity::class.java).setAction(Intent.ACTION_VIEW).putExtra("DocumentParams", params)

    val viewer = AppHost.start(intent)

    assertTrue(AppHost.visibleTexts(viewer).toString(), "公章样式.png" in AppHost.visibleTexts(viewer))
    assertEquals(1, viewer.findViewById<RecyclerView>(R.id.content).adapter!!.itemCount)
  }
}
