/*
 * Binds the label row of a task home section: the section name with its icon drawn on the left,
 * and a "more" control that opens a routed screen. The binder takes a function for the index value
 * instead of a fixed string. That function is called only when the control is clicked, so the
 * route gets the value current at click time rather than at bind time.
 */
package cn.quadato.igs.module.task.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskHomeSection
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.setDrawableLeft
import com.drakeet.multitype.ItemViewBinder
import kotlinx.android.synthetic.main.task_item_home_section_label.view.*

/**
 * description: 任务首页的 区分标签 的 item Binder
 */
class TaskHomeSectionLabelItemBinder(private val currentIndex: () -> String) : ItemViewBinder<TaskHomeSection, TaskHomeSectionLabelItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.task_item_home_section_label, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TaskHomeSection) {
        holder.bind(item, currentIndex)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: TaskHomeSection, currentIndex: () -> String) = with(itemView) {
            tvSectionName.text = item.sectionName
            tvSectionName.setDrawableLeft(item.icon)
            // The listener is set again on each bind and passes only the index from the function,
            // not anything from the bound section.
            tvMore.setOnClickListener {
                Router.openTaskFenban(currentIndex())
            }
        }
    }
}
