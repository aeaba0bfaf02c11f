/*
 * Reads metadata of content URIs through ContentResolver and edits Uri paths. Display name and
 * size come from the first row of an OpenableColumns query, with the last path segment or -1 as
 * fallbacks. MIME type falls back from getType to the extension of the last path segment, then to
 * the extension of the display name. The get* variants only take the resolver from a Context.
 */
package cn.quadato.igs.base.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import android.webkit.MimeTypeMap
import cn.quadato.igs.base.common.FileNameUtils

object UriUtils {
    fun appendId(builder: Uri.Builder, id: Long): Uri.Builder {
        // appendEncodedPath adds the id without re-encoding, e.g. .../items plus 42 gives
        // .../items/42.
        return builder.appendEncodedPath(id.toString())
    }

    @SuppressLint("Recycle")
    fun queryDisplayName(uri: Uri, contentResolver: ContentResolver): String? =
        contentResolver
            .query(uri, null, null, null, null)
            ?.use { cursor ->
                if (cursor.count > 0) {
                    // A missing column, an empty cursor or a null value all yield null here, which
                    // the let below replaces with the URI's last path segment.
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it != -1 }?.run {
                        cursor.moveToFirst()
                        if (!cursor.isNull(this)) cursor.getString(this) else null
                    }
                } else null
            }.let { displayName ->
                if (displayName.isNullOrEmpty()) uri.lastPathSegment else displayName
            }

    fun getDisplayName(uri: Uri, context: Context): String? = queryDisplayName(uri, context.contentResolver)

    fun querySize(uri: Uri, contentResolver: ContentResolver): Long =
        contentResolver
            .query(uri, null, null, null, null)
            ?.use { cursor ->
                if (cursor.count > 0) {
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeIndex != -1) {
                        cursor.moveToFirst()
                        if (!cursor.isNull(sizeIndex)) {
                            // This return exits querySize itself from the inline lambda; use still
                            // closes the cursor first.
                            return cursor.getLong(sizeIndex)
                        }
                    }
                }
                -1L
            } ?: -1L

    fun getSize(uri: Uri, context: Context): Long = querySize(uri, context.contentResolver)

    fun queryMimeType(uri: Uri, contentResolver: ContentResolver): String? {
        var mimeType = contentResolver.getType(uri)
        if (TextUtils.isEmpty(mimeType)) {
            // The path segment is tried before the display name, so the extra display-name query
            // only runs when getType and the path give nothing.
            val extension = FileNameUtils.getExtension(uri.lastPathSegment)
            if (TextUtils.isEmpty(extension).not()) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
        }
        if (TextUtils.isEmpty(mimeType)) {
            val extension = FileNameUtils.getExtension(queryDisplayName(uri, contentResolver))
            if (TextUtils.isEmpty(extension).not()) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
        }
        // Normalises an empty string from any source to null.
        return if (TextUtils.isEmpty(mimeType)) null else mimeType
    }

    fun getMimeType(uri: Uri, context: Context): String? = queryMimeType(uri, context.contentResolver)

    fun isImageUri(uri: Uri, context: Context): Boolean {
        getMimeType(uri, context)?.run {
            if (isNotEmpty()) {
                // Matches any MIME type beginning with image, e.g. image/png; a null or empty type
                // gives false.
                return startsWith("image")
            }
        }
        return false
    }

    fun isHttpUri(uri: Uri): Boolean {
        if (TextUtils.isEmpty(uri.scheme)) {
            return false
        }

        when (uri.scheme) {
            "http", "https" -> return true
            else -> return false
        }
    }

    /**
     * -1 is returned only when the URI has no path segments.
     */
    fun getLastPathId(uri: Uri): Long = uri.lastPathSegment?.toLong() ?: -1L

    fun withAppendedId(
        contentUri: Uri,
        id: Long,
    ): Uri = appendId(contentUri.buildUpon(), id).build()

    fun stripQueryAndFragment(uri: Uri): Uri =
        uri
            .buildUpon()
            .clearQuery()
            .fragment(null)
            .build()
}
