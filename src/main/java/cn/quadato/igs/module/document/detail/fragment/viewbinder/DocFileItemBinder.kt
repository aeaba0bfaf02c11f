package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.getFileIcon
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocDetail
import com.drakeet.multitype.ItemViewBinder

/**
 * 公文附件行，点击打开预览
 *
 * @param doc the document the files belong to, when the list shows one
 */
class DocFileItemBinder(private val doc: DocDetail? = null) :
    ItemViewBinder<Attachment, DocFileItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_todo_file_row, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Attachment) {
        holder.bind(item)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        fun bind(item: Attachment) {
            itemView.findViewById<AppCompatImageView>(R.id.ivIconFile).setImageResource(item.getFileIcon())
            itemView.findViewById<AppCompatTextView>(R.id.tvFileName).text = item.name
            itemView.findViewById<AppCompatTextView>(R.id.tvFileSize).text = item.size
            itemView.setOnClickListener { AttachmentPreviewActivity.start(itemView.context, item) }
        }
    }
}
