/*
 * Binds TaskInformation items into rows of a multitype RecyclerView list. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder hands each item, the department lookup and the
 * click callback to ViewHolder.bind, which fills the views. A row takes one of two shapes. When
 * the task has a parentId or a processInstanceId, it shows the top layout with assignee text, end
 * date, status and progress. Otherwise it shows the bottom layout with the creator and end date.
 * Taps go back through the constructor's itemClickListener with the row position and its task.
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
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.util.DateUtils
import com.drakeet.multitype.ItemViewBinder

/**
 * 我的关注列表
 */
class MyFocusItemViewBinder(
    private val itemClickListener: (position: Int, task: TaskInformation) -> Unit,
    private val departmentQuery: (deptId: String) -> Department?,
) : ItemViewBinder<TaskInformation, MyFocusItemViewBinder.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: TaskInformation
    ) {
        // The click lambda reads the holder's current adapter position when the row is tapped.
        holder.bind(item, holder.adapterPosition, departmentQuery, itemClickListener)
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; the parent is passed
     * so the layout params from the XML are applied.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder =
        ViewHolder(
            inflater.inflate(
                R.layout.task_item_focus_task_list_row,
                parent,
                false
            )
        )

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        // Returns the assignee's name when an assignee with a non-empty id is set; otherwise joins
        // every candidate user's name and then every candidate department's name with commas.
        private fun buildAssigneeText(
            information: TaskInformation,
            queryDepartmentInfo: (String) -> Department?
        ): String {
            val assigneeUser = information.assigneeUser
            return if (assigneeUser == null || assigneeUser.id.isNullOrEmpty()) {
                val candidateUsers = information.candidateUsers
                val candidateDepts = information.candidateDepts
                var userNames = ""
                // For example, users A and B plus department D build "A,B,D,", which the trim
                // below turns into "A,B,D"; with no candidates the result is an empty string.
                candidateUsers?.forEach {
                    userNames += "${it.realNameOrEmpty},"
                }
                candidateDepts?.forEach {
                    userNames += "${it.deptName},"
                }
                // drop the trailing separator
                if (userNames.isNotEmpty()) {
                    userNames.subSequence(0, userNames.length - 1).toString()
                } else ""
            } else assigneeUser.realNameOrEmpty
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            task: TaskInformation,
            position: Int,
            queryDepartmentInfo: (String) -> Department?,
            onClick: (Int, TaskInformation) -> Unit,
        ) {
            with(itemView) {
                findViewById<AppCompatTextView>(R.id.task_tv_create_title).text = task.title
                findViewById<AppCompatTextView>(R.id.task_tv_create_content).text = task.content
                // This negated both-empty test runs the task branch when at least one of parentId
                // or processInstanceId is non-empty, and runs the creator branch only when both
                // are null or empty.
                if (!(task.parentId.isNullOrEmpty() && task.processInstanceId.isNullOrEmpty())) {
                    //任务
                    findViewById<AppCompatTextView>(R.id.task_tv_create_user).text = ("承办单位责任人")
                    findViewById<AppCompatTextView>(R.id.task_tv_create_user_describe).text =
                        (buildAssigneeText(task, queryDepartmentInfo))
                    // Both branches set the visibility of both layouts, so a recycled row never
                    // keeps the layout of the item it showed before.
                    findViewById<ConstraintLayout>(R.id.task_cst_top_layout).setVisible()
                    findViewById<LinearLayoutCompat>(R.id.task_ll_bottom_create_layout).setGone()

                    findViewById<AppCompatTextView>(R.id.task_tv_create_time_describe).text =
                        DateUtils.formatDate(task.endDate)
                    findViewById<AppCompatTextView>(R.id.task_tv_create_status).text =
                        task.status.getLabel(false)
                    // progressRate is a Long; it is shown as text, so 45 gives "45%", and it is
                    // narrowed to Int for the ProgressBar.
                    val progress = task.progressRate
                    findViewById<AppCompatTextView>(R.id.task_tv_create_progress).text =
                        "$progress%"
                    findViewById<ProgressBar>(R.id.progressTask).progress = progress.toInt()
                    // A zero rate swaps the bar for the ivNoProgress image and colours the
                    // percentage with common_color_cccccc; any other value restores the bar and
                    // uses common_color_647EFF, so every bind resets both views.
                    if (task.progressRate == 0L) {
                        findViewById<AppCompatImageView>(R.id.ivNoProgress).setVisible()
                        findViewById<ProgressBar>(R.id.progressTask).setGone()
                        findViewById<AppCompatTextView>(R.id.task_tv_create_progress).setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.common_color_cccccc
                            )
                        )
                    } else {
                        findViewById<AppCompatImageView>(R.id.ivNoProgress).setGone()
                        findViewById<ProgressBar>(R.id.progressTask).setVisible()
                        findViewById<AppCompatTextView>(R.id.task_tv_create_progress).setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.common_color_647EFF
                            )
                        )
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.task_tv_create_user).text = ("发起人")
                    // With no createUser the describe text is cleared, so a recycled row does not
                    // keep the previous item's name.
                    findViewById<AppCompatTextView>(R.id.task_tv_create_user_describe).text =
                        task.createUser?.realNameOrEmpty ?: ""
                    findViewById<ConstraintLayout>(R.id.task_cst_top_layout).setGone()
                    findViewById<LinearLayoutCompat>(R.id.task_ll_bottom_create_layout).setVisible()
                    findViewById<AppCompatTextView>(R.id.task_tv_create_over_time_describe).text =
                        DateUtils.formatDate(task.endDate)
                }
                // Each bind subscribes a new click handler by passing this holder to the clicks
                // extension; the handler captures the task from this bind.
                itemView.clicks(this@ViewHolder).subscribe {
                    onClick(this@ViewHolder.adapterPosition, task)
                }
            }
        }
    }

}
