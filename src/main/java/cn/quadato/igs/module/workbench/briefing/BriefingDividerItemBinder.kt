package cn.quadato.igs.module.workbench.briefing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.workbench.R
import com.drakeet.multitype.ItemViewBinder

class BriefingDividerItemBinder : ItemViewBinder<String, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.workbench_item_briefing_read_divider, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: String) {
         //Nothing to bind in this View
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
