/*
 * Decides for each web view request whether to fetch it through the injected OkHttpClient, and
 * turns the OkHttp response into one the web view can render. shouldIntercept selects GET requests
 * over http or https whose host ends with a suffix in APP_HOST_SUFFIXES. shouldInterceptRequest
 * replays such a request with the page's headers and wraps the status, headers and body stream; a
 * null result hands the load back to the web view.
 */
package cn.quadato.igs.core.bridge

import com.quick.jsbridge.webview.request.WebRequestInterceptor
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Loads the web pages' GET requests to the app's own servers through the app's HTTP client, so
 * that they carry the logged-in user's credentials like the app's own calls.
 */
class CoreWebRequestInterceptor @Inject constructor(
    private val okhttpClient: OkHttpClient
) : WebRequestInterceptor {

    override fun shouldIntercept(webResourceRequest: WebResourceRequest): Boolean {
        // A URL without a host is never intercepted.
        val host = webResourceRequest.url.host ?: return false
        val scheme = webResourceRequest.url.scheme
        // The method is compared ignoring case, so "get" counts. The host must end with the suffix
        // itself: with a suffix ".example", the host "api.x.example" passes but "example" alone
        // does not.
        return "GET".equals(webResourceRequest.method, true)
                && ("https" == scheme || "http" == scheme)
                && APP_HOST_SUFFIXES.any { host.endsWith(it) }
    }

    override fun shouldInterceptRequest(webView: WebView, webResourceRequest: WebResourceRequest): WebResourceResponse? {
        return try {
            val builder = Request.Builder().url(webResourceRequest.url.toString()).get()
            // The page's own headers are copied onto the request; header() replaces an existing
            // value, so each name keeps one value.
            webResourceRequest.requestHeaders?.forEach { (key, value) -> builder.header(key, value) }
            val response = okhttpClient.newCall(builder.build()).execute()
            val body = response.body ?: return null
            val contentType = body.contentType()
            // With no Content-Type the body is treated as HTML in UTF-8. For "text/css;
            // charset=gbk" this gives the mime type text/css and the encoding GBK.
            val mimeType = contentType?.let { "${it.type}/${it.subtype}" } ?: "text/html"
            val encoding = contentType?.charset()?.name() ?: "utf-8"
            // Each response header is reduced to one value; for a name sent several times,
            // response.header gives the last one.
            val headers = response.headers.names().associateWith { response.header(it) ?: "" }
            // An empty reason phrase, as HTTP/2 responses have, is replaced with "OK".
            WebResourceResponse(mimeType, encoding, response.code, response.message.ifEmpty { "OK" }, headers, body.byteStream())
        } catch (e: Exception) {
            // the web view loads the request itself
            Timber.w(e)
            null
        }
    }

    companion object {
        private val APP_HOST_SUFFIXES = listOf(".example")
    }
}
