/*
 * Converts a received meeting into a reminder, with the timer left unset and the expiry at zero.
 */
@file:JvmName("MeetUnitRemindKt")

package cn.quadato.igs.module.meeting.data

fun MeetingReceive.toMeetUnitRemind(): MeetUnitRemind {
    return MeetUnitRemind(deptIdOrEmpty, deptNameOrEmpty)
}
