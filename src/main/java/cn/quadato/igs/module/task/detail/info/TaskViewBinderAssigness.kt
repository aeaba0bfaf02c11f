/*
 * Draws an assignee row by building, at bind time, one inflated line per name and department entry
 * inside a single container. An entry with a name shows the name plus its department text. An
 * entry without a name shows the department text alone in the name slot.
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

class TaskViewBinderAssigness : ItemViewBinder<TaskInfoWrapper, TaskViewBinderAssigness.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: LinearLayoutCompat = itemView
                .findViewById(R.id.task_ll_info_assigness_content_layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TaskInfoWrapper) {
        // Holders are reused across rows, so old lines must go before new ones are added. A null
        // info or null list leaves the container empty.
        holder.contentLayout.removeAllViews()
        item.info?.nameAndDepartment?.forEach {
            val layout = View.inflate(holder.itemView.context, R.layout.task_item_people_department_layout, null)
            // A null or empty name shows the department in the name slot and hides the second text
            // view.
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
        // The view is not attached to the parent here; the RecyclerView attaches the holder's view
        // itself.
        val view = inflater.inflate(R.layout.task_view_binder_info_assigness, parent, false)
        return ViewHolder(view)
    }
}
