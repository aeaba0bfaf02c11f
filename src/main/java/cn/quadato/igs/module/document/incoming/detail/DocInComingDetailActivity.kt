/*
 * Shows the detail screen for one incoming document, picked by the routed id and tab. onCreate
 * fills the routed fields, maps old tab codes to new ones and asks the presenter for the detail,
 * which answers through the View callbacks below. The first successful showDocDetail stores
 * currentDoc, builds the tab strip and the pager adapter. Later calls push the new detail into the
 * existing fragments, or leave it as a pendingAction for fragments that are not resumed. The
 * submit methods and showActionResult read the lateinit currentDoc, so they need a successful load
 * first, and finish can emit refresh events chosen by docFrom and tab.
 */
package cn.quadato.igs.module.document.incoming.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.extensions.showCenterToast
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.signing.DocPaperFragment
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.tablayout.ViewPager1Delegate
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import cn.quadato.igs.ui.widget.NoScrollViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.DslTabLayout
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Activity that serves as the View of the incoming-detail contract; the presenter's results arrive
 * through the override methods below.
 */
@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/document/incoming/detail")
class DocInComingDetailActivity : BaseMVPActivity<DocInComingDetailContract.View, DocInComingDetailPresenter>(),
    DocInComingDetailContract.View {


    /**
     * Filled by ARouter from the "id" extra; while it is null, loadDetail requests nothing and the
     * tab mapping is skipped.
     */
    @JvmField
    @Autowired(name = "id")
    var docId: String? = null

    /**
     * Set only in showDocDetail; shouldShowErrorView treats "not yet set" as "no detail loaded
     * yet".
     */
    private lateinit var currentDoc: DocDetail

    @Inject
    lateinit var me: UserMe

    /**
     * finish emits refresh events only while this is true.
     */
    var needsDispatch: Boolean = false

    /**
     * Values 7 and 8 hide the tab strip and show the title; in dispatchByTab, 9 selects the
     * combined third-then-first refresh.
     */
    @JvmField
    @Autowired(name = "tab")
    var tab: Int = 9

    /** 来源页面，用于控制返回时的刷新逻辑 */
    @JvmField
    @Autowired(name = "from_document")
    var docFrom: String? = "others_path"

    /** 撤返文件的标记 */
    @JvmField
    @Autowired(name = "doc_undo")
    var isUndo: Boolean? = false


    override fun getLayoutId() = R.layout.document_activity_detail_incoming

    override fun getContentView(): View = findViewById(R.id.refreshLayout)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger-android requires for activities, so
        // injected members exist while the base class sets up.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Routed extras are injected here, before the tab mapping and loadDetail read them.
        ARouter.getInstance().inject(this)
        // Old entry codes 0 to 3 are turned into 7, 9, 10 and 12; for example tab 2 becomes 10,
        // while the default 9 matches no branch and stays 9.
        if (docId != null) {
            // 旧入口 tab 转为新值
            tab = when (tab) {
                0 -> 7
                1 -> 9
                2 -> 10
                3 -> 12
                else -> tab   // 已是新值，直接使用
            }
        }
        setupListeners()
        loadDetail()
    }

    private fun setupListeners() {
        findViewById<AppCompatImageView>(R.id.btnBack).setOnClickListener { onBackPressed() }
        // Links the tab strip and the pager so that selecting a tab and turning a page stay in
        // step.
        ViewPager1Delegate.install(
            findViewById<NoScrollViewPager>(R.id.vpContent),
            findViewById<DslTabLayout>(R.id.headerTabLayout),
        )
        (findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .refreshHeader as MaterialHeader)
            .setColorSchemeResources(R.color.basePrimaryColor)
        // Pull-to-refresh repeats the same request with the current tab, id and undo flag.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            loadDetail()
        }
    }

    fun loadDetail() {
        // A null isUndo is sent as false.
        val undo = isUndo ?: false
        docId?.let { presenter.loadDetailByTab(tab, it, undo, untilDestroyScopeProvider) }
    }

    fun submitDecision() {
        // The document's claim value is the task key; the status query also needs the document id.
        val taskKey = currentDoc.claim
        presenter.queryDocStatus(taskKey, currentDoc.id, untilDestroyScopeProvider)
    }

    fun submitOpinion() {
        val taskKey = currentDoc.claim
        // Same task key as submitDecision, but the flow query is keyed by mReceiveUndertakeId
        // instead of id.
        presenter.queryFlowState(taskKey, currentDoc.mReceiveUndertakeId, untilDestroyScopeProvider)
    }

    fun submitBackReason(backMessage: String) {
        // Changes the loaded document in place, setting the comment and status "-1", then sends
        // that same object to updateDetail.
        currentDoc.comment = backMessage
        currentDoc.status = "-1"
        presenter.updateDetail(currentDoc)
    }

    /**
     * Attached to every tab view; returning true consumes the touch, so tabs cannot be switched
     * while the page at position 3 is a DocApprovalChainFragment in edit mode.
     */
    val touchListener: View.OnTouchListener =
        View.OnTouchListener { v, event ->
            val vp = findViewById<ViewPager>(R.id.vpContent)
            // instantiateItem returns the fragment already held for that position, if there is
            // one.
            val last = vp.adapter?.instantiateItem(vp, 3)
            if (last is DocApprovalChainFragment) {
                val isEdit = last.isEditEnabled
                if (isEdit) {
                    showToastSafely("请先保存办理流程")
                }
                isEdit  // 编辑中拦截事件，非编辑时放行
            } else {
                false // 不是 DocApprovalChainFragment，都放行
            }
        }

    private fun dispatchByTab() {
        when (tab) {
            // Tab 9 emits the third-then-first refresh; every other tab emits only the third.
            9 -> DocDispatchManager.emitThirdThenFirst()
            else -> DocDispatchManager.emitRefreshThird()
        }
    }

    /** 显示错误文案，并按来源页决定是否显示跳转按钮 */
    private fun showError(error: String?, errorTip: String?) {
        // Replaces the loading view with the withdraw panel, which holds the error text and
        // buttons.
        loadingHolder?.wrapper?.setGone()
        findViewById<View>(R.id.layoutWithdraw).setVisible()
        findViewById<TextView>(R.id.tvErr).text = error
        // The tip button shows only for a non-empty tip; an empty tip still sets the text, but the
        // button stays hidden.
        findViewById<TextView>(R.id.btnContent).setVisibleFlag(!errorTip.isNullOrEmpty())
        if (errorTip != null) {
            findViewById<TextView>(R.id.btnContent).text = errorTip
        }

        findViewById<DrawableCenterTextView>(R.id.btnJump).apply {
            // The jump button shows only when docFrom is "others_path", which is also its default;
            // a click opens the document home and closes this screen.
            setVisibleFlag(docFrom == "others_path")
            setOnClickListener {
                Router.openDocumentHome()
                finish()
            }
        }
    }

    /** 返回时按来源页与 tab 分发刷新 */
    override fun finish() {
        // "doc_home" refreshes the first list, "doc_sw_home" refreshes by tab, and any other
        // source emits nothing.
        if (needsDispatch) {
            when (docFrom) {
                "doc_home" -> DocDispatchManager.emitRefreshFirst()
                "doc_sw_home" -> dispatchByTab()
            }
        }
        super.finish()
    }

    /**
     * Switches pull-to-refresh and pager swiping separately.
     */
    fun setRefreshAndPagerEnabled(refreshEnabled: Boolean, pagerEnabled: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(refreshEnabled)
        findViewById<NoScrollViewPager>(R.id.vpContent).setScrollable(pagerEnabled)
    }

    override fun showLoading() {
        // Before the first detail arrives, the full loading view is shown; afterwards
        // dismissProgress is called only while no pull refresh is running (state None).
        if (shouldShowErrorView()) {
            showLoadingView()
        } else if (findViewById<SmartRefreshLayout>(R.id.refreshLayout).state == RefreshState.None) {
            dismissProgress()
        }
    }

    override fun hideLoading() {
        // Ends the pull-refresh animation and hides the progress dialog, whichever of them was
        // showing.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        hideProgressDialog()
    }

    override fun onLoadingRetry() {
        loadDetail()
    }

    override fun showDocDetail(detail: DocDetail) {
        showContentView()
        findViewById<View>(R.id.layoutWithdraw).setGone()
        // Copies the routed undo flag onto the detail, with null counted as false.
        detail.isUndo = isUndo ?: false
        this.currentDoc = detail
        // Keeps the detail in Args under this class's name and the key "oa_document".
        Args.put(this.javaClass.name, "oa_document", currentDoc)
        findViewById<AppCompatTextView>(R.id.tvTitle)
            .setVisibleIf(tab == 7 || tab == 8)
        val adapter = findViewById<NoScrollViewPager>(R.id.vpContent).adapter
        // When an adapter already exists, each page gets the new detail; a fragment that is not
        // resumed stores a closure in pendingAction instead of being refreshed now.
        if (adapter != null) { // 已绑定 adapter，刷新各 fragment 数据；未恢复的 fragment 延后执行
            for (i in 0 until adapter.count) {
                val f = adapter.instantiateItem(findViewById<NoScrollViewPager>(R.id.vpContent), i) as BaseFragment
                when (f) {
                    is DocPaperFragment -> if (f.isResumed) {f.refreshDoc(detail)} else f.pendingAction = DocInComingDetailActivityUpdateViewClosure2x1(f, detail)
                    is DocInComingContentFragment -> if (f.isResumed) {f.refresh(detail)} else f.pendingAction = DocInComingDetailActivityUpdateViewClosure2x2(f, detail)
                    is DocApprovalHistoryFragment -> if (f.isResumed) {f.refreshHistories(detail.historyOfExecutions)} else f.pendingAction = DocInComingDetailActivityUpdateViewClosure2x3(f, detail)
                    is DocApprovalChainFragment -> if (f.isResumed) {f.refreshChains(detail.approvalChainGroupEntityVos)} else f.pendingAction = DocInComingDetailActivityUpdateViewClosure2x4(f, detail)
                }
            }
        } else {
            // Arguments handed to the adapter for the pages it creates.
            val args = bundleOf(
                "tab" to tab,
                "from_document" to docFrom
            )
            val tabs = mutableListOf("收文处理签", "公文详情", "办理历史", "办理流程")
            findViewById<DslTabLayout>(R.id.headerTabLayout).removeAllViews()
            when (tab) {
                // Tabs 7 and 8 get no tabs at all; otherwise an invalid status drops the sign and
                // flow tabs, leaving "公文详情" and "办理历史".
                7, 8 -> tabs.clear()
                else -> if(detail.isStatusInvalid) tabs.apply{
                    remove("收文处理签")
                    remove("办理流程")
                }
            }

            findViewById<DslTabLayout>(R.id.headerTabLayout).also { tabLayout ->
                tabLayout.setVisibleIf(tabs.isNotEmpty())
                // Reads the visibility set just above, so tab views are inflated only when there
                // are titles.
                if (tabLayout.isVisible) {
                    val inflater = LayoutInflater.from(tabLayout.context)
                    for (title in tabs) {
                        val tabView = inflater.inflate(R.layout.document_tab_item, tabLayout, false)
                        (tabView as? TextView)?.text = title
                        tabLayout.addView(tabView)
                    }
                }
            }

            // The page limit equals the tab count so that every page stays loaded, for example 4
            // tabs give 4; with no tabs the limit is 1.
            findViewById<NoScrollViewPager>(R.id.vpContent).setOffscreenPageLimit(if(tabs.isNotEmpty()) tabs.size else 1)
            // The adapter is built only once; later showDocDetail calls take the refresh branch
            // above.
            findViewById<ViewPager>(R.id.vpContent).adapter = DocInComingDetailActivityUpdateViewClosure3x2(tabs, this, args, detail, supportFragmentManager)
        }

        // Reattaches the touch guard to every tab view on each call, including views made on this
        // pass.
        findViewById<DslTabLayout>(R.id.headerTabLayout).children.forEach {
            it.setOnTouchListener(touchListener)
        }

    }

    /**
     * The error view is used until a detail has been loaded once.
     */
    override fun shouldShowErrorView() = !this::currentDoc.isInitialized

    override fun showActionResult(success: Boolean) {
        if (success) {
            showCenterToast("签收成功")
            (findViewById<ViewPager>(R.id.vpContent)
                .adapter?.instantiateItem(findViewById<ViewPager>(R.id.vpContent), 0) as? DocInComingContentFragment)?.let {
                // Marks the document as claimed locally before refreshing page 0, when page 0 is
                // the content fragment.
                currentDoc.taskDefinitionKey  = "claim"
                it.refresh(currentDoc)
            }
            DocDispatchManager.emitRefreshThird()
        } else showCenterToast("签收失败,请稍后重试")
    }

    override fun showFlowState(isEnable: Boolean) {
        if (isEnable) {
            showCenterToast("操作成功")
            // A successful flow action reloads the whole detail and also refreshes the third list.
            loadDetail()
            DocDispatchManager.emitRefreshThird()
        } else
            showCenterToast("操作失败,请稍后重试")
    }

    override fun showResult(success: Boolean, msg: String?) {
        if (success) {
            // On success the third list is refreshed before closing; finish may emit further
            // events when needsDispatch is true.
            DocDispatchManager.emitRefreshThird()
            finish()
        } else {
            showMessage(msg ?: "操作失败")
        }
    }
    override fun showForbiddenError(error: String?) {
        // Forbidden and bad-request errors use the same panel, without the tip button.
        showError(error, null)
    }
    override fun showReasonDialog(error: String?, errorTip: String) {
        showError(error, errorTip)
    }

    override fun showBadRequest(error: String?) {
        showError(error, null)
    }

    override fun showErrorMessage(msg: String?) {
        // A null message is shown as an empty toast.
        showCenterToast(msg ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to every pager page that is a BaseFragment; when there is no adapter,
        // count is 0 and nothing is forwarded.
        val count = findViewById<NoScrollViewPager>(R.id.vpContent).adapter?.count ?: 0
        for (i in 0 until count) {
            val fragment = findViewById<ViewPager>(R.id.vpContent).adapter
                ?.instantiateItem(findViewById<ViewPager>(R.id.vpContent), i) as? BaseFragment

            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
