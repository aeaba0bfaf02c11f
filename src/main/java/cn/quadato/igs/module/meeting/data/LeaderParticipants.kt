/*
 * Wraps a list of attending users, which is empty by default.
 */
package cn.quadato.igs.module.meeting.data

data class LeaderParticipants(
    var data: List<AttendMeetingUserList> = listOf()
)
