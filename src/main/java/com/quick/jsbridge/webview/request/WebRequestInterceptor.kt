/*
 * A request is first checked with shouldIntercept; shouldInterceptRequest then answers it for a
 * given WebView and may return no response.
 */
package com.quick.jsbridge.webview.request

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView

/**
 * 接口拦截WebView请求
 */
interface WebRequestInterceptor {
    fun shouldIntercept(webResourceRequest: WebResourceRequest): Boolean
    fun shouldInterceptRequest(webView: WebView, webResourceRequest: WebResourceRequest): WebResourceResponse?
}
