/*
 * Binds each TaskPlan into a list row that shows its content and date range, with a delete button
 * only for unfinished plans. A tap on that button sends the plan id and the row's adapter position
 * to the callback passed in at construction.
 */
package cn.quadato.igs.module.task.plan.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskPlan
import cn.quadato.igs.module.task.data.TaskPlanCompleteStatus
import cn.quadato.igs.ui.extensions.scopedClicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible

import com.drakeet.multitype.ItemViewBinder

class TaskEditPlanViewBinder(private val itemClick: (String, Int) -> Unit) : ItemViewBinder<TaskPlan, TaskEditPlanViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.task_binder_edit_plan_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TaskPlan) {
        holder.apply {
            contentTextView.text = item.content
            // Joins the two dates as "start ~ end", showing the values exactly as TaskPlan holds
            // them.
            timeDescribeView.text = "${item.startDate} ~ ${item.endDate}"
            // Both branches set the button's visibility. A recycled holder that last showed a
            // finished plan therefore gets the button back when rebound to an unfinished one, and
            // the reverse also holds.
            when (item.isCompleted) {
                TaskPlanCompleteStatus.UNFINISHED -> {
                    bindDeleteButton(item.id, itemClick)
                }
                TaskPlanCompleteStatus.FINISHED -> {
                    hideDeleteButton()
                }
            }
        }
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        val contentTextView: AppCompatTextView = itemView.findViewById(R.id.task_tv_edit_plan_content)
        val deleteButton: AppCompatImageButton = itemView.findViewById(R.id.task_ib_edit_plan_delete_button)
        val timeDescribeView: AppCompatTextView = itemView.findViewById(R.id.task_iv_edit_plan_time_describe)

        fun bindDeleteButton(id: String, itemClick: (String, Int) -> Unit) {
            deleteButton.setVisible()
            // adapterPosition is read when the tap happens, not at bind time, so it gives the
            // row's position at that moment.
            deleteButton.scopedClicks(this).subscribe { itemClick(id, adapterPosition) }
        }

        fun hideDeleteButton() {
            deleteButton.setGone()
        }

    }

}
