/*
 * Shows a fixed empty-state layout inside a section's horizontal list. The bound String serves
 * only to select this binder by type, so binding has nothing to fill and the holder keeps no view
 * references.
 */
package cn.quadato.igs.module.task.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.task.R
import com.drakeet.multitype.ItemViewBinder

/**
 * description: 空任务 item Binder
 */
class TaskHomeSectionRvEmptyItemBinder : ItemViewBinder<String, TaskHomeSectionRvEmptyItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.task_item_home_section_rv_item_empty, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        // do nothing
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
