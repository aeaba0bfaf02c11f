/*
 * Displays the dispatch targets of an outbound document as an expandable, filterable list, with
 * statistics, reminder and withdraw actions. The document comes from activity-wide Args in
 * onCreate and can later be replaced through setDocument. Either way, the list is rebuilt by
 * filtering the document's dispatch objects with the option currently shown in the filter text.
 * Tapping a department header inserts up to three of its dispatch logs below it, plus a "more" row
 * when it has more, and tapping again removes every row tagged with that department. A bottom
 * popup picker changes the filter and dims the window while it is open; it is built anew on each
 * show because dismissing it discards it.
 */
package cn.quadato.igs.module.document.outbound.detail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.extensions.showFragmentToast
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DispatchLog
import cn.quadato.igs.module.document.data.DistributeLogPayload
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocHeFaItem
import cn.quadato.igs.module.document.data.DocHeMoreItem
import cn.quadato.igs.module.document.detail.action.DocProcessActivity
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.navigateOutboundLogDetail
import cn.quadato.igs.module.document.navigateStatistical
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocHeFaItemBinder
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocHeFaItemChildBinder
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocHeFaMoreTagBinder
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import cn.quadato.igs.ui.scorllpicker.adapter.ScrollPickerAdapter
import cn.quadato.igs.ui.scorllpicker.view.ScrollPickerView
import cn.quadato.igs.ui.widget.CommonHintDialog
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONObject

/**
 * Implements the analytics SDK's ScreenAutoTracker, so this screen reports its own URL and
 * properties through the overrides below.
 */
class DocOutBoundDistributedFragment : BaseFragment(), ScreenAutoTracker {

