/*
 * Sends an AppTopicClick analytics event when a tag on the timeline detail screen is tapped. It
 * combines topic-click properties with a list of titles.
 */
package cn.quadato.igs.module.timeline.detail

import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.items.TimelineTagsAdapter
import cn.quadato.igs.module.timeline.topicClickProps
import cn.quadato.igs.module.timeline.topicTitlesProps
import cn.quadato.igs.sa.SaOnEvent

class TimelineDetailActivityTagClickListenerClosure : TimelineTagsAdapter.TagsClickListener {
    override fun onTagClick(timeline: Timeline, tag: TimelineTag) {
        SaOnEvent(
            "AppTopicClick",
            topicClickProps(tag.id ?: "", timeline.id, timeline.typeName),
            topicTitlesProps(mutableListOf<String>().apply {
                // A null title leaves the list empty rather than adding null.
                tag.title?.run {
                    add(this)
                }
            })
        ).apply { current_page = "工作圈详情" }.track2()

    }
}
