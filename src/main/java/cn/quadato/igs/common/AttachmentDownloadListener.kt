/*
 * Narrows the Fetch download events a listener receives to the one download that belongs to a
 * given attachment, and turns them into simpler hooks for subclasses. Each overridden Fetch
 * callback asks the attachment whether the download matches. If it does, the callback calls the
 * matching abstract hook; events from other downloads are dropped silently. On completion, the
 * download's file URI is stored on the attachment before the subclass is notified.
 */
package cn.quadato.igs.common

import cn.quadato.igs.common.attachment.Attachment
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2core.DownloadBlock

abstract class AttachmentDownloadListener(val attachment: Attachment) :
    AbstractFetchListener() {

    // Only events for the download that belongs to this attachment are forwarded
    private fun matchesAttachment(download: Download): Boolean {
        return attachment.matchesDownload(download)
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        if (matchesAttachment(download)) {
            // The Fetch error value is not passed on, so subclasses see only the throwable, which
            // may be null.
            onDownloadError(throwable)
        }
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        if (matchesAttachment(download)) {
            // ETA and speed are discarded here.
            onDownloadProgress(download.progress)
        }
    }

    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
        if (matchesAttachment(download)) {
            onDownloadStarted()
        }
    }

    override fun onCompleted(download: Download) {
        if (matchesAttachment(download)) {
            // This is assigned before onDownloadComplete so the hook can already read the saved
            // file location from the attachment.
            attachment.`localUri` = download.fileUri
            onDownloadComplete()
        }
    }

    override fun onCancelled(download: Download) {
        if (matchesAttachment(download)) {
            onDownloadCancelled()
        }
    }

    abstract fun onDownloadProgress(progress: Int)

    abstract fun onDownloadStarted()

    abstract fun onDownloadComplete()

    abstract fun onDownloadError(throwable: Throwable?)

    abstract fun onDownloadCancelled()
}
