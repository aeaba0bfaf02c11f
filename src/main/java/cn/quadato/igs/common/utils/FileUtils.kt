package cn.quadato.igs.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import timber.log.Timber

/**
 * Turns a picked file's Uri into a path on this device.
 */
object FileUtils {

    /**
     * A file Uri gives its own path; a content Uri gives the path the media store holds for it
     * when that file is readable, or else a copy made in the cache folder. Null when the Uri
     * cannot be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        return try {
            when (uri.scheme) {
                ContentResolver.SCHEME_FILE -> uri.path
                ContentResolver.SCHEME_CONTENT -> queryDataPath(context, uri) ?: copyToCache(context, uri)
                else -> null
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? = getPath(context, uri)

    private fun queryDataPath(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val path = try {
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            null
        }
        return path?.takeIf { File(it).canRead() }
    }

    private fun queryDisplayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }

    private fun copyToCache(context: Context, uri: Uri): String? {
        val name = (queryDisplayName(context, uri) ?: uri.lastPathSegment ?: "file")
            .substringAfterLast('/')
        val folder = File(context.cacheDir, "picked").apply { mkdirs() }
        val target = File(folder, name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.absolutePath
    }
}
