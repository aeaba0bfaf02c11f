/*
 * Shows the detail of one incoming document as a single scrolling list, with a footer of register
 * actions and analytics screen names. onCreate reads the document, tab and source before initViews
 * registers one row binder per item type, including the current document. refresh rebuilds the
 * shared items list in a fixed order: header, attachment groups, field rows, undertakers, then a
 * note. It then redraws the list and sets up the footer. Footer clicks open screens with request
 * codes 1003 and 1004, and onActivityResult passes their results to the host activity.
 */
package cn.quadato.igs.module.document.incoming.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocContent
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocNote
import cn.quadato.igs.module.document.data.DocUnderTaker
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocContentItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocFileEndPaddingItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocFileItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocFileLabelItemBinder
import cn.quadato.igs.module.document.navigateRegisterWithDetail
import cn.quadato.igs.module.document.navigateRemark
import cn.quadato.igs.module.document.nizhi.detail.fragment.viewbinder.DocContentHeaderItemBinder
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocContentNoteBinder
import cn.quadato.igs.module.document.outbound.detail.viewbinder.DocContentUndertakeItemBinder
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.formatToDate
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import kotlinx.android.synthetic.main.document_fragment_doc_incoming_content.*
import kotlinx.android.synthetic.main.document_fragment_doc_incoming_content.view.*
import org.json.JSONObject

class DocInComingContentFragment : BaseFragment(), ScreenAutoTracker {

    /**
     * Holds mixed row objects, and each row's class picks its binder in initViews. Only refresh
     * and the add helpers change it.
     */
    private val items = mutableListOf<Any>()

    /**
     * The adapter wraps this same list, so changes to items show only after a notify call.
     */
    private val adapter = MultiTypeAdapter(items)

    /**
     * Stays -1 until onCreate reads the tab argument. It picks which rows, footer and screen names
     * are used.
     */
    private var tab = -1

    /**
     * onCreate overwrites this default with the argument. A missing argument makes it null, and
     * null falls through to the else branches of the tracking methods.
     */
    private var fromDocument: String? = "others_path"

    /**
     * Set in onCreate and read by initViews, so onCreate must run first or initViews throws.
     */
    private lateinit var currentDoc: DocDetail

