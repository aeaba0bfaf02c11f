// Stand-in for Fetch2's downloader contract (fetch2core), which no registry serves: opens the body of one URL for the Fetch stand-in.
package com.tonyodev.fetch2core

import java.io.Closeable
import java.io.InputStream

interface Downloader : Closeable {

    /** Opens [url]; the caller reads [Response.byteStream] and closes the response. */
    fun execute(url: String): Response

    class Response(
        val code: Int,
        val isSuccessful: Boolean,
        /** -1 when the server does not say. */
        val contentLength: Long,
        val byteStream: InputStream?,
        val errorResponse: String?,
        private val onClose: () -> Unit
    ) : Closeable {
        override fun close() = onClose()
    }
}
