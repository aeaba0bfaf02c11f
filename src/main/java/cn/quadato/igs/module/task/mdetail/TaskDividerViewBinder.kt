/*
 * Item binder that inflates a fixed divider layout and reads nothing from the TaskInformation it
 * receives, so every item sent to it looks the same.
 */
package cn.quadato.igs.module.task.mdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInformation

import com.drakeet.multitype.ItemViewBinder

/**
 * 公示列表和任务列表的分割线 Item 视图绑定器。
 */
class TaskDividerViewBinder : ItemViewBinder<TaskInformation, TaskDividerViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the returned view itself.
        val root = inflater.inflate(R.layout.task_binder_m_detail_divider_item, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: TaskInformation
    ) {
        // No data to bind for a divider
    }

    class ViewHolder(
        view: View
    ) : AutoDisposeViewHolder(view)
}
