package com.quick.jsbridge

import android.view.View
import android.widget.ProgressBar
import com.quick.jsbridge.bridge.HybridParams
import com.tencent.smtt.sdk.WebView

/**
 * What a bridge call sees of the screen that hosts the web page: the page, its web view and the
 * params it was opened with.
 */
interface IHybridContainer {
    val page: IHybridPage

    fun getContentView(): View

    fun webView(): WebView

    fun progressBar(): ProgressBar

    fun pageConfig(): HybridParams

    /**
     * Calls the page's JS function [name] with [data]; [callback] gets its result as JSON text.
     */
    fun callJsForResult(name: String, data: String, callback: (String) -> Unit)
}
