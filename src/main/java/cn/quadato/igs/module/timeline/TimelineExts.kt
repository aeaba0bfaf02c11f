/*
 * Extension helpers for the timeline module. The Router functions open timeline screens by ARouter
 * path, each passing its arguments under fixed keys. The EventManager functions post the module's
 * two event types. The Timeline functions derive a first image, a numeric publish type and a
 * CollectionPlayLoad for saving a post, and toCollectionPlayLoad builds on the other two.
 */
package cn.quadato.igs.module.timeline

import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineNotifyStatus
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.data.TimelineWrapper
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.util.DateUtils
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONObject

fun Router.navigateToTagTimeline(tag: TimelineTag) {
    ARouter.getInstance().build("/timeline/tag/timeline").withParcelable("tag_id", tag).navigation()
}

fun Router.navigateToDetail(data: Timeline) {
    ARouter.getInstance().build("/timeline/detail").withObject("timeline", TimelineWrapper(data)).navigation()
}

fun Router.navigateToNotify() {
    ARouter.getInstance().build("/timeline/notify").navigation()
}

fun Router.navigateToSubmit(publishType: Int) {
    ARouter.getInstance().build("/timeline/submit").withInt("publish_type", publishType).navigation()
}

fun EventManager.postUpdatePraise(timeline: Timeline) {
    post(TimelineEventUpdatePraise(timeline))
}

fun EventManager.postUnRead(result: TimelineNotifyStatus) {
    post(TimelineEventUnRead(result))
}

/**
 * Returns the first resource, or an empty string when there are none, so callers never index an
 * empty list.
 */
fun Timeline.firstImage(): String {
    if (resources.isNotEmpty()) {
        return resources[0]
    }
    return ""
}

/**
 * publishTime turns createTime from the "yyyy/MM/dd HH:mm" pattern into "yyyy-MM-dd HH:mm:ss", so
 * a time of 08:30 becomes 08:30:00. The path carries the post id as a query parameter.
 */
fun Timeline.toCollectionPlayLoad(): CollectionPlayLoad {
    val contentType = publishType()

    return CollectionPlayLoad(
        authorName = createUser?.realNameOrEmpty,
        authorId = createUser?.id,
        authorIdType = 1,
        collectionText = if (isLinkType) {
            // link posts keep their content as JSON; an unreadable one yields an empty title
            runCatching { JSONObject(content).getString("title") }.getOrDefault("")
        } else {
            content
        },
        contentId = id,
        contentType = contentType,
        publishTime = DateUtils.format(DateUtils.parse(createTime, "yyyy/MM/dd HH:mm"), "yyyy-MM-dd HH:mm:ss"),
        source = TimelineConst.workCircleName,
        thumbnail = firstImage(),
        path = "quadato://page/timeline/detail?id=$id",
    )

}

/**
 * Non-empty content with resources gives 4, and content without resources gives 3. Empty content
 * gives 1 whatever the resources are, so a post with images but no text is 1.
 */
fun Timeline.publishType(): Int {
    return when {
        content.isNotEmpty() && resources.isNotEmpty() -> {
            4
        }
        content.isNotEmpty() && resources.isEmpty() -> {
            3
        }
        else -> 1
    }
}