    companion object {
        /**
         * Attaches the given bundle and returns the new fragment from inside apply; onCreate later
         * reads the tab and source keys from this bundle.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): DocOutBoundDistributedFragment {
            DocOutBoundDistributedFragment().apply {
                arguments = bundle
                return this
            }
        }
    }

    override fun getLayoutId() = R.layout.document_fragment_doc_outbound_distributed

    override fun getContentView() = recycleView


    private lateinit var tvStatistical: DrawableCenterTextView
    private lateinit var llFilter: LinearLayoutCompat
    private lateinit var ivFilter: AppCompatImageView
    private lateinit var tvFilter: AppCompatTextView
    private lateinit var tvReminder: AppCompatTextView
    private lateinit var backTv: RelativeLayout

    /**
     * popupWindow is non-null only from a showPopup call until the next dismissPopup. popupShowing
     * stops it from being shown twice, and popupLayoutParams holds the window attributes whose
     * alpha is changed for dimming.
     */
    private var popupWindow: PopupWindow? = null
    private var popupLayoutParams: WindowManager.LayoutParams? = null
    private var popupShowing: Boolean = false

    // 传入的文件
    private lateinit var doc: DocDetail

    // 主页面列表
    private lateinit var recycleView: RecyclerView

    // 页面来源
    private  var fromDocument: String?="others_path"
    /**
     * Read from the "tab" argument in onCreate; it is -1 when the key is absent.
     */
    private var tabIndex: Int = -1
    /**
     * items is the one backing list handed to the adapter in initViews. Expand, collapse and
     * filter changes all modify it in place and then call notifyDataSetChanged, so it has to stay
     * the same list object.
     */
    private val adapter = MultiTypeAdapter()
    private val items: ArrayList<Any> = arrayListOf()

    // 提醒弹窗
    private val hintDialog: CommonHintDialog by lazy {
        // Built on the first reminder click, because requireContext needs the fragment to be
        // attached.
        CommonHintDialog(
            requireContext(), "取消", "确定",
            "请确认，是否向未签收单位发送消息提醒？"
        )

    }


    /**
     * Marks the header collapsed and removes every log and "more" row whose parentId equals
     * deptId. Rows from other departments carry other parentIds and stay in the list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun collapseDepartment(deptId: String) {
        items.firstOrNull { it is DocHeFaItem && it.deptId == deptId }?.let {
            (it as DocHeFaItem).expend = false
        }
        // The matching rows are collected first and removed in one call, so the list is not
        // changed while forEach walks it.
        val removeList: MutableList<Any> = mutableListOf()
        items.forEach {
            if (it is DispatchLog && it.parentId == deptId ||
                it is DocHeMoreItem && it.parentId == deptId
            ) {
                removeList.add(it)
            }
        }
        items.removeAll(removeList)
        adapter.notifyDataSetChanged()
    }

    /**
     * The order matches the picker rows; parseFilterIndex turns each label into a status code.
     */
    private val filterOptions: ArrayList<String> = arrayListOf("全部", "未签收", "已签收", "已退回", "已撤回")


    /**
     * Shows seven rows at a time, with the row at index 3 preselected.
     */
    private fun setupPicker(view: ScrollPickerView) {
        view.setAdapter(
            ScrollPickerAdapter.ScrollPickerAdapterBuilder<String>(requireContext())
                .setData(filterOptions)
                .setSelectedPosition(3)
                .setVisibleItemCount(7)
                .setSelectedColor("#DDDDDD")
                .setViewProvider(null)
                .build()
        )
    }

    /**
     * On confirm, the selected label becomes the filter text, the dispatch objects are filtered
     * again and the list is replaced. An empty result shows the empty view instead and leaves
     * items unchanged. In every case the popup is then dismissed.
     */
    private fun initPopupWindow() {
        val view = View.inflate(requireContext(), R.layout.document_pop_bottom, null)
        val pickerView = view.findViewById<ScrollPickerView>(R.id.picker_view)
        setupPicker(pickerView)
        val pickerCancel = view.findViewById<AppCompatTextView>(R.id.picker_cancel)
        pickerCancel.clicks(untilDestroyScopeProvider).subscribe {
            dismissPopup()
        }
        val pickerConfirm = view.findViewById<AppCompatTextView>(R.id.picker_confirm)
        pickerConfirm.clicks(untilDestroyScopeProvider).subscribe {
            val value = pickerView.itemSelectObject
            if (value != null) {
                // A selection that is not a string becomes an empty label, which parseFilterIndex
                // maps to -2, the unfiltered case.
                val strValue = if (value is String) value else ""
                tvFilter.text = strValue
                // 根据筛选条件加载不同逻辑
                val mapping = parseFilterIndex(strValue)
                val filtered = filterItems(mapping, doc!!.dispatchObjects)
                if (filtered.isEmpty()) {
                    showEmptyView("暂无符合的单位")
                } else {
                    showContent()
                    items.clear()
                    // The new list holds only headers and no child rows, so each header is reset
                    // to collapsed to match what is shown.
                    filtered.forEach {
                        (it as DocHeFaItem).expend = false
                    }
                    items.addAll(filtered)
                    adapter.notifyDataSetChanged()
                }
            }
            dismissPopup()
        }
        // The popup spans the full width and wraps its content height. Outside touches do not
        // dismiss it, so only the cancel and confirm buttons close it.
        this.popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            this.isTouchable = true
            this.isOutsideTouchable = false
            this.animationStyle = R.style.anim_menu_bottombar
        }
        popupShowing = false
    }

    /**
     * Finds the header by deptId, marks it expanded and inserts its children directly after its
     * current position.
     */
    @Suppress("UNCHECKED_CAST")
    private fun expandDepartment(deptId: String) {
        (items.find { it is DocHeFaItem && it.deptId == deptId } as? DocHeFaItem)?.let {
            it.expend = true
            insertChildren(it, deptId, items.indexOf(it))
        }
        adapter.notifyDataSetChanged()

    }

    /**
     * Inserts at most three logs right after the header at index, and a "more" row after them when
     * there are more than three. Example: a header at index 5 with 7 logs puts logs 0 to 2 at
     * positions 6, 7 and 8, and the "more" row at 9, which is index + 4.
     */
    private fun insertChildren(department: DocHeFaItem, deptId: String, index: Int) {
        val hasMore = department.dispatchLogList.size > 3
        val subList = if (hasMore) department.dispatchLogList.subList(0, 3) else department.dispatchLogList
        // Tagging each shown log with its department lets collapseDepartment find and remove it
        // later.
        subList.forEach {
            it.parentId = deptId
        }
        items.addAll(index + 1, subList)
        if (hasMore) {
            val moreItem = DocHeMoreItem("所有操作记录", department.deptId,
                department.deptName, this@DocOutBoundDistributedFragment.doc!!.id)
            items.add(index + 4, moreItem)
        }
    }

