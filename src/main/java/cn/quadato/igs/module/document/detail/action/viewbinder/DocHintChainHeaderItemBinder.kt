/*
 * Binds a String header row in one of two modes, chosen once per binder. With isName true, the
 * string goes into the name view and all three text views show. Otherwise only the prefix view
 * shows, and it holds the string.
 */
package cn.quadato.igs.module.document.detail.action.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import com.drakeet.multitype.ItemViewBinder

/**
 * @des  提示修改链的头部 binder
 */
class DocHintChainHeaderItemBinder(private val isName: Boolean = true) :
    ItemViewBinder<String, DocHintChainHeaderItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.bind(item, isName)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.document_item_hint_head_row, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) :
        AutoDisposeViewHolder(itemView) {

        fun bind(item: String, isName: Boolean) {
            // Each branch sets the visibility of all three views, so a recycled holder carries no
            // visibility over from an earlier bind.
            if (isName) {
                itemView.findViewById<AppCompatTextView>(R.id.tvName)
                    .setVisible()
                itemView.findViewById<AppCompatTextView>(R.id.tvPrefix)
                    .setVisible()
                itemView.findViewById<AppCompatTextView>(R.id.tvPostfix)
                    .setVisible()
                // In name mode the prefix and postfix keep whatever text they already have, and
                // only the name changes.
                itemView.findViewById<AppCompatTextView>(R.id.tvName)
                    .text = item

            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvName)
                    .setGone()
                itemView.findViewById<AppCompatTextView>(R.id.tvPrefix)
                    .setVisible()
                itemView.findViewById<AppCompatTextView>(R.id.tvPostfix)
                    .setGone()
                // The prefix text is replaced with the item. The hidden name view keeps its old
                // text.
                itemView.findViewById<AppCompatTextView>(R.id.tvPrefix)
                    .text = item
            }
        }
    }
}
