/*
 * Shows a timeline post's tags as one row backed by a nested TagAdapter. A tap on a tag goes to
 * the optional TagsClickListener. The nested adapter and its divider are set up on a holder's
 * first bind. Later binds only replace the tag items.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.ui.recyclerview.flexibledivider.VerticalDividerItemDecoration

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class TimelineTagsAdapter(timeline: Timeline?,
                          val tagsListener: TagsClickListener? = null)
    : BaseTimelineAdapter<ItemTagsViewHolder>(timeline) {

    interface TagsClickListener {
        fun onTagClick(timeline: Timeline, tag: TimelineTag)
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.TAGS.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTagsViewHolder {
        val rootView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.timeline_item_tags, parent, false)
        return ItemTagsViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: ItemTagsViewHolder, position: Int) {
        // Reusing the TagAdapter already attached to the holder keeps addItemDecoration from
        // adding another divider on every bind. The timeline and listener stay as they were given
        // on that first bind.
        var adapter = holder.tagsList.adapter as TagAdapter?
        if (adapter == null) {
            adapter = TagAdapter(timeline = timeline, listener = tagsListener)
            holder.tagsList.apply {
                this.adapter = adapter
                // Adds a common_dp_10 divider between tags. showLastDivider also puts one after
                // the last tag.
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(context)
                        .sizeResId(R.dimen.common_dp_10)
                        .colorResId(0)
                        .showLastDivider()
                        .build())
            }
        }

        // Copies the tags into a mutable list. A null timeline or null tags gives an empty list,
        // so the row shows no tags.
        val tags = timeline?.tags
                ?.toMutableList()
        adapter.items = tags ?: ArrayList()
        adapter.notifyDataSetChanged()
    }

}
