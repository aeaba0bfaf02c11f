/*
 * Shows a TaskInformation as a row holding its creator's realNameOrEmpty, title, content and
 * formatted end date. Clicking the row passes that task to the onClick supplied at construction.
 * The adapter makes holders through onCreateViewHolder and reuses them, and onBindViewHolder fills
 * a holder again for every item it displays.
 */
package cn.quadato.igs.module.task.list.banjie.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.util.DateUtils
import com.drakeet.multitype.ItemViewBinder
import kotlinx.android.synthetic.main.task_item_task_done_mine_list_row.view.*

class DoneMineItemViewBinder(
    private val onClick:(TaskInformation)->Unit
): ItemViewBinder<TaskInformation, DoneMineItemViewBinder.ViewHolder>(){

    // Each call fully rewrites the row from the given item, including clearing the creator text
    // when there is no creator, so reused holders stay correct.
    override fun onBindViewHolder(holder: ViewHolder, item: TaskInformation) {
        holder.bindTask(item, onClick)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The view is inflated without attaching it to parent, since the RecyclerView attaches row
        // views itself.
        val view = inflater.inflate(R.layout.task_item_task_done_mine_list_row, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView){

        fun bindTask(task:TaskInformation, onClick: (TaskInformation) -> Unit){
            // With no createUser the creator text is cleared, so a recycled row does not show the
            // previous task's creator.
            task.createUser?.apply {
                itemView.task_tv_done_do_create_user_describe.text = realNameOrEmpty
            } ?: run {
                itemView.task_tv_done_do_create_user_describe.text = ""
            }
            itemView.task_tv_done_do_title.text = task.title
            itemView.task_tv_done_do_content.text = task.content
            itemView.task_tv_done_do_dead_time_describe.text = DateUtils.formatDate(task.endDate)
            // The click target is the whole row rather than a single text view, and it reports the
            // task bound in this call.
            itemView.clicks(this).subscribe {
                onClick(task)
            }
        }

    }

}
