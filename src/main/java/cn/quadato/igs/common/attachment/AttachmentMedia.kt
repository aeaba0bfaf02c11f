package cn.quadato.igs.common.attachment

import cn.quadato.igs.common.pictureselector.Media

/**
 * Pairs an attachment or picked media item with a mutable upload status that starts at DEFAULT.
 */
data class AttachmentMedia(
        val attachment: Attachment? = null,
        val media: Media? = null,
        var loadingStatus: LoadingStatus = LoadingStatus.DEFAULT
)
