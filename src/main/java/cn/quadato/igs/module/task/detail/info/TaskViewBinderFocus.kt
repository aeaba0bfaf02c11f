/*
 * Draws the focus row, which holds the observers (type 2). Its container gets one inflated line
 * per name and department entry, rebuilt on every bind. Each line shows the name and department,
 * or the department alone in the name slot when there is no name.
 */
package cn.quadato.igs.module.task.detail.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInfoWrapper
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible

import com.drakeet.multitype.ItemViewBinder

class TaskViewBinderFocus : ItemViewBinder<TaskInfoWrapper, TaskViewBinderFocus.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: LinearLayoutCompat = itemView.findViewById(R.id.task_ll_info_focus_content_layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TaskInfoWrapper) {
        // Clearing first keeps lines from an earlier bound row from piling up in a recycled
        // holder.
        holder.contentLayout.removeAllViews()
        item.info?.nameAndDepartment?.forEach {
            val layout = View.inflate(holder.itemView.context, R.layout.task_item_people_department_layout, null)
            // Null and empty names both take the department-only branch, which leaves the second
            // view gone.
            if (it.nameText.isNullOrEmpty()) {
                layout.findViewById<AppCompatTextView>(R.id.task_tv_item_name).text = it.departmentName
                val secondTextView = layout.findViewById<View>(R.id.task_tv_item_department)
                setGone(secondTextView)
            } else {
                layout.findViewById<AppCompatTextView>(R.id.task_tv_item_name).text = it.nameText
                val secondTextView = layout.findViewById<TextView>(R.id.task_tv_item_department)
                setVisible(secondTextView)
                secondTextView.text = it.departmentName
            }
            holder.contentLayout.addView(
                    layout
            )
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Uses the same per-entry line layout as the assignee binder, inside a different outer row
        // layout.
        val view = inflater.inflate(R.layout.task_recycle_item_task_info_focus, parent, false)
        return ViewHolder(view)
    }

}
