/*
 * Lists meeting states with numeric codes 1 to 3, each with a Chinese display label.
 */
package cn.quadato.igs.module.meeting.video.data

/**
 * 会议状态
 */
enum class MeetingVideoState(val value: Int) {
    WAIT(1),
    TODO(2),
    DONE(3);

    /**
     * DONE is covered by the else branch.
     */
    val statusLabel
        get() = when (this) {
            WAIT ->
                "未开始"
            TODO ->
                "进行中"
            else ->
                "已结束"
        }
}
