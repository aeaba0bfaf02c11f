package cn.quadato.igs.common.pictureselector

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * One image of an editing session. A picked image is local and carries the picker's [key], which
 * ties it to the picker's selection until it is removed; a remote image is shown from its URL,
 * given as [path]. An upload fills [url] and [id] from the returned attachment.
 */
data class Media(
    val isLocal: Boolean = false,
    val path: String = "",
    var checked: Boolean = false,
    var id: String? = null,
    var url: String = if (isLocal) "" else path,
    val key: String? = null,
    val fileName: String = path.substringAfterLast('/')
) {
    /**
     * Picked with PictureSelector for upload; such an image stays selected in the picker, so it
     * does not take another slot when the picker opens again.
     */
    val isRemote: Boolean
        get() = key != null

    val localPath: String
        get() = path

    val uri: Uri
        get() = if (!isLocal || path.startsWith("content://") || path.startsWith("file://")) {
            Uri.parse(path)
        } else {
            Uri.fromFile(File(path))
        }
}

/**
 * Prefers the cropped, then the compressed, then the copied (Android Q) file over the original.
 */
fun LocalMedia.localMediaToMedia(): Media {
    val filePath = listOf(
        if (isCut) cutPath else null,
        if (isCompressed) compressPath else null,
        androidQToPath,
        realPath,
        path
    ).firstOrNull { !it.isNullOrEmpty() } ?: ""
    val name = fileName
    return Media(
        isLocal = true,
        path = filePath,
        key = path,
        fileName = if (name.isNullOrEmpty()) File(filePath).name else name
    )
}

/**
 * An image picked again keeps the media it had, with its upload, from [remoteMedias].
 */
fun LocalMedia.mergeLocalMedia(remoteMedias: Map<String, Media>): Media =
    remoteMedias[path] ?: localMediaToMedia()
