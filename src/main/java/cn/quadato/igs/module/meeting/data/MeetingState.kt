package cn.quadato.igs.module.meeting.data

/**
 * NONE(-1) is the fallback for unknown or missing state values.
 */
enum class MeetingState(val value: Int) {
    NONE(-1),
    TODO(0),
    DONE(1)
}