    /**
     * 统计
     */
    private fun onStatisticalClick(it: Unit?) {
        Router.navigateStatistical(doc!!)
    }


    /**
     * 筛选
     */
    private fun onFilterClick(it: Unit?) {
        showPopup()
    }

    /**
     * 提醒
     */
    private fun onReminderClick(it: Unit?) {
        // Registers the confirm action. When the user confirms, the host activity's
        // confirmDocument runs, but only if the host is a DocOutBoundDetailActivity.
        hintDialog.onConfirm(null) {
            val activity = requireActivity()
            ((activity as? DocOutBoundDetailActivity)?.confirmDocument())
        }

    }

    /**
     * Builds the popup on demand and captures the window attributes at that moment. It then sets
     * their alpha to 0.3 to dim the screen behind the picker.
     */
    private fun showPopup() {
        if (popupWindow == null) {
            initPopupWindow()
            popupLayoutParams = activity?.window?.attributes
        }
        if (!popupShowing) {
            popupLayoutParams?.alpha = 0.3f
            activity?.window?.attributes = popupLayoutParams
            popupWindow!!.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            popupShowing = true
        }
    }


    /**
     * Restores full opacity and drops the popup, so the next showPopup inflates a fresh one with
     * the picker reset.
     */
    private fun dismissPopup() {
        if (popupWindow != null && popupShowing) {
            popupWindow!!.dismiss()
            popupShowing = false
            popupLayoutParams?.alpha = 1.0f
            activity?.window?.attributes = popupLayoutParams
            popupWindow = null
        }
    }

    /**
     * The withdraw button is visible only while the document reports an unfinished dispatch.
     */
    private fun updateBackButton() {
        backTv.setVisibleFlag(doc!!.hasUnfinishedDispatch())
    }

    /**
     * Opens the withdraw flow for the current document and passes on the source read from the
     * arguments.
     */
    private fun onBackClick(it: Unit?) {
        val activity = requireActivity()
        activity.run {
            DocProcessActivity.startWithdraw(this,  doc, fromDocument)
        }
    }

