/*
 * Binds one task row of an approval chain. The binder finds the flow config whose nodeNameEn
 * equals the item's activityId and combines the page's edit switch with the per-activity canEdit
 * check into one flag. It passes both to the holder, which fills in the texts, the state icon and
 * the marks. A tap on the add button reports the activity, its limit, its assignees and the
 * multiple-instances flag back through onAddExecutor.
 */
package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.ApprovalChain
import cn.quadato.igs.module.document.data.ApprovalChainEntity
import cn.quadato.igs.module.document.data.DocAssigner
import cn.quadato.igs.module.document.data.DocumentFlowConfig
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.drakeet.multitype.ItemViewBinder

/**
 * 审批链中的子节点（任务）行：节点名、必填与跨单位标记，编辑时可添加经办人
 *
 * @param onAddExecutor activityId, the node's parameter limit (0 for none), its assignees and
 * whether several people may be picked
 */
class DocApprovalChainSubNodeItemBinder(
    private val flowConfigList: List<DocumentFlowConfig>?,
    private val editEnabled: () -> Boolean,
    private val onAddExecutor: (activityId: String, limit: Int, assigneeList: List<DocAssigner>, showMultiple: Boolean) -> Unit,
    private val canEdit: (activityId: String) -> Boolean
) : ItemViewBinder<ApprovalChainEntity, DocApprovalChainSubNodeItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_approval_chain_sub_node_row, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ApprovalChainEntity) {
        // Takes the first matching config; with a null list or no match, config is null, the
        // required and cross-unit marks stay hidden and the limit falls back to 0.
        val config = flowConfigList?.firstOrNull { it.nodeNameEn == item.activityId }
        // editEnabled is read on every bind, so rows bound after the edit mode changes use the new
        // value; canEdit is called only when editEnabled returns true.
        holder.bind(item, config, editEnabled() && canEdit(item.activityId), onAddExecutor)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        private val tvSubNodeName = itemView.findViewById<AppCompatTextView>(R.id.tvSubNodeName)
        private val tvSubNodeExtras = itemView.findViewById<AppCompatTextView>(R.id.tvSubNodeExtras)
        private val tvRequire = itemView.findViewById<AppCompatTextView>(R.id.tvRequire)
        private val ivIcon = itemView.findViewById<AppCompatImageView>(R.id.ivIcon)
        private val ivCrossUnit = itemView.findViewById<AppCompatImageView>(R.id.iv_cross_unit)
        private val ivAddExecuter = itemView.findViewById<DrawableCenterTextView>(R.id.ivAddExecuter)

        fun bind(
            item: ApprovalChainEntity,
            config: DocumentFlowConfig?,
            editable: Boolean,
            onAddExecutor: (String, Int, List<DocAssigner>, Boolean) -> Unit
        ) {
            // Hidden tasks keep their row out of sight but stay in the list.
            itemView.visibility = if (item.isHidden) View.GONE else View.VISIBLE
            tvSubNodeName.text = item.taskName
            tvSubNodeExtras.text = item.executorVariableName
            // Visibility is set in both branches so a recycled row never keeps the previous item's
            // state.
            tvSubNodeExtras.visibility = if (item.executorVariableName.isEmpty()) View.GONE else View.VISIBLE
            ivIcon.setImageResource(ApprovalChain.getNodeIcon(item.state))
            tvRequire.visibility = if (config?.isRequired == true) View.VISIBLE else View.GONE
            ivCrossUnit.visibility = if (config?.isCrossUnit == true) View.VISIBLE else View.GONE
            // Only nodes not yet finished take new assignees.
            val canAdd = editable && !item.isStateTwo
            ivAddExecuter.visibility = if (canAdd) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so it always captures the current item and
            // config, even while the button is gone.
            ivAddExecuter.setOnClickListener {
                // Example: a config with parameterLimit 3 passes 3; with no matching config, 0 is
                // passed.
                onAddExecutor(item.activityId, config?.parameterLimit ?: 0, item.assigneeList, item.multipleInstances)
            }
        }
    }
}
