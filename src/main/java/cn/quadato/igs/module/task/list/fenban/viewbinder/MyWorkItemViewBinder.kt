/*
 * Binds TaskInformation items into rows showing title, content, creator name and formatted end
 * date. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item, its
 * adapter position and the constructor's click callback to ViewHolder.bind.
 */
package cn.quadato.igs.module.task.list.fenban.viewbinder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.util.DateUtils
import com.drakeet.multitype.ItemViewBinder

/**
 * 我的任务 待办任务列表
 */
class MyWorkItemViewBinder(
    private val itemClickListener: (position: Int, task: TaskInformation) -> Unit
) : ItemViewBinder<TaskInformation, MyWorkItemViewBinder.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: TaskInformation
    ) {
        // The position is read once here, at bind time, and this is the value later handed to the
        // click callback.
        holder.bind(item, holder.adapterPosition, itemClickListener)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.task_item_daiban_task_list_row, parent, false))

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(
            task: TaskInformation,
            position: Int,
            onClick: (Int, TaskInformation) -> Unit,
        ) {
            with(itemView) {
                findViewById<AppCompatTextView>(R.id.task_tv_do_title).text = task.title
                findViewById<AppCompatTextView>(R.id.task_tv_do_content).text = task.content
                // A null createUser clears the previous text when a row is recycled.
                findViewById<AppCompatTextView>(R.id.task_tv_do_create_user_describe).text =
                    task.createUser?.realNameOrEmpty ?: ""
                findViewById<AppCompatTextView>(R.id.task_tv_do_dead_time_describe).text =
                    DateUtils.formatDate(task.endDate)
                // This handler reports the position captured at bind rather than reading
                // adapterPosition when the click fires; each bind adds a new subscription through
                // the clicks extension with this holder.
                itemView.clicks(this@ViewHolder).subscribe {
                    onClick(position, task)
                }
            }
        }
    }
}
