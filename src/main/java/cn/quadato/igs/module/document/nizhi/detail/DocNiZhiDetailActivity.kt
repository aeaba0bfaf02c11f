package cn.quadato.igs.module.document.nizhi.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.children

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.base.util.DeviceUtils
import cn.quadato.igs.common.AttachmentDownloader
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.document.DocConfig
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocItem
import cn.quadato.igs.module.document.detail.DocDetailContract
import cn.quadato.igs.module.document.detail.DocDetailPresenter
import cn.quadato.igs.module.document.detail.fragment.DocApprovalChainFragment
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment
import cn.quadato.igs.module.document.detail.fragment.DocContentFragment
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.nkto.OnWpsEventListener
import cn.quadato.igs.module.document.nkto.WpsHelper
import cn.quadato.igs.module.document.signing.DocPaperFragment
import cn.quadato.igs.module.document.widget.DocDetailQuitDialog
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.tablayout.ViewPager1Delegate

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.scwang.smart.refresh.header.MaterialHeader
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.document_activity_detail_nizhi.*

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/document/detail")
class DocNiZhiDetailActivity : BaseMVPActivity<DocDetailContract.View, DocDetailPresenter>(),
    DocDetailContract.View,
    OnWpsEventListener {

    @Autowired(name = "oa_document")
    @JvmField
    var document: DocItem? = null

    @Autowired(name = "id")
    @JvmField
    var docId: String? = null

    @Inject
    lateinit var me: UserMe

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var attachmentDownloader: AttachmentDownloader

    /**
     * 关闭页面时是否通知分发列表刷新
     */
    var fromDispatch: Boolean = false

    private lateinit var wpsHelper: WpsHelper

    /**
     * 当前文档加载结果，用以判断页面级错误兜底
     */
    private var currentDoc: DocDetail? = null


    @Autowired(name = "tab")
    @JvmField
    var tab: Int = 1

    @Autowired(name = "from_document")
    @JvmField
    var docFrom: String? = "others_path"


    /**
     * 初始化所有控件
     */
    private fun initViews() {
        btnBack.setOnClickListener {
            onBackPressed()
        }

        vpContent.run {
            ViewPager1Delegate.bind(this, headerTabLayout)
        }

        (refreshLayout.refreshHeader as MaterialHeader).setColorSchemeResources(R.color.basePrimaryColor)
        refreshLayout.setOnRefreshListener {
            loadDocument()
        }
    }

    fun loadDocument() {
        document?.run {
            presenter.loadDetail(id, tab, isUndo, untilDestroyScopeProvider)
        }
    }

    override fun onAttachmentClick(attachment: Attachment) {
        presenter.openAttachment(attachment, untilDestroyScopeProvider)
    }


    // Pull-to-refresh is disabled while a child scrolls nested, so the two gestures do not
    // conflict.
    fun updateScrollState(enableNestedScrolling: Boolean, enabledScroll: Boolean) {
        refreshLayout.setEnableRefresh(!enableNestedScrolling)
        vpContent.setNoScroll(!enabledScroll)
    }

    override fun getLayoutId(): Int = R.layout.document_activity_detail_nizhi


    override fun showAttachmentContent(attachment: Attachment) {
        // Index 1 is the content tab; the cast yields null, so nothing happens, if another
        // fragment sits there.
        val index = 1
        val fragment = vpContent.adapter?.let {
            it.instantiateItem(vpContent, index) as? DocContentFragment
        }
        fragment?.showAttachment(attachment)
    }


    override fun onLoadingRetry() {
        loadDocument()
    }

    override fun onDownloadProgress(progress: Float) {
        val index = 1
        val fragment = vpContent.adapter?.let {
            it.instantiateItem(vpContent, index) as? DocContentFragment
        }
        fragment?.updateDownloadProgress(progress)
    }

    override fun getContentView(): View = refreshLayout


    // When opened from a dispatch list, the list is refreshed and the activity closes at once,
    // skipping the WPS unsaved-edit prompt below.
    override fun finish() {
        if (fromDispatch) {
            when (docFrom) {
                "doc_home" -> {
                    DocDispatchManager.emitRefreshFirst()
                }
                "doc_nizhi_home" -> {
                    // From the nizhi home, tab 1 refreshes the second list and then the first; any
                    // other tab refreshes only the second.
                    if (tab == 1) {
                        DocDispatchManager.emitSecondThenFirst()
                    } else {
                        DocDispatchManager.emitRefreshSecond()
                    }
                }
            }
            super.finish()
            return
        }
        // WPS 中有已打开的文档时，先询问是否前往 WPS 保存
        if (::wpsHelper.isInitialized) {
            wpsHelper.run {
                if (isDocumentOpened()) {
                    DocDetailQuitDialog(
                        this@DocNiZhiDetailActivity,
                        { super.finish() }, { wpsHelper.reopenDocument() }
                    ).showWithContent(
                        "温馨提示",
                        "若您直接离开，您刚刚在线编辑的内容将不被保存，是否前往WPS保存您已编辑的内容？"
                    )
                    // Returning here keeps the page open; the dialog's first callback calls
                    // super.finish() directly, so closing from the dialog does not loop back into
                    // this check.
                    return
                }
            }
        }
        super.finish()

    }

    // Until a detail has loaded once, load failures and loading use the full-page views; after
    // that, the existing content stays shown.
    override fun shouldShowErrorView(): Boolean = currentDoc == null


    override fun showDetail(doc: DocDetail) {
        showContentView()
        layoutWithdraw.setGone()

        // A fresh DocDetail does not carry isUndo, so it is copied from the routed DocItem;
        // document is non-null here because loadDocument only requests when it is set.
        doc.isUndo = document!!.isUndo
        currentDoc = doc

        // The full detail is stored under "oa_document" so the tab fragments can read it; the
        // routed DocItem may carry only an id.
        Args.put(
            from = DocNiZhiDetailActivity::class.java.name,
            requestKey = "oa_document",
            arg = currentDoc!!
        )

        tvTitle.setGone()
        headerTabLayout.setVisible()

        val bundle = bundleOf(
            "tab" to tab,
            "from_document" to docFrom
        )

        // A limit of 4 keeps every tab's fragment alive, so instantiateItem below returns the
        // existing fragments instead of fresh ones missing the new data.
        vpContent.setOffscreenPageLimit(4)
        if (vpContent.adapter == null) {
            vpContent.adapter = DocNiZhiDetailActivityUpdateViewClosure2(bundle, supportFragmentManager)
        } else {
            //更新 fragment 数据
            vpContent.adapter?.let { pagerAdapter ->
                for (index in 0 until pagerAdapter.count) {
                    when (val fragment =
                        pagerAdapter.instantiateItem(vpContent, index) as BaseFragment) {
                        is DocPaperFragment -> {
                            if (fragment.isResumed) {
                                fragment.refreshDoc(doc)
                            } else {
                                // A fragment that is not resumed may not have its views ready, so
                                // the refresh is queued until it resumes.
                                fragment.setPendingAction(DocNiZhiDetailActivityUpdateViewClosure3(fragment, doc))
                            }
                        }
                        is DocContentFragment -> {
                            if (fragment.isResumed) {
                                fragment.refreshDoc(doc)
                            } else {
                                fragment.setPendingAction(DocNiZhiDetailActivityUpdateViewClosure4(fragment, doc))
                            }
                        }
                        is DocApprovalHistoryFragment -> {
                            if (fragment.isResumed) {
                                fragment.refreshHistories(doc.historyOfExecutions)
                            } else {
                                fragment.setPendingAction(
                                    DocNiZhiDetailActivityUpdateViewClosure5(
                                        fragment,
                                        doc
                                    )
                                )
                            }

                        }
                        is DocApprovalChainFragment -> {
                            if (fragment.isResumed) {
                                fragment.refreshChains(doc.approvalChainGroupEntityVos)
                            } else {
                                fragment.setPendingAction(DocNiZhiDetailActivityUpdateViewClosure6(fragment, doc))
                            }
                        }
                    }
                }
            }
        }

        headerTabLayout.children.forEach {
            it.setOnTouchListener(touchListener)
        }

    }

    // Returning true consumes the touch, so while the chain tab at index 3 is in edit mode the
    // user cannot switch tabs until the chain is saved.
    val touchListener: View.OnTouchListener = View.OnTouchListener { v, event ->
        (vpContent.adapter?.instantiateItem(
            vpContent,
            3
        ) as? DocApprovalChainFragment)?.let {
            val enableEdit = it.isEditEnabled()
            if (enableEdit) {
                showToastSafely("请先保存办理流程")
            }
            enableEdit
        } ?: false

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to every pager fragment because they are hosted by the pager, not
        // started from this activity's own fragment calls.
        for (index in 0 until (vpContent.adapter?.count ?: 0)) {
            (vpContent.adapter?.instantiateItem(vpContent, index) as? BaseFragment)?.run {
                onActivityResult(requestCode, resultCode, data)
            }
        }
        // wpsHelper exists only on supported devices with WPS enabled, so every use outside
        // openWps checks initialization first.
        if (::wpsHelper.isInitialized) {
            wpsHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so injected fields are ready for anything the
        // base class does during creation.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // A plain "id" route argument takes precedence over any routed DocItem, and is wrapped so
        // loadDocument can use it.
        docId?.let {
            document = DocItem(id = it)
        }
        if (DeviceUtils.isSupportedDevice(this) && DocConfig.isWpsEnabled()) {
            wpsHelper = WpsHelper(authManager, this, attachmentDownloader)
        }
        initViews()
        loadDocument()
    }

    // WPS resources are released before the base teardown, and only if the helper was created.
    override fun onDestroy() {
        if (::wpsHelper.isInitialized) {
            wpsHelper.release()
        }
        super.onDestroy()
    }

    override fun hideLoading() {
        refreshLayout.finishRefresh()
        hideProgressDialog()
    }

    override fun showLoading() {
        if (shouldShowErrorView()) {
            showLoadingView()
        }
    }


    // The error layout replaces the whole page; its button opens the document home and closes this
    // screen.
    override fun showError(msg: String?) {
        loadingHolder?.getContainer()?.setGone()
        layoutWithdraw.setVisible()
        refreshLayout.setGone()
        tvErr.text = msg
        btnJump.setOnClickListener {
            Router.openDocumentHome()
            finish()
        }
    }

    /**
     * 打开 Wps 编辑文档
     *
     * @param attachment 带回点击正文的 [Attachment]
     */
    fun openWps(attachment: Attachment?) {
        // openWps assumes wpsHelper was created; it is created only on supported devices with WPS
        // enabled.
        attachment ?: return
        wpsHelper.run {
            // Download only starts once the WPS API is available; otherwise permission is
            // requested first with the same attachment.
            if (isWpsApiReady()) {
                // 已获取 wps权限，开始加载文档
                startDownload(attachment, me)
            } else {
                // 先申请权限
                requestPermissions(attachment, me)
            }
        }
    }

    override val activity: Activity
        get() = this

    override fun onScaleChanged(scale: Float) {
    }

    // A text body saved in WPS is stored on the server as the online-edited version.
    override fun onAttachmentChanged(attachment: Attachment) {
        presenter.saveOnlineEditing(attachment, untilDestroyScopeProvider)
    }
}