    @SuppressLint("CheckResult")
    private fun updateFooter(
        detail: DocDetail
    ) {
        // The footer is shown only for tabs 7 and 8, and everything below is set up only then.
        layoutFooterAction.setVisibleIf(tab == 7 || tab == 8)
        if (layoutFooterAction.isVisible) {
            // The decision button and the claim layout depend on different taskDefinitionKey
            // values, so a given task shows at most one of them.
            tvActCheck.setVisibleIf(detail.taskDefinitionKey == "unclaim")

            tvActCheck.setOnClickListener {
                (activity as? DocInComingDetailActivity)?.submitDecision()
            }
            ll_claim_register_layout.setVisibleIf(detail.taskDefinitionKey == "claim")

            // Request code 1004 comes back to onActivityResult, which forwards the returned text
            // as the return reason.
            tv_register_back.clicks(untilDestroyScopeProvider).subscribe {
                Router.navigateRemark(
                    requireActivity(),
                    1004,
                    "",
                    2
                )
            }

            // Request code 1003 comes back to onActivityResult, which ends the host activity with
            // RESULT_OK.
            tv_register_do.clicks(untilDestroyScopeProvider).subscribe {
                Router.navigateRegisterWithDetail(
                    requireActivity(),
                    1003,
                    detail,
                )
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged", "CheckResult")
    fun refresh(doc: DocDetail) {
        // Kept so that onResumeLazyLoad can rebuild the list from the latest document.
        this.currentDoc = doc
        items.clear()
        // The header row is always first; DocDetail rows go to DocContentHeaderItemBinder.
        items += doc

        if (tab == 7 || tab == 8) {//tab = 7, 8来自公文登记
            addOtherAttachments(doc)
            addCommentAttachments(doc)
            addContent("文种", R.drawable.icon_wz, "", doc.documentTypeName)
            addContent("发文字号", R.drawable.icon_yh, "", doc.original)
            addContent("来文机关", R.drawable.icon_zbdw, "", doc.documentReceivedAgency)
            // formatToDate is applied before addContent, so the row is skipped only if the
            // formatted text is null or empty.
            addContent("来文时间", R.drawable.icon_fqtime, "", doc.documentReceivedTime.formatToDate())
            addContent("发文人所在单位", R.drawable.icon_zbdw, "", doc.sendOrg)
            // This value is null when both the name and phone are null, so the row is then
            // skipped; a single null part is shown as empty.
            addContent("发文人及联系方式", R.drawable.icon_fawenren, "", "${doc.sendUserName.orEmpty()}(${doc.sendUserPhone.orEmpty()})".takeIf { doc.sendUserName != null || doc.sendUserPhone != null })


        } else {
            addOtherAttachments(doc)
            addCommentAttachments(doc)
            // Invalid documents on tab 10 show a fixed set of fields instead of the configured
            // field list.
            if (doc.isStatusInvalid && tab == 10) {
                addContent("文种", R.drawable.icon_wz, "", doc.documentTypeName)
                addContent("原号", R.drawable.icon_yh, "", doc.original)
                addContent("编号", R.drawable.icon_bh, "", doc.number)
                addContent("份数", R.drawable.icon_fs, "", doc.serialNumberOfcopies)
                addContent("来文机关", R.drawable.icon_zbdw, "", doc.documentReceivedAgency)
                addContent("内容摘要", R.drawable.icon_ztc, "", doc.digest)
                addContent("来文时间", R.drawable.icon_fqtime, "", doc.documentReceivedTime.formatToDate())
            } else {
                // Only fields flagged for the detail view are kept, ordered by their sort value.
                val activeItems = doc.baseFileList
                        ?.filter { it.isDetailFieldOn }
                    ?.sortedBy { it.sort }

                // With no configured fields, only the received time is shown.
                if (activeItems.isNullOrEmpty()) {
                    addContent("来文时间", R.drawable.icon_fqtime, "", doc.documentReceivedTime.formatToDate())
                } else {

                    // Configured fields take their values from the document's raw JSON, looked up
                    // by each field's mapping key.
                    val json = Utils.jsonToMap(doc.originalJsonData)

                    // If the JSON cannot be turned into a map, no configured field rows are added.
                    if (json != null) {
                        for (field in activeItems) {
                            // Missing keys and values that are not strings are skipped, so numbers
                            // in the JSON never show.
                            val value = json[field.mapping] as? String ?: continue
                            if (value.isNullOrEmpty()) continue
                            addContent(
                                field.alias.ifEmpty { field.nameCn },//具体名称
                                0,//icon 图标（这里显示空）
                                field.link,
                                value
                            )
                        }
                    }


                }
            }

            //承办单位
            doc.undertakerList
                ?.takeIf { it.isNotEmpty() }
                ?.let { items.add(it) }
        }

        // On tabs 7 and 8 the remark note appears only while the task key is "claim". Elsewhere it
        // appears only for invalid documents on tab 10.
        if (tab == 7||tab == 8) {
            val notRegistered = doc.taskDefinitionKey == "claim"
            doc.remark
                ?.takeIf { it.isNotEmpty() && notRegistered }
                ?.let { items.add(DocNote(it, doc.remarkByUser)) }
        } else {
            if (doc.isStatusInvalid && tab == 10) {
                doc.remark
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { items.add(DocNote(it, doc.remarkByUser)) }
            }

        }

        // The whole list is redrawn because every earlier row was cleared and rebuilt.
        adapter.notifyDataSetChanged()
        // The footer is set up after the rows, and on each refresh.
        updateFooter(doc)
         // The toast is shown after the rows are built; it does not stop them from being shown.
         if (doc.isStatusInvalid) {
            showToast("该公文已退回,不可查看")
        }
    }


    override fun initViews(rootView: View) {

        // Binders must be registered before the adapter is set, because MultiTypeAdapter looks up
        // a binder by each item's class.
        rootView.rvContent.layoutManager = LinearLayoutManager(context)

        adapter.register(DocDetail::class.java, DocContentHeaderItemBinder())
        adapter.register(DocContent::class.java, DocContentItemBinder())//具体内容
        // Plain strings are group labels, such as the "3" and "5" added by the attachment helpers.
        adapter.register(String::class.java, DocFileLabelItemBinder())
        // Gets currentDoc at registration time, so later refresh calls do not change the document
        // this binder holds.
        adapter.register(Attachment::class.java, DocFileItemBinder(currentDoc))
        // The Int rows are the end markers that the attachment helpers add after each group.
        adapter.register(Int::class.javaObjectType, DocFileEndPaddingItemBinder())
        // Any List item goes to this binder, and undertakerList is the only list added as one row.
        adapter.register(List::class.java as Class<List<DocUnderTaker>>, DocContentUndertakeItemBinder())
        adapter.register(DocNote::class.java, DocContentNoteBinder())
        rootView.rvContent.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.document_fragment_doc_incoming_content
    }

    override fun isLazyLoadDisabled(): Boolean = false

    override fun onResumeLazyLoad() {
        // Rebuilds the list from the stored document each time the lazy load resumes.
        refresh(currentDoc)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): DocInComingContentFragment = DocInComingContentFragment().apply {
            // The bundle must not be null, because onCreate's !! on the tab lookup throws without
            // it.
            arguments = bundle
        }
    }

    override fun getScreenUrl(): String {
        // Same when branches as getTrackProperties. For example, "doc_sw_home" with tab 10 gives
        // the handled detail page, and an unknown or null source gives
        // "<source>==DocInComingContentFragment".
        return when (fromDocument) {
            "others_path" -> "公文.收文管理.收文办理.待处理详情页"
            "doc_home" -> "公文.收文管理.收文办理.待处理详情页"
            "doc_sw_home" -> {
                when (tab) {
                    9 -> "公文.收文管理.收文办理.待处理详情页"
                    10 -> "公文.收文管理.收文办理.已处理详情页"
                    11 -> "公文.收文管理.收文办理.已完结详情页"
                    else -> "公文.收文管理.收文办理.待实施详情页"
                }
            }
            "doc_register_home" -> {
                // Every register tab other than 7 counts as the signed page.
                if (tab == 7) "公文.收文管理.签收登记.待签收详情页" else "公文.收文管理.签收登记.已签收详情页"
            }
            else -> {
                "$fromDocument==DocInComingContentFragment"
            }
        }
    }

    override fun getTrackProperties(): JSONObject {
        return when (fromDocument) {
            "others_path" -> {
                buildScreenProperties(
                    "公文.收文管理.收文办理.待处理详情页.公文详情",
                    "公文.收文管理.收文办理.待处理详情页",

                )
            }

            "doc_home" -> {
                buildScreenProperties(
                    "公文.收文管理.收文办理.待处理详情页.公文详情",
                    "公文.收文管理.收文办理.待处理详情页",
                )
            }

            "doc_sw_home" -> {
                when (tab) {
                    9 -> buildScreenProperties(
                        "公文.收文管理.收文办理.待处理详情页.公文详情",
                        "公文.收文管理.收文办理.待处理详情页",
                    )

                    10 -> buildScreenProperties(
                        "公文.收文管理.收文办理.已处理详情页.公文详情",
                        "公文.收文管理.收文办理.已处理详情页",
                    )

                    11 -> buildScreenProperties(
                        "公文.收文管理.收文办理.已完结详情页.公文详情",
                        "公文.收文管理.收文办理.已完结详情页",
                    )

                    else -> buildScreenProperties(
                        "公文.收文管理.收文办理.待实施详情页.公文详情",
                        "公文.收文管理.收文办理.待实施详情页",
                    )
                }
            }

            "doc_register_home" -> {
                // For tab 7 both arguments are the same page path. Other branches add a trailing
                // segment to the first one.
                if (tab == 7) buildScreenProperties(
                    "公文.收文管理.签收登记.待签收详情页",
                    "公文.收文管理.签收登记.待签收详情页",
                ) else buildScreenProperties(
                    "公文.收文管理.签收登记.已签收详情页.公文详情",
                    "公文.收文管理.签收登记.已签收详情页",
                )
            }

            else -> {
                // Only the screen name is given, built from the raw source value.
                buildScreenProperties(
                    screen_name = "$fromDocument==DocInComingContentFragment"
                )
            }
        }
    }

    /**
     * 添加具体内容（如文种，来文时间等内容）
     *
     * @param label 显示标题
     * @param icon  图标
     * @param value 显示值
     */
    private fun addContent(label: String, @DrawableRes icon: Int, link: String, value: String?) {
        // A null or empty value adds no row, so callers can pass nullable fields without checking
        // them.
        if (!value.isNullOrEmpty()) {
            // The 0 argument is passed the same for every row.
            items += DocContent(icon, label, value, 0, link)
        }
    }

    /**
     * 主办事项附件
     */
    private fun addOtherAttachments(detail: DocDetail) {
        if (!detail.otherAttachments.isNullOrEmpty()) {
            // A label, then each attachment as its own row, then an Int end marker. For example,
            // after the header plus "3" plus two attachments the list holds 4 items, so 4 is
            // added.
            items += "3"
            items.addAll(detail.otherAttachments!!)
            // The marker is the list size after the group, so its value depends on what was added
            // before it.
            items += items.size
        }
    }

    /**
     * 领导批示
     */
    private fun addCommentAttachments(detail: DocDetail) {
        if (!detail.commentAttachments.isNullOrEmpty()) {
            items += "5"
            items.addAll(detail.commentAttachments!!)
            // Works like addOtherAttachments; when both groups exist this one follows the first,
            // so its marker is larger.
            items += items.size
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1003 -> {
            // Registration finished, so the host activity closes with RESULT_OK for its own
            // caller.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
            }
            1004 -> {
                // Without a result Intent no reason is sent; a missing "result" extra becomes an
                // empty string.
                if (data != null) {
                    val backMessage = data.getStringExtra("result").orEmpty()

                    // The reason is sent 500 ms later, and only if the fragment is still attached
                    // to a DocInComingDetailActivity.
                    Handler().postDelayed({
                        (activity as? DocInComingDetailActivity)?.submitBackReason(backMessage)
                    }, 500)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The document comes from the host activity's Args under "oa_document". The cast throws if
        // it is missing or of another type.
        currentDoc = Args.get(requireActivity(), "oa_document") as DocDetail
        // The tab value must be read here, before refresh or initViews runs, since both depend on
        // it.
        tab = arguments?.getInt("tab", -1)!!
        fromDocument = arguments?.getString("from_document")

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
