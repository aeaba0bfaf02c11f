/*
 * Downloads attachments into app storage through the Fetch library, using either the default Fetch
 * instance or a separately namespaced one depending on the attachment link. The shared fetch field
 * is assigned only by startDownload and restartDownload, so they must run before the other
 * Fetch-backed operations do anything. Each download is keyed by a local file URI built from the
 * attachment name. Any earlier record at that URI is deleted before a new request is enqueued.
 * Existing records are matched to an attachment by comparing its resolved link with the download
 * URL.
 */
package cn.quadato.igs.common

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.base.common.StorageDir
import cn.quadato.igs.base.common.logger.Logger
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.ui.extensions.truncateUtf8
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.EnqueueAction
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

@CoreScope
class AttachmentDownloader @Inject constructor(
    private val context: Context,
    private val logger: Logger,
    private val okHttpClientBuilder: OkHttpClient.Builder
) {

    /**
     * Replaced on every startDownload or restartDownload call, so listeners added earlier stay
     * attached to whichever instance was current at that time.
     */
    private lateinit var fetch: Fetch

    /**
     * Only registers the default configuration; no Fetch instance exists until createFetch runs.
     */
    init {
        initFetch()
    }

    private fun getStorageDir(): String {
        return StorageDir.getDownloadPath(context)
    }

    /**
     * Builds the target file URI under the download path, optionally inside a subfolder. Only the
     * last path segment of fileName is kept, and its stem is shortened with truncateUtf8 before
     * the extension is reattached, so the extension survives truncation.
     */
    private fun buildFileUri(fileName: String, folder: String = ""): Uri {
        val directory = if (folder.isNotEmpty()) {
            File(getStorageDir() + File.separator + folder)
        } else {
            File(getStorageDir())
        }

        // Creates the folder tree ahead of time so Fetch has an existing directory to write into.
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val baseName = fileName.substringAfterLast('/').substringAfterLast('\\')
        // For "docs/report.final.pdf" the base name is "report.final.pdf", the extension ".pdf"
        // and the stem "report.final"; a name without a dot gets an empty extension.
        val fileExt = if (baseName.contains(".")) "." + baseName.substringAfterLast(delimiter = ".", missingDelimiterValue = "") else ""
        val fileNameWithoutExt = baseName.substringBeforeLast(delimiter = ".", missingDelimiterValue = baseName)

        val finalFileName = toPlainFileName(fileNameWithoutExt.truncateUtf8(len = 120) + fileExt)
        Timber.d("download file name $finalFileName bytes: ${finalFileName.toByteArray().size}")

        return Uri.fromFile(File(directory, finalFileName))
    }

    /**
     * Replaces separators with underscores, and turns names made only of dots into underscores.
     * For example, ".." becomes "__", so the result can't resolve to the current or parent
     * directory.
     */
    private fun toPlainFileName(name: String): String {
        val plain = name.replace('/', '_').replace('\\', '_')
        return if (plain.all { it == '.' }) plain.replace('.', '_') else plain
    }

    /**
     * Reports the first Fetch record whose URL equals the attachment's resolved link, or null if
     * none matches; it does nothing while Fetch is unavailable.
     */
    private fun queryDownload(attachment: Attachment, callback: DownloadQueryCallback) {
        if (isFetchUnavailable()) return

        fetch.getDownloads { downloads ->
            val matchedDownload = downloads.firstOrNull { attachment.matchesDownload(it) }
            callback.onQueryResult(matchedDownload)
        }
    }

    /**
     * Removes any record stored at this file URI, then runs the callback whether the delete
     * succeeds, fails or has nothing to remove, so callers always continue.
     */
    private fun queryDownloadForUri(uri: Uri, callback: () -> Unit) {
        if (isFetchUnavailable()) return

        fetch.getDownloads { downloads ->
            val matchedDownload = downloads.firstOrNull { it.fileUri == uri }
            if (matchedDownload != null) {
                fetch.delete(matchedDownload.id, { callback() }, { e -> Timber.e(e.toString()); callback() })
            } else {
                callback()
            }
        }
    }

    /**
     * Links recognised by IGSProtocol use the default instance configured in initFetch; all others
     * use a separately namespaced instance, whose records are not seen by queries on the default
     * one.
     */
    private fun createFetch(attachment: Attachment): Fetch {
        return if (IGSProtocol.isProtocolUri(Uri.parse(attachment.link))) {
            Fetch.Impl.getDefaultInstance()
        } else {
            Fetch.Impl.getInstance(createConfiguration())
        }
    }

    /**
     * Default setup: at most 3 concurrent downloads, a 120 second read timeout on the injected
     * OkHttp builder, progress every 500 ms, auto start, file-exist checks and retry when the
     * network returns.
     */
    private fun initFetch() {
        val fetchConfiguration = FetchConfiguration.Builder(context)
            .setLogger(object: com.tonyodev.fetch2core.Logger {
                // Starts from the build's debug flag; Fetch can toggle it through setEnabled.
                private var enabled: Boolean = BuildConfig.debugMode
                override fun e(message: String, throwable: Throwable) {
                    logger.error(message)
                }
                override fun d(message: String, throwable: Throwable) {
                    logger.info(message)
                }
                override fun getEnabled(): Boolean {
                    return enabled
                }
                override fun d(message: String) {
                    logger.info(message)
                }
                override fun e(message: String) {
                    logger.error(message)
                }
                override fun setEnabled(flag: Boolean) {
                    enabled = flag
                }
            })
            .enableLogging(BuildConfig.debugMode)
            .setDownloadConcurrentLimit(3)
            .setHttpDownloader(OkHttpDownloader(okHttpClientBuilder.readTimeout(120L, java.util.concurrent.TimeUnit.SECONDS).build()))
            .setProgressReportingInterval(500)
            .enableAutoStart(true)
            .enableFileExistChecks(true)
            .enableRetryOnNetworkGain(true)
            .build()

        Fetch.Impl.setDefaultInstanceConfiguration(fetchConfiguration)
    }

    /**
     * Same settings as the default configuration, but under its own namespace and with a fresh
     * OkHttpClient instead of the injected builder.
     */
    private fun createConfiguration(): FetchConfiguration {
        return FetchConfiguration.Builder(context)
            .setNamespace("WITH_OUT_IGS_AUTH")
            .setLogger(object: com.tonyodev.fetch2core.Logger {
                private var enabled: Boolean = BuildConfig.debugMode
                override fun e(message: String, throwable: Throwable) {
                    logger.error(message)
                }
                override fun d(message: String, throwable: Throwable) {
                    logger.info(message)
                }
                override fun getEnabled(): Boolean {
                    return enabled
                }
                override fun d(message: String) {
                    logger.info(message)
                }
                override fun e(message: String) {
                    logger.error(message)
                }
                override fun setEnabled(flag: Boolean) {
                    enabled = flag
                }
            })
            .enableLogging(BuildConfig.debugMode)
            .setDownloadConcurrentLimit(3)
            .setHttpDownloader(OkHttpDownloader(OkHttpClient.Builder().readTimeout(120L, TimeUnit.SECONDS).build()))
            .setProgressReportingInterval(500)
            .enableAutoStart(true)
            .enableFileExistChecks(true)
            .enableRetryOnNetworkGain(true)
            .build()
    }

    /**
     * True while fetch has never been assigned or after it has been closed.
     */
    private fun isFetchUnavailable(): Boolean =
        ((::fetch.isInitialized && fetch.isClosed) || !::fetch.isInitialized)

    fun addListener(listener: AttachmentDownloadListener) {
        if (!isFetchUnavailable()) {
            fetch.addListener(listener)
        }
    }

    fun removeListener(listener: AttachmentDownloadListener) {
        if (!isFetchUnavailable()) {
            fetch.removeListener(listener)
        }
    }

    fun close() {
        if (!isFetchUnavailable()) {
            fetch.close()
        }
    }

    fun delete(attachment: Attachment) {
        if (isFetchUnavailable()) return

        // Targets the default-folder URI for the attachment name, so files saved into a custom
        // folder are not matched here.
        buildFileUri(attachment.name)?.let { uri ->
            queryDownloadForUri(uri) { Timber.i("deleted: $uri") }
        }
    }

    fun delete(attachment: Attachment, callback: () -> Unit) {
        // The callback still runs when Fetch is unavailable, so the caller is never left waiting.
        if (isFetchUnavailable()) return callback()

        buildFileUri(attachment.name)?.let { uri ->
            queryDownloadForUri(uri) { callback() }
        } ?: callback()
    }

    /**
     * Unlike the name-based overloads, this uses the given URI directly.
     */
    fun deleteAttachment(attachmentLocalUri: Uri) {
        if (isFetchUnavailable()) return

        queryDownloadForUri(attachmentLocalUri) {
            Timber.d("Local Attachment has delete")
        }
    }

    // 执行下载，并将 listener 传递下去
    fun download(attachment: Attachment, folder: String = "", listener: AttachmentDownloadListener? = null) {
        // 在下载前检查本地文件是否存在
        if (attachment.localUri != null && attachment.localUri!!.toFile().exists()) {
            // 如果本地文件已存在，直接通知下载完成
            listener?.onDownloadComplete()
            return
        }

        // 如果本地文件不存在，则执行下载
        download(attachment.link, attachment.name, folder, listener)
    }

    // 将 listener 穿透传入 Fetch 队列
    fun download(url: String, fileName: String, folder: String = "", listener: AttachmentDownloadListener? = null) {
        // The old record at this URI is cleared first, and the request is built only inside that
        // callback, so the enqueue happens after the delete has finished.
        buildFileUri(fileName, folder)?.let { uri ->
            queryDownloadForUri(uri) {
                // Uses the same resolved URL that matchesDownload compares against, so later
                // queries can find this download.
                val request = Request(IGSProtocol.toRealUrl(url), uri)

                // 监听尚未注册时才挂载到 Fetch
                listener?.let {
                    // Checking the listener set keeps a repeat call from attaching the same
                    // listener twice.
                    if (!fetch.getListenerSet().contains(it) && !isFetchUnavailable()) fetch.addListener(it, false, true)
                }

                // If a request for the same file is already queued, this one replaces it instead
                // of failing.
                request.enqueueAction = EnqueueAction.REPLACE_EXISTING
                if (!isFetchUnavailable()) {
                    fetch.enqueue(request, { r -> logger.info(r.toString()) }, { e -> logger.info(e.toString()) })
                }
            }
        }
    }

    // 根据已有下载任务的状态继续、重试或重新下载
    fun startDownload(attachment: Attachment, listener: AttachmentDownloadListener, customFolder: String = "") {
        // Picks the instance for this attachment's link before querying, so the query searches the
        // matching namespace.
        fetch = createFetch(attachment)
        queryDownload(attachment, object: DownloadQueryCallback {
            override fun onQueryResult(download: Download?) {
                if (download == null) {
                    // 新任务，直接交给 download 处理监听
                    download(attachment, customFolder, listener)
                } else {
                    // Chooses an action from the stored status. Running, queued, added and none
                    // records keep going with the listener attached and receive the current
                    // progress. Paused records are resumed, and failed or cancelled ones are
                    // retried.
                    when(download.status) {
                        Status.DOWNLOADING -> {
                            if (!fetch.isClosed) { fetch.addListener(listener) }
                            listener.onDownloadProgress(download.progress)
                        }
                        Status.PAUSED -> {
                            if (!fetch.isClosed) { fetch.addListener(listener); fetch.resume(download.id) }
                        }
                        Status.FAILED, Status.CANCELLED -> {
                            if (!fetch.isClosed) { fetch.addListener(listener); fetch.retry(download.id) }
                        }
                        Status.QUEUED, Status.ADDED, Status.NONE -> {
                            if (!fetch.isClosed) { fetch.addListener(listener) }
                            listener.onDownloadProgress(download.progress)
                        }
                        // A finished or removed record counts as done only if its file is still on
                        // disk. Otherwise the record is deleted and the attachment is downloaded
                        // again.
                        Status.COMPLETED, Status.DELETED, Status.REMOVED -> {
                            // 校验本地文件是否存在
                            if (download.fileUri.toFile().exists()) {
                                // Stores the found file so later download calls can return at
                                // once.
                                attachment.localUri = download.fileUri
                                listener.onDownloadComplete()
                            } else {
                                // 重新下载
                                if (!fetch.isClosed) fetch.delete(download.id)
                                download(attachment, customFolder, listener)
                            }
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    /**
     * Always starts from scratch: any matching record is deleted and the file is fetched again
     * into the default folder.
     */
    fun restartDownload(attachment: Attachment, listener: AttachmentDownloadListener) {
        fetch = createFetch(attachment)
        queryDownload(attachment, object: DownloadQueryCallback {
            override fun onQueryResult(download: Download?) {
                if (download == null) {
                    download(attachment.link, attachment.name, listener = listener)
                } else {
                    if (!fetch.isClosed) { fetch.delete(download.id) }
                    download(attachment.link, attachment.name, listener = listener)
                }
            }
        })
    }
}
