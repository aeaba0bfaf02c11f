/*
 * Callbacks for a download's start, progress, failure, cancellation and finished file.
 */
package com.quadato.igs.module.update.listener

import java.io.File

interface OnDownloadListener {
    fun onProgress(max: Int, progress: Int)
    fun onError(e: Exception)
    fun onSuccess(file: File)
    fun cancel()
    fun start()
}
