/*
 * Handles a tap on a user in a timeline item's like list. It first records an event with that
 * user's name, comma-joined business codes, and the timeline id and type, then opens the user's
 * contact card by id.
 */
package cn.quadato.igs.module.timeline.list

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.userProperties
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.TimelineUserLikeAdapter
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent

class TimelineListActivityUserClickListenerClosure : TimelineUserLikeAdapter.UserLikeClickListener {
    override fun onUserLikeClick(
        user: User,
        timeline: Timeline,
    ) {
        val map = userProperties(
            createUserName = user.realNameOrEmpty,
            createUserId = user.businessCodes.joinToString(separator = ","),
            contentId = timeline.id,
            contentType = timeline.typeName
        )
        SaOnEvent("AppCreateUserClick", map)
            .apply { current_page = "工作圈列表" }
            .track2()
        Router.openContactCardByUserId(user.id)
    }
}
