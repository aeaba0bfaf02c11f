/*
 * A process-wide singleton that downloads the update apk. Callers set the URL, file name, folder,
 * icon and configuration through chained setters, then call download, which starts the configured
 * or default downloader with an internal listener. That listener updates a progress notification
 * on the downloader's thread and reposts each event to the current configuration's listeners on
 * the main thread. Notifications only appear when the configuration enables them and a small icon
 * has been set.
 */
package com.quadato.igs.module.update.manager

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.quadato.igs.module.update.config.UpdateConfiguration
import com.quadato.igs.module.update.listener.IHttpDownloader
import com.quadato.igs.module.update.listener.OnDownloadListener
import com.quadato.igs.module.update.utils.LogUtil
import java.io.File

/**
 * Downloads the new apk into [setDownloadPath]/[setApkName] and tells the configuration's
 * listeners on the main thread; shows the progress as a notification when the configuration asks.
 */
class DownloadManager private constructor(context: Context) {

    companion object {
        private const val TAG = "DownloadManager"
        private const val CHANNEL_ID = "app_update"

        @SuppressLint("StaticFieldLeak")
        private var instance: DownloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): DownloadManager =
            instance ?: DownloadManager(context).also { instance = it }
    }

    private val context = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    private var apkName = ""
    private var downloadPath = ""
    private var apkUrl = ""
    @DrawableRes
    private var smallIcon = 0
    private var showToast = false
    /**
     * Replaced by setConfiguration; its listeners and notification settings are read at each
     * event, so a configuration set during a download applies to later events.
     */
    private var configuration = UpdateConfiguration()
    private var downloader: IHttpDownloader? = null

    fun setApkName(apkName: String) = apply { this.apkName = apkName }

    fun setDownloadPath(downloadPath: String) = apply { this.downloadPath = downloadPath }

    fun setApkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }

    fun setSmallIcon(@DrawableRes smallIcon: Int) = apply { this.smallIcon = smallIcon }

    /** Shows a toast when the download starts. */
    fun setShowToast(showToast: Boolean) = apply { this.showToast = showToast }

    fun setConfiguration(configuration: UpdateConfiguration) = apply { this.configuration = configuration }

    fun download() {
        // All three must be non-empty; otherwise the call is logged and ignored.
        if (apkUrl.isEmpty() || apkName.isEmpty() || downloadPath.isEmpty()) {
            LogUtil.e(TAG, "apkUrl, apkName and downloadPath must be set before download()")
            return
        }
        // Any earlier downloader is released first, and only the latest one is kept for cancel.
        downloader?.release()
        // A fresh default downloader is built on each call when the configuration supplies none.
        val httpDownloader = configuration.httpDownloader ?: HttpDownloadManager()
        downloader = httpDownloader
        if (showToast) Toast.makeText(context, "正在下载新版本", Toast.LENGTH_SHORT).show()
        // The target joins downloadPath and apkName: "/cache/update" and "app.apk" give
        // "/cache/update/app.apk".
        httpDownloader.download(apkUrl, File(downloadPath, apkName).path, listener)
    }

    fun cancel() {
        downloader?.cancel()
    }

    private fun dispatch(event: (OnDownloadListener) -> Unit) {
        // The listener list is read when the post runs on the main thread, not when the event
        // arrives.
        mainHandler.post { configuration.downloadListeners.forEach(event) }
    }

    private val listener = object : OnDownloadListener {
        override fun start() {
            // Starts with an indeterminate bar because the size is not known yet.
            notifyProgress("正在下载新版本", 0, 0, true)
            dispatch { it.start() }
        }

        override fun onProgress(max: Int, progress: Int) {
            // A max of 0 or less means the size is unknown, which is shown as an indeterminate
            // bar.
            notifyProgress("正在下载新版本", max, progress, max <= 0)
            dispatch { it.onProgress(max, progress) }
        }

        override fun onSuccess(file: File) {
            // A zero max with indeterminate false removes the progress bar from the notification.
            notifyProgress("下载完成", 0, 0, false)
            dispatch { it.onSuccess(file) }
        }

        override fun onError(e: Exception) {
            LogUtil.e(TAG, "download failed: $e")
            notifyProgress("下载失败", 0, 0, false)
            dispatch { it.onError(e) }
        }

        override fun cancel() {
            // Cancelling removes the notification instead of updating it.
            if (configuration.isShowNotification) NotificationManagerCompat.from(context).cancel(configuration.notifyId)
            dispatch { it.cancel() }
        }
    }

    private fun notifyProgress(title: String, max: Int, progress: Int, indeterminate: Boolean) {
        // Nothing is posted without the flag or an icon, since a notification needs a small icon.
        if (!configuration.isShowNotification || smallIcon == 0) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = configuration.notificationChannel
                ?: NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW)
            // Creating a channel that already exists only updates it, so this can run on every
            // update.
            manager.createNotificationChannel(channel)
            channel.id
        } else {
            CHANNEL_ID
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setOnlyAlertOnce(true)
            .setProgress(if (max > 0) max else 0, progress, indeterminate)
            .build()
        // Every state uses the configuration's notifyId, so each call replaces the previous
        // notification.
        manager.notify(configuration.notifyId, notification)
    }
}
