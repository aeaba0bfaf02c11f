/*
 * Binds one task row in the detail list: due date, a progress percentage shown with a bar or a
 * no-progress icon, the title, a status label and an assignee line. The status label depends on
 * whether the signed-in user created the task. onBindViewHolder passes the task, the current user,
 * the holder's adapter position and the click callback to bindTask. bindTask fills each view and
 * calls buildAssigneeText to decide whether the assignee block is shown.
 */
package cn.quadato.igs.module.task.mdetail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskCompleteStatus
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.util.DateUtils

import com.drakeet.multitype.ItemViewBinder

/**
 * affair children item
 */
class TaskItemViewBinder(
    private val onClick: (Int, TaskInformation) -> Unit,
    private val userMe: UserMe
) : ItemViewBinder<TaskInformation, TaskItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.task_view_binder_child_item, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TaskInformation) {
        // The position is read at bind time and captured, so onClick receives the index the row
        // had when it was last bound.
        holder.bindTask(item, userMe, holder.adapterPosition, onClick)
    }

    class ViewHolder(view: View) : AutoDisposeViewHolder(view) {

        @SuppressLint("SetTextI18n")
        fun bindTask(task: TaskInformation, userMe: UserMe, viewPosition: Int, onClick: (Int, TaskInformation) -> Unit) {
            itemView.run {
                findViewById<AppCompatTextView>(R.id.task_tv_child_over_time_describe)
                    .text = DateUtils.formatDate(task.endDate)
                // A progressRate of 45 gives the text "45%" and a bar progress of 45; the Long is
                // narrowed with toInt.
                val progressRate = task.progressRate
                findViewById<AppCompatTextView>(R.id.task_tv_child_progress)
                    .text = progressRate.toString() + "%"
                findViewById<ProgressBar>(R.id.progressTask).progress =
                    progressRate.toInt()
                // Zero progress swaps the bar for the no-progress icon and uses
                // common_color_cccccc for the text. Any other value shows the bar and uses
                // common_color_647EFF. Both branches set every one of these views, so a recycled
                // row keeps nothing from its previous task.
                if (task.progressRate == 0L) {
                    findViewById<AppCompatImageView>(R.id.ivNoProgress).setVisible()
                    findViewById<ProgressBar>(R.id.progressTask).setGone()

                    findViewById<AppCompatTextView>(R.id.task_tv_child_progress).setTextColor(
                        ContextCompat.getColor(context, R.color.common_color_cccccc)
                    )
                } else {
                    findViewById<AppCompatImageView>(R.id.ivNoProgress).setGone()
                    findViewById<ProgressBar>(R.id.progressTask).setVisible()
                    findViewById<AppCompatTextView>(R.id.task_tv_child_progress).setTextColor(
                        ContextCompat.getColor(context, R.color.common_color_647EFF)
                    )
                }
                findViewById<AppCompatTextView>(R.id.task_tv_child_content)
                    .text = task.title
                // The label flag is true when the signed-in user's id equals the creator's id; a
                // missing creator makes the right side null.
                findViewById<AppCompatTextView>(R.id.task_tv_child_status_describe)
                    .text = task.status.getLabel(
                    userMe.id == task.createUser?.id
                )

                val assigneeText = buildAssigneeText(task)
                // buildAssigneeText returns an empty text for OVER tasks or when there is no
                // assignee and no candidate; in that case the whole assignee layout is hidden.
                if (assigneeText.isEmpty()) {
                    findViewById<LinearLayoutCompat>(R.id.task_ll_assignee_layout).setGone()
                } else {
                    findViewById<LinearLayoutCompat>(R.id.task_ll_assignee_layout).setVisible()
                    findViewById<AppCompatTextView>(R.id.task_tv_child_assignee_describe).text = assigneeText
                }

                // Each tap reports the captured position and this task to onClick.
                clicks(this@ViewHolder)
                    .subscribe { onClick(viewPosition, task) }
            }
        }

        private fun buildAssigneeText(task: TaskInformation): String {
            // Tasks in the OVER status show no assignee line.
            if (task.status == TaskCompleteStatus.OVER) {
                return ""
            }
            val assignee = task.assigneeUser
            // A direct assignee with a non-empty id takes precedence over candidates and gives
            // "name(deptA,deptB)" from the top department names.
            if (assignee != null && !assignee.id.isNullOrEmpty()) {
                return "${ assignee.realNameOrEmpty }(${ assignee.topDeptNamesOrEmpty.joinToString(",")})"
            }
            val candidateUsers = task.candidateUsers
            val candidateDepts = task.candidateDepts
            val candidateNameList = StringBuilder()
            candidateUsers?.let {
                // Candidate users are appended first and candidate departments after them, each
                // entry followed by a comma.
                for (role  in it) {
                    candidateNameList.append("${role.realNameOrEmpty}(${role.topDeptNamesOrEmpty.joinToString(",")}),")
                }
            }
            candidateDepts?.let {
                for (dept in it) {
                    candidateNameList.append("${dept.fullName},")
                }
            }
            val candidateNames = candidateNameList.toString()
            // The trailing comma is dropped: one user A in departments X and Y plus a department D
            // builds "A(X,Y),D," and returns "A(X,Y),D". With no candidates the result is empty.
            return if (candidateNames.isNotEmpty()) {
                candidateNames.subSequence(0, candidateNames.length - 1).toString()
            } else {
                ""
            }
        }
    }
}
