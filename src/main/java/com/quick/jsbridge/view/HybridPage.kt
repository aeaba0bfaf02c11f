/*
 * Hosts a web page inside a fragment: builds a root layout with an optional title bar, a content
 * frame and a status view, then shows a progress bar and navigation-bar actions around the web
 * content. A list of seven share and browser actions records which entries are visible; the setter
 * methods change that list, and the first action icon is shown only while any entry stays visible.
 * Tapping that icon opens the share panel, which reads the list and sends the chosen action back
 * to `addFunction`. `onCreateView` must run before any other method, because it sets up the
 * lateinit views that the rest of the class uses.
 */
package com.quick.jsbridge.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.extensions.showToastSafelyInContext
import cn.quadato.igs.base.util.ClipboardUtils
import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.core.R
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.SaPageDuration
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.AppControlManager.FunctionControl
import cn.quadato.igs.ui.ItemClickForShareControl
import cn.quadato.igs.ui.WebJsControl
import cn.quadato.igs.ui.WebJsShowHide
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.quick.core.ui.app.IErrorControl
import com.quick.core.ui.app.INbControl
import com.quick.core.ui.app.NbControl
import com.quick.core.ui.app.StatusControl
import com.quick.jsbridge.IHybridPage
import com.quick.jsbridge.bridge.HybridParams
import com.quick.jsbridge.control.WebLoaderControl
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.util.HashMap

/**
 * Acts as both the page and the click listener for its own title bar, so the bar's callbacks come
 * back into this object.
 */
class HybridPage(override var fragment: Fragment, val params: HybridParams) : IHybridPage,INbControl.INbOnClick {
    override lateinit var rootView: View
    private lateinit var progressBarView: ProgressBar
    override var nbControl: INbControl? = null
    override var webLoaderControl: WebLoaderControl? = null
    private lateinit var rootLayout: androidx.appcompat.widget.LinearLayoutCompat
    override var contentLayout: FrameLayout? = null
    override var errorControl: IErrorControl? = null
    private var progressDialog: ProgressDialog? = null
    private var popupMenu: PopupMenu? = null
    override val nbOnClick: INbControl.INbOnClick = this
    /**
     * Read once when the object is built, so it holds whatever activity the fragment had at that
     * moment and does not update later.
     */
    override val context: Context? = activity
    /**
     * Gets page-start and page-end calls from `onResume` and `onPause`, so each visible period is
     * timed.
     */
    private val pageDuration = SaPageDuration("gtzw_webview_time")

