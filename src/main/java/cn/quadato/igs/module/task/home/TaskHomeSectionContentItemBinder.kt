/*
 * Shows one task home section as a single row that holds a nested horizontal RecyclerView of that
 * section's tasks. An empty task list becomes a one-element list holding a marker string, so the
 * nested adapter shows the empty-state binder. Otherwise each task is shown by the card binder.
 * The nested MultiTypeAdapter picks the binder from each element's class.
 */
package cn.quadato.igs.module.task.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInformation
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.android.synthetic.main.task_item_home_section_recyclerview.view.*

/**
 * description: 任务首页分区 item binder
 */
class TaskHomeSectionContentItemBinder : ItemViewBinder<List<TaskInformation>, TaskHomeSectionContentItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.task_item_home_section_recyclerview, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: List<TaskInformation>) {
        holder.bindItems(item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(item: List<TaskInformation>) = with(itemView) {
            val tasks = mutableListOf<Any>()
            // Only the type of the marker matters, since the empty binder never reads its String
            // item.
            if (item.isEmpty()) {
                tasks.add("EMPTY")
            } else {
                tasks.addAll(item)
            }
            // A new layout manager and adapter are made on every bind, so a recycled row is
            // rebuilt around the current section's list rather than the previous one.
            rvSection.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            rvSection.adapter = MultiTypeAdapter(tasks).apply {
                register(String::class.java, TaskHomeSectionRvEmptyItemBinder())
                register(TaskInformation::class.java, TaskHomeSectionRvTaskItemBinder())
            }
        }
    }
}
