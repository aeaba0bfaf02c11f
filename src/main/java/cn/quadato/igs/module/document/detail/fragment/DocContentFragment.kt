package cn.quadato.igs.module.document.detail.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.extras.Args
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocContent
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocContentItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocFileEndPaddingItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocFileItemBinder
import cn.quadato.igs.module.document.detail.fragment.viewbinder.DocFileLabelItemBinder
import cn.quadato.igs.module.document.nizhi.detail.DocNiZhiDetailActivity
import cn.quadato.igs.module.document.nizhi.detail.fragment.viewbinder.DocContentHeaderItemBinder
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 发文（拟制）详情的“公文详情”页：正文、附件和公文要素
 */
class DocContentFragment : BaseFragment() {

    private lateinit var doc: DocDetail
    private val items = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(items)

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): DocContentFragment {
            val fragment = DocContentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.document_fragment_doc_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host stores the loaded detail under "oa_document" before it builds the pages.
        doc = Args.getExtra(requireActivity(), "oa_document") as DocDetail
    }

    override fun initViews(rootView: View) {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rvContent)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.register(DocDetail::class.java, DocContentHeaderItemBinder { attachment ->
            (activity as? DocNiZhiDetailActivity)?.openWps(attachment)
        })
        adapter.register(DocContent::class.java, DocContentItemBinder())
        adapter.register(String::class.java, DocFileLabelItemBinder())
        adapter.register(Attachment::class.java, DocFileItemBinder(doc))
        // Items is a list of Any, so the Int end paddings are stored as java.lang.Integer.
        adapter.register(Int::class.javaObjectType, DocFileEndPaddingItemBinder())
        recyclerView.adapter = adapter
    }

    override fun isLazyLoadDisabled(): Boolean = false

    override fun onResumeLazyLoad() {
        refreshDoc(doc)
    }

    fun refreshDoc(doc: DocDetail) {
        this.doc = doc
        items.clear()
        items.add(doc)
        addFiles("2", doc.attachments)
        addFiles("4", doc.otherAttachments)
        addFiles("5", doc.commentAttachments)
        addContent(R.drawable.icon_wz, "文种", doc.documentTypeName)
        addContent(R.drawable.icon_yh, "发文字号", doc.issuedNumberOfTypeName + doc.issuedNumberOfDocument)
        addContent(R.drawable.icon_zbdw, doc.getDisplaySignerName(), doc.signatureOfDocumentIssuingAgency)
        addContent(R.drawable.icon_fawenren, "拟稿人", doc.signatureOfDocumentPeople)
        addContent(R.drawable.icon_zbdw, "主送", doc.mainReceiverDepartment)
        addContent(R.drawable.icon_zbdw, "抄送", doc.copyToDepartmentName)
        addContent(R.drawable.icon_zbdw, "印发机关", doc.printingAndSendingDepartmentName)
        addContent(R.drawable.icon_fqtime, "印发日期", doc.printingDate)
        addContent(R.drawable.icon_ztc, "主题词", doc.subjectHeadings)
        addContent(R.drawable.icon_fqtime, "起草时间", doc.createTime)
        adapter.notifyDataSetChanged()
    }

    /**
     * Each group is its label code, the files, then an end padding.
     */
    private fun addFiles(label: String, files: List<Attachment>?) {
        if (files.isNullOrEmpty()) return
        items.add(label)
        items.addAll(files)
        items.add(items.size)
    }

    private fun addContent(icon: Int, key: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            items.add(DocContent(icon, key, value, 0))
        }
    }

    /**
     * Opens an attachment of this document in the preview screen.
     */
    fun showAttachment(attachment: Attachment) {
        AttachmentPreviewActivity.start(requireContext(), attachment)
    }

    /**
     * The header row shows the progress of the text body download for WPS.
     */
    fun updateDownloadProgress(progress: Float) {
        if (items.isNotEmpty()) {
            adapter.notifyItemChanged(0, progress)
        }
    }
}
