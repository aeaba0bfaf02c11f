// Stand-in for Fetch2's configuration (xfetch2), which no registry serves: the settings the app gives its Fetch instances.
package com.tonyodev.fetch2

import android.content.Context
import android.util.Log
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.Logger
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import okhttp3.OkHttpClient

class FetchConfiguration private constructor(
    val appContext: Context,
    /** Instances of one namespace share their downloads. */
    val namespace: String,
    val logger: Logger,
    val downloadConcurrentLimit: Int,
    val httpDownloader: Downloader,
    val progressReportingIntervalMillis: Long,
    val autoStart: Boolean,
    /** Completed downloads whose file is gone are dropped from queries. */
    val fileExistChecksEnabled: Boolean,
    /** Kept for the callers; this stand-in does not watch the network. */
    val retryOnNetworkGainEnabled: Boolean
) {

    class Builder(context: Context) {
        private val appContext = context.applicationContext ?: context
        private var namespace = "LibGlobalFetchLib"
        private var logger: Logger? = null
        private var loggingEnabled = false
        private var downloadConcurrentLimit = 1
        private var httpDownloader: Downloader? = null
        private var progressReportingIntervalMillis = 2000L
        private var autoStart = true
        private var fileExistChecksEnabled = true
        private var retryOnNetworkGainEnabled = false

        fun setNamespace(namespace: String?): Builder = apply {
            this.namespace = if (namespace.isNullOrEmpty()) "LibGlobalFetchLib" else namespace
        }

        fun setLogger(logger: Logger): Builder = apply { this.logger = logger }

        fun enableLogging(enabled: Boolean): Builder = apply { loggingEnabled = enabled }

        fun setDownloadConcurrentLimit(limit: Int): Builder = apply {
            require(limit >= 0) { "Concurrent limit cannot be less than 0" }
            downloadConcurrentLimit = limit
        }

        fun setHttpDownloader(downloader: Downloader): Builder = apply { httpDownloader = downloader }

        fun setProgressReportingInterval(progressReportingIntervalMillis: Long): Builder = apply {
            require(progressReportingIntervalMillis >= 0) { "progressReportingIntervalMillis cannot be less than 0" }
            this.progressReportingIntervalMillis = progressReportingIntervalMillis
        }

        fun enableAutoStart(enabled: Boolean): Builder = apply { autoStart = enabled }

        fun enableFileExistChecks(enabled: Boolean): Builder = apply { fileExistChecksEnabled = enabled }

        fun enableRetryOnNetworkGain(enabled: Boolean): Builder = apply { retryOnNetworkGainEnabled = enabled }

        fun build(): FetchConfiguration {
            val logger = logger ?: AndroidLogger()
            logger.setEnabled(loggingEnabled)
            // With no downloader set, this stub builds an OkHttpDownloader on a new OkHttpClient,
            // whereas Fetch2's own default is its HttpURLConnection downloader.
            return FetchConfiguration(
                appContext, namespace, logger, downloadConcurrentLimit,
                httpDownloader ?: OkHttpDownloader(OkHttpClient()),
                progressReportingIntervalMillis, autoStart, fileExistChecksEnabled, retryOnNetworkGainEnabled
            )
        }
    }

    private class AndroidLogger : Logger {
        private var enabled = false
        override fun getEnabled(): Boolean = enabled
        override fun setEnabled(enabled: Boolean) { this.enabled = enabled }
        override fun d(message: String) { if (enabled) Log.d("fetch2", message) }
        override fun d(message: String, throwable: Throwable) { if (enabled) Log.d("fetch2", message, throwable) }
        override fun e(message: String) { if (enabled) Log.e("fetch2", message) }
        override fun e(message: String, throwable: Throwable) { if (enabled) Log.e("fetch2", message, throwable) }
    }
}
