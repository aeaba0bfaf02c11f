/*
 * Provides a row type for ProgressPlaceHolder items that only inflates a progress layout. Binding
 * does nothing because the placeholder carries no data.
 */
package cn.quadato.igs.module.task.work

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.ProgressPlaceHolder

import com.drakeet.multitype.ItemViewBinder

class WorkNotificationProgressBinder : ItemViewBinder<ProgressPlaceHolder, WorkNotificationProgressBinder.ViewHolder
        >() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.task_item_work_notification_progress, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ProgressPlaceHolder) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
