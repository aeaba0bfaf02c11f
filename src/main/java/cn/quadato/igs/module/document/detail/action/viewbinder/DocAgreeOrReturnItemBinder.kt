/*
 * Binds DocAdvise items into rows that show the advice text. Tapping a row marks its item selected
 * and passes the row's position to the constructor's callback.
 */
package cn.quadato.igs.module.document.detail.action.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocAdvise
import com.drakeet.multitype.ItemViewBinder

/**
 * @des  同意 驳回的binder
 */
class DocAgreeOrReturnItemBinder(private val onClick: (position: Int) -> Unit) :
    ItemViewBinder<DocAdvise, DocAgreeOrReturnItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: DocAdvise) {
        // The position is read at bind time. A click reports where the row was when last bound,
        // even if it has moved since.
        holder.bind(item, holder.adapterPosition, onClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.document_item_agree_or_return, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) :
        AutoDisposeViewHolder(itemView) {

        fun bind(item: DocAdvise, position: Int, onClick: (position: Int) -> Unit) {
            // The view is looked up on every bind, because the holder caches no child views.
            itemView
                .findViewById<AppCompatTextView>(R.id.tvAdvise)
                .text = item.advise

            itemView.setOnClickListener {
                // Only this item is set to selected. Nothing here clears the flag on other items.
                item.isSelected = true
                onClick.invoke(position)
            }
        }
    }
}
