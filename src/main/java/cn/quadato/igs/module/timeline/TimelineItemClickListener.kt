package cn.quadato.igs.module.timeline

import cn.quadato.igs.module.timeline.data.Timeline

/**
 * Callbacks for the action buttons on a single timeline item.
 */
interface TimelineItemClickListener {
    fun onItemShareClick(timeline: Timeline)

    fun onItemPraiseClick(timeline: Timeline)

    fun onItemCommentClick(timeline: Timeline)

    fun onItemDeleteClick(timeline: Timeline)
}