    /**
     * Tied to ON_DESTROY, so a collect request made from the share panel can outlive pause and
     * stop but not the fragment's destruction.
     */
    private val untilDestroyScopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(fragment,Lifecycle.Event.ON_DESTROY)
    }
    private val lifecycleScopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(fragment)
    }
    /**
     * Worked out again on every access from the current bar, so it is null when the title is
     * hidden and follows a bar swapped in by `replaceNbControl`.
     */
    private val firstActionIcon: ImageView?
        get() = nbControl?.viewHolder?.actionIcons?.get(0)
    private val secondActionIcon: ImageView?
        get() = nbControl?.viewHolder?.actionIcons?.get(1)

    /**
     * Stays empty until `onCreateView` calls `initShareItems`, so visibility setters called before
     * that find no entry and leave the icon unchanged.
     */
    private var showHideItems: List<WebJsShowHide> = emptyList()

    /**
     * The last value in each entry places it in a panel row: 1 is the share row and 2 is the
     * browser-tool row; all entries start out visible.
     */
    private fun initShareItems() {
        showHideItems = listOf(
            WebJsShowHide(FunctionControl.COLLECTION,true,1),
            WebJsShowHide(FunctionControl.FORWARD,true,1),
            WebJsShowHide(FunctionControl.WEI_XIN_FRIEND,true,1),
            WebJsShowHide(FunctionControl.WEI_XIN_CIRCLE,true,1),
            WebJsShowHide(FunctionControl.WEB_REFRESH,true,2),
            WebJsShowHide(FunctionControl.COPY_LINK,true,2),
            WebJsShowHide(FunctionControl.OPEN_BOWER,true,2)
        )
    }

    /**
     * Adds the bar at index 0 of the root layout, so it always sits above the content and status
     * views added after it.
     */
    private fun initNbControl(){
        if (!params.hideTitle){
            nbControl = NbControl(context,this)
            if (nbControl != null) {
                rootLayout.addView(nbControl!!.rootView, 0)
            }
            if (params.hideBack) nbControl?.viewHolder?.backButton?.setGone()
            // `PAGE_STYLE_TRANSPARENT_TITLE` is 2, so only a page style of 2 makes the bar
            // transparent.
            if (params.pageStyle == PAGE_STYLE_TRANSPARENT_TITLE){
                nbControl?.applyTransparent()
            }
            firstActionIcon?.let {
                it.setImageResource(R.drawable.icon_more_top)
            }
            // The search icon is made visible only here; the "more" icon keeps the visibility the
            // bar gave it until `updateShareIconVisibility` runs.
            if (params.showSearch){
                secondActionIcon?.let {
                    it.setVisible()
                    it.setImageResource(R.drawable.ic_search)
                }
            }
        }
    }



    /**
     * Appended after the content frame, so the status view comes last in the root layout.
     */
    private fun initStatusControl(){
        errorControl = StatusControl(this)
        errorControl?.let { rootLayout.addView(it.rootView) }
    }

    /**
     * Switches only the forward and the two WeChat entries; collection keeps its own flag.
     */
    override fun setShareVisible(visible: Boolean) {
        val circleItem = showHideItems.find { it.content == FunctionControl.WEI_XIN_CIRCLE }
        circleItem?.visibility = visible

        val friendItem = showHideItems.find { it.content == FunctionControl.WEI_XIN_FRIEND }
        friendItem?.visibility = visible

        val forwardItem = showHideItems.find { it.content == FunctionControl.FORWARD }
        forwardItem?.visibility = visible

        updateShareIconVisibility()
    }

    override fun setWebRefreshVisible(visible: Boolean) {
        val refreshItem = showHideItems.find { it.content == FunctionControl.WEB_REFRESH }
        refreshItem?.visibility = visible

        updateShareIconVisibility()
    }
    override fun setCopyLinkVisible(visible: Boolean) {
        val copyItem = showHideItems.find { it.content == FunctionControl.COPY_LINK }
        copyItem?.visibility = visible

        updateShareIconVisibility()
    }
    override fun setOpenBrowserVisible(visible: Boolean) {
        val openBowerItem = showHideItems.find { it.content == FunctionControl.OPEN_BOWER }
        openBowerItem?.visibility = visible

        updateShareIconVisibility()
    }

    /**
     * The old bar's view is removed only when it is still the first child, so a foreign view at
     * index 0 is never taken out; the new bar always goes in at index 0.
     */
    private fun replaceNbControl(nbControl: INbControl){
        if (this.nbControl != null){
            if (rootLayout.getChildAt(0) == this.nbControl?.rootView){
                rootLayout.removeViewAt(0)
            }
        }
        rootLayout.addView(nbControl.rootView,0)
        this.nbControl = nbControl
    }

    /**
     * For example, hiding all seven entries hides the "more" icon, and turning any one back on
     * shows it again.
     */
    private fun updateShareIconVisibility() {
        val hasVisibleItem = showHideItems.any { it.visibility }
        firstActionIcon?.apply {
            setVisibleFlag(hasVisibleItem)
        }
    }


    /**
     * Closes the activity only for a view tagged "close"; other views do nothing here.
     */
    override fun onCloseClick(view: View) {
        if (view.tag != null && view.tag.toString() == "close") {
            activity?.finish()
        }
    }

    override fun addContentView(v: View) {
        contentLayout?.addView(v)
    }
    override fun addContentLayout(layoutId: Int) {
        // Inflated with no parent, so layout params from the root element of the layout file are
        // not applied before the view is added to the content frame.
        val contentView = LayoutInflater.from(activity).inflate(layoutId, null)
        addContentView(contentView)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        this.rootView = inflater.inflate(R.layout.jsbridge_layout_base, container, false)
        rootLayout = findViewById(R.id.root_layout) as LinearLayoutCompat
        progressBarView = findViewById(R.id.base_progress) as ProgressBar
        // The title bar must be added before `initShareItems` fills the list and before the status
        // view is appended, because both the child order and the icon state depend on this
        // sequence.
        initNbControl()
        initShareItems()
        contentLayout = findViewById(R.id.baseContent) as FrameLayout
        initStatusControl()
        return this.rootView
    }


    override fun findViewById(id: Int): View {
        return rootView.findViewById(id)
    }

    override val activity: Activity?
        get() {
            return fragment.activity
        }

    override fun onViewDestroyed() {
    }

    override fun onTitleClick(view: View) {
    }

    override fun onLeftClick(view: View) {
    }

    override fun onDestroy() {
    }


    /**
     * The first icon opens the share panel, and the second icon, shown only with `showSearch`,
     * opens global search.
     */
    override fun onActionIconClick(actionIcon: View, position: Int) {
        if (actionIcon == firstActionIcon){
            activity?.let {
                AppControlManager.instance.show(it,"浏览器",object : ItemClickForShareControl{
                    override fun getSecondaryControls(): List<FunctionControl> {
                        // Row 2 holds the refresh, copy-link and open-browser entries; for
                        // example, after `setWebRefreshVisible(false)` this row lists only
                        // copy-link and open-browser.
                        return showHideItems.filter { it.visibility && it.line == 2 }.map { it.content }
                    }

                    override fun getPageName(): String? {
                        return webLoaderControl?.webView?.url
                    }

                    override fun getProperties(): Map<String, Any?>? {
                        return null
                    }

                    override fun saTrack(key: String, map: Map<String, Any>?) {
                        val properties: MutableMap<String,Any?> = HashMap()
                        map?.let { properties.putAll(it) }
                        // Put in after `putAll`, so these url and title values replace any keys of
                        // the same name passed in by the panel.
                        properties["url"] = webLoaderControl?.webView?.url ?: ""
                        properties["title"] = webLoaderControl?.webView?.title ?: ""
                        SaOnEvent(key, properties).track2()
                    }

                    override fun getPrimaryControls(): List<FunctionControl> {
                        return showHideItems.filter { it.visibility && it.line == 1 }.map { it.content }
                    }

                    // Title and link are taken from the web view at tap time, with an empty string
                    // when there is no loader or no loaded page.
                    override fun addFunction(shareType: FunctionControl) {
                        val title: String = webLoaderControl?.webView?.title ?: ""
                        val link: String = webLoaderControl?.webView?.url ?: ""
                        when(shareType){
                            FunctionControl.COLLECTION -> {
                                val thumbUrl = CoreShareHelper.getInstance().getThumbUrl(link)
                                var titleText = CoreShareHelper.getInstance().getTitle(link)
                                // A title stored by the share helper for this link wins, and the
                                // web view's title is used only when that one is empty.
                                if (titleText.isEmpty()){
                                    titleText = title
                                }
                                val collectionPlayLoad = CollectionPlayLoad(collectionText = titleText, path = link, contentType = 4, source = "网页", thumbnail = thumbUrl, contentId = link)
                                CoreShareHelper.getInstance().collectContent(fragment.requireActivity(),collectionPlayLoad,untilDestroyScopeProvider)
                            }
                            FunctionControl.FORWARD -> CoreShareHelper.getInstance().shareLink(it,title,link)
                            FunctionControl.WEI_XIN_FRIEND,
                            FunctionControl.WEI_XIN_CIRCLE -> CoreShareHelper.getInstance().shareWebpage(it,title,link,shareType)
                            FunctionControl.WEB_REFRESH -> webLoaderControl?.reload()
                            FunctionControl.COPY_LINK -> {
                                ClipboardUtils.copyText(it,webLoaderControl?.webView?.url ?: "")
                                it.showToastSafelyInContext("已经复制到剪切板")
                            }
                            FunctionControl.OPEN_BOWER -> IntentUtils.openUrl(it,webLoaderControl?.webView?.url ?: "")
                            else -> {}
                        }
                    }

                })
            }
        }else if (actionIcon == secondActionIcon){
            Router.openGlobalSearch()
        }
    }


    /**
     * Does nothing unless the fragment is a `BaseFragment`; `dismissProgress` follows the same
     * rule.
     */
    override fun showProgress(message: String?) {
        if (fragment is BaseFragment) {
            (fragment as BaseFragment).showProgress(message)
        }
    }

    override fun dismissProgress() {
        if (fragment is BaseFragment) {
            (fragment as BaseFragment).hideProgressDialog()
        }
    }

    override fun toast(msg: String?) {
        // Shows the message only when the activity exists, is not finishing, is a `BaseActivity`
        // and the text is not null; otherwise the call is ignored.
        if (activity != null && !activity!!.isFinishing && msg != null) {
            if (activity is BaseActivity) {
                (activity as BaseActivity).toast(msg)
            }
        }
    }

    /**
     * Sends the same url and title pair that share events carry, so the page-time record matches
     * the page being viewed.
     */
    override fun onPause() {
        val properties: MutableMap<String, Any?> = HashMap()
        properties["url"] = webLoaderControl?.webView?.url ?: ""
        properties["title"] = webLoaderControl?.webView?.title ?: ""
        pageDuration.trackPageEnd(properties)
    }

    override fun onResume() {
        pageDuration.trackPageStart()
    }

    /**
     * The control is stored under the web view's current url rather than the `url` argument, and
     * nothing is stored while that current url is empty.
     */
    override fun onPageLoaded(thumbnail: String, tail: String, title: String, iconTail: String, url: String, desc: String) {
        val pageUrl: String = webLoaderControl?.webView?.url ?: ""
        if (pageUrl.isNotEmpty()) {
            val control = WebJsControl(thumbnail, title, tail, iconTail, url, desc)
            AppControlManager.instance.putControl(pageUrl, control)
        }
    }
    /**
     * The message is ignored; only the thin progress bar is shown or hidden.
     */
    override fun showLoading(message: String?) {
        progressBarView.setVisible()
    }

    override fun hideLoading() {
        progressBarView.setGone()
    }

    override fun showDefaultLoading() {
        showLoading("")
    }

    /**
     * Checks in order: with no loader the activity handles back; a page that registered
     * "OnClickBack" gets the event through the bridge; a web view that can go back keeps the
     * event; only after these does the activity get it.
     */
    override fun onBackPressed() {
        val webControl = webLoaderControl
        if (webControl == null){
            activity?.onBackPressed()
            return
        }
        if (webControl.bridge.hasHandler("OnClickBack")) {
            webControl.bridge.goBack()
            return
        }
        if (webControl.canGoBack()) {
            return
        }
        activity?.onBackPressed()
    }

    override fun setTitle(title: String?) {
        if (title?.isNotEmpty() == true){
            nbControl?.let { it.setTitle(title) }
        }
    }
    /**
     * A missing extra or a missing activity falls back to portrait; a value such as 20 is outside
     * the range, so the current orientation stays.
     */
    override fun applyOrientation() {
        val orientation = activity?.intent?.getIntExtra(ORIENTATION_KEY,ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // only values from SCREEN_ORIENTATION_UNSPECIFIED to SCREEN_ORIENTATION_LOCKED are applied
        if (orientation in -1..14) {
            activity?.requestedOrientation = orientation
        }
    }


    /**
     * `ORIENTATION_KEY` names the intent extra that `applyOrientation` reads, and
     * `PAGE_STYLE_TRANSPARENT_TITLE` is compared with `params.pageStyle`.
     */
    companion object{
        const val ORIENTATION_KEY = "orientation"
        const val PAGE_STYLE_TRANSPARENT_TITLE = 2
    }
}
