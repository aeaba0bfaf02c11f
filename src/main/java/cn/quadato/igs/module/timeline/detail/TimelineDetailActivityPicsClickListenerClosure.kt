/*
 * Handles picture clicks on the timeline detail screen and acts only on preview clicks; add, retry
 * and media clicks do nothing. A preview click sends an AppMomentsPictureClick event with the
 * creator's name, comma-joined business codes, and the timeline's id and type name.
 */
package cn.quadato.igs.module.timeline.detail

import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.BasePicsAdapter
import cn.quadato.igs.module.timeline.momentsPictureClickProps
import cn.quadato.igs.sa.SaOnEvent

class TimelineDetailActivityPicsClickListenerClosure : BasePicsAdapter.PicsClickListener {
    override fun onAddClick(timeline: Timeline?) {

    }

    override fun onRetryClick() {

    }

    override fun onMediaClick(media: Media) {

    }

    override fun onPreviewClick(media: Media, timeline: Timeline?) {
        // Nothing is tracked if either the timeline or its creator is null.
        timeline?.run {
            timeline.createUser?.run {
                SaOnEvent(
                    "AppMomentsPictureClick",
                    momentsPictureClickProps(
                        realNameOrEmpty,
                        businessCodes.joinToString(","),
                        timeline.id,
                        timeline.typeName
                    )
                ).apply { current_page = "工作圈详情" }.track2()
            }
        }

    }
}
