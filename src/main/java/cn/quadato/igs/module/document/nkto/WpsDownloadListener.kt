/*
 * Reacts to download events for one attachment by driving a WpsHelper. It flags the download as
 * running and forwards progress to the helper. On failure it clears the flag, resets progress and
 * shows a toast. When a download finishes with a local file, it shows a WpsHintDialog whose
 * WpsOpenCallback gets the helper, the attachment and the user.
 */
package cn.quadato.igs.module.document.nkto

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.showToastSafelyInContext
import cn.quadato.igs.common.AttachmentDownloadListener
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.document.widget.WpsHintDialog

class WpsDownloadListener(
        private val helper: WpsHelper,
        private val me: UserMe,
        private val downloadAttachment: Attachment) : AttachmentDownloadListener(downloadAttachment) {

    override fun onDownloadStarted() {
        helper.downloading = true
        helper.updateProgress(0f)
    }

    override fun onDownloadCancelled() {

    }

    override fun onDownloadError(e: Throwable?) {
        helper.downloading = false
        e?.printStackTrace()
        helper.updateProgress(0f)
        helper.activity.showToastSafelyInContext("加载失败")
    }

    override fun onDownloadProgress(progress: Int) {
        // Scales the integer percent to a fraction, so 45 becomes 0.45.
        helper.updateProgress((progress * 1f / 100))
    }

    override fun onDownloadComplete() {
        helper.updateProgress(100f)
        helper.downloading = false
        // Without a local file, nothing is opened.
        if (null != downloadAttachment.localUri) {
            try {
                WpsHintDialog(helper.activity, WpsOpenCallback(helper, downloadAttachment, me)).show()
            } catch (e: Exception) {
                helper.activity.showToastSafelyInContext("文档打开失败")
            }
        }
    }
}
