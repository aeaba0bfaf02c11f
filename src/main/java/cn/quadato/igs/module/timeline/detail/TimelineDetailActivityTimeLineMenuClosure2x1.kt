/*
 * A zero-argument callback that shows a fixed centered toast on the timeline detail activity when
 * it is invoked.
 */
package cn.quadato.igs.module.timeline.detail

import cn.quadato.igs.base.extensions.showCenterToast

internal class TimelineDetailActivityTimeLineMenuClosure2x1(
    private val activity: TimelineDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.showCenterToast("投诉已受理")
    }
}
