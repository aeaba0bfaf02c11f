// Stand-in for Fetch2's download engine (xfetch2), which no registry serves: downloads files on worker threads and reports to listeners on the main thread.
package com.tonyodev.fetch2

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.Func
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal data class DownloadInfo(
    override val id: Int,
    override val namespace: String,
    override val url: String,
    override val file: String,
    override var status: Status = Status.NONE,
    override var error: Error = Error.NONE,
    var downloaded: Long = 0L,
    /** -1 while the size is unknown. */
    var total: Long = -1L
) : Download {

    override val fileUri: Uri
        get() = Uri.fromFile(File(file))

    override val progress: Int
        get() = when {
            status == Status.COMPLETED -> 100
            total > 0 -> ((downloaded * 100) / total).toInt()
            else -> -1
        }
}

/**
 * The downloads of one namespace, shared by every open instance that uses it.
 */
private class FetchNamespace(configuration: FetchConfiguration) {
    /**
     * Downloads live only in this map, so they are gone once the process ends, whereas Fetch2
     * keeps them in a database across restarts.
     */
    val downloads = LinkedHashMap<Int, DownloadInfo>()
    val instances = CopyOnWriteArraySet<FetchImpl>()
    val executor: ExecutorService = Executors.newFixedThreadPool(maxOf(1, configuration.downloadConcurrentLimit))

    companion object {
        private val namespaces = HashMap<String, FetchNamespace>()

        fun of(configuration: FetchConfiguration): FetchNamespace = synchronized(namespaces) {
            namespaces.getOrPut(configuration.namespace) { FetchNamespace(configuration) }
        }
    }
}

internal class FetchImpl(private val configuration: FetchConfiguration) : Fetch {

    private val space = FetchNamespace.of(configuration)
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val logger = configuration.logger

    @Volatile
    override var isClosed: Boolean = false
        private set

    init {
        space.instances.add(this)
    }

    override fun close() {
        isClosed = true
        listeners.clear()
        space.instances.remove(this)
    }

    private fun checkOpen() {
        if (isClosed) throw IllegalStateException("This fetch instance has been closed. Create a new instance")
    }

    override fun addListener(listener: FetchListener): Fetch = addListener(listener, false, false)

    override fun addListener(listener: FetchListener, notify: Boolean, autoStart: Boolean): Fetch {
        checkOpen()
        listeners.add(listener)
        val snapshots = synchronized(space) { space.downloads.values.map { it.copy() } }
        if (notify) {
            snapshots.forEach { download -> post { notifyState(listener, download) } }
        }
        if (autoStart) {
            snapshots.filter { it.status == Status.ADDED }.forEach { resume(it.id) }
        }
        return this
    }

    override fun removeListener(listener: FetchListener): Fetch {
        checkOpen()
        listeners.remove(listener)
        return this
    }

    private fun notifyState(listener: FetchListener, download: Download) {
        when (download.status) {
            Status.DOWNLOADING -> listener.onProgress(download, -1L, -1L)
            Status.COMPLETED -> listener.onCompleted(download)
            Status.FAILED -> listener.onError(download, download.error, null)
            Status.CANCELLED -> listener.onCancelled(download)
            else -> {}
        }
    }

    override fun getListenerSet(): Set<FetchListener> = listeners.toSet()

