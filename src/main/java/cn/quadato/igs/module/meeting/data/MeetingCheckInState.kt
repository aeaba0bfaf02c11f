/*
 * Integer-coded check-in states, where NONE at -1 serves as the adapter's fallback.
 */
package cn.quadato.igs.module.meeting.data

enum class MeetingCheckInState(val value: Int) {
    NONE(-1), TODO(0), DONE(1)
}
