package com.evtania.app

import cn.quadato.igs.host.AppTestRunner
import com.evtania.app.utils.IOUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The SDK's cache clear (run before each OFD conversion) empties the app's cache directory and nothing outside it. */
@RunWith(AppTestRunner::class)
class SdkCacheClearTest {

  @Test
  fun `the cache clear deletes the app's cache files and leaves a file outside the cache alone`() {
    val app = RuntimeEnvironment.getApplication()
    val cache = app.cacheDir
    val cached = File(cache, "page-1.png").apply { writeText("page") }
    val outside = File(app.filesDir, "signature.png").apply { writeText("kept") } // the app's own files, beside its cache

    val worker = Thread { IOUtils.clearCaches() } // the SDK clears off the main thread
    worker.start(); worker.join()

    assertFalse(cached.exists())
    assertEquals(emptyList<String>(), cache.list()!!.toList())
    assertTrue(outside.exists())
  }
}
