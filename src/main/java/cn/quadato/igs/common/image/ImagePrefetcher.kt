/*
 * Downloads images into Fresco's disk cache through WorkManager and checks whether a URL is
 * already cached there. enqueuePrefetch puts the URL into the work input under DOWNLOAD_IMAGE_KEY,
 * and doWork reads it back under the same key, so the two must stay in step. Each call to
 * enqueuePrefetch enqueues a separate one-time request, even for a URL already queued.
 */
package cn.quadato.igs.common.image

import android.content.Context
import android.net.Uri

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

class ImagePrefetcher(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        const val DOWNLOAD_IMAGE_KEY = "download_image"
        
        /**
         * Builds the encoded cache key Fresco uses for this URL and looks it up in the main disk
         * cache; a URL that gives no request, or any exception on the way, yields false.
         */
        fun isImageCached(imageUrl: String): Boolean {
            return try {
                val uri = Uri.parse(imageUrl)
                val imageRequest = ImageRequest.fromUri(uri) ?: return false

                val cacheKeyFactory = DefaultCacheKeyFactory.getInstance()
                val cacheKey = cacheKeyFactory.getEncodedCacheKey(imageRequest, this)

                ImagePipelineFactory.getInstance().mainFileCache.hasKey(cacheKey)
            } catch (e: Exception) {
                false
            }
        }

        fun enqueuePrefetch(context: Context, imageUrl: String) {
            val data = workDataOf(DOWNLOAD_IMAGE_KEY to imageUrl)
            val prefetchRequest =
                OneTimeWorkRequestBuilder<ImagePrefetcher>()
                    .setInputData(data)
                    .build()
            WorkManager.getInstance(context).enqueue(prefetchRequest)
        }
    }

    /**
     * Returns success in every case, even when no URL is present or an exception is thrown, so
     * WorkManager does not retry; the data source from prefetchToDiskCache is not awaited.
     */
    override fun doWork(): Result {
        val imageUrl = inputData.getString(DOWNLOAD_IMAGE_KEY)
        imageUrl?.let {
            try {
                val uri = Uri.parse(it)
                val imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).build()
                Fresco.getImagePipeline()
                    .prefetchToDiskCache(imageRequest, null)
            } catch (e: Exception) {
            }
        }
        return Result.success()
    }
}
