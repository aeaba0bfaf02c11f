/*
 * Fetches images for Fresco over OkHttp and records start, response and completion times for each
 * request so the pipeline can report them. One OkHttpClient.Builder is shared by every fetch. Its
 * interceptors are copied once at construction, and each fetch clears the builder's list, refills
 * it according to the URI and then builds a client, which is why fetch is synchronized. Requests
 * use no-store cache control and may carry a Range header, and responses with a partial
 * Content-Range are flagged as partial results. When a call fails, it is reported as a
 * cancellation if the call was cancelled and as a failure otherwise.
 */
package cn.quadato.igs.init

import android.os.Looper
import android.os.SystemClock
import cn.quadato.igs.base.IGSProtocol
import com.facebook.imagepipeline.common.BytesRange
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.BaseNetworkFetcher
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.FetchState
import com.facebook.imagepipeline.producers.NetworkFetcher
import com.facebook.imagepipeline.producers.ProducerContext
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException

internal class IgsOkHttpNetworkFetcher(private val clientBuilder: OkHttpClient.Builder) :
    BaseNetworkFetcher<IgsOkHttpNetworkFetcher.OkHttpNetworkFetchState>() {

    /**
     * Holds every interceptor the builder had at construction, because fetch clears the builder's
     * own list each time.
     */
    private val interceptors = ArrayList<Interceptor>()
    /**
     * Holds only the HttpLoggingInterceptor instances from the copy above, used for requests that
     * should skip the other interceptors.
     */
    private var loggingInterceptors: List<Interceptor> = ArrayList()

    /**
     * noStore asks that the response not be stored in an OkHttp HTTP cache.
     */
    private val cacheControl: CacheControl? = CacheControl.Builder().noStore().build()

    init{
        /**
         * 缓存所有的 interceptors
         */
        interceptors.addAll(clientBuilder.interceptors())
        // The copy must be made here, before any fetch runs, because the first fetch clears the
        // builder and the original interceptors would otherwise be lost.
        loggingInterceptors = interceptors.filterIsInstance<HttpLoggingInterceptor>().toList()
    }

    override fun createFetchState(
        consumer: Consumer<EncodedImage>,
        context: ProducerContext
    ): OkHttpNetworkFetchState {
        return OkHttpNetworkFetchState(consumer, context)
    }

    /**
     * The lock covers the clear, the refill and the build in fetchWithRequest, so two fetches
     * cannot mix their interceptor lists or build a client from a half-filled one.
     */
    @Synchronized
    override fun fetch(fetchState: OkHttpNetworkFetchState, callback: NetworkFetcher.Callback) {
        /**
         * 记录开始时间
         */
        fetchState.startTime = SystemClock.elapsedRealtime()
        val uri = fetchState.uri

        // Clearing first keeps interceptors from piling up as duplicates across fetches.
        clientBuilder.interceptors().clear()

        /** 非 minio 且为 resourcePath 资源时使用全部拦截器，否则只保留日志拦截器*/
        if(!IGSProtocol.isMinioHost(uri) && IGSProtocol.isResourcePath(uri)){
            clientBuilder.interceptors().addAll(interceptors)
        } else {
            clientBuilder.interceptors().addAll(loggingInterceptors)
        }

        try {
            val request = Request.Builder()
                .url(uri.toString())
                .get()
            if (cacheControl != null) {
                request.cacheControl(cacheControl)
            }

            // if we have a part of a resource stored already, add headers to resume downloading
            val bytesRange: BytesRange? = fetchState.context.imageRequest.bytesRange
            if (bytesRange != null) {
                request.addHeader("Range", bytesRange.toHttpRangeHeaderValue())
            }
            fetchWithRequest(fetchState, callback, request.build())
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    private fun fetchWithRequest(
        fetchState: OkHttpNetworkFetchState, callback: NetworkFetcher.Callback,
        request: Request?,
    ) {
        // A new client is built for each fetch so that it keeps the interceptors chosen above,
        // even after later fetches change the builder.
        val client = clientBuilder.build()
        val call: Call = client.newCall(request!!)
        fetchState.context.addCallbacks(object : BaseProducerContextCallbacks() {
            override fun onCancellationRequested() {

                // On a background thread the call is cancelled at once. On the main thread the
                // cancel is handed to OkHttp's dispatcher executor.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    call.cancel()
                } else {
                    /**
                     * 主线程上不直接取消，交给 OkHttp 的线程池执行
                     */
                    client.dispatcher.executorService.execute(Runnable {
                        call.cancel()
                    })
                }
            }
        })
        // enqueue returns right away, and the callbacks below run on OkHttp's threads.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handleException(call, e, callback)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The response time is recorded before the status check, so failed responses also
                // have it.
                fetchState.responseTime = SystemClock.elapsedRealtime()
                val body = response.body
                try {
                    if (!response.isSuccessful) {
                        handleException(
                            call,
                            java.io.IOException("Unexpected HTTP code $response"),
                            callback
                        )
                        return
                    }

                    val responseRange =
                        BytesRange.fromContentRangeHeader(response.header("Content-Range"))
                    // A header such as "bytes 100-199/1000" has from = 100, so the result is
                    // treated as partial, while a range from 0 to the end of the content counts as
                    // the full image.
                    if (responseRange != null &&
                        (responseRange.from != 0 || responseRange.to != BytesRange.TO_END_OF_CONTENT)
                    ) {
                        // have Content-Range in response and it is not full content, so we interpret
                        // response as PARTIAL_CONTENT
                        fetchState.setResponseBytesRange(responseRange)
                        fetchState.setOnNewResultStatusFlags(Consumer.IS_PARTIAL_RESULT)
                    }
                    val contentLength = body!!.contentLength()
                    // OkHttp reports -1 when the length is unknown, and that value is clamped to 0
                    // before being passed to Fresco.
                    val responseLength = if (contentLength < 0) 0 else contentLength
                    callback.onResponse(body.byteStream(), responseLength.toInt())
                } catch (e: Exception) {
                    handleException(call, e, callback)
                } finally {
                    // The body is closed on every path, including the early return for a
                    // non-success status.
                    body!!.close()
                }
            }
        })
    }

    /**
     * Checking isCanceled means a call cancelled through the context callback is reported as a
     * cancellation rather than a failure.
     */
    private fun handleException(call: Call, e: Exception?, callback: NetworkFetcher.Callback) {
        if (call.isCanceled()) {
            callback.onCancellation()
        } else {
            callback.onFailure(e)
        }
    }

    /**
     * Times come from elapsedRealtime in milliseconds. For example, start 1000, response 1300 and
     * completion 1800 give a queue_time of 300, a fetch_time of 500 and a total_time of 800.
     */
    override fun getExtraMap(
        fetchState: OkHttpNetworkFetchState,
        byteSize: Int
    ): Map<String, String>? {
        val extraMap: MutableMap<String, String> = HashMap(4)
        extraMap.put(
            QUEUE_TIME_KEY,
            (fetchState.responseTime - fetchState.startTime).toString()
        )
        extraMap.put(
            FETCH_TIME_KEY,
            (fetchState.completedTime - fetchState.responseTime).toString()
        )
        extraMap.put(
            TOTAL_TIME_KEY,
            (fetchState.completedTime - fetchState.startTime).toString()
        )
        extraMap.put(IMAGE_SIZE_KEY, byteSize.toString())
        return extraMap
    }

    /**
     * completedTime is set here, so getExtraMap gives correct fetch and total times only after
     * this has run.
     */
    override fun onFetchCompletion(fetchState: OkHttpNetworkFetchState, byteSize: Int) {
        fetchState.completedTime = SystemClock.elapsedRealtime()
    }

    /**
     * All three timestamps start at 0 and are filled in by fetch, onResponse and
     * onFetchCompletion, in that order.
     */
    class OkHttpNetworkFetchState(
        consumer: Consumer<EncodedImage>,
        producerContext: ProducerContext
    ) : FetchState(consumer, producerContext) {
        var startTime: Long = 0
        var responseTime: Long = 0
        var completedTime: Long = 0
    }

    companion object {
        private const val QUEUE_TIME_KEY = "queue_time"
        private const val FETCH_TIME_KEY = "fetch_time"
        private const val TOTAL_TIME_KEY = "total_time"
        private const val IMAGE_SIZE_KEY = "image_size"
    }
}
