package cn.quadato.igs.module.meeting.receiving

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Refreshes tvAttendCount after every assignment from the new list's size. It runs even when the
 * size is unchanged.
 */
class MeetingCreateActivitySpecialInlinedObservableClosure3(
    initialValue: List<Any?>,
    private val activity: MeetingCreateActivity,
) :
    ObservableProperty<List<Any?>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<Any?>,
        newValue: List<Any?>,
    ) {
        activity.binding.tvAttendCount.text = activity.formatCount(newValue.size)
    }
}
