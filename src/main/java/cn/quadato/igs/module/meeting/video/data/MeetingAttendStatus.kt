package cn.quadato.igs.module.meeting.video.data

/**
 * 参会人类型枚举
 */
enum class MeetingAttendStatus(val value: String) {
    /**
     * 参会
     */
    ATTEND("2"),

    /**
     * 主持人
     */
    EMCEE("1");
}
