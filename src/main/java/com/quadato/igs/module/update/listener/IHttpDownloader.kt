/*
 * Contract to download a URL to a path, report progress, cancel and release.
 */
package com.quadato.igs.module.update.listener

interface IHttpDownloader {
    fun download(url: String, path: String, listener: OnDownloadListener)
    fun cancel()
    fun release()
}
