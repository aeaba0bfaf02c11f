/*
 * Uploads picture-selector Media items, keyed by file name, from each item's Uri.
 */
package cn.quadato.igs.common.uploader

import android.net.Uri
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.AttachmentRepo
import cn.quadato.igs.common.pictureselector.Media
import javax.inject.Inject

class ImageUploader @Inject constructor(
    repo: AttachmentRepo,
    schedulersProvider: SchedulersProvider
) : AttachmentUploader<Media>(
    repo, schedulersProvider
) {
    override fun getUploadKey(item: Media): String {
        return item.fileName
    }

    override fun getUri(item: Media): Uri {
        return item.uri
    }

    /**
     * Mutates the passed Media in place and returns the same instance, so the success callback
     * receives the object the caller enqueued.
     */
    override fun applyAttachment(item: Media, attachment: Attachment): Media {
        item.url = attachment.link
        item.id = attachment.id
        return item
    }
}
