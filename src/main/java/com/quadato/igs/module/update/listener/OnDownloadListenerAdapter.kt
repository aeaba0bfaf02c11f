package com.quadato.igs.module.update.listener

import java.io.File

/**
 * An OnDownloadListener that does nothing, so a caller overrides only the events it needs.
 */
open class OnDownloadListenerAdapter : OnDownloadListener {
    override fun onProgress(max: Int, progress: Int) {}
    override fun onError(e: Exception) {}
    override fun onSuccess(file: File) {}
    override fun cancel() {}
    override fun start() {}
}
