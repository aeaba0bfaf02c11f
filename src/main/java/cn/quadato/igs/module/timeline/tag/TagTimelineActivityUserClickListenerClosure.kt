/*
 * Reports analytics for clicks on a timeline list, tagging each event's current page before
 * sending it. A user tag click also opens that user's contact card, while a timeline click only
 * records an event.
 */
package cn.quadato.igs.module.timeline.tag

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.contentClickProperties
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.TimelineDateAdapter
import cn.quadato.igs.module.timeline.userClickProperties
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import org.json.JSONObject

class TagTimelineActivityUserClickListenerClosure internal constructor() : TimelineDateAdapter.UserInfoTagClickListener {
    override fun onUserTagClick(user: User, timeline: Timeline) {
        SaOnEvent(
            "AppCreateUserClick", userClickProperties(
                user.realNameOrEmpty,
                user.businessCodes.joinToString(","),
                timeline.id,
                timeline.typeName
            )
        )
            .apply {
                current_page = "话题列表"
            }.track2()
        Router.openContactCardByUserId(user.id)
    }

    override fun onTimelineClick(timeline: Timeline) {
        // Nothing is tracked when the timeline has no createUser.
        timeline.createUser?.let {
            SaOnEvent(
                "AppMomentsContentClick",
                contentClickProperties(
                    it.realNameOrEmpty,
                    it.businessCodes.joinToString(","),
                    timeline.id,
                    timeline.typeName,
                    if (timeline.isLinkType) runCatching {
                        JSONObject(timeline.content).getString("link")
                    }.getOrDefault("") else "",
                    if (timeline.isLinkType) runCatching {
                        JSONObject(timeline.content).getString("title")
                    }.getOrDefault("") else ""
                )
            )
                .apply {
                    current_page = "话题列表"
                }.track2()
        }
    }
}
