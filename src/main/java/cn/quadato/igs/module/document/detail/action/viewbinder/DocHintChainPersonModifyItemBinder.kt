/*
 * Binds FlowApprovalChain entries into person rows with avatar, name, position and a node label.
 * The row runs in edit or view mode, fixed by isDeleteIconVisible. In edit mode, updatable rows
 * show a delete icon, and tapping it removes the entry through SwipeRvAdapter.onItemDismiss. The
 * holder implements ItemTouchHelperViewHolder: its enabled state mirrors updateValue, and the
 * select and clear calls toggle transparency and the arrow.
 */
package cn.quadato.igs.module.document.detail.action.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.flow.data.FlowApprovalChain
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.detail.action.swipe.ItemTouchHelperViewHolder
import cn.quadato.igs.module.document.detail.action.swipe.OnStartDragListener
import cn.quadato.igs.module.document.detail.action.swipe.SwipeRvAdapter
import cn.quadato.igs.ui.extensions.colorOf
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.widget.AsyncImageView
import com.drakeet.multitype.ItemViewBinder

/**
 * @des  提示修改链节点人的binder
 */
class DocHintChainPersonModifyItemBinder(
    private val isDeleteIconVisible: Boolean,
    private val dragStartListener: OnStartDragListener? = null
) :
    ItemViewBinder<FlowApprovalChain, DocHintChainPersonModifyItemBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: FlowApprovalChain) {
        holder.bind(item, isDeleteIconVisible)
        // The listener is set again on each bind and reads the position only when clicked, so
        // removals since binding are counted.
        holder.itemView.findViewById<AppCompatImageView>(R.id.ivDelete)
            .setOnClickListener {
                val position = holder.adapterPosition
                // The position is NO_POSITION while the holder is detached or its removal is
                // pending, and such clicks are ignored. If the adapter is not a SwipeRvAdapter,
                // nothing happens.
                if (position != RecyclerView.NO_POSITION) {
                    (adapter as? SwipeRvAdapter)?.onItemDismiss(position)
                }
            }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.document_item_hint_person_modify_row, parent, false)
        return ViewHolder(root)
    }

    class ViewHolder(itemView: View) :
        AutoDisposeViewHolder(itemView), ItemTouchHelperViewHolder {

        /**
         * isEdit receives the binder's isDeleteIconVisible flag.
         */
        fun bind(item: FlowApprovalChain, isEdit: Boolean) {
            itemView
                .findViewById<AsyncImageView>(R.id.ivHead)
                .load(item.avatarValue)

            itemView
                .findViewById<AppCompatTextView>(R.id.tvName)
                .text = item.userNameValue

            itemView
                .findViewById<AppCompatTextView>(R.id.tvDept)
                .text = item.positionValue
            // The delete icon shows only when editing an updatable entry. For example, isEdit true
            // with updateValue false hides the icon and gives a grey background.
            itemView
                .findViewById<AppCompatImageView>(R.id.ivDelete)
                .setVisibleIf((isEdit && item.updateValue))
            // The node label shows only in view mode. The when below can still hide it for unknown
            // keys, and a later bind shows it again.
            itemView
                .findViewById<AppCompatTextView>(R.id.tvNodeName)
                .setVisibleIf((!isEdit))
            // isItemEnabled reads this back, so it reflects updateValue from the last bind.
            itemView.isEnabled = item.updateValue

            // In view mode every row gets the white background, whatever its updateValue.
            if (isEdit) {
                itemView
                    .findViewById<ConstraintLayout>(R.id.layoutPersonInfo)
                    .setBackgroundResource(if ((item.updateValue)) R.drawable.document_round_react_white_8dp else R.drawable.document_round_react_grey_8dp)
            } else {
                itemView
                    .findViewById<ConstraintLayout>(R.id.layoutPersonInfo)
                    .setBackgroundResource(R.drawable.document_round_react_white_8dp)
            }


            // Two known task keys get their own label background, color and text. Any other key,
            // including null, hides the label.
            when(item.taskDefkeyValue){
                "establishmentTask"->{
                    itemView
                        .findViewById<AppCompatTextView>(R.id.tvNodeName)
                        .setBackgroundResource(R.drawable.document_bg_niban_label)
                    itemView
                            .findViewById<AppCompatTextView>(R.id.tvNodeName)
                            .setTextColor(itemView.findViewById<AppCompatTextView>(R.id.tvNodeName).colorOf(R.color.common_color_35B414))
                    itemView
                            .findViewById<AppCompatTextView>(R.id.tvNodeName)
                            .text = "批办"
                }
                "issueTask"->{
                    itemView
                        .findViewById<AppCompatTextView>(R.id.tvNodeName)
                        .setBackgroundResource(R.drawable.document_bg_shenpi_label)
                    itemView
                            .findViewById<AppCompatTextView>(R.id.tvNodeName)
                            .setTextColor(itemView.findViewById<AppCompatTextView>(R.id.tvNodeName).colorOf(R.color.common_color_F5A623))
                    itemView
                            .findViewById<AppCompatTextView>(R.id.tvNodeName)
                            .text = "审批签发"
                }
                else ->{
                    // This overrides the visibility set above, even in view mode.
                    itemView
                            .findViewById<AppCompatTextView>(R.id.tvNodeName)
                            .setGone()
                }
            }
        }

        /**
         * While a row is held, it dims to 0.8 alpha and hides its arrow. onItemClear undoes both.
         */
        override fun onItemSelected() {
            itemView.alpha = 0.8f
            itemView.findViewById<AppCompatImageView>(R.id.ivArrow).setInvisible()
        }

        override fun isItemEnabled(): Boolean {
            // Returns the enabled state set from updateValue on the last bind.
            return itemView.isEnabled
        }

        override fun onItemClear() {
            // Restores full opacity and the arrow after onItemSelected.
            itemView.alpha = 1.0f
            itemView.findViewById<AppCompatImageView>(R.id.ivArrow).setVisible()
        }
    }
}
