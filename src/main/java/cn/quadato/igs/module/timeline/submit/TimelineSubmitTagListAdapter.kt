/*
 * Renders one row that lists the tags chosen for a timeline post, with a way to open the tag
 * picker and to drop tags one at a time. The shared state is selectedTags. The picker result goes
 * in through replaceTags, and each delete button removes from it. Both then call
 * notifyDataSetChanged, so onBindViewHolder rebuilds the tag views from scratch. tagIds exposes
 * the current selection as id strings.
 */
package cn.quadato.igs.module.timeline.submit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.items.TimelineItemType
import cn.quadato.igs.module.timeline.submit.tag.TagActivityLauncher
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleIf

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class TimelineSubmitTagListAdapter(
    private val tagActivityLauncher: TagActivityLauncher
) : DelegateAdapter.Adapter<ItemSubmitTagsViewHolder>() {

    private var selectedTags = mutableListOf<TimelineTag>()

    /**
     * A tag with a null id gives an empty string rather than being dropped, so this list always
     * has one entry per selected tag.
     */
    val tagIds: List<String>
        get() = selectedTags.map { it.id ?: "" }

    override fun getItemViewType(position: Int) = TimelineItemType.SUBMIT_TAG_LIST.type

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSubmitTagsViewHolder {
        val holder = LayoutInflater.from(parent.context)
            .inflate(R.layout.timeline_item_submit_tag_list, parent, false)
        return ItemSubmitTagsViewHolder(holder)
    }

    override fun onBindViewHolder(holder: ItemSubmitTagsViewHolder, position: Int) {
        holder.tagEntryLayout.clicks(holder).subscribe {
            //标签跳转
            val selectList = ArrayList<TimelineTag>()
            // The picker gets a copy, so its edits never touch selectedTags directly; the
            // adapter's list changes only when a result comes back through replaceTags.
            selectList.addAll(selectedTags)
            tagActivityLauncher.launch(selectList) {
                // The contract returns null on a non-OK result or a missing intent, so cancelling
                // the picker leaves the current selection as it was.
                if (it != null) {
                    replaceTags(it)
                }
            }
        }

        holder.tagsLayout.setVisibleIf(selectedTags.isNotEmpty())
        // Each bind adds one view per tag, so old views must be cleared first; without this, tags
        // would pile up on every rebind.
        holder.flexLayout.removeAllViews()
        selectedTags.forEachIndexed { index, item ->
            val tagLayout = View.inflate(holder.itemView.context, R.layout.timeline_tag_seleced_item, null)
            // The view is tagged with its position in selectedTags at the time of this bind.
            tagLayout.tag = index
            tagLayout.findViewById<TextView>(R.id.tvTag).text = "#${item.title}#"
            val ivDeleteView = tagLayout.findViewById<View>(R.id.ivDelete)
            // The handler captures the item itself rather than its index, so it still removes the
            // right tag even if the list order changed after this bind.
            ivDeleteView.clicks(holder).subscribe {
                selectedTags.remove(item)
                notifyDataSetChanged()
            }
            holder.flexLayout.addView(tagLayout, index)
        }
    }

    /**
     * 替换话题
     */
    fun replaceTags(tags: List<TimelineTag>) {
        selectedTags.clear()
        selectedTags.addAll(tags)
        notifyDataSetChanged()
    }

}
