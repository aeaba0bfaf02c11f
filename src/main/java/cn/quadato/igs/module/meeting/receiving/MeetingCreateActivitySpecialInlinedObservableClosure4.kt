package cn.quadato.igs.module.meeting.receiving

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Refreshes tvLeaderCount after every assignment from the new list's size. It runs even when the
 * size is unchanged.
 */
class MeetingCreateActivitySpecialInlinedObservableClosure4(
    initialValue: List<Any?>,
    private val activity: MeetingCreateActivity,
) :
    ObservableProperty<List<Any?>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<Any?>,
        newValue: List<Any?>,
    ) {
        activity.binding.tvLeaderCount.text = activity.formatCount(newValue.size)
    }
}
