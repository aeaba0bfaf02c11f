/*
 * Renders one task plan row in a multitype list: the plan content, its start and end dates joined
 * by " ~ ", and a flag button whose state depends on completion. A finished plan shows the green
 * complete flag and cannot be clicked. An unfinished plan shows a clickable flag only when the
 * executor lambda returns true. Clicking that flag passes the plan's id and content to itemClick.
 * When executor returns false, the flag is hidden instead.
 */
package cn.quadato.igs.module.task.detail.plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskPlan
import cn.quadato.igs.module.task.data.TaskPlanCompleteStatus
import cn.quadato.igs.ui.extensions.click
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import com.drakeet.multitype.ItemViewBinder

class TaskPlanViewBinder(private val itemClick: (planId: String, planContent: String) -> Unit,
                         private val executor: () -> Boolean) : ItemViewBinder<TaskPlan, TaskPlanViewBinder.ViewHolder>() {

  override fun onBindViewHolder(holder: ViewHolder,
                                item: TaskPlan) {
    holder.contentText.text = item.content
    holder.timeText.text = "${item.startDate} ~ ${item.endDate}"
    when (item.isCompleted) {
      TaskPlanCompleteStatus.FINISHED -> {
        holder.flagButton.setVisible()
        holder.flagButton.setBackgroundResource(R.drawable.btn_complete_green)
        holder.disableClick()
      }
      TaskPlanCompleteStatus.UNFINISHED -> {
        // executor is called again on every bind, so a change in its answer shows up whenever rows
        // are rebound.
        if (executor()) {
          holder.flagButton.setVisible()
          holder.flagButton.setBackgroundResource(R.drawable.btn_complete_n)
          holder.bindClick(item.id, item.content, itemClick)
        } else {
          // setGone hides the button and also removes its space from the layout, so only rows that
          // can be completed reserve room for the flag.
          holder.flagButton.setGone()
          holder.disableClick()
        }
      }
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater,
                                  parent: ViewGroup) =
      ViewHolder(inflater.inflate(R.layout.task_binder_plan_list_item, parent, false))

  class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

    val contentText: AppCompatTextView = itemView.findViewById(R.id.task_tv_plan_content)
    val flagButton: AppCompatImageButton = itemView.findViewById(R.id.task_ib_plan_flag)
    val timeText: AppCompatTextView = itemView.findViewById(R.id.task_tv_plan_time_content)

    fun bindClick(id: String,
                  content: String,
                  itemClick: (planId: String, planContent: String) -> Unit) {
      flagButton.isClickable = true
      // The holder itself is passed to click as the AutoDispose scope for this click subscription.
      flagButton.click(this)
          .subscribe { itemClick(id, content) }
    }

    fun disableClick() {
      // Only clickability changes here, because onBindViewHolder has already set the button's
      // visibility and background for each case.
      flagButton.isClickable = false
    }
  }
}
