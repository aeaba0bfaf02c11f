/*
 * Renders one parallel-approval row of a document's approval chain inside a multitype list: up to
 * four assignee avatars, an overflow "more" link, a status indicator and the connector lines above
 * and below it. The binder passes the document and its callbacks to ViewHolder.bindData, then
 * colours the top connector from the row before it and hides the bottom connector on the last row.
 * The callbacks decide whether edit, delete and skip controls appear. Delete and skip taps report
 * the assignee id and the row's activityId back to the caller. Avatar taps open a contact card,
 * and the "more" tap opens a screen listing every assignee.
 */
package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.ApprovalChain
import cn.quadato.igs.module.document.data.ApprovalChainEntity
import cn.quadato.igs.module.document.data.ApprovalChainGroupEntityVos
import cn.quadato.igs.module.document.data.DocAssigner
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocParallelAssigner
import cn.quadato.igs.module.document.detail.DocParallelApprovalsActivity
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.getColorRes
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.widget.AsyncImageView

import com.drakeet.multitype.ItemViewBinder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlinx.android.synthetic.main.document_item_approval_chain_parallel_row.view.*

class DocApprovalChainPersonParallelBinder(private val doc: DocDetail,
                                           private val enableEdit:()->Boolean,
                                           private val deleteExecuter: (assignerId:String, activityId:String)->Unit,
                                           private val spipExecuter: (assignerId:String,activityId:String)->Unit,
                                           private val nodeIndexResult: (String, String)->Boolean,
                                           private val nodeDraftResult:()->Boolean):ItemViewBinder<DocParallelAssigner, DocApprovalChainPersonParallelBinder.ViewHolder>() {

    // Binding runs first, and then the connector lines are set from this row's position in
    // adapterItems.
    override fun onBindViewHolder(holder: ViewHolder, item: DocParallelAssigner) {
        holder.bindData(item,doc,enableEdit,deleteExecuter,spipExecuter,nodeIndexResult,nodeDraftResult)
        // The bottom connector is hidden only for the last item in the list.
        holder.itemView.vLineBottom.setVisibleIf(holder.adapterPosition != adapterItems.size - 1)
        // The first row has no row above it, so its top connector is left unchanged.
        if (holder.adapterPosition>=1) {
            val adapterPosition = holder.adapterPosition
            val before = adapterItems[adapterPosition-1]
            // The top connector takes its enabled state from the previous row. Parallel rows use
            // isLineEnable, other known row types use isLineEnable, and anything else disables
            // it.
            holder.itemView.vLineIndicatorTop.isEnabled = when (before) {
                is ApprovalChainGroupEntityVos -> {
                    before.isLineEnable
                }
                is ApprovalChainEntity -> {
                    before.isLineEnable
                }
                is DocAssigner -> {
                    before.isLineEnable
                }
                is DocParallelAssigner -> {
                    before.isLineEnable
                }
                else -> {
                    false
                }
            }

            // An enabled connector gets the light green colour and a disabled one gets the grey
            // colour, matching how bindData colours vLineBottom.
            holder.itemView.vLineIndicatorTop.setBackgroundColor(if (holder.itemView.vLineIndicatorTop.isEnabled)holder.itemView.getColorRes(R.color.common_color_EEF9F4)else holder.itemView.getColorRes(R.color.common_color_f2f2f2))
        }
    }

    // The row is inflated with attachToRoot false because the RecyclerView attaches the view
    // itself.
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.document_item_approval_chain_parallel_row, parent,
                false
            )
        )
    }

    // Click streams subscribed through autoDisposeClicks(this) are tied to this holder's
    // AutoDisposeViewHolder lifecycle.
    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        private val maxShownCount = 4 // 最大显示数量（4个头像+更多按钮）
        /**
         * Both animations are loaded once per holder and reused on every bind.
         */
        private val outerAnimation: Animation =
            AnimationUtils.loadAnimation(itemView.context, R.anim.document_chain_doing_status_outer)
        private val innerAnimation: Animation =
            AnimationUtils.loadAnimation(itemView.context, R.anim.document_chain_doing_status_inner)

        private fun openAssignerPage(id: String,detail: DocDetail) {
            Router.openContactCardByUserId(id)
        }

        /**
         * Every visibility, listener and animation is reset on each call because recycled views
         * keep whatever state the previous item left on them.
         */
        fun bindData(
            item: DocParallelAssigner,
            doc: DocDetail,
            edit:()->Boolean,
            deleteExecuter: (assignerId:String, activityId:String)->Unit,
            spipExecuter: (assignerId:String,activityId:String)->Unit,
            nodeIndexResult: (String, String)->Boolean,
            nodeDraftResult:()->Boolean){
            itemView.run {
                val editEnabled = edit()
                val assignees = item.assigneeList.toMutableList()
                // With 5 assignees, tvMore shows and only four slots are filled. With exactly 4
                // assignees, tvMore stays hidden.
                tvMore.setVisibleIf(assignees.size > maxShownCount)
                p4.setVisibleIf(assignees.size >= maxShownCount)
                // Below four assignees, p2 and p3 start invisible but keep their space. From four
                // up, they start gone. Any slot that receives an assignee in the loop is then made
                // visible again.
                p1.setVisibleIf(assignees.size < maxShownCount)
                if (p1.isVisible) {
                    p2.setInvisible()
                    p3.setInvisible()
                }
                else {
                    p2.setGone()
                    p3.setGone()
                }
                val picSlots = listOf(p1, p2, p3, p4)
                // The list is copied before it is trimmed, so assignees keeps its full size.
                // subList(...).clear() removes the entries past index 3 from showList in place.
                val showList = assignees.toMutableList()
                if (assignees.size > maxShownCount) {
                    showList.subList(maxShownCount, assignees.size).clear()
                }
                showList.forEachIndexed { index, assigner ->
                    val pic = picSlots[index]
                    pic.setVisible()
                    pic.findViewById<AsyncImageView>(R.id.ivHead).load(assigner.avatarUrl)
                    pic.findViewById<TextView>(R.id.tvName).text = assigner.displayName
                    // The marker appears only for state "2" or "-2".
                    pic.findViewById<View>(R.id.iconYiYue).setVisibleIf(assigner.state == "2" ||assigner.state == "-2")// 已阅状态
                    pic.setOnClickListener { onAssignerClick(assigner,doc,it) }
                    // The per-assignee gate is computed from the row's activityId and the assignee
                    // id. The draft gate is checked again for each assignee.
                    val enableByActivity =nodeIndexResult(item.activityId, assigner.id)
                    val enableBySenderId = nodeDraftResult()
                    val iconDelete = pic.findViewById<AppCompatImageView>(R.id.iconDelete)
                    // Delete needs editing enabled, the node gate and the assignee's own
                    // isDeletable flag, all three at once.
                    iconDelete.setVisibleFlag(editEnabled && enableByActivity && assigner.isDeletable)
                    iconDelete.autoDisposeClicks(this@ViewHolder).subscribe {
                        deleteAssigner(deleteExecuter, assigner, item, it)
                    }
                    val iconSkip = pic.findViewById<AppCompatImageView>(R.id.iconSkip)
                    // Skip needs the same two gates as delete, plus either skip flag and the draft
                    // check.
                    iconSkip.setVisibleFlag(editEnabled && enableByActivity && (assigner.canSkip ||assigner.canSkipWithoutCheck) && enableBySenderId)
                    // 设置审批状态图标背景（直接应用于iconSkip）
                    iconSkip.setBackgroundResource(ApprovalChain.getNodeOkIcon(assigner.state))
                    // A tap passes the assignee id and the row's activityId to the skip callback.
                    iconSkip.autoDisposeClicks(this@ViewHolder).subscribe { skipAssigner(spipExecuter, assigner, item, it)
                    }

                }
                // The "more" link opens the full assignee list for this row, whether or not it is
                // visible.
                tvMore.setOnClickListener { onMoreClick(itemView, item, doc, it) }

                // The bottom connector's colour comes from this row's isLineEnable. The next row
                // reads the same flag for its top connector.
                vLineBottom.setBackgroundColor(if (item.isLineEnable)getColorRes(R.color.common_color_EEF9F4)else getColorRes(R.color.common_color_f2f2f2))
                vIndicator.setBackgroundResource(ApprovalChain.getNodeCircleRes(item.execute))
                // Only execute "1" shows the centre dot and starts the pulsing animations. Any
                // other value clears them, so a recycled view does not keep animating.
                if (item.execute =="1"){
                    ivDoingCenterDot.setVisible()
                    vIndicator.startAnimation(outerAnimation)
                    ivDoingCenterDot.startAnimation(innerAnimation)
                }else{
                    // 停止动画
                    ivDoingCenterDot.setGone()
                    ivDoingCenterDot.clearAnimation()
                    vIndicator.clearAnimation()
                }

            }

        }

        /**
         * The contact card is opened first, and then the click is reported to the analytics
         * helper.
         */
        @SensorsDataInstrumented
        private fun onAssignerClick(
            assigner: DocAssigner,
            doc: DocDetail,
            it: View?
        ) {
            openAssignerPage(assigner.id,doc)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        /**
         * Only the assignee id and activityId are forwarded. Removing the assignee and refreshing
         * the list are left to the caller.
         */
        private fun deleteAssigner(
            deleteExecuter: (assignerId: String, activityId: String) -> Unit,
            assigner: DocAssigner,
            item: DocParallelAssigner,
            it: Unit
        ) {
            deleteExecuter(assigner.id, item.activityId)
        }

        /**
         * This mirrors deleteAssigner but routes the ids to the skip callback instead.
         */
        private fun skipAssigner(
            spipExecuter: (assignerId: String, activityId: String) -> Unit,
            assigner: DocAssigner,
            item: DocParallelAssigner,
            it: Unit
        ) {
            spipExecuter(assigner.id, item.activityId)
        }

        /**
         * The row item and the document are handed to DocParallelApprovalsActivity.start before
         * the click is reported to analytics.
         */
        @SensorsDataInstrumented
        private fun onMoreClick(
            itemView: View,
            item: DocParallelAssigner,
            doc: DocDetail,
            it: View?
        ) {
            DocParallelApprovalsActivity.start(itemView.context, item,doc)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }
}
