/*
 * Builds the share sheet for a timeline detail screen and carries out whichever action is picked.
 * Collect converts the timeline with toCollectionPlayLoad and passes it to CoreShareHelper along
 * with the activity's untilDestroyScopeProvider. Forward builds a deep link from the timeline id,
 * takes the first resource as the image, picks a text body, and sends a ForwardPayload through
 * Router using CoreShareHelper's forward request code. Analytics events from the sheet go straight
 * to SaOnEvent.track2.
 */
package cn.quadato.igs.module.timeline.detail

import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.toCollectionPlayLoad
import cn.quadato.igs.router.Router
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.ItemClickForShareControl
import org.json.JSONObject

class TimelineDetailActivityOnShareClickClosure(
    private val timeline: Timeline,
    private val activity: TimelineDetailActivity,
) : ItemClickForShareControl {
    override fun getPageName(): String? = null
    override fun getProperties(): Map<String, Any>? = null

    /**
     * Each share-control event is tracked at once under the given key, with the extra properties
     * passed through unchanged.
     */
    override fun saTrack(key: String, other: Map<String, Any>?) = SaOnEvent(key, other).track2()

    override fun getPrimaryControls(): List<AppControlManager.FunctionControl> = listOf(
            AppControlManager.FunctionControl.COLLECTION,
            AppControlManager.FunctionControl.FORWARD
        )
    /**
     * There are no secondary actions, so only collect and forward are offered.
     */
    override fun getSecondaryControls(): List<AppControlManager.FunctionControl> = listOf()

    /**
     * Control values other than COLLECTION and FORWARD reach the empty else branch and do nothing.
     */
    override fun addFunction(shareType: AppControlManager.FunctionControl) {
        when (shareType) {
            AppControlManager.FunctionControl.COLLECTION -> {
                CoreShareHelper.getInstance().collectContent(
                    activity,
                    timeline.toCollectionPlayLoad(),
                    activity.untilDestroyScopeProvider
                )
            }

            AppControlManager.FunctionControl.FORWARD -> {
                val url = "quadato://page/timeline/detail?id=${timeline.id}"
                // An empty resource list gives an empty image string instead of an index error.
                val imgUrl = if (timeline.resources.isNotEmpty()) {
                    timeline.resources[0]
                } else {
                    ""
                }
                // Third-type content is JSON; only its title is forwarded
                val content = if (timeline.isLinkType) {
                    // If the content is not valid JSON or has no "title" key, JSONObject throws;
                    // runCatching turns that into null, so the forwarded content becomes an empty
                    // string.
                    runCatching {
                        JSONObject(timeline.content).getString("title")
                    }.getOrNull() ?: ""
                } else {
                    timeline.content
                }
                // The payload's first argument is false, the deep link is its path, and the source
                // label and tail icon are fixed for every forward.
                with(Router) { forwardMessage(
                    activity,
                    CoreShareHelper.FORWARD_REQUEST_CODE,
                    ForwardPayload(
                        false,
                        image = imgUrl,
                        content = content,
                        path = url,
                        source = "工作圈",
                        iconTail = "https://cdn.example/system/icon/icon_tail_gongzuoquan.png"
                    )
                ) }
            }

            else -> {}
        }
    }
}
