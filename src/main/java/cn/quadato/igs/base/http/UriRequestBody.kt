package cn.quadato.igs.base.http

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * A request body read from a content or file Uri through the ContentResolver, so files that the
 * app can only reach by Uri can be uploaded.
 */
class UriRequestBody(private val uri: Uri, context: Context) : RequestBody() {

    private val resolver = context.applicationContext.contentResolver

    override fun contentType(): MediaType? =
        (resolver.getType(uri) ?: "application/octet-stream").toMediaTypeOrNull()

    /** The size the provider reports, or -1 when it is unknown. */
    override fun contentLength(): Long = runCatching {
        resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else -1L
        } ?: -1L
    }.getOrDefault(-1L)

    override fun writeTo(sink: BufferedSink) {
        val input = resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
        input.source().use { sink.writeAll(it) }
    }
}
