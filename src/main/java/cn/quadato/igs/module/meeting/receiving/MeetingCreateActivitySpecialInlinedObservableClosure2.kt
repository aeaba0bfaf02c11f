package cn.quadato.igs.module.meeting.receiving

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Refreshes the count on tvAddMeetingContact after every assignment from the new list's size. It runs even when the
 * size is unchanged.
 */
class MeetingCreateActivitySpecialInlinedObservableClosure2<T>(
    initialValue: List<T>,
    private val activity: MeetingCreateActivity,
) :
    ObservableProperty<List<T>>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<T>,
        newValue: List<T>,
    ) {
        activity.binding.tvAddMeetingContact.text = activity.getAddButtonText(newValue.size)
    }
}
