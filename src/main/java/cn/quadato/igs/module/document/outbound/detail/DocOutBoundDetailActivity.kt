/*
 * Shows one outbound document's detail in a swipeable set of tab pages and passes user actions on
 * it to the presenter. onCreate injects dependencies, reads the routed id and tab, and asks the
 * presenter to load the detail. showDocument then picks a page layout from the document status and
 * publishes the current document through Args. It either builds the tabs and pager adapter or
 * pushes the new document into the existing pages. Action methods such as submitRemark and
 * submitHeFa change currentDoc before submitting it, so they need showDocument to have run first;
 * result callbacks then toast, reload or finish.
 */
package cn.quadato.igs.module.document.outbound.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DisCardReq
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocHeFaItem
import cn.quadato.igs.module.document.detail.fragment.DocApprovalHistoryFragment
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.navigateDispatchDetail
import cn.quadato.igs.module.document.signing.DocPaperFragment
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.EmptyFragment
import cn.quadato.igs.ui.tablayout.ViewPager1Delegate

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.DslTabLayout
import com.scwang.smart.refresh.header.MaterialHeader
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.document_activity_detail_fawen.*

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/document/dispatch/detail")
class DocOutBoundDetailActivity : BaseMVPActivity<DocOutBoundDetailContract.View, DocOutBoundDetailPresenter>()
    , DocOutBoundDetailContract.View {

    // Filled by ARouter.inject in onCreate from the route's "id" extra; when it is null,
    // loadDetail and confirmDocument do nothing.
    @Autowired(name = "id")
    @JvmField
    var documentId: String? = null

    @Inject
    lateinit var me: UserMe

    // Set only by showDocument; shouldShowErrorView treats it as missing until then, and the
    // action methods read it, so they must not run before the first load.
    private lateinit var currentDoc: DocDetail

    // Starts from the route's "tab" extra, but showDocument overwrites it with 4, 5 or 6 from the
    // status, and that value decides both the header tabs and the pages.
    @Autowired(name = "tab")
    @JvmField
    var tab = -1

    // Uses the synthetic views, so it must run after super.onCreate has set the layout;
    // pull-to-refresh just reloads the detail.
    private fun initViews() {
        vpContent.setScrollable(true)
        btnBack.setOnClickListener { onBackPressed() }
        ViewPager1Delegate.install(vpContent, headerTabLayout)
        (refreshLayout.refreshHeader as MaterialHeader).setColorSchemeResources(R.color.basePrimaryColor)
        refreshLayout.setOnRefreshListener {
            loadDetail()
        }
    }

    // Builds a header label whose text is chosen by index 0 to 3; any other index gives an empty
    // label. Which indices are added depends on the tab type in showDocument.
    private fun createTabView(index: Int): View {
        return TextView(this).apply {
            layoutParams = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = android.view.Gravity.CENTER
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
            setTextColor(resources.getColor(R.color.common_color_999999))
            text = when (index) {
                0 -> "发文呈批签"
                1 -> "公文详情"
                2 -> "办理历史"
                3 -> "分发对象"
                else -> ""
            }
        }
    }

    // Status "0" gives 4, "1" gives 5, and any other string, including an empty one, gives 6.
    private fun tabTypeFor(value: String): Int {
        return if (value == "0") {
            4
        } else {
            if (value == "1") {
                5
            } else {
                6
            }
        }
    }

    // While loading, pull-to-refresh is disabled; while content loads, paging is disabled.
    fun setLoadingState(loading: Boolean, contentLoading: Boolean) {
        refreshLayout.setEnableRefresh(!loading)
        vpContent.setScrollable(!contentLoading)
    }

    override fun getLayoutId(): Int {
        return R.layout.document_activity_detail_fawen
    }

    override fun onLoadingRetry() {
        loadDetail()
    }

    override fun onRemindResult(success: Boolean) {
        if (success) {
            showToastSafely("提醒成功")
        }
    }

    override fun getContentView(): View {
        return refreshLayout
    }

    // Handles both the first display and later reloads; whether the pager already has an adapter
    // tells them apart.
    override fun showDocument(doc: DocDetail) {
        showContentView()

        tab = tabTypeFor(doc.status)

        // For tab 4 the nested outbound document is shown, carrying over the parent's id and disuse info
        currentDoc = if (tab == 4) {
            // The nested object is changed in place, so from here on it carries the parent's id as
            // artificialId and the parent's disuse fields.
            doc.outboundVo!!.also {
                it.artificialId = doc.id
                it.disuse = doc.disuse
                it.disuseComment = doc.disuseComment
            }
        } else {
            doc
        }
        // Published before the pages are built or refreshed below.
        Args.put(DocOutBoundDetailActivity::class.java.name, "oa_document", currentDoc)

        // Every page gets the resolved tab type and the same fixed source tag.
        val pageArgs = bundleOf("tab" to tab, "from_document" to "doc_fw_home")

        // Tabs and adapter are set up only once, so later reloads keep the layout chosen by the
        // first status even if the status changes.
        if (vpContent.adapter == null) {
            // Type 4 gets three tabs with labels 0, 1 and 2, type 5 a single tab with no
            // indicator, and type 6 two tabs with labels 1 and 3.
            when (tab) {
                4 -> {
                    headerTabLayout.addView(createTabView(0))
                    headerTabLayout.addView(createTabView(1))
                    headerTabLayout.addView(createTabView(2))
                }
                5 -> {
                    headerTabLayout.addView(createTabView(1))
                    headerTabLayout.setDrawIndicator(false)
                }
                6 -> {
                    headerTabLayout.addView(createTabView(1))
                    headerTabLayout.addView(createTabView(3))
                }
            }

            // Every page stays in memory, for example three pages for type 4.
            vpContent.setOffscreenPageLimit(headerTabLayout.childCount)
            vpContent.setAdapter(object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // The page count follows the number of header tabs, so tabs and pages stay in
                // step.
                override fun getCount(): Int {
                    return headerTabLayout.childCount
                }

                override fun getItem(position: Int): Fragment {
                    // Positions follow the same order as the header labels; type 5 and any
                    // unlisted type fall through to the content page.
                    return when (tab) {
                        4 -> {
                            when (position) {
                                0 -> DocPaperFragment.newInstance(pageArgs)
                                1 -> DocOutBoundContentFragment.newInstance(pageArgs)
                                2 -> DocApprovalHistoryFragment.newInstance(pageArgs)
                                else -> EmptyFragment()
                            }
                        }
                        6 -> {
                            when (position) {
                                0 -> DocOutBoundContentFragment.newInstance(pageArgs)
                                1 -> DocOutBoundDistributedFragment.newInstance(pageArgs)
                                else -> EmptyFragment()
                            }
                        }
                        else -> DocOutBoundContentFragment.newInstance(pageArgs)
                    }
                }
            })
        } else {
            // instantiateItem returns the fragment the adapter already holds for each position, so
            // the existing pages receive the new document.
            for (index in 0 until (vpContent.adapter?.count ?: 1)) {
                val fragment = vpContent.adapter?.instantiateItem(vpContent, index) as BaseFragment

                // A resumed page is updated at once; otherwise the same update is stored in
                // pendingAction.
                if (fragment is DocPaperFragment) {
                    if (fragment.isResumed) {
                        fragment.refreshDoc(currentDoc)
                    } else {
                        fragment.pendingAction = { fragment.refreshDoc(currentDoc) }
                    }
                } else if (fragment is DocOutBoundContentFragment) {
                    if (fragment.isResumed) {
                        fragment.bindDetail(currentDoc)
                    } else {
                        fragment.pendingAction = { fragment.bindDetail(currentDoc) }
                    }
                } else if (fragment is DocApprovalHistoryFragment) {
                    if (fragment.isResumed) {
                        fragment.refreshHistories(currentDoc.historyOfExecutions)
                    } else {
                        fragment.pendingAction = {
                            fragment.refreshHistories(currentDoc.historyOfExecutions)
                        }
                    }
                } else if (fragment is DocOutBoundDistributedFragment) {
                    if (fragment.isResumed) {
                        fragment.setDocument(currentDoc)
                    } else {
                        fragment.pendingAction = { fragment.setDocument(currentDoc) }
                    }
                }
            }
        }
    }

    // True only until showDocument has run once.
    override fun shouldShowErrorView(): Boolean {
        return !::currentDoc.isInitialized
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // With no adapter the count is 0, so nothing is forwarded before the first document is
        // shown; after that every page receives the result.
        val count = vpContent.adapter?.count ?: 0
        for (index in 0 until count) {
            (vpContent.adapter?.instantiateItem(vpContent, index) as BaseFragment)
                    .onActivityResult(requestCode, resultCode, data)
        }
    }

    // Dagger injection comes before super.onCreate so that me is set early, and ARouter injection
    // must come before loadDetail, which reads documentId.
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initViews()
        loadDetail()
    }

    override fun hideLoading() {
        refreshLayout.finishRefresh()
        hideProgressDialog()
    }

    fun discard(data: DisCardReq) {
        presenter.discard(data)
    }

    // Before the first document a full loading view is shown; after that dismissProgress is called
    // instead and the content stays in place.
    override fun showLoading() {
        if (shouldShowErrorView()) {
            this.showLoadingView()
        } else {
            this.dismissProgress()
        }
    }

    // Only success is handled here: it signals a refresh through DocDispatchManager and closes the
    // screen.
    override fun onSubmitResult(success: Boolean, msg: String) {
        if (success) {
            showToastSafely(msg)
            DocDispatchManager.emitRefreshFourth()
            finish()
        }
    }

    fun submitRemark(remark: String) {
        currentDoc.remark = remark
        currentDoc.remarkBy = me.getFirstBusinessA()
        // The status is cleared to an empty string before submitting; if that status comes back on
        // reload, tabTypeFor maps it to 6.
        currentDoc.status = ""
        presenter.submitDocument(currentDoc)
    }

    fun loadDetail() {
        documentId?.run {
            presenter.loadDetail(this, untilDestroyScopeProvider)
        }
    }

    // On success with navigateDetail, the dispatch detail for currentDoc.id is opened with 6 and
    // this screen closes; otherwise the detail is reloaded in place.
    override fun onOperateResult(success: Boolean, navigateDetail: Boolean, message: String) {
        if (success) {
            if (navigateDetail) {
                Router.navigateDispatchDetail(currentDoc.id, 6)
                DocDispatchManager.emitRefreshFourth()
                finish()
            } else {
                showMessage("操作成功")
                loadDetail()
            }
        } else {
            showMessage(message)
        }
    }

    fun revoke(data: DisCardReq) {
        presenter.revoke(data)
    }

    // items replaces dispatchObjects and may be null. submit true sends status "" and clears all
    // three remark fields; false sends status "2" and keeps them.
    fun submitHeFa(items: List<DocHeFaItem>?, submit: Boolean) {
        currentDoc.dispatchObjects = items
        currentDoc.status = if (submit) "" else "2"
        if (submit) {
            currentDoc.remark = null
            currentDoc.remarkBy = null
            currentDoc.remarkByUser = null
        }
        presenter.submitDocument(currentDoc)
    }

    // Uses the routed id, not currentDoc.id, so it does not depend on a loaded detail; for type 4
    // the two ids can differ.
    fun confirmDocument() {
        documentId?.run {
            presenter.confirmDocument(this)
        }
    }
}
