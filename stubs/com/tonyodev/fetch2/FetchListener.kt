// Stand-in for Fetch2's listener (xfetch2), which no registry serves: the download events, delivered on the main thread.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.DownloadBlock

interface FetchListener {
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onCancelled(download: Download)
}
