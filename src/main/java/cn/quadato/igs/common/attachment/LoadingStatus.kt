/*
 * Upload progress states stored on each AttachmentMedia; DEFAULT is the starting value.
 */
package cn.quadato.igs.common.attachment

enum class LoadingStatus {
    DEFAULT,
    UPLOAD_WAITING,
    UPLOADING,
    UPLOAD_FAILED,
    UPLOAD_SUCCESS;
}
