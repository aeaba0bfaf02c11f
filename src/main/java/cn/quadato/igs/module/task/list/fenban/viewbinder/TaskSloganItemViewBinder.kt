/*
 * Renders SloganPlaceHolder items as a single greeting row; the item carries nothing that the row
 * reads, so binding only refreshes the text.
 */
package cn.quadato.igs.module.task.list.fenban.viewbinder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.SloganPlaceHolder
import cn.quadato.igs.ui.util.DateUtils
import com.drakeet.multitype.ItemViewBinder

class TaskSloganItemViewBinder() :
    ItemViewBinder<SloganPlaceHolder, TaskSloganItemViewBinder.ViewHolder>() {
    override fun onBindViewHolder(
        holder: ViewHolder,
        item: SloganPlaceHolder
    ) {
        holder.showSlogan()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ) = ViewHolder(inflater.inflate(R.layout.task_item_slogan, parent, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun showSlogan() {
            // The text is rebuilt on every bind from DateUtils.getGreeting() followed by a fixed
            // phrase that starts with a full-width comma, so it shows the greeting returned at the
            // moment the row is bound.
            itemView.findViewById<TextView>(R.id.tvSlogan).text = "${DateUtils.getGreeting()}，今天继续加油"
        }
    }
}
