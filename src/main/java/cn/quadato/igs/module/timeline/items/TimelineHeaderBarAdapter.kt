/*
 * Provides one static header row, inflated from timeline_item_header_bar, with the HEADER_BAR view
 * type. It takes no timeline, since null is passed to the base adapter, and binding sets nothing.
 * The row therefore looks the same wherever it is placed.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.module.timeline.R
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

/**
 * 头item
 */
class TimelineHeaderBarAdapter : BaseTimelineAdapter<HeaderBarViewHolder>(null) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderBarViewHolder {
        val from = LayoutInflater.from(parent.context)
        return HeaderBarViewHolder(from.inflate(R.layout.timeline_item_header_bar, parent, false))
    }


    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.HEADER_BAR.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onBindViewHolder(holder: HeaderBarViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return 1
    }

}
