/*
 * Binds TaskInformation rows for a multi-type adapter, using a click callback and a department
 * lookup supplied by the caller. On each bind the binder passes the holder the item, its adapter
 * position at that moment and both callbacks. bind picks one of two layouts. Tasks with neither a
 * parent id nor a process instance id show the creator and the end date in a bottom section. All
 * other tasks show assignees, status, end date and progress in a top section.
 */
package cn.quadato.igs.module.task.list.fenban.viewbinder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.util.DateUtils

import com.drakeet.multitype.ItemViewBinder

/**
 * onClick receives the row position and the task, and queryDepartmentInfo maps a department id to
 * a Department or null.
 */
class MyCreationItemViewBinder(
        private val onClick: (Int, TaskInformation) -> Unit,
        private val queryDepartmentInfo: (String) -> Department?
) : ItemViewBinder<TaskInformation, MyCreationItemViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: TaskInformation) {
        // The position passed is the one taken at bind time, and the click handler later reports
        // that value.
        holder.bind(item, holder.adapterPosition, queryDepartmentInfo, onClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MyCreationItemViewBinder.ViewHolder {
        val view = inflater.inflate(R.layout.task_item_focus_task_list_row, parent, false)

        return MyCreationItemViewBinder.ViewHolder(view)
    }

    class ViewHolder internal constructor(itemView: View) : AutoDisposeViewHolder(itemView) {

        // The assignee's name, or else the candidate users and departments joined by commas
        private fun buildAssigneeText(
                information: TaskInformation,
                queryDepartmentInfo: (deptId: String) -> Department?
        ): String {
            val assigneeUser = information.assigneeUser
            // A non-empty assignee id also means assigneeUser is non-null, so the !! that follows
            // cannot fail here.
            if (!assigneeUser?.id.isNullOrEmpty())
                return assigneeUser!!.realNameOrEmpty
            val candidateUsers = information.candidateUsers
            val candidateDepts = information.candidateDepts
            var concatAssigneeText = ""
            // Users are listed first and departments after, each followed by a comma.
            candidateUsers?.forEach { concatAssigneeText += "${it.realNameOrEmpty}," }
            candidateDepts?.forEach { concatAssigneeText += "${it.deptName}," }
            if (concatAssigneeText.isNotEmpty()) {
                // The trailing comma is cut off: users A and B with department D give "A,B,D," and
                // then "A,B,D". With no candidates the text stays empty.
                concatAssigneeText = concatAssigneeText.subSequence(0, concatAssigneeText.length - 1).toString()
            }
            return concatAssigneeText
        }

        @SuppressLint("SetTextI18n")
        internal fun bind(
                task: TaskInformation,
                position: Int,
                queryDepartmentInfo: (String) -> Department?,
                onClick: (Int, TaskInformation) -> Unit
        ) {
            itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_title)
                    .text = task.title
            itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_content)
                    .text = task.content
            // This branch is taken only when both parentId and processInstanceId are null or
            // empty; a value in either one selects the top-section layout.
            val isNotReadyCreate = task.parentId.isNullOrEmpty() && task.processInstanceId.isNullOrEmpty()
            if (isNotReadyCreate) {
                itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_user)
                        .text = "发起人"
                // With no creator the describe text is cleared.
                itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_user_describe)
                        .text = task.createUser?.realNameOrEmpty ?: ""
                // Every branch sets both sections' visibility, so a recycled holder does not keep
                // the previous row's layout.
                itemView.findViewById<ConstraintLayout>(R.id.task_cst_top_layout).setGone()
                itemView.findViewById<LinearLayoutCompat>(R.id.task_ll_bottom_create_layout).setVisible()
                itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_over_time_describe)
                        .text = DateUtils.showDate(task.endDate)
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_user)
                        .text = "承办单位责任人"
                itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_user_describe)
                        .text = buildAssigneeText(task, queryDepartmentInfo)
                itemView.findViewById<ConstraintLayout>(R.id.task_cst_top_layout).setVisible()
                itemView.findViewById<LinearLayoutCompat>(R.id.task_ll_bottom_create_layout).setGone()
                val currentLayoutStatus = task.status.getLabel(true)

                itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_time_describe)
                        .text = DateUtils.showDate(task.endDate)
                itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_status)
                        .text = currentLayoutStatus
                itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_progress)
                        .text = "${task.progressRate}%"
                // progressRate is a Long and is used as the bar value as it is, so 40 gives a bar
                // at 40 and the text "40%".
                itemView.findViewById<ProgressBar>(R.id.progressTask).progress = task.progressRate.toInt()
                // Zero progress swaps the bar for the no-progress image and greys the percentage
                // text. Any other value shows the bar and the accent colour, and both cases are
                // set every time because holders are reused.
                if (task.progressRate == 0L) {
                    itemView.findViewById<AppCompatImageView>(R.id.ivNoProgress).setVisible()
                    itemView.findViewById<ProgressBar>(R.id.progressTask).setGone()
                    itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_progress)
                            .setTextColor(ContextCompat.getColor(itemView.context, R.color.common_color_cccccc))
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.ivNoProgress).setGone()
                    itemView.findViewById<ProgressBar>(R.id.progressTask).setVisible()
                    itemView.findViewById<AppCompatTextView>(R.id.task_tv_create_progress)
                            .setTextColor(ContextCompat.getColor(itemView.context, R.color.common_color_647EFF))
                }
            }
            // Click subscriptions are tied to this holder's auto-dispose scope, and each click
            // reports the position and task from this bind.
            itemView.autoDisposeClicks(this)
                    .subscribe {
                        onClick(position, task)
                    }
        }
    }

}
