/*
 * Integer codes TimeLinePublishMenu passes to its publish callback.
 */
package cn.quadato.igs.module.timeline.widget

object TimelinePublishType {
    /**
     * 图文分享
     */
    const val SHARE_IMG_TXT = 1

    /**
     * 第三方分享
     */
    const val SHARE_THIRD_PART = 2
}
