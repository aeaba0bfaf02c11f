package com.quick.jsbridge.webview.components

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView

/**
 * The loading states of a page: start, finish, errors and the links it opens.
 */
interface IPageLoading {
    fun isLoading(): Boolean
    fun setLoading(value: Boolean)
    fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?)
    fun onPageFinished(view: WebView, url: String)
    fun shouldOverrideUrlLoading(view: WebView, uri: Uri): Boolean
    fun onReceivedError(view: WebView, url: String, errorCode: Int, description: String)
    fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError)
}
