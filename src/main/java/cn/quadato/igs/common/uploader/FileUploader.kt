/*
 * Uploads LocalFile items, keyed by file name, and writes the returned attachment's link and id
 * back into the same object.
 */
package cn.quadato.igs.common.uploader

import android.net.Uri
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.AttachmentRepo
import cn.quadato.igs.common.data.LocalFile
import javax.inject.Inject

class FileUploader @Inject constructor(
    repo: AttachmentRepo,
    schedulersProvider: SchedulersProvider
) : AttachmentUploader<LocalFile>(
    repo, schedulersProvider
) {
    override fun getUploadKey(item: LocalFile): String {
        return item.fileName
    }

    override fun getUri(item: LocalFile): Uri {
        // Throws NullPointerException for a file without a Uri, from inside whichever call starts
        // that file's upload.
        return item.uri!!
    }

    override fun applyAttachment(item: LocalFile, attachment: Attachment): LocalFile {
        item.url = attachment.link
        item.id = attachment.id
        return item
    }
}
