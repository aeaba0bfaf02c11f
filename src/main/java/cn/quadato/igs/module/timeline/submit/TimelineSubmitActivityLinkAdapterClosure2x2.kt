/*
 * Refreshes the cover from the activity's current coverMedia, doing nothing while it is null.
 */
package cn.quadato.igs.module.timeline.submit

internal class TimelineSubmitActivityLinkAdapterClosure2x2(private val activity: TimelineSubmitActivity) : Function0<Unit> {
    override fun invoke() {
        activity.coverMedia?.let { media ->
            activity.refreshCover(media)
        }
    }
}
