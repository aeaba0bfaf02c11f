/*
 * Three states an upload can be in: succeeded, failed or in progress.
 */
package cn.quadato.igs.common.uploader

enum class UploadStatus {
    SUCCESS, FAILURE, UPLOADING
}
