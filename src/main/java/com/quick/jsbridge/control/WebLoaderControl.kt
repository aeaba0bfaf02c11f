/*
 * Construction attaches the page client, the chrome client and the JS interface at once, so a page
 * loaded through this control always reports to them. Page calls arrive off the main thread, are
 * posted to the main handler and resolved in a fixed order: the bridge's own registerHandler, then
 * providers registered with Hybrid, then the built-in APIs by reflection, otherwise a failure
 * answer. The Bridge keeps the Callback of each registered handler, so later native events reach
 * the page through the port it gave when it registered.
 */
package com.quick.jsbridge.control

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import com.quick.jsbridge.IHybridContainer
import com.quick.jsbridge.api.UIApi
import com.quick.jsbridge.bridge.Callback
import com.quick.jsbridge.bridge.Hybrid
import com.quick.jsbridge.bridge.IBridgeImpl
import com.quick.jsbridge.webview.QuickWebView
import com.quick.jsbridge.webview.components.IFileChooser
import com.quick.jsbridge.webview.components.IPageLoading
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONObject
import timber.log.Timber

/**
 * Loads a page into the web view and carries the page's calls to native code: the page calls
 * `window.QuickHybridJs.callNative(api, method, port, params)`, the call goes to the registered
 * bridge provider (or a built-in [IBridgeImpl]) and the answer comes back through [Callback]
 * under the same port. Page events (start, finish, errors, links) go to [PageLoading], file
 * inputs to [FileChooser], and requests through the registered interceptors.
 */
class WebLoaderControl(
    private val container: IHybridContainer,
    val webView: QuickWebView,
) {
    /**
     * Exposed so callers can ask whether the page took over an event; its map is never cleared
     * here, so handlers of an earlier page stay until the same name is registered again.
     */
    val bridge = Bridge()
    private val pageLoading: IPageLoading = PageLoading(container)
    private val fileChooser: IFileChooser = FileChooser(container)
    /**
     * JS interface calls and evaluateJavascript both go through this handler, so the web view is
     * only touched on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Runs in the constructor, so the clients are in place before any loadUrl on this control.
        setupWebView()
    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    private fun setupWebView() {
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                pageLoading.shouldOverrideUrlLoading(view, Uri.parse(url))

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                pageLoading.setLoading(true)
                pageLoading.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                pageLoading.setLoading(false)
                pageLoading.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                pageLoading.setLoading(false)
                pageLoading.onReceivedError(view, failingUrl, errorCode, description)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                pageLoading.onReceivedSslError(view, handler, error)
            }

            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                // Interceptors are tried in registration order and the first that claims the
                // request answers it, even with null; the copy keeps a registration made meanwhile
                // from breaking the loop.
                for (interceptor in Hybrid.interceptors.toList()) {
                    if (interceptor.shouldIntercept(request)) {
                        return interceptor.shouldInterceptRequest(view, request)
                    }
                }
                return null
            }
        })
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                val progressBar = container.progressBar()
                progressBar.progress = newProgress
                // The bar hides only at 100: progress 40 leaves it visible at 40, progress 100
                // hides it.
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                container.page.setTitle(title)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // Returning true tells the engine the chooser is handled; the callback is handed
                // to FileChooser, which gets the picked files through onActivityResult below.
                fileChooser.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                return true
            }
        })
        // Makes the JsInterface reachable from the page as window.QuickHybridJs.
        webView.addJavascriptInterface(JsInterface(), JS_INTERFACE)
    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    fun reload() {
        webView.reload()
    }

    /**
     * Goes one page back in the web view's history; false when there is none.
     */
    fun canGoBack(): Boolean {
        // Despite the name, this also navigates back when it can.
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fileChooser.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Calls the page's JS function [name] with [data] as its argument.
     */
    fun callJs(name: String, data: String) {
        callJsForResult(name, data) {}
    }

    fun callJsForResult(name: String, data: String, callback: (String) -> Unit) {
        // quote turns data into a JS string literal, so the page function gets a string, not
        // parsed JSON: data a"b gives name("a\"b").
        val script = "javascript:$name(${JSONObject.quote(data)})"
        // A null result is passed on as the text "null", so callbacks never receive null.
        mainHandler.post { webView.evaluateJavascript(script) { callback(it ?: "null") } }
    }

    /**
     * Runs one call of the page on the main thread.
     */
    private fun dispatch(apiName: String, methodName: String, port: String, paramText: String?) {
        val callback = Callback(port, webView)
        // Missing or malformed params become an empty object, so APIs see no keys instead of a
        // parse error.
        val param = runCatching { JSONObject(paramText ?: "{}") }.getOrElse { JSONObject() }
        try {
            // Checked first because this call is not answered now: its Callback is stored and used
            // later for native events.
            if (apiName == BRIDGE_API && methodName == "registerHandler") {
                bridge.registerHandler(param.optString("name"), callback)
                return
            }
            // A provider registered with Hybrid wins over a built-in API of the same name.
            val resolved = Hybrid.resolve(apiName, methodName)
            val method = resolved?.second
            if (resolved != null && method != null) {
                method.call(resolved.first, container, param, callback)
                return
            }
            val builtIn = BUILT_IN_APIS[apiName]
            // Takes the first public method with that name and three parameters without checking
            // their types; a mismatch throws in invoke and ends in the catch below.
            val javaMethod = builtIn?.javaClass?.methods?.firstOrNull { it.name == methodName && it.parameterTypes.size == 3 }
            if (builtIn != null && javaMethod != null) {
                javaMethod.invoke(builtIn, container, param, callback)
                return
            }
            // The failure message names the api and method that were asked for.
            callback.applyFail("没有找到 $apiName.$methodName")
        } catch (e: Exception) {
            Timber.e(e)
            // Reflection wraps the method's own exception, so its cause's message is preferred for
            // the page.
            callback.applyFail(e.cause?.message ?: e.message)
        }
    }

    private inner class JsInterface {
        @JavascriptInterface
        fun callNative(apiName: String, methodName: String, port: String, params: String?) {
            // Android calls JavascriptInterface methods on a background thread; posting moves
            // dispatch to the main thread and keeps the calls in arrival order.
            mainHandler.post { dispatch(apiName, methodName, port, params) }
        }
    }

    /**
     * The handlers that the page registered for native events (for example "OnClickBack").
     */
    inner class Bridge {
        /**
         * One Callback per name: registering a name again replaces the old one, and every event
         * reuses the port given at registration.
         */
        private val handlers = mutableMapOf<String, Callback>()

        fun registerHandler(name: String, callback: Callback) {
            handlers[name] = callback
        }

        fun hasHandler(name: String): Boolean = handlers.containsKey(name)

        /**
         * Tells the page that the user pressed back.
         */
        fun goBack() {
            // Does nothing when the page registered no back handler; hasHandler lets callers
            // decide beforehand whether to handle back themselves.
            handlers[ON_CLICK_BACK]?.applySuccess()
        }
    }

    companion object {
        const val REQUEST_CODE_FILE_CHOOSER = 0x3f1
        const val JS_INTERFACE = "QuickHybridJs"
        const val BRIDGE_API = "bridge"
        const val ON_CLICK_BACK = "OnClickBack"

        /**
         * Loads of this address are not page loads (the blank page shown between pages).
         */
        const val ignoredUrl = "about:blank"

        /**
         * Keyed by the name the page passes as apiName.
         */
        private val BUILT_IN_APIS: Map<String, IBridgeImpl> = mapOf(UIApi.apiName to UIApi)
    }
}
