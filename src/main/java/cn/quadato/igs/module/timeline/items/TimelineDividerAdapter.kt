/*
 * Supplies one divider row as a single vlayout item with the DIVIDER view type. Its look comes
 * entirely from the timeline_item_divider layout. Binding sets nothing, so this adapter never
 * reads the timeline passed to the base adapter.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

/**
 * 分割线
 */
class TimelineDividerAdapter(timeline: Timeline) : BaseTimelineAdapter<DividerViewHolder>(timeline) {

    /**
     * There is nothing to bind, because the inflated layout is the whole row.
     */
    override fun onBindViewHolder(holder: DividerViewHolder, position: Int) {
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DividerViewHolder {
        val from = LayoutInflater.from(parent.context)
        return DividerViewHolder(from.inflate(R.layout.timeline_item_divider, parent, false))
    }


    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.DIVIDER.type
    }

    override fun getItemCount(): Int {
        return 1
    }

}
