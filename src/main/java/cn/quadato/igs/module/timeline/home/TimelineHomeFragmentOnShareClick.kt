/*
 * Builds the share sheet for one timeline post on the home fragment and carries out the chosen
 * action. getPrimaryControls decides which actions are offered. addFunction takes the selected
 * action and either opens the detail page, saves the post to collections, or starts a forward with
 * a message payload. Analytics events are sent through saTrack. No page name or extra properties
 * are supplied.
 */
package cn.quadato.igs.module.timeline.home

import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.navigateToDetail
import cn.quadato.igs.module.timeline.toCollectionPlayLoad
import cn.quadato.igs.router.Router
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.ItemClickForShareControl
import org.json.JSONObject

class TimelineHomeFragmentOnShareClick(
    private val timeline: Timeline,
    private val fragment: TimelineHomeFragment,
) :
    ItemClickForShareControl {

    override fun saTrack(key: String, map: Map<String, Any>?) {
        SaOnEvent(key, map).track2()
    }

    override fun getPrimaryControls(): MutableList<AppControlManager.FunctionControl> {
        // Only link posts offer DETAIL. Every other post type gets just collect and forward.
        return if (timeline.isLinkType) {
            //网址
            mutableListOf(
                AppControlManager.FunctionControl.DETAIL,
                AppControlManager.FunctionControl.COLLECTION,
                AppControlManager.FunctionControl.FORWARD,
            )
        } else {
            mutableListOf(
                AppControlManager.FunctionControl.COLLECTION,
                AppControlManager.FunctionControl.FORWARD,
            )
        }
    }

    override fun getSecondaryControls(): List<AppControlManager.FunctionControl> {
        return emptyList()
    }

    override fun addFunction(shareType: AppControlManager.FunctionControl) {
        when (shareType) {
            AppControlManager.FunctionControl.DETAIL -> {
                Router.navigateToDetail(timeline)
                // Opening the detail page also sends the content-click analytics event through the
                // fragment's content click listener.
                fragment.contentClickListenerOf().onTimelineClick(timeline)
            }
            AppControlManager.FunctionControl.COLLECTION -> {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the action is chosen.
                CoreShareHelper.getInstance().collectContent(
                    fragment.requireActivity(),
                    timeline.toCollectionPlayLoad(),
                    fragment.lifecycleProviderOf(),
                )
            }
            AppControlManager.FunctionControl.FORWARD -> {
                // The forward path is an in-app route to this post's detail page, keyed by the
                // post id.
                val url = "quadato://page/timeline/detail?id=${timeline.id}"
                with(Router) { forwardMessage(
                    activity = fragment.requireActivity(),
                    requestCode = CoreShareHelper.FORWARD_REQUEST_CODE,
                    payload = ForwardPayload(
                        false,
                        image = if (timeline.resources.isNotEmpty()) timeline.resources[0] else "",
                        content = if (timeline.isLinkType) runCatching { JSONObject(timeline.content).getString("title") }.getOrNull()
                            ?: "" else timeline.content,
                        path = url,
                        source = "工作圈",
                        iconTail = "https://cdn.example/system/icon/icon_tail_gongzuoquan.png"
                    )
                ) }
            }
            else -> {

            }
        }
    }

    override fun getPageName(): String? = null

    override fun getProperties(): Map<String, Any>? = null

}
