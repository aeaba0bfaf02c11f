// Stand-in for Fetch2's listener base (xfetch2), which no registry serves: every event ignored unless overridden.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.DownloadBlock

abstract class AbstractFetchListener : FetchListener {
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
    override fun onCompleted(download: Download) {}
    override fun onError(download: Download, error: Error, throwable: Throwable?) {}
    override fun onCancelled(download: Download) {}
}
