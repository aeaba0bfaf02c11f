// Stand-in for Fetch2's OkHttp downloader (xfetch2okhttp), which no registry serves: GETs each download through the given OkHttp client.
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import okhttp3.OkHttpClient
import okhttp3.Request

open class OkHttpDownloader(private val okHttpClient: OkHttpClient) : Downloader {

    override fun execute(url: String): Downloader.Response {
        // This sends a plain GET without the Range header that Fetch2 adds to continue a partly
        // downloaded file.
        val response = okHttpClient.newCall(Request.Builder().url(url).get().build()).execute()
        val body = response.body
        val errorResponse = if (response.isSuccessful) null else body?.string()
        return Downloader.Response(
            code = response.code,
            isSuccessful = response.isSuccessful,
            contentLength = body?.contentLength() ?: -1L,
            byteStream = if (response.isSuccessful) body?.byteStream() else null,
            errorResponse = errorResponse,
            onClose = { response.close() }
        )
    }

    override fun close() {
    }
}
