/*
 * Handles a tap on a user in a post's like row. It records an analytics event with the user's
 * name, business codes and the post's type and id, tagged with the home page label. It then opens
 * that user's contact card.
 */
package cn.quadato.igs.module.timeline.home

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.TimelineUserLikeAdapter
import cn.quadato.igs.module.timeline.userClickMap
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent

class TimelineHomeFragmentUserClickListener : TimelineUserLikeAdapter.UserLikeClickListener {
    override fun onUserLikeClick(user: User, timeline: Timeline) {
        val sensors = SaOnEvent(
            "AppCreateUserClick",
            userClickMap(
                userName = user.realNameOrEmpty,
                postType = timeline.typeName,
                userType = user.businessCodes.joinToString(","),
                user_id = timeline.id
            ),
        )
        sensors.current_page = "工作圈.首页"
        sensors.track2()
        Router.openContactCardByUserId(user.id)
    }
}
