/*
 * Sends an AppCreateUserClick analytics event when a user's info on the timeline detail screen is
 * tapped. The event carries the user's display name, comma-joined business codes, and the
 * timeline's id and type name. The click only records the event and does not navigate anywhere.
 */
package cn.quadato.igs.module.timeline.detail

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.createUserClickProps
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.TimelineUserInfoAdapter
import cn.quadato.igs.sa.SaOnEvent

class TimelineDetailActivityUserClickListenerClosure() : TimelineUserInfoAdapter.UserInfoClickListener {
    override fun onUserInfoClick(user: User, timeline: Timeline) {
        SaOnEvent(
            "AppCreateUserClick",
            createUserClickProps(
                user.realNameOrEmpty,
                user.businessCodes.joinToString(","),
                timeline.id,
                timeline.typeName
            )
        ).apply { current_page = "工作圈详情" }.track2()
    }
}
