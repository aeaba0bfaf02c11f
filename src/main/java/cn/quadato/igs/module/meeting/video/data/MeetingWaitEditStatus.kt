package cn.quadato.igs.module.meeting.video.data

/**
 * Whether a video meeting can still be edited (EDIT) or is about to start (WAIT).
 */
enum class MeetingWaitEditStatus(val value: Int) {
    EDIT(0),
    WAIT(1),
}
