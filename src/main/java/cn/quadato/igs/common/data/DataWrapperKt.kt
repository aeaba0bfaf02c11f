@file:JvmName("DataWrapperKt")

package cn.quadato.igs.common.data

import cn.quadato.igs.common.attachment.Attachment

/**
 * Wraps an already-uploaded attachment, so it starts at UPLOAD_STATUS_SUCCESS with its link as url and
 * no local uri.
 */
fun Attachment.fromAttachment(): LocalFileWrapper {
    val localFile = LocalFile(id, name, size=size,url=link)
    return LocalFileWrapper(LocalFileWrapper.UPLOAD_STATUS_SUCCESS,localFile)
}
