package cn.quadato.igs.core.api

import android.util.Base64
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.core.data.CollectionPlayLoad
import com.google.gson.JsonObject
import io.reactivex.Flowable
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@CoreScope
class CoreRepo @Inject constructor(
    private val coreApi: CoreApi,
    private val schedulers: SchedulersProvider,
    private val okHttpClient: OkHttpClient,
) {

    interface LoadFileCallBack {
        fun onSuccess(data: String)
        fun onError(msg: String)
    }

    /**
     * GET of a backend path with its query; the answer is the whole JSON body.
     */
    fun get(path: String, queryMap: Map<String, String>): Flowable<JsonObject> =
        coreApi.get(path.removePrefix("/"), queryMap)
            .applyFlowableSchedulers(schedulers)

    fun fetchJsonObject(path: String, queryMap: Map<String, String>): Flowable<JsonObject> =
        get(path, queryMap)

    /**
     * Adds the content to the user's collection.
     */
    fun collect(payload: CollectionPlayLoad): Flowable<Boolean> =
        coreApi.collect(payload)
            .toBooleanResult()
            .applyFlowableSchedulers(schedulers)

    /**
     * Loads the file at [url]; [callback] gets its bytes as Base64 text, on a background thread.
     */
    fun loadFile(url: String, callback: LoadFileCallBack) {
        request(url, { callback.onError(it.localizedMessage ?: "加载失败") }) { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                callback.onError("加载失败(${response.code})")
            } else {
                val bytes = try {
                    body.bytes()
                } catch (e: IOException) {
                    callback.onError(e.localizedMessage ?: "加载失败")
                    return@request
                }
                callback.onSuccess(Base64.encodeToString(bytes, Base64.NO_WRAP))
            }
        }
    }

    /**
     * Opens the file at [url] as a stream; [callback] runs on a background thread and the stream is
     * closed when it returns.
     */
    fun downloadStream(url: String, callback: (InputStream?, Throwable?) -> Unit) {
        request(url, { callback(null, it) }) { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                callback(null, IOException("HTTP ${response.code}"))
            } else {
                callback(body.byteStream(), null)
            }
        }
    }

    private fun request(url: String, onFailure: (IOException) -> Unit, onResponse: (Response) -> Unit) {
        val request = try {
            Request.Builder().url(url).get().build()
        } catch (e: IllegalArgumentException) {
            onFailure(IOException(e))
            return
        }
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onFailure(e)

            override fun onResponse(call: Call, response: Response) = response.use(onResponse)
        })
    }
}
