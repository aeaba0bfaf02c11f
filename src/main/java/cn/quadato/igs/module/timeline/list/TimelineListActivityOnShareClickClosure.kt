/*
 * Builds the share panel for one timeline item and runs the action picked from it.
 * getPrimaryControls offers DETAIL only for link-type timelines, followed in both cases by
 * COLLECTION and FORWARD, and there are no secondary controls. addFunction dispatches the picked
 * control. Collecting hands a collection payload to the share helper, bound to the activity's
 * destroy scope. Forwarding routes a ForwardPayload built from the timeline, and detail navigates
 * and then notifies the activity's content click listener. Tracking goes straight to SaOnEvent,
 * with no page name or extra properties supplied.
 */
package cn.quadato.igs.module.timeline.list

import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.module.timeline.navigateToDetail
import cn.quadato.igs.module.timeline.toCollectionPlayLoad
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.router.Router
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.ItemClickForShareControl

import org.json.JSONObject

class TimelineListActivityOnShareClickClosure(
    private val timeline: Timeline,
    private val activity: TimelineListActivity,
) : ItemClickForShareControl {

    override fun getPrimaryControls(): List<AppControlManager.FunctionControl> {
           return if(timeline.isLinkType) {
                listOf(
                    AppControlManager.FunctionControl.DETAIL,
                    AppControlManager.FunctionControl.COLLECTION,
                    AppControlManager.FunctionControl.FORWARD)
            }else {
                listOf(
                    AppControlManager.FunctionControl.COLLECTION,
                    AppControlManager.FunctionControl.FORWARD
                )
            }
         }

    override fun getSecondaryControls(): List<AppControlManager.FunctionControl> = emptyList()

    override fun addFunction(shareType: AppControlManager.FunctionControl) {
        when (shareType) {
            AppControlManager.FunctionControl.COLLECTION -> {
                CoreShareHelper.getInstance().collectContent(activity, timeline.toCollectionPlayLoad(), activity.untilDestroyScopeProvider)
            }

            AppControlManager.FunctionControl.FORWARD -> {
                // The forwarded path is an in-app deep link carrying only the timeline id; for
                // example, id 42 gives a path ending in ?id=42.
                val shareURL = "quadato://page/timeline/detail?id=${timeline.id}"
                // For link-type timelines the content holds JSON, so the forwarded text is its
                // title, and a parse failure or a missing title yields an empty string. The image
                // is the first resource, or empty when there are none.
                with(Router) { forwardMessage(
                    activity = activity,
                    requestCode = CoreShareHelper.FORWARD_REQUEST_CODE,
                    payload = ForwardPayload(
                        outside = false,
                        image = if (timeline.resources.isNotEmpty()) timeline.resources[0] else "",
                        content = if (timeline.isLinkType) runCatching { JSONObject(timeline.content).getString("title") }.getOrDefault("") else timeline.content,
                        path = shareURL,
                        source = "工作圈",
                        iconTail = "https://files.example/system/icon/icon_tail_gongzuoquan.png"
                    )
                ) }
            }

            AppControlManager.FunctionControl.DETAIL -> {
                Router.navigateToDetail(timeline)
                activity.contentClickListener.onTimelineClick(timeline)
            }

            else -> Unit
        }
    }
    override fun saTrack(key: String, map: Map<String, Any>?) {
        SaOnEvent(key,map).track2()
    }

    override fun getPageName(): String? = null

    override fun getProperties(): Map<String, Any>? = null

}
