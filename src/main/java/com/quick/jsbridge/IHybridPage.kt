package com.quick.jsbridge

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.quick.core.ui.app.IErrorControl
import com.quick.core.ui.app.INbControl
import com.quick.jsbridge.control.WebLoaderControl

/**
 * The frame of a web page: its navigation bar, content, error view and loading states.
 */
interface IHybridPage {
    var fragment: Fragment
    val rootView: View
    var nbControl: INbControl?
    var webLoaderControl: WebLoaderControl?
    var contentLayout: FrameLayout?
    var errorControl: IErrorControl?
    val nbOnClick: INbControl.INbOnClick
    val context: Context?
    val activity: Activity?

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View
    fun findViewById(id: Int): View
    fun addContentView(v: View)
    fun addContentLayout(layoutId: Int)

    fun setShareVisible(visible: Boolean)
    fun setWebRefreshVisible(visible: Boolean)
    fun setCopyLinkVisible(visible: Boolean)
    fun setOpenBrowserVisible(visible: Boolean)

    /**
     * The page told its share info (thumbnail, title, link ...).
     */
    fun onPageLoaded(thumbnail: String, tail: String, title: String, iconTail: String, url: String, desc: String)

    fun setTitle(title: String?)
    fun applyOrientation()

    fun showLoading(message: String?)
    fun hideLoading()
    fun showDefaultLoading()
    fun showProgress(message: String?)
    fun dismissProgress()
    fun toast(msg: String?)

    fun onBackPressed()
    fun onResume()
    fun onPause()
    fun onViewDestroyed()
    fun onDestroy()
}
