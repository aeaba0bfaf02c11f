/*
 * Pairs a possibly null Media with its upload state, using the same four status codes as
 * LocalFileWrapper.
 */
package cn.quadato.igs.common.data

import cn.quadato.igs.common.pictureselector.Media

data class MediaWrapper(var uploadStatus: Int, var media: Media?) {
    companion object {
        const val UPLOAD_STATUS_SUCCESS = 1
        const val UPLOAD_STATUS_FAILED = 2
        const val UPLOAD_STATUS_RETRY = 3
        const val UPLOAD_STATUS_UPLOADING = 4
    }
}
