package com.quick.jsbridge.bridge

import com.google.gson.JsonElement
import com.tencent.smtt.sdk.WebView
import org.json.JSONArray
import org.json.JSONObject

/**
 * The answer to one JS call: it is sent back to the page under the call's [port] as
 * {code, msg, result}; code 1 is success, 0 failure.
 */
class Callback(private val port: String, private val webView: WebView) {

    fun applySuccess() {
        apply(1, "", null)
    }

    fun applySuccess(result: Any?) {
        apply(1, "", result)
    }

    fun applySuccessWithResult(result: Map<String, Any?>) {
        apply(1, "", JSONObject(result))
    }

    fun applySuccessWithJson(result: JSONObject) {
        apply(1, "", result)
    }

    fun applyFail(msg: String?) {
        apply(0, msg ?: "", null)
    }

    /**
     * The page [url] failed to load.
     */
    fun onError(url: String, description: String) {
        apply(0, description, JSONObject().put("url", url))
    }

    private fun apply(code: Int, msg: String, result: Any?) {
        val data = JSONObject()
        data.put("code", code)
        data.put("msg", msg)
        data.put("result", toJsonValue(result))
        val message = JSONObject()
        message.put("responseId", port)
        message.put("responseData", data)
        val script = "javascript:window.$JS_BRIDGE && $JS_BRIDGE._handleMessageFromNative($message)"
        webView.post { webView.evaluateJavascript(script, null) }
    }

    private fun toJsonValue(result: Any?): Any = when (result) {
        null -> ""
        is JSONObject, is JSONArray -> result
        // gson trees are sent as the JSON they stand for
        is JsonElement -> runCatching { JSONObject(result.toString()) }
            .getOrElse { runCatching { JSONArray(result.toString()) }.getOrDefault(result.toString()) }
        is Map<*, *> -> JSONObject(result)
        is Collection<*> -> JSONArray(result)
        else -> result
    }

    companion object {
        /**
         * The page's JS object that receives native answers.
         */
        const val JS_BRIDGE = "QuickHybridJSBridge"
    }
}
