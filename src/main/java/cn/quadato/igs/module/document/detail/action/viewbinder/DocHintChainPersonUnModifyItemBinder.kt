/*
 * Renders one approval-chain person as a read-only row. onCreateViewHolder inflates the person row
 * layout, and onBindViewHolder hands the item to ViewHolder.bind and wires the delete icon. bind
 * fills in the avatar, name and position, hides the delete icon, takes the row's enabled state
 * from updateValue and picks the node label style from taskDefkeyValue. A delete click asks the
 * owning adapter, when it is a SwipeRvAdapter, to dismiss the row at the holder's current adapter
 * position.
 */
package cn.quadato.igs.module.document.detail.action.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.flow.data.FlowApprovalChain
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.detail.action.swipe.SwipeRvAdapter
import cn.quadato.igs.ui.extensions.colorOf
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisibleIf

import com.drakeet.multitype.ItemViewBinder

import kotlinx.android.synthetic.main.document_item_hint_person_modify_row.view.*

/**
 * 人员审批链
 */
class DocHintChainPersonUnModifyItemBinder :
    ItemViewBinder<FlowApprovalChain, DocHintChainPersonUnModifyItemBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        fun bind(item: FlowApprovalChain) {
            with(itemView) {
                // 审核人-头像
                ivHead.loadImage(item.avatarValue)
                // 审核人- 名称
                tvName.text = item.userNameValue
                // 审核人-部门
                tvDept.text = item.positionValue

                ivDelete.setVisibleIf(false)
                // Shown before the status check; only the two recognised task keys set its text
                // and style, any other key calls setGone.
                tvNodeName.setVisibleIf(true)
                // isEnabled here belongs to itemView because of the with block, so updateValue
                // enables or disables the whole row rather than one child.
                isEnabled = item.updateValue


                layoutPersonInfo.setBackgroundResource(R.drawable.document_bg_item_person_unmodify)
                val status = item.taskDefkeyValue
                // The key must match exactly, so "nucleardraftTask" gets the orange label and a
                // key with different case falls through to the else branch.
                if (status == "establishmentTask") {// 办理
                    tvNodeName.setBackgroundResource(R.drawable.document_bg_niban_label)
                    tvNodeName.setTextColor(tvNodeName.colorOf(R.color.common_color_35B414))
                    tvNodeName.text = "批办"
                } else if (status == "nucleardraftTask") {// 审批
                    tvNodeName.setBackgroundResource(R.drawable.document_bg_shenpi_label)
                    tvNodeName.setTextColor(tvNodeName.colorOf(R.color.common_color_F5A623))
                    tvNodeName.text = "审批"
                } else {
                    tvNodeName.setGone()
                }
            }
        }
    }

    // adapterPosition is read at click time rather than bind time, so the dismissed row is the one
    // now at that place; the as? cast makes the click do nothing under any other adapter.
    private fun onDeleteClicked(view: ViewHolder) {
        (adapter as? SwipeRvAdapter)?.onItemDismiss(view.adapterPosition)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FlowApprovalChain) {
        holder.bind(item)
        // The listener is set again on every bind and captures the holder rather than a position,
        // so a recycled holder always dismisses its current row.
        holder.itemView.ivDelete.setOnClickListener {
            onDeleteClicked(holder)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        val view =
            inflater.inflate(R.layout.document_item_hint_person_modify_row, parent, false)
        return ViewHolder(view)
    }
}
