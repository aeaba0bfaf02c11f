package cn.quadato.igs.module.document.viewbinder

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.getFileIcon
import cn.quadato.igs.module.document.databinding.DocumentAttachmentLayoutBinding
import cn.quadato.igs.ui.extensions.throttleClicks

/**
 * 档案.附件
 */
class DocFileViewHolder(private val itemDelete: (Attachment) -> Unit) :
    BaseViewBindingItemBinder<Attachment, DocumentAttachmentLayoutBinding>() {

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<DocumentAttachmentLayoutBinding>,
        item: Attachment
    ) {
        holder.binding.apply {
            fileIcon.setBackgroundResource(item.getFileIcon())
            fileName.text = item.name
            fileSize.text = item.size
            // Each bind subscribes again on the same view; throttleClicks is handed the holder, so
            // disposal is tied to it and old subscriptions presumably end when the holder is
            // recycled.
            deleteButton.throttleClicks(holder)
                .subscribe { handleDeleteClick(item, it) }
        }
    }

    /**
     * The Unit emitted by the click stream is ignored; only the bound attachment is passed on.
     */
    private fun handleDeleteClick(item: Attachment, unit: Unit) {
        itemDelete.invoke(item)
    }
}
