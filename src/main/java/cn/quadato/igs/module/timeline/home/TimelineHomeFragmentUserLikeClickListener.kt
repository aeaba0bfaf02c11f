/*
 * Handles a tap on a user in a post's liker list. It logs a liker-click event with the liker's id,
 * comma-joined business codes and the post's id and type, stamped with the home page label. It
 * then opens the liker's contact card.
 */
package cn.quadato.igs.module.timeline.home

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.TimelineLikeListAdapter
import cn.quadato.igs.module.timeline.likerClickMap
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent

class TimelineHomeFragmentUserLikeClickListener : TimelineLikeListAdapter.LikeUserClickListener {
    override fun onLikeUserClick(user: User, timeline: Timeline) {

        val saOnEvent = SaOnEvent(
            "AppMomentsLikerClick", likerClickMap(
                user_id = user.id,
                user_type = user.businessCodes.joinToString(","),
                post_id = timeline.id,
                post_type = timeline.typeName
            )
        )
        saOnEvent.current_page = "工作圈.首页"
        saOnEvent.track2()
        // The card is opened with the same user id that was sent in the event.
        Router.openContactCardByUserId(user.id)
    }
}