    /**
     * Replaces the document and rebuilds the list with whatever filter label is currently shown,
     * so an active filter is kept. It also refreshes the withdraw button.
     */
    fun setDocument(document: DocDetail) {
        doc = document
        updateBackButton()
        items.clear()
        initItems()
        if (items.isEmpty()) {
            showEmptyView("暂无符合的单位")
        } else {
            showContent()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Adds nothing when the document has no dispatch objects, leaving items empty.
     */
    private fun initItems() {
        doc!!.dispatchObjects?.let {
            val index = parseFilterIndex(tvFilter.text.toString())
            items.addAll(filterItems(index, it))
        }
    }

    /**
     * -2 全部, 0 未签收, 1 已签收, -1 已退回, 2 已撤回
     */
    private fun filterItems(index: Int, filterItems: List<Any>?): List<Any> {
        // Works on the document's own dispatch objects and returns an empty list when there are
        // none. It also paints the filter icon and text: grey for "all", red for any narrower
        // filter.
        val docHeFaItems = doc!!.dispatchObjects ?: return emptyList()
        // For -2 the document's list is returned as it is, without filtering.
        if (index == -2) {
            // 选中全部
            ivFilter.setBackgroundResource(R.drawable.icon_select)
            tvFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_color_666666))
            return docHeFaItems
        }
        ivFilter.setBackgroundResource(R.drawable.icon_select_r)
        tvFilter.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_color_e45b57))
        // Examples: "已撤回" maps to 2 and keeps status 2 or 3. "已退回" maps to -1, falls to the else
        // branch and keeps status -1. "未签收" keeps status 0 with claim 0, while "已签收" keeps status
        // 0 with claim 1 plus any status 1.
        docHeFaItems.filterTo(ArrayList()) {
            when (index) {
                0 -> (it.status == 0 && it.claim == 0)
                1 -> ((it.status == 0 && it.claim == 1) || it.status == 1)
                2 -> ((it.status == 2) || it.status == 3)
                else -> ((it.status == index))
            }
        }.apply {
            return this
        }
    }

    // 将筛选文本映射为整数
    private fun parseFilterIndex(text: String): Int {
        // Any label not listed, including an empty one, falls back to -2, the unfiltered case.
        return when (text) {
            "全部" -> -2
            "未签收" -> 0
            "已签收" -> 1
            "已退回" -> -1
            "已撤回" -> 2
            else -> -2
        }
    }

    /**
     * Wires the click streams, which end at destroy through untilDestroyScopeProvider. It
     * registers one binder per row type and fills items before attaching the adapter.
     */
    override fun initViews(rootView: View) {
        tvStatistical = rootView.findViewById(R.id.document_tv_statistical)
        tvStatistical.clicks(untilDestroyScopeProvider).subscribe {
            onStatisticalClick(it)
        }
        llFilter = rootView.findViewById(R.id.document_ll_filter)
        ivFilter = rootView.findViewById(R.id.document_iv_filter)
        tvFilter = rootView.findViewById(R.id.document_tv_filter)
        tvReminder = rootView.findViewById(R.id.document_tv_reminder)
        llFilter.clicks(untilDestroyScopeProvider).subscribe {
            onFilterClick(it)
        }
        tvReminder.clicks(untilDestroyScopeProvider).subscribe {
            onReminderClick(it)
        }

        backTv = rootView.findViewById(R.id.document_rel_distributed_back)
        backTv.clicks(untilDestroyScopeProvider).subscribe {
            onBackClick(it)
        }
        recycleView = rootView.findViewById(R.id.document_recycle_distributed)
        recycleView.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(R.color.common_color_f2f2f2)
                .sizeResId(R.dimen.common_dp_1)
                .marginResId(R.dimen.common_dp_20, R.dimen.common_dp_20)
                .build())

        // The header binder reports the department and the requested state: true expands, false
        // collapses.
        adapter.register(DocHeFaItem::class, DocHeFaItemBinder(onClick = { deptId, expand ->
            if (expand) {
                expandDepartment(deptId)
            } else {
                collapseDepartment(deptId)
            }
        }))
        adapter.register(DispatchLog::class, DocHeFaItemChildBinder() { text ->
            showFragmentToast(text)
        })
        // The "more" row looks up its department. When the approval state is 0 and the department
        // has logs, the first log's contact user is passed along. Otherwise only the document and
        // department are sent, and a department that is not found is ignored.
        adapter.register(DocHeMoreItem::class, DocHeFaMoreTagBinder() { depId, depName, docId ->
            doc!!.dispatchObjects!!.firstOrNull {
                it.deptId == depId
            } ?.apply {
                if (this.getApprovalState() in 0..0 && this.dispatchLogList.isNotEmpty()) {
                    Router.navigateOutboundLogDetail(
                        DistributeLogPayload(
                            docId,
                            depId,
                            depName,
                            this.dispatchLogList[0].contactUser!!.id,
                            this.dispatchLogList[0].contactUser!!.realNameOrEmpty,
                            this.dispatchLogList[0].contactUser!!.avatarUrl
                        ))
                } else {
                    Router.navigateOutboundLogDetail(
                        DistributeLogPayload(
                            docId,
                            depId,
                            depName
                        ))
                }
            }

        })
        // Depends on doc being assigned in onCreate and on tvFilter being bound above, because the
        // initial filter comes from its text.
        initItems()
        adapter.items = items
        recycleView.adapter = adapter
        updateBackButton()
        val layoutEmpty = rootView.findViewById<View>(R.id.layoutEmpty)
        // Sets only the initial empty state; later changes go through showEmptyView and
        // showContent.
        layoutEmpty.setVisibleFlag(items.isEmpty())
    }

    /**
     * Screen name and properties reported to the analytics SDK for this page.
     */
    override fun getScreenUrl(): String = "公文.发文办理.已发送详情页"

    override fun getTrackProperties(): JSONObject =
        buildScreenProperties("公文.发文办理.已发送详情页.分发对象", "公文.发文办理.已发送详情页")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Reads the document from activity-scoped Args under "oa_document", so it must be stored
        // there before this fragment is created, or the cast fails.
        doc = Args.get(activity, "oa_document") as DocDetail
        // 页面类型
        tabIndex = arguments?.getInt("tab", -1)!!
        fromDocument = arguments?.getString("from_document")
        // When a dispatch finishes, the host activity reloads the document detail, but only if it
        // is a DocOutBoundDetailActivity.
        DocDispatchManager.subscribeFinish(untilDestroyScopeProvider) {
            val activity = requireActivity()
            (activity as? DocOutBoundDetailActivity)?.loadDetail()
        }

    }

}
