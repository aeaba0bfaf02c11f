// Host stand-in for the downloader of the SDK's native net tools (office_sdk, built for Android devices
// and not rebuilt): a plain HTTP GET of the address into the file, answered with the response's header lines.
package com.evtania.app.host

import com.evtania.app.base.view.loading.FileDownloadTask
import com.evtania.app.base.view.loading.HttpCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

@Implements(value = FileDownloadTask::class, isInAndroidSdk = false)
class ShadowFileDownloadTask : ShadowPausedAsyncTask<Void, Void, Void>() {
  @Implementation
  protected fun downloadFile(remoteUrl: String, localPath: String, headers: Map<String, String>?, param: Map<String, String>?, callback: HttpCallback) {
    try {
      val connection = URL(remoteUrl).openConnection() as HttpURLConnection
      headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
      if (connection.responseCode != HttpURLConnection.HTTP_OK) {
        return callback.fail(connection.responseCode, connection.errorStream?.use { it.readBytes().decodeToString() }.orEmpty())
      }
      connection.inputStream.use { input -> File(localPath).outputStream().use { input.copyTo(it) } }
      val lines = connection.headerFields.filterKeys { it != null }.map { (name, values) -> "$name: ${values.joinToString("; ")}" }
      callback.success(connection.responseMessage.orEmpty(), lines.joinToString("\r\n"))
    } catch (e: IOException) {
      callback.fail(-1, e.toString())
    }
  }
}
