/*
 * Opens the gallery crop frame for the timeline submit activity.
 */
package cn.quadato.igs.module.timeline.submit

internal class TimelineSubmitActivityLinkAdapterClosure2x1(private val activity: TimelineSubmitActivity) : Function0<Unit> {
    override fun invoke() {
        activity.gallery.openCropFrame(activity)
    }
}
