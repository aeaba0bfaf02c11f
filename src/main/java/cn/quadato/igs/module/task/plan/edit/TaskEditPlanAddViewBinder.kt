/*
 * Shows a single add-plan row in a multitype list and passes every tap on it to the callback given
 * at construction. The bound string item is ignored, so the row looks the same whatever value it
 * holds.
 */
package cn.quadato.igs.module.task.plan.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.ui.extensions.scopedClicks

import com.drakeet.multitype.ItemViewBinder

class TaskEditPlanAddViewBinder(private val itemClick: () -> Unit) : ItemViewBinder<String, TaskEditPlanAddViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.task_binder_edit_plan_add_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        holder.bindItemClick(itemClick)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        fun bindItemClick(itemClick: () -> Unit) {
            // The callback takes no arguments, so the row reports only that it was tapped.
            itemView.scopedClicks(this).subscribe { itemClick() }
        }

    }

}
