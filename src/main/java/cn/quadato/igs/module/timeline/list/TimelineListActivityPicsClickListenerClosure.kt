/*
 * Handles picture-grid clicks inside timeline list items. An add click opens the timeline's detail
 * page. A preview click only records an analytics event with the creator's name, comma-joined
 * business codes, and the content id and type. Media and retry clicks do nothing.
 */
package cn.quadato.igs.module.timeline.list

import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.module.timeline.navigateToDetail
import cn.quadato.igs.module.timeline.picsProperties
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.BasePicsAdapter
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent

class TimelineListActivityPicsClickListenerClosure : BasePicsAdapter.PicsClickListener {
    override fun onAddClick(timeline: Timeline?) {
        timeline?.let { Router.navigateToDetail(it) }
    }

    override fun onPreviewClick(media: Media, timeline: Timeline?) {
        if (timeline == null) return
        // Without a creator there are no user properties to report, so the event is skipped.
        val user = timeline.createUser ?: return

        val map = picsProperties(
            createUserName = user.realNameOrEmpty,
            createUserId = user.businessCodes.joinToString(separator = ","),
            contentId = timeline.id,
            contentType = timeline.typeName
        )
        SaOnEvent("AppMomentsPictureClick", map)
            .apply { current_page = "工作圈列表" }
            .track2()

    }

    override fun onMediaClick(media: Media) {

    }

    override fun onRetryClick() {

    }
}
