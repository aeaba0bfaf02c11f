/*
 * Callbacks that a timeline list item uses to report delete, share, like and unlike taps, each
 * with the affected timeline.
 */
package cn.quadato.igs.module.timeline

import cn.quadato.igs.module.timeline.data.Timeline

interface TimelineItemClickListener {
    fun onItemDeleteClick(timeline: Timeline)

    fun onItemShareClick(timeline: Timeline)

    fun onItemLikeClick(timeline: Timeline)

    fun onItemUnlikeClick(timeline: Timeline)
}
