/*
 * Shows a single "pinned" marker row for a timeline post, with view type TOP. The marker is
 * visible only when the post is flagged as set to top. The layout is inflated once per holder, and
 * each bind only sets visibility.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.extensions.setVisibleFlag

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class TimelineTopAdapter(timeline: Timeline) : BaseTimelineAdapter<TopViewHolder>(timeline) {

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.TOP.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        val rootView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.timeline_item_top, parent, false)
        return TopViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: TopViewHolder, position: Int) {
        // The row is visible only when isTopSet is exactly true. A null timeline, or a null or
        // false flag, gives false.
        holder.itemView.setVisibleFlag(timeline?.isTopSet == true)
    }
}
