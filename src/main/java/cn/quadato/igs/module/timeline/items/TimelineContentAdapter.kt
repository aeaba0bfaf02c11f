/*
 * Renders one timeline text block as a single vlayout item, choosing between an expandable view
 * and a plain text view by the expend flag. When expend is true, the expandable view shows
 * content, and a click on contentLayout notifies the optional ContentClickListener and then opens
 * the timeline's detail page. When expend is false, only normalContent shows the text and no click
 * handler is added.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.navigateToDetail
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

/**
 * 文本内容
 */
class TimelineContentAdapter(val content: String, timeline: Timeline?, private val expend: Boolean, private val listener: ContentClickListener? = null) : BaseTimelineAdapter<ContentViewHolder>(timeline) {
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // Both views get their visibility on every bind, so a recycled holder shows only the view
        // for this adapter's mode.
        holder.expandableContent.needExpend = expend
        holder.expandableContent.setVisibleIf(expend)
        holder.normalContent.setVisibleIf(expend.not())
        if (expend) {
            holder.expandableContent.content = this.content
            holder.contentLayout.autoDisposeClicks(holder).subscribe { onContentClicked(it) }
        } else {
            holder.normalContent.text = this.content
        }
    }

    /**
     * The listener is called only when timeline is non-null; navigation to the detail page follows
     * with the same timeline.
     */
    private fun onContentClicked(ignored: Unit) {
        this.timeline?.let { this@TimelineContentAdapter.listener?.onTimelineClick(it) }
        Router.navigateToDetail(this.timeline!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val from = LayoutInflater.from(parent.context)
        return ContentViewHolder(from.inflate(R.layout.timeline_item_content, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.CONTENT.type
    }

    interface ContentClickListener {
        fun onTimelineClick(timeline: Timeline)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

}
