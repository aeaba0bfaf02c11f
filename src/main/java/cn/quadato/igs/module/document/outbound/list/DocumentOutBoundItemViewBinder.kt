/*
 * Binds each DocDispatchItem into one row of a MultiType list. onCreateViewHolder inflates the row
 * layout and ViewHolder looks up its views once. onBindViewHolder passes the item and the binder's
 * constructor callback to ViewHolder.bind, which writes the title and type name, shows the urgency
 * icon only when the item has one, and forwards row clicks to the callback.
 */
package cn.quadato.igs.module.document.outbound.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocDispatchItem
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.drakeet.multitype.ItemViewBinder

class DocumentOutBoundItemViewBinder(private val onItemClick: (DocDispatchItem) -> Unit) :
    ItemViewBinder<DocDispatchItem, DocumentOutBoundItemViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DocDispatchItem) {
        holder.bind(item, onItemClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.document_outbound_item_view_binder, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        private val titleText: AppCompatTextView =
            itemView.findViewById(R.id.document_tv_doc_list_title)
        private val wzText: AppCompatTextView =
            itemView.findViewById(R.id.document_tv_doc_wz)
        private val urgencyIcon: AppCompatImageView =
            itemView.findViewById<AppCompatImageView>(R.id.ivUrgency)

        fun bind(item: DocDispatchItem, onItemClick: (DocDispatchItem) -> Unit) {
            titleText.text = item.documentTitle
            wzText.text = item.displayDocumentTypeName

            val iconRes = item.urgencyIcon

            // An urgencyIcon of -1 means there is no icon, and the background is replaced only for
            // other values. A recycled row therefore keeps its old background and relies on
            // setVisibleFlag to control whether it shows.
            urgencyIcon.setVisibleFlag(iconRes != -1)
            if (iconRes != -1) {
                urgencyIcon.setBackgroundResource(iconRes)
            }

            // clicks receives this holder as the scope for the subscription. Each click calls
            // onItemClick with the item bound in this call.
            itemView.clicks(this).subscribe {
                onItemClick(item)
            }
        }
    }
}
