/*
 * Shows one block of plain text as a single vlayout item of type DIVISION_CONTENT. It passes null
 * as the timeline to the base adapter, so it holds only the content string given at construction.
 * Each bind writes that string into describeText.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.module.timeline.R
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

/**
 * 部分文本
 */
class TimelineDivisionContentAdapter(private val content: String) : BaseTimelineAdapter<ItemDivisionContentViewHolder>(
        null) {
    override fun onBindViewHolder(holder: ItemDivisionContentViewHolder, position: Int) {
        holder.describeText.text = content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDivisionContentViewHolder {
        return ItemDivisionContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.timeline_division_content_item, parent, false))
    }

    /**
     * This value must stay distinct from the other adapters' types so the list does not reuse
     * their holders for this row.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.DIVISION_CONTENT.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
