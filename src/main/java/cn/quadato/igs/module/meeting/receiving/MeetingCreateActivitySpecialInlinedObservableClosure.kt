package cn.quadato.igs.module.meeting.receiving

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Refreshes the count on tvAddOrg after every assignment, using the new list's size, for example 3 items
 * gives getAddButtonText(3).
 */
class MeetingCreateActivitySpecialInlinedObservableClosure<T>(
    initialValue: List<T>,
    private val activity: MeetingCreateActivity,
) :
    ObservableProperty<List<T>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<T>,
        newValue: List<T>,
    ) {
        activity.binding.tvAddOrg.text = activity.getAddButtonText(newValue.size)
    }
}
