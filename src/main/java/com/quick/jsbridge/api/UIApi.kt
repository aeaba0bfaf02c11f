/*
 * Exposes UI actions to web pages under the api name "ui": a loading indicator, toasts and a
 * two-button confirm dialog. Each handler takes the container, the JSON parameters and a Callback.
 * It reads fields with optString, so a missing key gives an empty string, then drives the
 * container's page and reports back through the callback. closeWaiting hands its work to the
 * content view's queue, while the other handlers act on the calling thread.
 */
package com.quick.jsbridge.api

import androidx.annotation.Keep
import com.afollestad.materialdialogs.MaterialDialog
import com.quick.jsbridge.IHybridContainer
import com.quick.jsbridge.bridge.Callback
import com.quick.jsbridge.bridge.IBridgeImpl
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object UIApi : IBridgeImpl {

    @JvmField
    var apiName: String = "ui"

    private fun dismissWaiting(webLoader: IHybridContainer, callback: Callback) {
        webLoader.page.hideLoading()
        callback.applySuccess()
    }

    @JvmStatic
    @Keep
    fun closeWaiting(webLoader: IHybridContainer, param: JSONObject?, callback: Callback) {
        // post runs the hide later on the view's thread, so success is reported only after the
        // loading indicator is gone, not when this method returns.
        webLoader.getContentView().post { dismissWaiting(webLoader, callback) }
    }

    @JvmStatic
    @Keep
    fun showWaiting(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        val message = param.optString("message")
        webLoader.page.showLoading(message)
        callback.applySuccess()
    }

    @JvmStatic
    @Keep
    fun toast(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        val message = param.optString("message")
        val duration = param.optString("duration")
        // The comparison ignores case, so "LONG" also matches.
        if ("long".equals(duration, true)) {
            webLoader.page.toast(message)
        } else {
            webLoader.page.toast(message)
        }
        callback.applySuccess()
    }

    @JvmStatic
    @Keep
    fun confirm(webLoader: IHybridContainer, param: JSONObject, callback: Callback) {
        val title = param.optString("title")
        val message = param.optString("message")
        // Only the exact string "0" turns cancelling off; a missing key gives "", so the dialog is
        // cancelable by default.
        val cancelable = !"0".equals(param.optString("cancelable"))
        val positiveText = param.optString("positiveText")
        val negativeText = param.optString("negativeText")

        // With no context, no dialog is shown and the callback is never invoked.
        val context = webLoader.page.context ?: return
        // If a cancelable dialog is dismissed without pressing a button, neither button lambda
        // runs, so the callback gets no result.
        val dialog = MaterialDialog(context)
        // "which" reports the pressed button: 1 for negative, 0 for positive
        dialog.title(text = title)
                .message(text = message)
                .cancelable(cancelable)
                .negativeButton(text = negativeText) {
                    callback.applySuccessWithResult(HashMap<String, Any>().apply {
                        put("which", 1)
                    })
                }.positiveButton(text = positiveText) {
                    callback.applySuccessWithResult(HashMap<String, Any>().apply {
                        put("which", 0)
                    })
                }.show()
    }
}
