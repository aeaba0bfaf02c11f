package cn.quadato.igs.module.document.nizhi.detail.fragment.viewbinder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.base.util.DeviceUtils
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.getFileIcon
import cn.quadato.igs.common.attachment.hasLink
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.module.document.DocConfig
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.filepicker.FilePickerConst
import cn.quadato.igs.ui.filepicker.utils.FileUtils

import com.drakeet.multitype.ItemViewBinder
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.autoDispose

import kotlinx.android.synthetic.main.document_item_content_header_row.view.*

class DocContentHeaderItemBinder(
    private val onEditOnLine: ((Attachment) -> Unit)? = null
) : ItemViewBinder<DocDetail, DocContentHeaderItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DocDetail) {
        holder.bindDoc(item, onEditOnLine)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DocDetail, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            // a Float payload only updates the progress bar
            val progress: Float = payloads[0] as? Float ?: 0F
            // Both 0 and 100 mean no transfer is in progress, so the bar is hidden at either end.
            if (progress == 0F || progress == 100F) {
                holder.itemView.progressLayout.setGone()
            } else {
                holder.itemView.progressLayout.setVisible()
                // The bar animates to the new value over 500 ms.
                holder.itemView.progress_bar.animateProgress(progress, 500)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.document_item_content_header_row, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        fun bindDoc(doc: DocDetail, onEditOnLine: ((Attachment) -> Unit)?) = with(itemView) {
            // Newlines are stripped so the title wraps only by width.
            tvDocTitle.setText(doc.documentTitle.replace("\n", ""))
            // lineCount reflects the last layout pass, so on a recycled or fresh view it may not
            // yet match the new text.
            tvDocTitle.gravity =
                if (tvDocTitle.lineCount > 1) Gravity.START
                else Gravity.CENTER

            val urgentType = doc.getUrgencyIconResId()

            // An urgencyIconResId of -1 means there is no urgency icon, and the icon view is
            // hidden.
            ivCheckStatus.setVisibleFlag(urgentType != -1)
            if (urgentType != -1) {
                ivCheckStatus.setBackgroundResource(urgentType)
            }

            val isPad = DeviceUtils.isPad(itemView.context)
            // online editing is only offered on tablets for Word documents
            val canOnLineEdit = if (isPad && DocConfig.isWpsEnabled()) {
                val mainAttachmentName = doc.mainBody?.name ?: ""
                val fileType = FileUtils.getFileType(mainAttachmentName)
                // Editing also requires an outbound document in state 1, outside the
                // host-department step, not completed, and not at the circulation or draft task.
                fileType == FilePickerConst.FILE_TYPE.WORD
                        && doc.isOutbound
                        && doc.state == 1
                        && !doc.isHostDepartmentStep
                        && !doc.isComplete()
                        && doc.taskDefinitionKey != "circulation"
                        && doc.taskDefinitionKey != "draft"
            } else {
                false
            }
            tvGet.text = if (canOnLineEdit) "在线编辑" else "点击查看"
            // The linked text body takes priority; otherwise the main body is shown as the draft,
            // which may be null.
            val file = if (hasLink(doc.textBody)) {
                tvDocFileTitle.text = "公文正文"
                doc.textBody
            } else {
                tvDocFileTitle.text = "正文草稿"
                doc.mainBody
            }

            tvGet.setVisibleIf(doc.isPublicAuditStep)
            // Both the row and the file area are clickable only when tvGet is shown, that is, at
            // the public audit step.
            itemView.isEnabled = tvGet.isVisible
            layoutFile.isEnabled = tvGet.isVisible
            if (file != null) {
                ivIconFile.setImageResource(file.getFileIcon())
                tvFileName.text = file.name
                tvFileSize.text = file.size
                // The click subscription is tied to the holder's lifecycle, so a rebind does not
                // keep the old subscription alive.
                layoutFile.clicks().autoDispose(this@ViewHolder).subscribe {
                    // canOnLineEdit is captured at bind time, so clicks act on the state from the
                    // last bind.
                    if (canOnLineEdit) {
                        onEditOnLine?.invoke(file)
                    } else {
                        AttachmentPreviewActivity.start(context, file)
                    }
                }
            }
        }
    }

}
