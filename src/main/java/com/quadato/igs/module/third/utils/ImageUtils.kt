/*
 * Makes small JPEG thumbnails by first decoding the image at a reduced power-of-two sample size
 * and then scaling the result exactly.
 */
package com.quadato.igs.module.third.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    private const val THUMB_SIZE = 200

    /**
     * A JPEG copy of the image no larger than 200 px a side, next to it in a "thumb" folder; null
     * when the image cannot be read.
     */
    @JvmStatic
    fun createThumbnailFile(imagePath: String): File? {
        val source = File(imagePath)
        if (!source.isFile) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // Doubles the sample while halving once more would still leave a side of at least 200 px;
        // a 1600x1200 image stops at 8 and decodes to about 200x150.
        while (bounds.outWidth / (sample * 2) >= THUMB_SIZE || bounds.outHeight / (sample * 2) >= THUMB_SIZE) sample *= 2
        val decoded = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        // A 300x150 decode gives a scale of 200/300, about 0.67, and a 200x100 bitmap;
        // coerceAtLeast(1) keeps a very thin image from getting a zero side.
        val scale = minOf(1f, THUMB_SIZE.toFloat() / maxOf(decoded.width, decoded.height))
        val bitmap = if (scale >= 1f) decoded else Bitmap.createScaledBitmap(
            decoded,
            (decoded.width * scale).toInt().coerceAtLeast(1),
            (decoded.height * scale).toInt().coerceAtLeast(1),
            true
        ).also { if (it !== decoded) decoded.recycle() }
        // Existing files of the same name are overwritten, and a.png and a.jpg both map to
        // a_thumb.jpg.
        val folder = File(source.parentFile, "thumb").apply { mkdirs() }
        val target = File(folder, source.nameWithoutExtension + "_thumb.jpg")
        return try {
            FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            target
        } catch (e: Exception) {
            null
        } finally {
            // Runs whether or not writing succeeded, after the file is written.
            bitmap.recycle()
        }
    }
}