    /**
     * This stub never calls the error callback func2, whereas Fetch2 hands enqueue failures to it.
     */
    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        checkOpen()
        val info = synchronized(space) {
            val existing = space.downloads.values.firstOrNull { it.file == request.file }
            if (existing != null && request.enqueueAction != EnqueueAction.REPLACE_EXISTING) {
                null
            } else {
                existing?.let { removeDownload(it) }
                DownloadInfo(request.id, configuration.namespace, request.url, request.file).also {
                    it.status = if (configuration.autoStart) Status.QUEUED else Status.ADDED
                    space.downloads[it.id] = it
                }
            }
        }
        log("enqueue ${request.url} -> ${request.file}")
        post { func?.call(request) }
        if (info != null && info.status == Status.QUEUED) start(info)
        return this
    }

    override fun getDownloads(func: Func<List<Download>>): Fetch {
        checkOpen()
        val snapshots = synchronized(space) {
            if (configuration.fileExistChecksEnabled) {
                space.downloads.values
                    .filter { it.status == Status.COMPLETED && !File(it.file).exists() }
                    .forEach { space.downloads.remove(it.id) }
            }
            space.downloads.values.map { it.copy() }
        }
        post { func.call(snapshots) }
        return this
    }

    override fun resume(id: Int): Fetch = restart(id, Status.PAUSED, Status.ADDED)

    override fun retry(id: Int): Fetch = restart(id, Status.FAILED, Status.CANCELLED)

    private fun restart(id: Int, vararg from: Status): Fetch {
        checkOpen()
        val info = synchronized(space) {
            space.downloads[id]?.takeIf { it.status in from }?.also {
                it.status = Status.QUEUED
                it.error = Error.NONE
            }
        }
        info?.let { start(it) }
        return this
    }

    override fun delete(id: Int): Fetch = delete(id, null, null)

    override fun delete(id: Int, func: Func<Download>?, func2: Func<Error>?): Fetch {
        checkOpen()
        val info = synchronized(space) { space.downloads[id]?.also { removeDownload(it) } }
        if (info != null) {
            log("delete ${info.file}")
            val snapshot = info.copy()
            post { func?.call(snapshot) }
        } else {
            post { func2?.call(Error.REQUEST_DOES_NOT_EXIST) }
        }
        return this
    }

    /** Call while holding the namespace lock; a running transfer sees DELETED and stops. */
    private fun removeDownload(info: DownloadInfo) {
        space.downloads.remove(info.id)
        info.status = Status.DELETED
        File(info.file).delete()
    }

    private fun start(info: DownloadInfo) {
        val downloader = configuration.httpDownloader
        space.executor.execute { runDownload(info, downloader) }
    }

    private fun runDownload(info: DownloadInfo, downloader: Downloader) {
        synchronized(space) {
            if (info.status != Status.QUEUED) return
            info.status = Status.DOWNLOADING
            // Each run starts again from byte zero and the file is rewritten, so resume fetches
            // the whole file again, whereas Fetch2 continues a paused download from the bytes it
            // already saved.
            info.downloaded = 0L
            info.total = -1L
        }
        dispatch(info) { listener, download -> listener.onStarted(download, emptyList(), 1) }
        try {
            downloader.execute(info.url).use { response ->
                val body = response.byteStream
                if (!response.isSuccessful || body == null) {
                    val error = if (response.code == 404) Error.HTTP_NOT_FOUND else Error.EMPTY_RESPONSE_FROM_SERVER
                    fail(info, error, IOException("HTTP ${response.code} for ${info.url}: ${response.errorResponse ?: ""}"))
                    return
                }
                info.total = response.contentLength
                val target = File(info.file)
                target.parentFile?.mkdirs()
                FileOutputStream(target).use { output ->
                    val buffer = ByteArray(8192)
                    var lastReport = System.currentTimeMillis()
                    var bytesSinceReport = 0L
                    while (true) {
                        if (info.status != Status.DOWNLOADING) return
                        val read = body.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        info.downloaded += read
                        bytesSinceReport += read
                        val now = System.currentTimeMillis()
                        if (now - lastReport >= configuration.progressReportingIntervalMillis) {
                            val perSecond = bytesSinceReport * 1000 / maxOf(1L, now - lastReport)
                            val eta = if (info.total > 0 && perSecond > 0) (info.total - info.downloaded) * 1000 / perSecond else -1L
                            dispatch(info) { listener, download -> listener.onProgress(download, eta, perSecond) }
                            lastReport = now
                            bytesSinceReport = 0L
                        }
                    }
                }
            }
            val completed = synchronized(space) {
                if (info.status != Status.DOWNLOADING) return
                if (info.total < 0) info.total = info.downloaded
                info.status = Status.COMPLETED
                true
            }
            if (completed) {
                log("completed ${info.file}")
                dispatch(info) { listener, download -> listener.onCompleted(download) }
            }
        } catch (e: Exception) {
            fail(info, Error.UNKNOWN, e)
        }
    }

    private fun fail(info: DownloadInfo, error: Error, throwable: Throwable) {
        synchronized(space) {
            if (info.status != Status.DOWNLOADING) return
            info.status = Status.FAILED
            info.error = error
        }
        if (logger.getEnabled()) logger.e("download failed ${info.url}", throwable)
        dispatch(info) { listener, download -> listener.onError(download, error, throwable) }
    }

    /** Every open instance of the namespace hears about each download of it. */
    private fun dispatch(info: DownloadInfo, event: (FetchListener, Download) -> Unit) {
        val snapshot = synchronized(space) { info.copy() }
        post {
            space.instances.flatMap { it.listeners }.toSet().forEach { event(it, snapshot) }
        }
    }

    private fun log(message: String) {
        if (logger.getEnabled()) logger.d(message)
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }
}
