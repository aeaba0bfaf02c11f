package cn.quadato.igs.base.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {

    /** Writes the bitmap to the file as PNG; false when it could not be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File): Boolean = runCatching {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.getOrDefault(false)

    /** The file's bytes in Base64, on one line. */
    @JvmStatic
    fun encodeFile(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

    /** Saves the bitmap as a PNG in the device's pictures; returns its Uri, or null on failure. */
    @JvmStatic
    fun saveToGallery(context: Context, bitmap: Bitmap): Uri? =
        saveToAlbum(context, bitmap, null, "IMG_${System.currentTimeMillis()}.png")

    /**
     * Saves the bitmap as a PNG named fileName in the pictures album albumName (the pictures
     * folder itself when null) and returns its Uri, or null on failure.
     */
    @JvmStatic
    fun saveToAlbum(context: Context, bitmap: Bitmap, albumName: String?, fileName: String): Uri? {
        val folder = if (albumName.isNullOrEmpty()) Environment.DIRECTORY_PICTURES
        else Environment.DIRECTORY_PICTURES + File.separator + albumName
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, folder)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val written = runCatching {
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        }.getOrDefault(false)
        if (!written) {
            resolver.delete(uri, null, null)
            return null
        }
        return uri
    }
}
