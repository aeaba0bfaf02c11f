package cn.quadato.igs.common.data

/**
 * uploadStatus is one of the UPLOAD_STATUS constants below.
 */
data class LocalFileWrapper(var uploadStatus: Int, var localFile: LocalFile) {
    companion object {
        const val UPLOAD_STATUS_1 = 1
        const val UPLOAD_STATUS_2 = 2
        const val UPLOAD_STATUS_3 = 3
        const val UPLOAD_STATUS_4 = 4
    }
}
