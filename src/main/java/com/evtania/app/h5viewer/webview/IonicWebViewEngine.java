/*
 * Extends Cordova's system WebView engine: after the normal init it swaps in a WebViewClient that
 * asks the interceptor for each request's target. No target gives an empty 404; a changed file:
 * target is read straight from disk; anything else, and every request while no interceptor is set,
 * goes to Cordova's own handling of the original request.
 */
package com.evtania.app.h5viewer.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginManager;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * H5 阅读器的 WebView 引擎 (config.xml 的 "webview" 设定): 页面的每个请求先经 {@link RequestInterceptor} 改写,
 * 指向本地文件的请求直接由文件响应.
 */
public class IonicWebViewEngine extends SystemWebViewEngine {

    private RequestInterceptor requestInterceptor;

    public IonicWebViewEngine(Context context, CordovaPreferences preferences) {
        super(context, preferences);
    }

    public void setRequestInterceptor(RequestInterceptor requestInterceptor) {
        this.requestInterceptor = requestInterceptor;
    }

    @Override
    public void init(CordovaWebView parentWebView, CordovaInterface cordova, Client client,
                     CordovaResourceApi resourceApi, PluginManager pluginManager,
                     NativeToJsMessageQueue nativeToJsMessageQueue) {
        // Cordova's init runs first; the client set next replaces its client, and extending
        // SystemWebViewClient keeps Cordova's other callbacks.
        super.init(parentWebView, cordova, client, resourceApi, pluginManager, nativeToJsMessageQueue);
        webView.setWebViewClient(new SystemWebViewClient(this) {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Read once into a local because requests are intercepted off the main thread and
                // the field may change meanwhile.
                final RequestInterceptor interceptor = requestInterceptor;
                if (interceptor != null) {
                    final Uri url = request.getUrl();
                    final Uri target = interceptor.interceptUri(url);
                    if (target == null) {
                        return new WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", null,
                                new ByteArrayInputStream(new byte[0]));
                    }
                    // A rewritten target with another scheme is not fetched here; such requests
                    // fall through with the original URL.
                    if (!target.equals(url) && "file".equals(target.getScheme())) {
                        try {
                            // The type comes from the extension, e.g. a.css gives text/css;
                            // unknown types are served as application/octet-stream.
                            final String extension = MimeTypeMap.getFileExtensionFromUrl(target.toString());
                            final String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            return new WebResourceResponse(mimeType != null ? mimeType : "application/octet-stream",
                                    null, new FileInputStream(target.getPath()));
                        } catch (FileNotFoundException e) {
                            // A missing file answers 404 rather than falling back to the original
                            // URL.
                            return new WebResourceResponse("text/plain", "UTF-8", 404, "Not Found", null,
                                    new ByteArrayInputStream(new byte[0]));
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
    }
}
