/*
 * Supplies the share menu for one timeline item: getPrimaryControls chooses which controls appear,
 * and addFunction carries out the chosen one by opening the detail page, collecting the content or
 * forwarding it as a message. The timeline and activity passed to the constructor are held for
 * those actions.
 */
package cn.quadato.igs.module.timeline.tag

import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.navigateToDetail
import cn.quadato.igs.module.timeline.toCollectionPlayLoad
import cn.quadato.igs.router.Router
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.ui.AppControlManager.FunctionControl
import cn.quadato.igs.ui.AppControlManager.FunctionControl.COLLECTION
import cn.quadato.igs.ui.AppControlManager.FunctionControl.DETAIL
import cn.quadato.igs.ui.AppControlManager.FunctionControl.FORWARD
import cn.quadato.igs.ui.ItemClickForShareControl
import org.json.JSONObject

class TagTimelineActivityOnShareClickClosure internal constructor(
    timeline: Timeline,
    activity: TagTimelineActivity
) : ItemClickForShareControl {
    /**
     * Supplies no extra analytics properties, and getPageName likewise gives no page name.
     */
    override fun getProperties(): Map<String, Any?>? = null
    private val timeline: Timeline
    private val activity: TagTimelineActivity

    init {
        this.timeline = timeline
        this.activity = activity
    }

    override fun getPageName(): String? {
        return null
    }

    override fun saTrack(key: String, map: Map<String, Any>?) {
        SaOnEvent(key, map).track2()
    }

    /**
     * Controls outside the three handled here fall to the empty branch and do nothing.
     */
    override fun addFunction(shareType: FunctionControl) {
        return when (shareType) {
            DETAIL -> {
                // Navigation is followed by a call to the activity's user click listener with the
                // same timeline.
                Router.navigateToDetail(timeline)
                activity.userClickListener.onTimelineClick(timeline)
            }

            COLLECTION -> {
                CoreShareHelper.getInstance()
                    .collectContent(activity, timeline.toCollectionPlayLoad(), activity.untilDestroyScopeProvider)
            }

            FORWARD -> {
                // Deep link to the detail page, built from the timeline id.
                val path = "exampleapp://page/timeline/detail?id=" + timeline.id
                // First resource is the preview image, or an empty string when there are none.
                val firstImage = if (timeline.resources.isNotEmpty()) timeline.resources.get(0) else ""
                val content = if (timeline.isLinkType) {

                    // Link-type content is JSON; getString throws when "title" is missing, so a
                    // missing key or bad JSON yields an empty string.
                    runCatching<String> {
                        JSONObject(timeline.content).getString("title")
                    }.getOrDefault("")

                } else {
                    timeline.content
                }
                // Forwards with FORWARD_REQUEST_CODE so the returning result can be matched to
                // this request.
                with(Router) { forwardMessage(
                    activity,
                    CoreShareHelper.FORWARD_REQUEST_CODE,
                    ForwardPayload(
                        outside = false,
                        image = firstImage,
                        path = path,
                        source = "工作圈",
                        content = content, iconTail = "https://storage.example/system/icon/icon_tail_gongzuoquan.png"
                    )
                ) }
            }

            else -> {}
        }
    }

    override fun getPrimaryControls(): List<FunctionControl> {
            // Only link-type timelines get DETAIL; e.g. a plain post offers just COLLECTION and
            // FORWARD.
            return if (timeline.isLinkType) {
                listOf(DETAIL, COLLECTION, FORWARD)
            } else {
                listOf(COLLECTION, FORWARD)
            }
        }
    override fun getSecondaryControls(): List<FunctionControl> {
            return emptyList()
        }
}
