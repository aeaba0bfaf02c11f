/*
 * Renders a single tappable row showing the message text of a DocHeMoreItem. A tap anywhere on the
 * row hands the item's parentId, parentName and documentId to the callback given to the binder.
 */
package cn.quadato.igs.module.document.outbound.detail.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocHeMoreItem
import cn.quadato.igs.ui.extensions.clicks

import com.drakeet.multitype.ItemViewBinder

class DocHeFaMoreTagBinder(private val onClick: (parentId: String, parentName: String, documentId: String) -> Unit) : ItemViewBinder<DocHeMoreItem, DocHeFaMoreTagBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: DocHeMoreItem) {
        holder.bind(item, onClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.document_binder_hefa_more_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        fun bind(item: DocHeMoreItem, onClick: (parentId: String, parentName: String, documentId: String) -> Unit) {
            itemView.run {
                // The whole row is the click target, not just the text. The three values come from
                // the item captured at this bind.
                itemView.clicks(this@ViewHolder).subscribe {
                    onClick.invoke(item.parentId, item.parentName, item.documentId)
                }
                findViewById<AppCompatTextView>(R.id.document_tv_more).text = item.message

            }
        }
    }
}
