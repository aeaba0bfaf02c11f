/*
 * Logs an analytics event when a topic tag on a timeline post is tapped. The event carries the tag
 * id, post id and post type, plus the tag title as the topic list, and is stamped with the home
 * page label.
 */
package cn.quadato.igs.module.timeline.home

import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.items.TimelineTagsAdapter
import cn.quadato.igs.module.timeline.tagClickMap
import cn.quadato.igs.module.timeline.topicsMap
import cn.quadato.igs.sa.SaOnEvent

class TimelineHomeFragmentTagClickListener : TimelineTagsAdapter.TagsClickListener {
    override fun onTagClick(timeline: Timeline, tag: TimelineTag) {
        val map = tagClickMap(
            topic_id = tag.id ?: "",
            post_id = timeline.id,
            post_type = timeline.typeName
        )
        // A null title gives an empty topic list rather than a null entry. A null tag id is sent
        // as an empty string.
        val topicsMap = topicsMap(listOf(tag.title).mapNotNull { it }.toList())
        SaOnEvent("AppTopicClick", map, topicsMap).apply {
            current_page = "工作圈.首页"
            track2()
        }
    }
}
