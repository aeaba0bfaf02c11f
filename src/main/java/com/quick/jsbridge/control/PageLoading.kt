/*
 * Handles the loading events of a hybrid container's WebView. A page start hides the error page, a
 * page finish makes the WebView visible, and a load error resets progress, hides the loading
 * indicator and reports the error back to the page. Navigation requests go through
 * shouldOverrideUrlLoading, which sends dialer, SMS, mail and map links to the system and consumes
 * every URI that IGSProtocol reports as Quadato, either by routing it to a browser or by
 * dispatching its action to callbacks that toggle page menu items. Other URLs load in the WebView,
 * and SSL errors cancel the load.
 */
package com.quick.jsbridge.control

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.core.R
import cn.quadato.igs.router.Router
import com.quick.jsbridge.IHybridContainer
import com.quick.jsbridge.bridge.Callback
import com.quick.jsbridge.webview.components.IPageLoading
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import timber.log.Timber

/**
 * Web页面加载的各种状态控制
 * 【http/https】,【WEB页面加载相关比如失败、成功、超时等等】
 */
class PageLoading(private val container: IHybridContainer) : IPageLoading {

    /**
     * Only setLoading changes this flag and only isLoading reads it; nothing in this class sets it
     * from the page events.
     */
    private var loading = false

    override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
        // 过滤需要忽略的地址
        if (WebLoaderControl.ignoredUrl == url) {
            // The ignored URL leaves the error page as it was, so loading it does not clear an
            // error page that is showing.
            return
        }

        //WebView开始加载时调用
        container.page.errorControl!!.hideErrorPage()
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun setLoading(value: Boolean) {
        loading = value
    }

    /**
     * Only the visibility changes here, and the loading flag is left untouched.
     */
    override fun onPageFinished(view: WebView, url: String) {

        //设置WebView状态可见性为Visible
        view.visibility = View.VISIBLE
    }


    override fun shouldOverrideUrlLoading(view: WebView, uri: Uri): Boolean {
        //拨号、短信、邮件、地图交给系统处理
        val url = uri.toString()
        // Only the exact "geo:0,0?q=" prefix is matched, so a URI such as "geo:12,34" falls
        // through to the checks below.
        if (url.startsWith("tel:") || url.startsWith("sms:") ||
                url.startsWith("mailto:") ||
                url.startsWith("geo:0,0?q=")
        ) {
            try {
                val activity = container.page.activity
                val callCartIntent = Intent(Intent.ACTION_VIEW)
                callCartIntent.data = Uri.parse(url)
                // If the container has no activity, the safe call launches nothing, but the method
                // still returns true.
                activity?.startActivity(callCartIntent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
            // Returning true keeps the WebView from loading the URL itself, even when no app could
            // handle the intent.
            return true
        }

        // Every Quadato URI is consumed, even one that is neither a page URI nor an action URL.
        if (view.context != null && IGSProtocol.isQuadatoUri(uri)) {
            if (IGSProtocol.isPageUri(uri)) {
                Router.openBrowser(view.context, url)
                return true
            }

            // IGS交互协议
            if (IGSProtocol.isActionUrl(url)) {
                // Each callback maps one action to one page setter.
                IGSProtocol.dispatchAction(url, object : IGSProtocol.ActionCallback {
                    override fun setShareInfo(thumbnail: String, tail: String, title: String, iconTail: String, url: String, desc: String) {
                        container.page.onPageLoaded(thumbnail, tail, title, iconTail, url, desc)
                    }

                    override fun enableShare() {
                        container.page.setShareVisible(true)
                    }

                    override fun disableShare() {
                        container.page.setShareVisible(false)
                    }

                    override fun enableCopyLink() {
                        container.page.setCopyLinkVisible(true)
                    }

                    override fun disableCopyLink() {
                        container.page.setCopyLinkVisible(false)
                    }

                    override fun enableOpenInBrowser() {
                        container.page.setOpenBrowserVisible(true)
                    }

                    override fun disableOpenInBrowser() {
                        container.page.setOpenBrowserVisible(false)
                    }

                    override fun disableRefresh() {
                        container.page.setWebRefreshVisible(false)
                    }

                    override fun enableRefresh() {
                        container.page.setWebRefreshVisible(true)
                    }

                })
            }
            return true
        }

        // If nbControl is null, the navigation-bar check is skipped and the URL still loads.
        if (container.page.nbControl != null) {
            val holder = container.page.nbControl!!.viewHolder
            // After an ordinary navigation, the close button is shown if neither it nor the back
            // button is visible, unless the page was opened with hideBack.
            if (!container.pageConfig().hideBack && !holder.closeButton.isShown && !holder.backButton.isShown) {
                holder.closeButton.apply {
                    tag = "close"
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.icon_close_back)
                }
            }
        }

        // Returning false lets the WebView load the URL normally.
        return false
    }

    override fun onReceivedError(view: WebView, url: String, errorCode: Int, description: String) {
        //忽略网站图标不存在的404空加载
        if (url.contains("favicon.ico") && errorCode == 404) {
            return
        }

        //WebView进度条归零
        container.progressBar().progress = 0

        //通知页面加载出错
        container.page.hideLoading()

        //回调加载错误
        Callback(errorCode.toString(), container.webView()).onError(url, description)

        // -8: 超时
        if (errorCode == -8) {
            // Only error code -8 brings up the error page; other codes leave the page as it is
            // after the callback.
            container.page.errorControl!!.showErrorPage(2)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // 证书校验失败时停止加载
        handler.cancel()
    }

}
