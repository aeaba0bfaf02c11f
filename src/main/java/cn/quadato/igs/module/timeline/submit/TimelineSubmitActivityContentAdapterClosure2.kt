/*
 * Supplies a new TimelineContentEditAdapter on each call.
 */
package cn.quadato.igs.module.timeline.submit

internal object TimelineSubmitActivityContentAdapterClosure2 : Function0<TimelineContentEditAdapter> {
    override fun invoke(): TimelineContentEditAdapter {
        return TimelineContentEditAdapter()
    }
}
