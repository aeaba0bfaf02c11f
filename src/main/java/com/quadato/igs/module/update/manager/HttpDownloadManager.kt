/*
 * Downloads each file on a new thread, writes it to the target path and reports start, progress,
 * success, error or cancel to the listener from that thread. cancel sets a flag and cancels the
 * current call. The flag is checked once the call is created, to catch an earlier cancel, and
 * again on failure, to report cancel instead of error. Any failure deletes the partial file.
 */
package com.quadato.igs.module.update.manager

import com.quadato.igs.module.update.listener.IHttpDownloader
import com.quadato.igs.module.update.listener.OnDownloadListener
import com.quadato.igs.module.update.utils.LogUtil
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * The default downloader: fetches the apk with OkHttp on its own thread and reports to the
 * listener from that thread.
 */
class HttpDownloadManager : IHttpDownloader {

    private val client = OkHttpClient()

    @Volatile
    private var call: Call? = null

    @Volatile
    private var cancelled = false

    override fun download(url: String, path: String, listener: OnDownloadListener) {
        // Reset for each download, so an earlier cancel does not stop this one.
        cancelled = false
        Thread({ fetch(url, File(path), listener) }, "apk-download").start()
    }

    private fun fetch(url: String, file: File, listener: OnDownloadListener) {
        listener.start()
        val current = client.newCall(Request.Builder().url(url).build())
        call = current
        // Covers a cancel that came after download started but before the call existed; execute
        // then fails and the catch reports cancel.
        if (cancelled) current.cancel()
        try {
            current.execute().use { response ->
                val body = response.body
                // A status outside 2xx or a missing body becomes an IOException, so it takes the
                // same error path.
                if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                // contentLength is -1 when the size is unknown, which gives max -1 and a report
                // for each chunk.
                val max = body.contentLength().toInt()
                file.parentFile?.mkdirs()
                var done = 0
                var reported = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            done += read
                            // One report for each percent, or for each chunk when the size is unknown.
                            val step = if (max > 0) (done * 100L / max).toInt() else done
                            // With max 1,000,000, the first 8192-byte chunk gives step 0 and is
                            // reported, and the next, at 16384 bytes, gives step 1; chunks within
                            // the same percent are skipped, and multiplying as a Long keeps done *
                            // 100 from overflowing.
                            if (step != reported) {
                                reported = step
                                listener.onProgress(max, done)
                            }
                        }
                    }
                }
                LogUtil.d(TAG, "downloaded $url to $file")
                listener.onSuccess(file)
            }
        } catch (e: Exception) {
            // The partial file is removed on any failure, a cancel included.
            file.delete()
            if (cancelled) listener.cancel() else listener.onError(e)
        } finally {
            call = null
        }
    }

    override fun cancel() {
        cancelled = true
        call?.cancel()
    }

    override fun release() {
        cancel()
    }

    private companion object {
        const val TAG = "HttpDownloadManager"
    }
}
