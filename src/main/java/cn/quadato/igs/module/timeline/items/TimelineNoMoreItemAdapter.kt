/*
 * Timeline footer that shows one fixed row from the timeline_no_more_item layout. It is built with
 * a null timeline because it shows no post data, and its view type is NO_MORE.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.quadato.igs.module.timeline.R

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class TimelineNoMoreItemAdapter : BaseTimelineAdapter<ItemNoMoreItemViewHolder>(null) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemNoMoreItemViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.timeline_no_more_item, parent, false)
        return ItemNoMoreItemViewHolder(rootView)
    }

    /**
     * Nothing is bound because the inflated layout has no data to fill.
     */
    override fun onBindViewHolder(holder: ItemNoMoreItemViewHolder, position: Int) {

    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.NO_MORE.type
    }

    /**
     * A plain single-item layout with no margins, unlike the like list row.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int = 1
}
