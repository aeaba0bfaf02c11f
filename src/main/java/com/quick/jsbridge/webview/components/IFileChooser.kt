/*
 * Contract for answering a web page's file input in the com.tencent.smtt web view: one method
 * takes the request and its Uri-array callback, the other takes an Activity result.
 */
package com.quick.jsbridge.webview.components

import android.content.Intent
import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Picks files for a page's file input.
 */
interface IFileChooser {
    fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    )

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)
}
