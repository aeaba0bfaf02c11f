/*
 * Binds one task card in a section's horizontal list, showing the creator's avatar and name, the
 * formatted end date, the title, and progress as both a percent label and a progress bar value.
 * Clicking the card opens one of two detail screens, chosen from the task's parent id and process
 * instance id.
 */
package cn.quadato.igs.module.task.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.CreateType
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.navigateToMultipleTaskDetail
import cn.quadato.igs.module.task.navigateToTaskDetail
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.util.DateUtils
import com.drakeet.multitype.ItemViewBinder
import kotlinx.android.synthetic.main.task_item_home_section_rv_item_card.view.*

/**
 * description: 任务项目 item Binder
 */
class TaskHomeSectionRvTaskItemBinder : ItemViewBinder<TaskInformation, TaskHomeSectionRvTaskItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.task_item_home_section_rv_item_card, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TaskInformation) {
        holder.bind(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: TaskInformation) = with(itemView) {
            // If createUser is null, the ?. chain gives null to loadImage and to the name text.
            ivHead.loadImage(item.createUser?.avatarOrEmpty)
            tvUserName.text = item.createUser?.realNameOrEmpty
            tvEndTime.text = DateUtils.formatDate(item.endDate)
            tvTaskTitle.text = item.title
            tvProgress.text = "${item.progressRate}%"
            // The label shows progressRate as it is, while the bar gets it converted with toInt.
            progress_bar.progress = item.progressRate.toInt()
            setOnClickListener {
                // Only a task with neither a parent id nor a process instance id opens the
                // multiple-task detail with CreateType.NO_FIRST_CREATE. A task with a parent id,
                // or a process instance id and no parent, opens the single-task detail by its id.
                when {
                    item.parentId.isNullOrEmpty() -> if (item.processInstanceId.isNullOrEmpty())
                        Router.navigateToMultipleTaskDetail(item.id, CreateType.NO_FIRST_CREATE) else Router.navigateToTaskDetail(item.id)
                    else -> Router.navigateToTaskDetail(item.id)
                }
            }
        }
    }
}
