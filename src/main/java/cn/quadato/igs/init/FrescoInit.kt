/*
 * Sets up Fresco's image pipeline for the whole app, sending network image loads through
 * IgsOkHttpNetworkFetcher, which works on a copy of the given OkHttp client with a 120-second read
 * timeout. It also turns on a main disk cache capped at 100 MiB, request logging, downsampling and
 * resizing of network images, and verbose Fresco logging in debug builds.
 */
package cn.quadato.igs.init

import android.app.Application
import cn.quadato.igs.base.BuildConfig
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.logging.FLog
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.listener.RequestLoggingListener
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object FrescoInit {

    /**
     * The cap is 100 × 1024 × 1024 = 104,857,600 bytes, and the L suffix keeps the product a Long.
     */
    private fun createDiskCacheConfig(application: Application): DiskCacheConfig{
        return DiskCacheConfig.newBuilder(application)
            .setMaxCacheSize(100L * 1024 * 1024)
            .build()
    }

    /**
     * 全局初始化
     */
    fun initialize(application: Application,okHttpClient: OkHttpClient){
        //修改日志输出
        val requestListener: MutableSet<RequestListener> = HashSet()
        // RequestLoggingListener writes request events to FLog, so its output depends on the
        // logging level set below.
        requestListener.add(RequestLoggingListener())

        Fresco.initialize(
            application,
            ImagePipelineConfig.newBuilder(application)
                .setNetworkFetcher(
                    IgsOkHttpNetworkFetcher(
                        okHttpClient.newBuilder().readTimeout(120, TimeUnit.SECONDS)
                    )
                )
                .setDiskCacheEnabled(true)
                .setMainDiskCacheConfig(createDiskCacheConfig(application))
                .setRequestListeners(requestListener)
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .experiment().setMaxBitmapSize(20000).build()
        )
        // The level is raised only after Fresco.initialize, so release builds keep Fresco's
        // default logging threshold.
        if( BuildConfig.debugMode){
            FLog.setMinimumLoggingLevel(FLog.VERBOSE)
        }
    }
}
