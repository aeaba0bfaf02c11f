/*
 * Pairs a LocalFile with its upload state, held as one of the four status codes below.
 */
package cn.quadato.igs.common.data

data class LocalFileWrapper(var uploadStatus: Int, var localFile: LocalFile) {
    companion object {
        const val UPLOAD_STATUS_SUCCESS = 1
        const val UPLOAD_STATUS_FAILED = 2
        const val UPLOAD_STATUS_RETRY = 3
        const val UPLOAD_STATUS_UPLOADING = 4
    }
}
