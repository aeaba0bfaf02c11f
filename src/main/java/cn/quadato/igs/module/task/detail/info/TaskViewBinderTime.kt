/*
 * Shows the time of a task info entry as a formatted date-time string in a single text view.
 */
package cn.quadato.igs.module.task.detail.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInfoWrapper
import cn.quadato.igs.ui.util.DateUtils

import com.drakeet.multitype.ItemViewBinder

class TaskViewBinderTime : ItemViewBinder<TaskInfoWrapper, TaskViewBinderTime.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: TaskInfoWrapper) {
        // With a null info the text is not set, so a recycled holder keeps whatever text it showed
        // before.
        item.info?.also {
            holder.describeView.text = DateUtils.formatDateTime(it.time)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.task_view_binder_info_time, parent, false))
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView){
        val describeView: AppCompatTextView = itemView.findViewById(R.id.task_iv_info_time_describe)
    }

}
