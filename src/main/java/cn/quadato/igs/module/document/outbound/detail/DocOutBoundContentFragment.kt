/*
 * Shows an outbound document's detail as one scrolling list and sets up the footer actions that
 * act on it. onCreate reads the DocDetail from Args and the "tab" and "from_document" arguments,
 * and initViews registers one binder per item class on a MultiTypeAdapter. On lazy resume,
 * bindDetail rebuilds the shared items list, then updateFooter sets the footer's visibility and
 * click handlers by tabType. Footer clicks open pickers or remark screens under request codes
 * 1000, 1001 and 1007, and onActivityResult passes their results to DocOutBoundDetailActivity.
 * tabType and fromSource also pick the screen name and properties reported for analytics.
 */
package cn.quadato.igs.module.document.outbound.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.extensions.showFragmentToast
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.contact.openChoose
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DisCardReq
import cn.quadato.igs.module.document.data.DocContent
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocFooter
import cn.quadato.igs.module.document.data.DocHeFaItem
import cn.quadato.igs.module.document.data.DocHeader
import cn.quadato.igs.module.document.data.DocNote
import cn.quadato.igs.module.document.data.DocUnderTaker
import cn.quadato.igs.module.document.data.DocZf
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocContentItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocFileEndPaddingItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocFileItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocFileLabelItemBinder
import cn.quadato.igs.module.document.navigateRemark
import cn.quadato.igs.module.document.nizhi.detail.fragment.viewbinder.DocContentHeaderItemBinder
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocContentHeFaItemBinder
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocContentHeFaItemFooterBinder
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocContentHeFaItemHeaderBinder
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocContentNoteBinder
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocContentUndertakeItemBinder
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocZfReasonBinder
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.scopedClicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.lihang.ShadowLayout
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ScreenAutoTracker, so getScreenUrl and getTrackProperties supply the tracked page
 * name and properties.
 */
