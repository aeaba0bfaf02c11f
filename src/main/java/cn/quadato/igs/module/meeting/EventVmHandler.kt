package cn.quadato.igs.module.meeting

/**
 * Holds one meeting event; the getters replace null fields with -1 or an empty string.
 * valueId is the app's meeting id, meetingId the video service's (qy) meeting id.
 */
data class EventVmHandler(
    var type: VideoMeetingManager.EventType = VideoMeetingManager.EventType.NONE,
    var msg: String? = null,
    var code: Int? = null,
    var valueId: String? = null,
    var meetingId: String? = null,
    var isCreated: Boolean = false,
    var meetingStatus: String? = null,
    var userId: String? = null,
) {
    val codeOrMinusOne: Int
        get() = code ?: -1

    val msgOrEmpty: String
        get() = msg ?: ""

    val qyIdOrEmpty: String
        get() = meetingId ?: ""

    val meetingIdOrEmpty: String
        get() = valueId ?: ""

    val meetingStatusOrEmpty: String
        get() = meetingStatus ?: ""

    val userIdOrEmpty: String
        get() = userId ?: ""

    val isCreate: Boolean
        get() = isCreated

    /**
     * Success means the code is exactly 200; a null code becomes -1 and never counts as success.
     */
    val isSuccess: Boolean
        get() = codeOrMinusOne == 200
}
