/*
 * Binds an Int placeholder row with an add icon. The label depends on the node string given to the
 * constructor, and tapping the icon passes the row's bound position to the callback.
 */
package cn.quadato.igs.module.document.detail.action.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import com.drakeet.multitype.ItemViewBinder

/**
 * @des  新增节点人行的 binder
 */
class DocHintChainAddItemBinder(private val onClick: (position: Int) -> Unit, private val node: String) :
    ItemViewBinder<Int, DocHintChainAddItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: Int) {
        // The Int item's value is never read. Only the position and node decide how the row looks.
        holder.bind(holder.adapterPosition, onClick, node)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.document_item_hint_person_add_row, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) :
            AutoDisposeViewHolder(itemView) {

        fun bind(position: Int, onClick: (position: Int) -> Unit, node: String) {
            // Only "establishmentTask" gives the first label. Any other node, including an empty
            // one, falls through to the second label.
            if (node == "establishmentTask"){
                itemView
                        .findViewById<AppCompatTextView>(R.id.tvAddLabel)
                        .text = "增加批办人"
            }else{
                itemView
                        .findViewById<AppCompatTextView>(R.id.tvAddLabel)
                        .text = "新增"
            }

            // Only the icon takes clicks, not the whole row.
            itemView
                .findViewById<AppCompatImageView>(R.id.ivAdd)
                .setOnClickListener {
                    // This is the position captured at bind time, so it can be stale if rows move
                    // without a rebind.
                    onClick.invoke(position)
                }
        }
    }
}
