/*
 * Builds a LocalFile from a content Uri by querying the content resolver for its display name and
 * size, then logs both.
 */
@file:JvmName("LocalFileKt")

package cn.quadato.igs.common.data

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import timber.log.Timber

/**
 * Builds a [LocalFile] for this content Uri, filling in display name and size from the content resolver.
 */
fun Uri.fromUri(ctx: Context): LocalFile {
    val localFile = LocalFile(uri = this)
    // If the query returns null or no rows, the result keeps only the uri, an empty name and an
    // empty size; use closes the cursor.
    ctx.contentResolver.query(this, null, null, null, null)?.use {
        if (it.moveToFirst()) {
            val displayName =
                it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            localFile.fileName = displayName
            val sizeIndex: Int = it.getColumnIndex(OpenableColumns.SIZE)
            // A null size column is stored as the text "UnKnown" rather than null.
            localFile.size = if (!it.isNull(sizeIndex)) it.getString(sizeIndex) else "UnKnown"
            Timber.tag("LocalFileUpload").d(
                "file: %s ; size: %s",
                localFile.fileName, localFile.size
            )
        }
    }
    return localFile
}
