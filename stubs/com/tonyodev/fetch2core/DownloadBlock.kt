// Stand-in for Fetch2's download block (fetch2core), which no registry serves: one byte range of a download; the stand-in fetches each file as one block.
package com.tonyodev.fetch2core

interface DownloadBlock {
    val downloadId: Int
    val downloadedBytes: Long
}