class DocOutBoundContentFragment : BaseFragment() , ScreenAutoTracker {
    /**
     * Set in onCreate and replaced by each bindDetail call; the result handlers read its id for
     * discard requests.
     */
    private lateinit var doc: DocDetail
    /**
     * The adapter wraps this same list, so any change to it needs an adapter notify before the
     * screen shows it.
     */
    private val items = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(items)
    /**
     * Records which footer button opened the organisation picker: true for the reissue button on
     * non-5 tabs, false for distribute on tab 5. It is passed on to submitHeFa.
     */
    private var selectFlag=false
    private var tabType = -1
    /**
     * onCreate overwrites this default, and sets it to null when the argument is missing.
     */
    private var fromSource: String? = "others_path"

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): DocOutBoundContentFragment {
            val fragment = DocOutBoundContentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.document_fragment_doc_outbound_content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `as` cast throws if the value stored under "oa_document" is null or is not a
        // DocDetail.
        doc = Args.get(requireActivity(), "oa_document") as DocDetail
        // getInt falls back to -1 when "tab" is absent; the !! throws only when arguments itself
        // is null.
        tabType = (
            arguments?.getInt(
                "tab",
                -1
            )
        )!!
        fromSource = arguments?.getString("from_document")
    }

    override fun initViews(rootView: View) {
        rootView.findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(context)
        // MultiTypeAdapter picks a binder by each item's class, so every class that bindDetail
        // adds to items must be registered here.
        adapter.register(DocDetail::class.java, DocContentHeaderItemBinder())
        adapter.register(DocContent::class.java, DocContentItemBinder())
        // Bare String items are the section labels "1" to "4" added by the section builders.
        adapter.register(String::class.java, DocFileLabelItemBinder())
        adapter.register(Attachment::class.java, DocFileItemBinder())
        // javaObjectType matches the boxed Integer that items holds for the end-padding markers;
        // the primitive int class would not match.
        adapter.register(Int::class.javaObjectType, DocFileEndPaddingItemBinder())
        // Any List placed directly in items goes to this binder; attachment lists are spread with
        // addAll, so they never reach it.
        adapter.register(List::class.java as Class<List<DocUnderTaker>>, DocContentUndertakeItemBinder())
        adapter.register(DocHeFaItem::class.java, DocContentHeFaItemBinder())
        adapter.register(DocHeader::class.java, DocContentHeFaItemHeaderBinder())
        adapter.register(DocFooter::class.java, DocContentHeFaItemFooterBinder())
        adapter.register(DocNote::class.java, DocContentNoteBinder())
        adapter.register(DocZf::class.java, DocZfReasonBinder())
        rootView.findViewById<RecyclerView>(R.id.rvContent).adapter = adapter

    }

    override fun onResumeLazyLoad() {
        // Rebuilds the whole list from the stored doc each time lazy loading fires on resume.
        bindDetail(doc)
    }

    override fun getScreenUrl(): String {
        // Only the "doc_fw_home" source gets named pages: tab 4 and tab 5 have their own names,
        // and any other tab falls to the third name. Any other source gives
        // "<source>==DocOutBoundContentFragment", e.g. "null==DocOutBoundContentFragment" when the
        // argument was missing.
        if (fromSource == "doc_fw_home") {
            return when (tabType) {
                4 -> "公文.发文办理.待成文详情页"
                5 -> "公文.发文办理.已成文详情页"
                else -> "公文.发文办理.已发送详情页"
            }
        }
        return "${fromSource}==DocOutBoundContentFragment"
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // Mirrors the mapping in getScreenUrl, so the two must be changed together.
        if (fromSource == "doc_fw_home") {
            return when (tabType) {
                4 -> buildScreenProperties("公文.发文办理.待成文详情页.公文详情","公文.发文办理.待成文详情页")
                5 -> buildScreenProperties("公文.发文办理.已成文详情页.公文详情","公文.发文办理.已成文详情页")
                else -> buildScreenProperties("公文.发文办理.已发送详情页.公文详情","公文.发文办理.已发送详情页")
            }
        }
        return buildScreenProperties(screen_name = "${fromSource}==DocOutBoundContentFragment")
    }

    /**
     * Always puts the DocDetail header first. Tab 4 adds the main-body, attachment and
     * other-attachment sections plus a signer row. Other tabs add only other attachments, then
     * type, number and authority rows and an optional note. A disused document gets its reason
     * appended last.
     */
    fun bindDetail(doc: DocDetail) {
        this.doc = doc
        items.clear()
        items.add(doc)
        // 1. 正文+附件视图
        if (tabType == 4 ) {
            addDetailSection(doc)
            items.add(DocContent(R.drawable.icon_zbdw, doc.getDisplaySignerName(), doc.signatureOfDocumentIssuingAgency, 0))
        }else {
            addAttachmentSection(doc)
            items.add(DocContent(R.drawable.icon_wz, "文种", doc.documentTypeName, 0))
            items.add(DocContent(R.drawable.icon_yh, "发文字号", doc.issuedNumberOfTypeName+doc.issuedNumberOfDocument, 0))
            items.add(DocContent(R.drawable.icon_zbdw, "发文机关", doc.issuingAuthority?:"", 0))
            // The !! cannot fail here because the check above rules out null.
            if (!doc.remark.isNullOrEmpty()) {
                items.add(DocNote(doc.remark!!,doc.remarkByUser))
            }
        }


        // 废除状态时添加废除理由
        if (doc.isDisused()) {
            items.add(DocZf(doc.disuseComment))
        }

        // The list is rebuilt wholesale, so a full refresh is used instead of range notifications.
        adapter.notifyDataSetChanged()
        // Runs after the list is filled, so footer state always matches the doc just bound.
        updateFooter(doc)
    }

    // 每组依次为：标签字符串、文件、以当前条目数作为结尾占位
    private fun addDetailSection(detail: DocDetail) {
        // The main-body group is added only when both textBody and mainBody have a non-empty link.
        if (detail.textBody?.link.isNullOrEmpty().not() &&
            detail.mainBody?.link.orEmpty().isNotEmpty()) {
            items.add("1")
            detail.mainBody?.let {
                items.add(it)
                // The marker's value is the index it takes: with [doc, "1", mainBody] the size is
                // 3, so 3 is added at index 3.
                items.add(items.size)
            }
        }

        // A null or empty list adds nothing. Attachments are labelled "2" and other attachments
        // "4".
        detail.attachments?.takeIf { it.isNotEmpty() }?.let {
            items.add("2")
            items.addAll(it)
            items.add(items.size)
        }
        detail.otherAttachments?.takeIf { it.isNotEmpty() }?.let {
            items.add("4")
            items.addAll(it)
            items.add(items.size)
        }

    }
    /**
     * Wraps the dispatch objects between a DocHeader and a DocFooter so their binders can draw the
     * group's borders. It adds nothing when the list is null or empty.
     */
    private fun addHeFaItems(detail: DocDetail) {
        detail.dispatchObjects?.takeIf { it.isNotEmpty() }?.let {
            items.add(DocHeader())
            items.addAll(it)
            items.add(DocFooter())
        }
    }

    /**
     * On tabs other than 4, other attachments get label "3" and the same end-marker rule as
     * addDetailSection.
     */
    private fun addAttachmentSection(detail: DocDetail) {
        detail.otherAttachments?.takeIf { it.isNotEmpty() }?.let {
            items.add("3")
            items.addAll(it)
            items.add(items.size)
        }
    }

    private fun updateFooter(doc: DocDetail) {
        // Tab 4 hides the whole footer, so the branches below affect only what is visible on other
        // tabs.
        requireView().findViewById<ShadowLayout>(R.id.layoutFooterAction).setVisibleIf(
            tabType != 4
        )
        if (tabType==5){
            // On tab 5 a disused document shows only Restore; otherwise only the discard, remark
            // and distribute row is shown.
            requireView().findViewById<DrawableCenterTextView>(R.id.tvRestore).setVisibleFlag(doc.isDisused())
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_bottom_layout_action).setVisibleFlag(doc.isDisused().not())
            requireView().findViewById<DrawableCenterTextView>(R.id.tvRestore).scopedClicks(lifecycleScopeProvider)
                .subscribe {
                    // After confirmation, asks the host to revoke with status 0 and an empty
                    // comment. `as?` makes this do nothing when the host is not
                    // DocOutBoundDetailActivity.
                    MaterialDialog(requireContext()).show {
                        message(text = "公文将恢复至作废前的状态，请问是否确定?")
                        positiveButton(text = "确定"){
                            requireActivity().let {
                                (it as? DocOutBoundDetailActivity)?.revoke(DisCardReq(0,"",doc.id))
                            }
                        }
                        negativeButton(text = "取消"){
                            dismiss()
                        }
                    }
                }
            requireView().findViewById<DrawableCenterTextView>(R.id.tv_discard).scopedClicks(lifecycleScopeProvider).subscribe {
                // The reason typed on the remark screen returns under request 1007 and becomes a
                // DisCardReq with status 1.
                Router.navigateRemark(requireActivity(), 1007,"",3)
            }
            // The label depends on whether a remark exists.
            requireView().findViewById<TextView>(R.id.tv_left_button).text=if (doc.remark.isNullOrEmpty()) "填写备注" else "编辑备注"
            requireView().findViewById<DrawableCenterTextView>(R.id.tv_left_button).scopedClicks(lifecycleScopeProvider).subscribe {
                // Opens the remark editor prefilled with the current remark; the result returns
                // under request 1000.
                Router.navigateRemark(requireActivity(), 1000,doc.remark?:"",1)
            }
            requireView().findViewById<DrawableCenterTextView>(R.id.tv_right_button).scopedClicks(lifecycleScopeProvider).subscribe{
                // Without a remark, the user must confirm before the picker opens; with one, the
                // picker opens directly.
                if (doc.remark.isNullOrEmpty()){
                    MaterialDialog( requireContext()).show {
                        message(text = "分发后将无法给公文添加备注，您当前未填写备注，是否直接分发？")
                        positiveButton(text = "直接分发"){
                            openOrgPicker(false)
                            dismiss()
                        }
                        negativeButton(text = "取消"){
                            dismiss()
                        }
                    }
                }else{
                    openOrgPicker(false)
                }
            }
        }else {
            // Tabs other than 4 and 5 show a single right button relabelled for reissuing, which
            // opens the picker with flag true.
            requireView().findViewById<DrawableCenterTextView>(R.id.tv_discard).setGone()
            requireView().findViewById<DrawableCenterTextView>(R.id.tv_left_button).setGone()
            requireView().findViewById<DrawableCenterTextView>(R.id.tv_right_button).setVisible()
            requireView().findViewById<DrawableCenterTextView>(R.id.tv_right_button).text = "补发"
            requireView().findViewById<DrawableCenterTextView>(R.id.tv_right_button).scopedClicks(lifecycleScopeProvider).subscribe{
                openOrgPicker(true)
            }
        }

    }

    /**
     * Stores the flag before launching, because the result arrives later in onActivityResult and
     * sendToOrgs reads it then.
     */
    private fun openOrgPicker(flag: Boolean) {
        selectFlag=flag
        // Clears the picker's shared data first so an earlier selection does not carry over.
        ContactPicker.setPickerData(null)
        Router.openChoose(
            ContactPlayLoad(
                ShowType.ORG,
                SelectType.UNIT,
                businessType = "发送公文选择发送机构"
            )
        , requireActivity(), 1001)
    }

    override fun isLazyLoadDisabled(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Removes duplicate organizations by organizationId, keeping the first of
                    // each.
                    val result = ContactPicker.getAbleDeps().distinctBy {
                        it.organizationId
                    }
                    // An empty selection shows a toast after 500 ms and sends nothing.
                    if (result.isEmpty()) {
                        showToastDelayed("请选择接收单位", 500)
                        return
                    }
                    // The no-argument Handler posts to the current thread's Looper; the submission
                    // runs 500 ms later.
                    Handler().postDelayed({
                        result?.let {
                            sendToOrgs(it,this)
                        }
                    }, 500)
                }
            }

            1000 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing "result" extra is sent as an empty remark.
                    val result = data.getStringExtra("result")
                    Handler().postDelayed({
                        applyRemark(this,result?:"")
                    }, 500)
                }
            }

            1007 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A null intent or missing extra gives an empty discard reason.
                    val result = data?.getStringExtra("result")?:""
                    (requireActivity() as? DocOutBoundDetailActivity)?.discard(DisCardReq(1,result,doc.id))
                }
            }
        }
    }

    /**
     * Passes the remark text to the host activity's submitRemark; does nothing if the host is
     * another activity.
     */
    private fun applyRemark(docOutBoundContentFragment: DocOutBoundContentFragment, s: String) {
        requireActivity().let {
            (it as? DocOutBoundDetailActivity)?.submitRemark(s)
        }
    }

    /**
     * Maps each chosen organization to a DocHeFaItem with an empty comment and submits them with
     * the stored selectFlag.
     */
    private fun sendToOrgs(orgReq: List<DepartmentInformation>, docOutBoundContentFragment: DocOutBoundContentFragment) {
        requireActivity().let {
            (it as? DocOutBoundDetailActivity)?.submitHeFa(
                orgReq.map { org ->
                        DocHeFaItem(
                            deptId = org.organizationId,
                            deptName = org.departmentName,
                            comment = ""
                        )
                    }, selectFlag
            )
        }
    }

    private fun showToast(docOutBoundContentFragment: DocOutBoundContentFragment, s: String) {
        docOutBoundContentFragment.showFragmentToast(s)
    }

    /**
     * Shows the toast only after delay milliseconds, on a new Handler bound to the calling
     * thread's Looper.
     */
    private fun showToastDelayed(s: String, delay: Long) {
        val handler = android.os.Handler()
        handler.postDelayed({
            showToast(this, s)
        }, delay)
    }

}
