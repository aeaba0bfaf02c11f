/*
 * Hosts one hybrid page in a fragment: onCreateCustomView reads the params, builds the HybridPage
 * frame, inflates the web view layout into its content area and creates the WebLoaderControl,
 * which starts loading the url. The fragment is the container that the control and the bridge APIs
 * call back into for the web view, progress bar, page and params. Lifecycle events reach
 * HybridPage only once it exists, and destroy tears down the web view and drops the control so
 * later JS calls are ignored.
 */
package com.quick.jsbridge.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.core.R
import cn.quadato.igs.core.databinding.JsbridgeFragmentHybridBinding
import com.quick.jsbridge.IHybridContainer
import com.quick.jsbridge.IHybridPage
import com.quick.jsbridge.bridge.HybridParams
import com.quick.jsbridge.control.WebLoaderControl
import com.tencent.smtt.sdk.WebView
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * A web page in a [HybridPage] frame, opened with the [HybridParams] stored under "bean"; the
 * page's bridge calls reach the providers registered with Hybrid.
 */
open class HybridFragment : BaseFragment(), IHybridContainer {

    /**
     * Set in onCreateCustomView; reading page, webView or progressBar before that throws.
     */
    private lateinit var params: HybridParams
    private lateinit var hybridPage: HybridPage
    private lateinit var binding: JsbridgeFragmentHybridBinding
    private var webLoaderControl: WebLoaderControl? = null

    override val page: IHybridPage
        get() = hybridPage

    override fun getLayoutId(): Int = R.layout.jsbridge_fragment_hybrid

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        // A missing or wrongly typed argument falls back to an empty url, which loads nothing.
        params = arguments?.getSerializable(KEY_PARAMS) as? HybridParams ?: HybridParams("")
        hybridPage = HybridPage(this, params)
        val root = hybridPage.onCreateView(inflater, container)
        // Not attached here; addContentView adds it once, below.
        binding = JsbridgeFragmentHybridBinding.inflate(inflater, hybridPage.contentLayout, false)
        binding.floatActionButton.visibility = View.GONE
        hybridPage.addContentView(binding.root)
        val control = WebLoaderControl(this, binding.webView)
        webLoaderControl = control
        // The page gets the control before orientation is applied and the url loads.
        hybridPage.webLoaderControl = control
        hybridPage.applyOrientation()
        // With an empty url the web view stays blank until reload is called with one.
        if (params.pageUrl.isNotEmpty()) {
            control.loadUrl(params.pageUrl)
        }
        return root
    }

    override fun initViews(rootView: View) {
    }

    override fun getContentView(): View = hybridPage.rootView

    override fun webView(): WebView = binding.webView

    override fun progressBar(): ProgressBar = binding.progressBar

    override fun pageConfig(): HybridParams = params

    override fun callJsForResult(name: String, data: String, callback: (String) -> Unit) {
        // After onDestroy the control is null, so the callback is never called.
        webLoaderControl?.callJsForResult(name, data, callback)
    }

    fun callJs(name: String, data: String) {
        webLoaderControl?.callJs(name, data)
    }

    /**
     * Loads [url] in place of the current page; an empty url reloads the current one.
     */
    fun reload(url: String) {
        val control = webLoaderControl ?: return
        if (url.isEmpty()) control.reload() else control.loadUrl(url)
    }

    /**
     * The scope that the bridge providers of this page bind their requests to.
     */
    fun getBridgeHost(): ScopeProvider = AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)

    override fun onResume() {
        super.onResume()
        // The guard covers lifecycle calls on a fragment whose view was never created.
        if (::hybridPage.isInitialized) hybridPage.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (::hybridPage.isInitialized) hybridPage.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webLoaderControl?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::hybridPage.isInitialized) hybridPage.onViewDestroyed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::hybridPage.isInitialized) hybridPage.onDestroy()
        // The web view is destroyed after HybridPage's teardown; nulling the control turns callJs,
        // reload and results into no-ops.
        webLoaderControl?.webView?.destroy()
        webLoaderControl = null
    }

    companion object {
        const val KEY_PARAMS = "bean"

        @JvmStatic
        fun newInstance(params: HybridParams?) = HybridFragment().apply {
            // A null params is stored as is; onCreateCustomView then falls back to an empty url.
            arguments = Bundle().apply { putSerializable(KEY_PARAMS, params) }
        }
    }
}
