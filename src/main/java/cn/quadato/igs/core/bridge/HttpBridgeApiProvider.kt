/*
 * Exposes an "http" bridge namespace with two request methods that share parseGetParams to read
 * the path, query map and loading options. "get" runs coreRepo.get as an Rx stream tied to
 * scopeProvider through AutoDispose. When showLoading is set, the page loader is shown on
 * subscribe and hidden when the stream finishes, and the JSON result or the error message goes
 * back through callback. "getFile" builds a full URL itself from the path and the URL-encoded
 * query, then passes it to coreRepo.loadFile. Non-empty text is wrapped in a JSON object with code
 * 1 before it is returned.
 */
package cn.quadato.igs.core.bridge

import android.net.Uri
import cn.quadato.igs.core.api.CoreRepo
import com.google.gson.JsonObject
import com.quick.jsbridge.IHybridContainer
import com.quick.jsbridge.bridge.BridgeApiMethod
import com.quick.jsbridge.bridge.BridgeApiProvider
import com.quick.jsbridge.bridge.Callback
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import org.json.JSONObject
import org.reactivestreams.Subscription

class HttpBridgeApiProvider(
    private val coreRepo: CoreRepo,
    private val scopeProvider: ScopeProvider
) : BridgeApiProvider {

    override val name: String = "http"

    /**
     * Mutable holder whose defaults stand in for any field that parseGetParams does not find in
     * the request.
     */
    private data class GetParams(
        var path: String = "",
        var queryMap: Map<String, String> = emptyMap(),
        var showLoading: Boolean = false,
        var loadingMessage: String = ""
    )

    private fun parseGetParams(params: JSONObject): GetParams {
        val getParams = GetParams()
        getParams.path = params.optString("path")
        /**
         * The map is read only when the key exists. getJSONObject throws if "queryMap" is present
         * but is not a JSON object.
         */
        getParams.queryMap = if (params.has("queryMap")) {
            val queryMap = params.getJSONObject("queryMap")
            parseQueryMap(queryMap)
        } else {
            emptyMap()
        }
        /**
         * Missing loading options fall back to no loader and an empty message.
         */
        getParams.showLoading = params.optBoolean("showLoading", false)
        getParams.loadingMessage = params.optString("loadingMessage", "")
        return getParams
    }

    @BridgeApiMethod(name = "get")
    fun httpGet(webLoader: IHybridContainer, params: JSONObject, callback: Callback) {

        val parsedParams = parseGetParams(params)

        coreRepo.get(parsedParams.path, parsedParams.queryMap)
            .doOnSubscribe { subscription ->
                showLoadingOnStart(parsedParams, webLoader, subscription)
            }
            .doFinally {
                hideLoadingOnFinally(parsedParams, webLoader)
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                deliverResult(callback, it)
            }) {
                deliverError(callback, it)
            }

    }

    @BridgeApiMethod(name = "getFile")
    fun httpGetFile(webLoader: IHybridContainer, params: JSONObject, callback: Callback) {

        val parsedParams = parseGetParams(params)

        // An empty path reports a failure.
        if (parsedParams.path.isNotEmpty()) {

            var queryStr = ""
            for ((key, value) in parsedParams.queryMap) {
                // Keys and values are URL-encoded. The map {a=1, b=2} builds "a=1&b=2&", and the
                // trailing "&" is cut below.
                queryStr = "${queryStr}${Uri.encode(key)}=${Uri.encode(value)}&"
            }

            var path = parsedParams.path

            // Only one leading slash is removed before joining with the base address, so "/a/b"
            // becomes "a/b" and "//a" becomes "/a".
            if (path.startsWith("/")) {
                path = path.substring(1, path.length)
            }

            // queryStr is non-empty only when the map had entries. Dropping its last character
            // removes the trailing "&".
            val loadPath: Uri = if (queryStr.isNotEmpty()) {
                val realQueryStr = queryStr.substring(0, queryStr.length - 1)
                Uri.parse("https://service-portal.example/$path?$realQueryStr")
            } else {
                Uri.parse("https://service-portal.example/$path")
            }

            coreRepo.loadFile(loadPath.toString(), object : CoreRepo.LoadFileCallBack {
                override fun onSuccess(data: String) {
                    // Empty data is reported as a failure.
                    if (data.isNotEmpty()) {
                        // Text is delivered inside a JSON wrapper with code 1 and msg "getFile",
                        // and the text itself is under "result".
                        callback.applySuccessWithJson(JSONObject().also {
                            it.put("code", 1)
                            it.put("msg", "getFile")
                            it.put("result", data)
                        })
                    } else {
                        callback.applyFail("empty data")
                    }
                }

                override fun onError(msg: String) {
                    callback.applyFail(msg)
                }
            })

        } else {
            callback.applyFail("path is empty")
        }

    }

    private fun showLoadingOnStart(
        param: GetParams,
        webLoader: IHybridContainer,
        subscription: Subscription
    ) {
        if (param.showLoading) {
            webLoader.page.showDefaultLoading()
        }
    }

    private fun hideLoadingOnFinally(param: GetParams, webLoader: IHybridContainer) {
        if (param.showLoading) {
            webLoader.page.hideLoading()
        }
    }

    private fun deliverResult(callback: Callback, bean: JsonObject) {
        callback.applySuccess(bean)
    }

    private fun deliverError(callback: Callback, e: Throwable) {
        callback.applyFail(e.localizedMessage)
    }

    private fun parseQueryMap(params: JSONObject?): Map<String, String> {
        if (params == null) {
            return emptyMap()
        }
        val map = mutableMapOf<String, String>()
        val keys = params.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Values of any JSON type are converted with toString, so 5 becomes "5", true becomes
            // "true", and a nested object becomes its JSON text.
            map[key] = params.get(key).toString()
        }
        return map
    }

}
