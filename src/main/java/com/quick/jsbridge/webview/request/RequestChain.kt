/*
 * Declares Mobius, a single step that always turns a WebResourceRequest into a non-null
 * WebResourceResponse.
 */
package com.quick.jsbridge.webview.request

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse

/**
 * RequestChain 处理Request
 */
interface RequestChain {
    fun Mobius(webResourceRequest: WebResourceRequest): WebResourceResponse
}
