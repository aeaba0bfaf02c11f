package cn.quadato.igs.module.meeting.receiving

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Refreshes tvOrgCount after every assignment, using the new list's size, for example 3 items
 * gives formatCount(3).
 */
class MeetingCreateActivitySpecialInlinedObservableClosure(
    initialValue: List<Any?>,
    private val activity: MeetingCreateActivity,
) :
    ObservableProperty<List<Any?>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<Any?>,
        newValue: List<Any?>,
    ) {
        activity.binding.tvOrgCount.text = activity.formatCount(newValue.size)
    }
}
