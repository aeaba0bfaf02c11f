package cn.quadato.igs.module.meeting.data

/**
 * A section title row of the receive list. The sticky header decoration reads group the same way
 * as for ReceiveContact and MeetingReceive: 1 is the contact-person section, any other value the
 * notified units.
 */
data class ReceiveTitle(
    var title: String = "",
    var group: Int = 0
)
