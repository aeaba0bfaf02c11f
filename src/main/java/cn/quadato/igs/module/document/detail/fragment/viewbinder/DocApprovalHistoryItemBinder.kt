/*
 * Renders one entry of the handling history. The binder tells the holder whether the row is last,
 * and only the last row hides the line below its icon. The holder picks the icon and the comment
 * label from the comment type. It then rebuilds the description area from an optional comment
 * block followed by one line per task log action, and hides the area when nothing was added.
 */
package cn.quadato.igs.module.document.detail.fragment.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocCommentType
import cn.quadato.igs.module.document.data.HistoryOfExecution
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.drakeet.multitype.ItemViewBinder
import com.google.gson.Gson

/**
 * 办理历史的一行：节点、办理人、结果与用时，下方为意见和任务日志
 */
class DocApprovalHistoryItemBinder(private val gson: Gson) :
    ItemViewBinder<HistoryOfExecution, DocApprovalHistoryItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.document_item_approval_history_row, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HistoryOfExecution) {
        // The row counts as last when its adapter position equals the last index of adapterItems;
        // with five items only position 4 hides the bottom line.
        holder.bind(item, gson, holder.adapterPosition == adapterItems.size - 1)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        private val icon = itemView.findViewById<AppCompatImageView>(R.id.iconSP)
        private val layoutDesc = itemView.findViewById<LinearLayout>(R.id.layoutDesc)
        private val tvDocStatus = itemView.findViewById<TextView>(R.id.tvDocStatus)
        private val tvDuration = itemView.findViewById<TextView>(R.id.tvDuration)
        private val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
        private val vLineBottom = itemView.findViewById<View>(R.id.vLineBottom)

        fun bind(item: HistoryOfExecution, gson: Gson, isLast: Boolean) {
            // FAIL and CANCEL both count as a return, giving the icon_lc_g icon and the 退回原因 label
            // instead of 意见.
            val returned = item.commentType == DocCommentType.FAIL || item.commentType == DocCommentType.CANCEL
            icon.setImageResource(if (returned) R.drawable.icon_lc_g else R.drawable.icon_lc)
            // Example: taskName "A", executor "B" and resultText "C" show as "A B  C", with two
            // spaces before the result.
            tvDocStatus.text = "${item.taskName} ${item.executor}  ${item.resultText}"
            tvDuration.text = item.historyActivityDurationTime
            tvDuration.visibility = if (item.historyActivityDurationTime.isEmpty()) View.GONE else View.VISIBLE
            tvTime.text = item.endTime
            // INVISIBLE hides the line but keeps its space in the layout, unlike GONE.
            vLineBottom.visibility = if (isLast) View.INVISIBLE else View.VISIBLE

            // Rows are rebuilt on each bind because recycled holders keep the previous children.
            layoutDesc.removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)
            // The comment text is read out of the item with the injected Gson; an empty result
            // skips the comment block.
            val comment = item.getCommentText(gson)
            if (comment.isNotEmpty()) {
                val commentView = inflater.inflate(R.layout.document_item_approval_history_comment_include, layoutDesc, false)
                commentView.findViewById<AppCompatTextView>(R.id.tvCommentLabel).text = if (returned) "退回原因：" else "意见："
                commentView.findViewById<ExpandableTextView>(R.id.tvComment).setContent(comment)
                layoutDesc.addView(commentView)
            }
            // A null taskLogContent adds nothing, and null entries inside it are skipped.
            item.taskLogContent?.filterNotNull()?.forEach { action ->
                val logView = inflater.inflate(R.layout.document_item_approval_history_attachment_info_include, layoutDesc, false)
                logView.findViewById<AppCompatTextView>(R.id.tvLabel).text = action.action
                // "-1" marks an action without a file count.
                logView.findViewById<AppCompatTextView>(R.id.tvValue).text = if (action.count == "-1") "" else action.count
                layoutDesc.addView(logView)
            }
            // With neither a comment nor any log line, the area has no children and is hidden.
            layoutDesc.visibility = if (layoutDesc.childCount == 0) View.GONE else View.VISIBLE
        }
    }
}
