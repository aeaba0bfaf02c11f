/*
 * Records an analytics event when a topic tag in a list item is tapped, with no navigation. Two
 * property maps are sent together: one with the tag id and the timeline's id and type, and one
 * with the tag title as a topic list.
 */
package cn.quadato.igs.module.timeline.list

import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.items.TimelineTagsAdapter
import cn.quadato.igs.module.timeline.tagProperties
import cn.quadato.igs.module.timeline.tagTitleProperties
import cn.quadato.igs.sa.SaOnEvent

class TimelineListActivityTagClickListenerClosure : TimelineTagsAdapter.TagsClickListener {
    override fun onTagClick(
        timeline: Timeline,
        tag: TimelineTag,
    ) {
        // A null tag id is tracked as an empty string.
        val tagId = tag.id
        val tagProps = tagProperties(
            tagId = tagId ?: "",
            contentId = timeline.id,
            contentType = timeline.typeName
        )
        // A null title leaves the topic list empty instead of adding a null entry.
        val tagTitle = mutableListOf<String>()
        tag.title?.let { tagTitle.add(it) }
        val topicProps = tagTitleProperties(topics = tagTitle)

        SaOnEvent(
            "AppTopicClick",
            tagProps,
            topicProps,
        ).apply { current_page = "工作圈列表" }.track2()

    }
}
