/*
 * Renders one assigner row of an approval chain and decides, row by row, whether delete and skip
 * actions are offered. onBindViewHolder looks at the row directly above to color the top connector
 * and to flag rows that follow a start-type group header. It then passes that flag and the
 * caller's lambdas to ViewHolder.bind. bind fills in the name, department and avatar, and asks the
 * host lambdas about edit mode, in-progress state and the draft result. It also routes clicks to
 * the delete and skip executors and animates rows whose state is "1".
 */
package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.ApprovalChain
import cn.quadato.igs.module.document.data.ApprovalChainEntity
import cn.quadato.igs.module.document.data.ApprovalChainGroupEntityVos
import cn.quadato.igs.module.document.data.DocAssigner
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocParallelAssigner
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.colorOf
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.drakeet.multitype.ItemViewBinder
import kotlinx.android.synthetic.main.document_item_approval_chain_person_row.view.*

class DocApprovalChainPersonItemBinder(private val doc: DocDetail,
                                       private val enableEdit: () -> Boolean,
                                       private val deleteExecuter: (docId: String,
                                                                    id: String) -> Unit,

                                       //人员跳过的动作执行器
                                       private val spipExecuter: (docId: String,
                                                                  id: String) -> Unit,
                                       private val nodeIndexResult: (docId: String,
                                                                     id: String) -> Boolean,
                                       private val nodeDraftResult: () -> Boolean) : ItemViewBinder<DocAssigner, DocApprovalChainPersonItemBinder.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, item: DocAssigner) {
        // A row at position 0, or one with no adapter position, is never a start node and leaves
        // the top connector as it was.
        val isStartNode: Boolean = if (holder.adapterPosition >= 1) {
            // This local item shadows the bound item, so until the end of the block it means the
            // preceding row, which can be of any registered type.
            val item = adapterItems[holder.adapterPosition - 1]

            val nodeTitle = if (item is ApprovalChainGroupEntityVos) item.nodeType
            else {
                null
            }
            // Only the row directly above is checked, so just the first person under a header with
            // one of these titles counts as a start node; the second person sees a DocAssigner
            // above and gets false.
            val isStartNode: Boolean = nodeTitle == "登记、初审" || nodeTitle == "起草"

            // The top connector copies the line flag of whatever item is above; parallel assigners
            // use isLineEnable and unknown types give false.
            holder.itemView.vLineIndicatorTop.isEnabled = when (item) {
                is ApprovalChainGroupEntityVos -> {
                    item.isLineEnable
                }
                is ApprovalChainEntity -> {
                    item.isLineEnable
                }
                is DocAssigner -> {
                    item.isLineEnable
                }
                is DocParallelAssigner -> {
                    item.isLineEnable
                }
                else -> false
            }
            // The color follows the enabled flag set just above, so the connector matches the line
            // state of the row above.
            holder.itemView.vLineIndicatorTop.setBackgroundColor(
                    if (holder.itemView.vLineIndicatorTop.isEnabled) holder.itemView.colorOf(R.color.common_color_EEF9F4)
                    else holder.itemView.colorOf(R.color.common_color_f2f2f2))

            isStartNode
        } else {
            false
        }
        holder.bind(item, doc, enableEdit, isStartNode, deleteExecuter, spipExecuter, nodeIndexResult, nodeDraftResult)

        // The bottom line is hidden only for the last of all adapter rows; with 8 rows, position 7
        // hides it.
        holder.itemView.findViewById<View>(R.id.vLineBottom).setVisibleIf(holder.adapterPosition != adapterItems.size - 1)
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_approval_chain_person_row, parent, false))
    }


    class ViewHolder internal constructor(itemView: View) : AutoDisposeViewHolder(itemView) {


        //审批中动画
        private val outerAnimation = AnimationUtils.loadAnimation(itemView.context, R.anim.document_chain_doing_status_outer)
        /**
         * Both animations are loaded once per holder and reused on every bind of that holder.
         */
        private val innerAnimation = AnimationUtils.loadAnimation(itemView.context, R.anim.document_chain_doing_status_inner)

        fun bind(item: DocAssigner,
                 doc: DocDetail,
                 edit: () -> Boolean,
                 isStartNode: Boolean,
                 deleteExecuter: (docId: String,
                                  id: String) -> Unit,
                 spipExecuter: (docId: String,
                                id: String) -> Unit,
                 nodeIndexResult: (docId: String,
                                   id: String) -> Boolean,
                 nodeDraftResult: () -> Boolean) =
                itemView.run {
                    // edit is called again on every bind, so a change to the host's edit mode
                    // shows once rows are rebound.
                    val enableEdit = edit.invoke()
                    tvName.text = item.name
                    // Commas in the department list are shown as "、", so "A,B" becomes "A、B"; an
                    // empty value clears the text so a recycled row keeps no old department.
                    if (item.deptName.isNotEmpty()) {
                        tvDeptName.text = item.deptName?.replace(",", "、")
                    } else {
                        tvDeptName.text = ""
                    }

                    ivHead.loadImage(item.avatarUrl)
                    ivHead.setOnClickListener {
                        openProfile(item.id, doc)
                    }
                    tvName.setOnClickListener {
                        openProfile(item.id, doc)
                    }
                    tvDeptName.setOnClickListener {
                        openProfile(item.id, doc)
                    }

                    if (item.isLineEnable) {
                        vLineBottom.setBackgroundColor(itemView.colorOf(R.color.common_color_EEF9F4))
                    } else {
                        vLineBottom.setBackgroundColor(itemView.colorOf(R.color.common_color_f2f2f2))
                    }

                    // Called with the activity id first and the assigner id second; the result
                    // gates both the delete and the skip icon.
                    val isDoing = nodeIndexResult.invoke(item.activityId, item.id)

                    val resultNodeDraft = nodeDraftResult.invoke()
                    // Delete needs all four conditions: edit enabled, node in progress, not a
                    // start node, and the item deletable. Its click passes the assigner id, then
                    // the activity id.
                    iconDelete.setVisibleFlag(enableEdit && isDoing && !isStartNode && item.isDeletable)
                    iconDelete.autoDisposeClicks(this@ViewHolder)
                            .subscribe {
                                deleteExecuter.invoke(item.id, item.activityId)
                            }


                    // Skip also needs nodeDraftResult and accepts either skippable flag; an
                    // editable, in-progress, non-start row that is only draft-skippable still
                    // hides the icon when nodeDraftResult returns false.
                    iconSkip.setVisibleFlag(isDoing && enableEdit && !isStartNode && (item.isSkippable || item.isDraftSkippable) && resultNodeDraft)

                    // The skip icon's image comes from the item state whether or not the icon is
                    // visible.
                    iconSkip.setBackgroundResource(ApprovalChain.getNodeOkIcon(item.state))
                    iconSkip.autoDisposeClicks(this@ViewHolder)
                            .subscribe {
                                spipExecuter.invoke(item.id, item.activityId)
                            }
                    //已阅
                    iconYiYue.setVisibleFlag(ApprovalChain.isNodeDone(item.state))

                    //节点圆圈指示器
                    vIndicator.setBackgroundResource(ApprovalChain.getNodeCircleRes(item.state))
                    // Other states hide the center dot and clear both animations, because a
                    // recycled holder may still be animating from a row that was in progress.
                    if (item.state == "1") {
                        ivDoingCenterDot.setVisible()
                        vIndicator.startAnimation(outerAnimation)
                        ivDoingCenterDot.startAnimation(innerAnimation)
                    } else {
                        ivDoingCenterDot.setGone()
                        ivDoingCenterDot.clearAnimation()
                        vIndicator.clearAnimation()
                    }
                }


        private fun openProfile(assignerId: String, doc: DocDetail) {
            Router.openContactCardByUserId(assignerId)
        }
    }
}
