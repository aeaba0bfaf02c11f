/*
 * Opens the timeline submit activity's gallery multi-select picker when invoked.
 */
package cn.quadato.igs.module.timeline.submit

internal class TimelineSubmitActivityBarAdapterClosure2x1(private val activity: TimelineSubmitActivity) : Function0<Unit> {
    override fun invoke() {
        activity.gallery.openMultiSelect(activity, 9)
    }
}
