/*
 * Shows one web page in the platform WebView with scripts and DOM storage on: onCreate configures
 * the view, then loads the "url" extra once. Each title the page reports is copied into the title
 * bar, and back navigation walks the page's history before leaving the screen. The web view is
 * destroyed in onDestroy, before the base class finishes.
 */
package com.quick.jsbridge.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.core.databinding.ActivityGoogleWebBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * A page in the system web view (`/web/browser_google`, extra "url"), with a back arrow and the
 * page's title.
 */
@Route(path = "/web/browser_google")
class GoogleWebActivity : BaseActivity() {
    private lateinit var binding: ActivityGoogleWebBinding

    /**
     * The content comes from the binding set in onCreate, not from a layout id.
     */
    override fun getLayoutId(): Int = NO_LAYOUT

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoogleWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webviewBack.setOnClickListener { onBackPressed() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.titleText.text = title ?: ""
            }
        }
        // A missing or empty extra loads nothing and leaves the page blank.
        intent.getStringExtra("url")?.takeIf { it.isNotEmpty() }?.let { binding.webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        // The back arrow and the system back both come through here.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
