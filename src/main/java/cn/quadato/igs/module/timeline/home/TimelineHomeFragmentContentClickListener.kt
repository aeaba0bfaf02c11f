/*
 * Reports a tap on a timeline post's content as an analytics event. The event carries the author's
 * name and business codes, the post type and the home page label. Posts without a creating user
 * are not reported.
 */
package cn.quadato.igs.module.timeline.home

import cn.quadato.igs.module.timeline.contentClickMap
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.TimelineContentAdapter
import cn.quadato.igs.sa.SaOnEvent
import org.json.JSONObject

class TimelineHomeFragmentContentClickListener : TimelineContentAdapter.ContentClickListener {
    override fun onTimelineClick(timeline: Timeline) {
        val createUser = timeline.createUser
        if (null != createUser) {
            val map = contentClickMap(
                userName = createUser.realNameOrEmpty,
                postType = timeline.typeName,
                postTitle = if (timeline.isLinkType) runCatching {
                    JSONObject(timeline.content).getString("title")
                }.getOrDefault("") else "",
                userType = createUser.businessCodes.joinToString(","),
                postLink = if (timeline.isLinkType) runCatching {
                    JSONObject(timeline.content).getString("link")
                }.getOrDefault("") else "",
                user_id = timeline.id
            )
            SaOnEvent("AppMomentsContentClick", map).apply {
                current_page = "工作圈.首页"
                track2()
            }
        }

    }
}
