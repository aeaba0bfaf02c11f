/*
 * When a user in a timeline's like list is tapped, sends an AppMomentsLikerClick event with the
 * liker's id, rather than their name, plus comma-joined business codes and the timeline's id and
 * type name. It then opens that user's contact card.
 */
package cn.quadato.igs.module.timeline.detail

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.TimelinePraiseItemAdapter
import cn.quadato.igs.module.timeline.momentsLikerClickProps
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent

class TimelineDetailActivityUserPraiseClickListenerClosure : TimelinePraiseItemAdapter.PraiseUserClickListener {
    override fun onPraiseUserClick(user: User, timeline: Timeline) {
        SaOnEvent(
            "AppMomentsLikerClick", momentsLikerClickProps(
                user.id,
                user.businessCodes.joinToString(","),
                timeline.id,
                timeline.typeName
            )
        ).apply { current_page = "工作圈详情" }.track2()
        // Navigation uses only the user id; the timeline plays no part in it.
        Router.openContactCardByUserId(user.id)
    }
}
