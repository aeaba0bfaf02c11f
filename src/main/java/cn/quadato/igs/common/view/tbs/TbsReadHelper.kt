/*
 * Sets up the Tencent X5 (TBS) browser core and retries its download until the core is loaded.
 * init must run first. It stores a weak context, resets the SDK if X5 cannot load, applies the
 * settings, registers a download and install listener, and then starts environment init. A failed
 * download registers this object with NetworkDetector, so a later onNetworkChanged(true) calls
 * retryDownload. A finished install, or a successful view init, sets the shared x5Loaded flag and
 * unregisters the object.
 */
package cn.quadato.igs.common.view.tbs

import android.content.Context
import cn.quadato.igs.ui.util.network.NetworkChangeListener
import cn.quadato.igs.ui.util.network.NetworkDetector
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import java.lang.ref.WeakReference
import timber.log.Timber

object TbsReadHelper :NetworkChangeListener{
    const val TAG = "WordReadHelper"
    // 为 true 时关闭 speedy classloader 与 dexloader service
    private const val DEBUG_ENABLED = false
    /**
     * A weak reference keeps the singleton from holding the context. Before init it is null, so
     * retryDownload starts nothing.
     */
    private var appContext: WeakReference<Context>? = null
    @JvmStatic
    var x5Loaded = false

    /**
     * With DEBUG_ENABLED false, both loader flags are true. Downloading over mobile data is also
     * allowed.
     */
    private fun configureTbsSettings() {
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = !DEBUG_ENABLED
        map["use_dexloader_service"] = !DEBUG_ENABLED
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)
    }

    override fun onNetworkChanged(isAvailable: Boolean) {
        if (isAvailable) {
            Timber.d("QBSdk network is available check tbs init")
            retryDownload()
        }
    }

    fun init(context: Context) {
        appContext = WeakReference(context)
        if (!QbSdk.canLoadX5(context)) {
            QbSdk.reset(context)
        }
        configureTbsSettings()
        // x5下载内核监听器
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(i: Int) {
                //tbs内核下载完成回调，结果不为100时等待网络可用后重试
                if (100 != i) {
                    // Any result other than 100 means the object waits for the network to come
                    // back before it retries.
                    NetworkDetector.getInstance(context)?.addListener(this@TbsReadHelper)
                }
                Timber.d("X5内核下载完成 %s", i)
            }

            override fun onDownloadProgress(i: Int) {
                //tbs内核下载进度回调
                Timber.d("X5内核下载进度%s", i)
            }

            // The install result i is only logged, and any value marks the core as loaded.
            override fun onInstallFinish(i: Int) {
                //tbs内核安装完成回调
                x5Loaded = true
                NetworkDetector.getInstance(context)?.removeListener(this@TbsReadHelper)
                Timber.d("X5内核安装完成回调 %s", i)
            }
        })

        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(b: Boolean) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，
                //否则表示x5内核加载失败,此时进行重试x5内核。
                x5Loaded = b
                if (x5Loaded) {
                    NetworkDetector.getInstance(context)?.removeListener(this@TbsReadHelper)
                }
                Timber.d("加载内核是否成功:%s", b)

                if (!x5Loaded) {
                    // Retry only when the downloader reports a download is needed and none is
                    // running.
                    if (TbsDownloader.needDownload(context, false) && !TbsDownloader.isDownloading()) {
                        retryDownload()
                    }
                }
            }

            override fun onCoreInitFinished() {
                Timber.d("X5加载内核完成")
            }
        })
    }

    /**
     * The call returns the flag as it stands. A download started here finishes asynchronously, so
     * it returns false until an install or init callback sets x5Loaded. The settings are applied
     * again after the reset so the download runs with them.
     */
    fun retryDownload(): Boolean {
        if (!x5Loaded) {
            if (!TbsDownloader.isDownloading()) {
                appContext?.let {
                    QbSdk.reset(it.get())
                    configureTbsSettings()
                    TbsDownloader.startDownload(it.get())
                }
            }
        }
        return x5Loaded
    }
}
