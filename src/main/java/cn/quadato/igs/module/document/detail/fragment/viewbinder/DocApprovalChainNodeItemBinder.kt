/*
 * Renders one approval-chain group header for each ApprovalChainGroupEntityVos in a MultiType
 * list. The node name is styled from the item's state through ApprovalChain lookups. A bottom
 * connector line is colored by isLineEnable and hidden on the list's last row. onBindViewHolder
 * passes the adapter position to the holder so that only the first row gets extra top spacing.
 */
package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.ApprovalChain
import cn.quadato.igs.module.document.data.ApprovalChainGroupEntityVos
import cn.quadato.igs.ui.extensions.colorOf
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.drakeet.multitype.ItemViewBinder
import kotlinx.android.synthetic.main.document_item_approval_chain_node_row.view.*
import org.jetbrains.anko.dip

class DocApprovalChainNodeItemBinder : ItemViewBinder<ApprovalChainGroupEntityVos, DocApprovalChainNodeItemBinder.ViewHolder>() {


    /**
     * adapterItems is the whole mixed list, so "last" means the last of all rows, not the last
     * header; with 5 rows, a header at position 4 hides vLineBottom.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ApprovalChainGroupEntityVos) {
        holder.bind(item, holder.adapterPosition)
        holder.itemView.findViewById<View>(R.id.vLineBottom).setVisibleIf(holder.adapterPosition != adapterItems.size - 1)
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_approval_chain_node_row, parent, false))
    }


    class ViewHolder internal constructor(itemView: View) : AutoDisposeViewHolder(itemView) {

        fun bind(item: ApprovalChainGroupEntityVos, position: Int) =
                itemView.run {
                    tvNodeName.text = item.nodeType
                    tvNodeName.setBackgroundResource(ApprovalChain.getNodeBackground(item.state))
                    tvNodeName.setTextColor(itemView.colorOf(ApprovalChain.getNodeColor(item.state)))

                    // Both branches set a color, so a recycled row never keeps the previous item's
                    // connector color.
                    if (item.isLineEnable) {
                        vLineBottom.setBackgroundColor(itemView.colorOf(R.color.common_color_EEF9F4))
                    } else {
                        vLineBottom.setBackgroundColor(itemView.colorOf(R.color.common_color_f2f2f2))
                    }

                    // Only the first row gets a 20 top margin, scaled by dip(); other rows reset it
                    // to 0 because views are recycled.
                    if (position == 0) {
                        (tvNodeName.layoutParams as ConstraintLayout.LayoutParams).run {
                            topMargin = itemView.context.dip(20)
                            // The bottom margin is cleared only on the first row; other rows keep
                            // whatever bottom margin their params already hold.
                            bottomMargin = 0
                            tvNodeName.layoutParams = this
                        }
                    } else {
                        (tvNodeName.layoutParams as ConstraintLayout.LayoutParams).run {
                            topMargin = 0
                            tvNodeName.layoutParams = this
                        }
                    }
                }
    }
}
