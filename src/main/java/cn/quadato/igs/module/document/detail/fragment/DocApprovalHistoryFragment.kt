/*
 * Shows a document's approval history as a list and reports screen names for analytics. onAttach
 * injects Gson. onCreate reads the document from the activity's Args under "oa_document", plus the
 * "tab" and "from_document" arguments. initViews binds a MultiTypeAdapter whose HistoryOfExecution
 * binder uses that Gson. Loading goes from onResumeLazyLoad (also reached by onRetry and
 * refreshHistories) to the presenter, which calls back showHistories. The shared adapterItems list
 * decides whether loading and errors cover the screen or leave the current rows visible, and
 * getScreenUrl and getTrackProperties pick names from the same from_document and tab values.
 */
package cn.quadato.igs.module.document.detail.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.HistoryOfExecution
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocApprovalHistoryItemBinder
import cn.quadato.igs.sa.buildScreenProperties
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.document_fragment_approval_history.view.*
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * 审批历史的碎片
 */
class DocApprovalHistoryFragment : BaseMVPFragment<DocApproveHistoryContract.View, DocApprovalHistoryPresenter>(), DocApproveHistoryContract.View, ScreenAutoTracker {

    companion object {


        @JvmStatic
        fun newInstance(bundle: Bundle?): DocApprovalHistoryFragment {
            // The bundle becomes the fragment arguments; onCreate reads "tab" and "from_document"
            // from it, while the document itself comes from the activity's Args, not from this
            // bundle.
            return DocApprovalHistoryFragment().apply {
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var gson: Gson

    /**
     * Backing list shared with the adapter; showHistories replaces its contents, and showLoading
     * and showError check whether it is empty to decide whether to cover the list.
     */
    private val adapterItems = mutableListOf<Any>()

    /**
     * Set in onCreate from the document and replaced by refreshHistories; this is the list passed
     * to the presenter on every load.
     */
    private lateinit var exeHistories:List<HistoryOfExecution>
    private lateinit var doc:DocDetail

    /**
     * Tab from the "tab" argument, -1 when absent; only 1 and 2 under doc_nizhi_home and 9, 10 and
     * 11 under doc_sw_home pick specific screen names, and any other value takes each branch's
     * fallback.
     */
    private var tabIndex = -1
    override fun getLayoutId(): Int {
        return R.layout.document_fragment_approval_history
    }


    /**
     * Declared after adapterItems because property initializers run in order; the adapter wraps
     * that same list instance, so rows change by mutating it and calling notifyDataSetChanged.
     */
    private val adapter = MultiTypeAdapter(adapterItems)
    override fun onResumeLazyLoad() {
        // Passes the current exeHistories and a scope that ends at destroy; the presenter builds
        // each entry's action list and then calls showHistories.
        presenter.loadHistories(exeHistories,untilDestroyScopeProvider)
    }

    override fun onRetry() {
        onResumeLazyLoad()
    }

    override fun isLazyLoadDisabled(): Boolean {
        return false
    }

    override fun showHistories(items: List<HistoryOfExecution>) {
        // Replaces all rows at once; an empty result shows the empty view instead of a blank list.
        adapterItems.apply {
            clear()
            addAll(items.toList())
        }.also {
            adapter.notifyDataSetChanged()
        }
        if(items.isEmpty()){
            showEmptyView()
        }else{
            showContent()
        }
    }

    override fun showLoading() {
        // Placeholder only on a first load; a reload while rows are present keeps them on screen.
        if (adapterItems.isEmpty()) {
            showPlaceholder()
        }
    }

    override fun showError(message: String?) {
        // Base error handling still runs; the full error view appears only when there is nothing
        // to show, so a failed refresh keeps the old rows.
        super.showError(message)
        if(adapterItems.isEmpty()){
            showErrorView()
        }
    }

    override fun initViews(rootView: View) {
        // The binder needs the Gson injected in onAttach, so this relies on injection having
        // already happened.
        adapter.register(HistoryOfExecution::class.java, DocApprovalHistoryItemBinder(gson))
        rootView.rvContent.adapter = adapter

    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so injected fields are set before base lifecycle
        // code runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null historyOfExecutions becomes an empty list, so loading ends in the empty view.
        doc = Args.get(requireActivity(),"oa_document") as DocDetail
        exeHistories = doc.historyOfExecutions ?: emptyList()
        tabIndex = arguments?.getInt("tab",-1)!!
        // Overwrites the "others_path" default, so a bundle without this key leaves fromDocument
        // null.
        fromDocument = arguments?.getString("from_document")
    }

    //记录从哪里跳转
    private var fromDocument: String? = "others_path"
    override fun getScreenUrl(): String {

        // Maps entry point and tab to a detail-page name; doc_home and others_path decide by
        // doc.isOutbound instead of the tab. For example, "doc_sw_home" with tab 10 gives the
        // processed page of received-document handling, and tab -1 there falls to the
        // pending-implementation page.
        when (fromDocument) {
            "doc_home", "others_path" -> {
               return if (doc.isOutbound) {
                   "公文.公文拟制.待处理详情页"
               } else {
                   "公文.收文管理.收文办理.待处理详情页"
               }
            }
            "doc_fw_home" -> {

                return "公文.发文办理.待成文详情页"
            }
            "doc_nizhi_home" -> {
               return when(tabIndex){
                    1->{
                        "公文.公文拟制.待处理详情页"
                    }
                    2 -> {
                        "公文.公文拟制.已处理详情页"
                    }
                   else->{
                       "公文.公文拟制.已完结详情页"
                   }
                }

            }
            "doc_sw_home" -> {
               return when (tabIndex) {
                    9 -> {
                        "公文.收文管理.收文办理.待处理详情页"
                    }
                    10 -> {
                        "公文.收文管理.收文办理.已处理详情页"
                    }
                    11 -> {
                        "公文.收文管理.收文办理.已完结详情页"
                    }
                    else->{
                        "公文.收文管理.收文办理.待实施详情页"
                    }
                }

            }
            else -> {
                // Any other value, null included, yields the raw value plus the class name, e.g.
                // "null==DocApprovalHistoryFragment".
                return "${fromDocument}==DocApprovalHistoryFragment"
            }
        }
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // Same branching as getScreenUrl, but each call passes two names to buildScreenProperties:
        // first a history-tab name built from the detail page, then the detail-page name itself.
        when (fromDocument) {
            "doc_home", "others_path" -> {
                return if (doc.isOutbound) { // isOutbound  是否是发文
                    buildScreenProperties("公文.公文拟制待处理详情页.办理历史","公文.公文拟制.待处理详情页")
                } else {
                    buildScreenProperties("公文.收文管理.收文办理.待处理详情页.办理历史","公文.收文管理.收文办理.待处理详情页")
                }
            }
            "doc_fw_home" -> {
               return buildScreenProperties("公文.发文办理.待成文详情页.办理历史","公文.发文办理.待成文详情页")
            }
            "doc_nizhi_home" -> {
                return when(tabIndex){
                    1->{
                        buildScreenProperties("公文.公文拟制待处理详情页.办理历史","公文.公文拟制.待处理详情页")
                    }
                    2 -> {
                        buildScreenProperties("公文.公文拟制已处理详情页.办理历史","公文.公文拟制.已处理详情页")
                    }
                    else->{
                        buildScreenProperties("公文.公文拟制.已完结详情页.办理历史","公文.公文拟制.已完结详情页")
                    }
                }

            }
            "doc_sw_home" -> {
                return when (tabIndex) {
                    9 -> {
                        buildScreenProperties("公文.收文管理.收文办理.待处理详情页.办理历史","公文.收文管理.收文办理.待处理详情页")
                    }
                    10 -> {
                        buildScreenProperties("公文.收文管理.收文办理.已处理详情页.办理历史","公文.收文管理.收文办理.已处理详情页")
                    }
                     11 -> {
                         buildScreenProperties("公文.收文管理.收文办理.已完结详情页.办理历史","公文.收文管理.收文办理.已完结详情页")
                     }
                    else->{
                        buildScreenProperties("公文.收文管理.收文办理.待实施详情页.办理历史","公文.收文管理.收文办理.待实施详情页")
                    }
                }

            }
            else -> {
                // Only screen_name is passed here, as a named argument.
                return buildScreenProperties(screen_name = "${fromDocument}==DocApprovalHistoryFragment")
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refreshHistories(items:List<HistoryOfExecution>?){
        Timber.d("DocApprovalHistoryFragment refresh")
        // A null list is ignored and keeps the current histories; otherwise it replaces
        // exeHistories and reruns the same load as onResumeLazyLoad.
        items?.run {
            exeHistories = this
            onResumeLazyLoad()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }




}
