/*
 * Shows the zfReason text of a DocZf item in the tvContent view of the
 * document_item_zf_reason_layout layout. It takes no callback and sets no click handling. Each
 * bind only overwrites that one text, so a recycled holder shows the new item's reason.
 */
package cn.quadato.igs.module.document.outbound.detail.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocZf

import com.drakeet.multitype.ItemViewBinder

class DocZfReasonBinder : ItemViewBinder<DocZf, DocZfReasonBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: DocZf) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.document_item_zf_reason_layout, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        fun bind(item: DocZf) {
            itemView.findViewById<AppCompatTextView>(R.id.tvContent).text = item.zfReason
        }
    }

}
