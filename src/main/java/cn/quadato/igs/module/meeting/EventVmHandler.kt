package cn.quadato.igs.module.meeting

/**
 * Holds one meeting event; the getters replace null fields with -1 or an empty string.
 */
data class EventVmHandler(
    var eventType: VideoMeetingManager.EventType = VideoMeetingManager.EventType.NONE,
    var _msg: String? = null,
    var _code: Int? = null,
    var _meetingId: String? = null,
    var _qyId: String? = null,
    var isCreate: Boolean = false,
    var _meetingStatus: String? = null,
    var _userId: String? = null,
) {
    fun getCodeOrMinusOne(): Int {
        return _code ?: -1
    }

    fun getMsgOrEmpty(): String {
        return _msg ?: ""
    }

    fun getQyIdOrEmpty(): String {
        return _qyId ?: ""
    }

    fun getMeetingIdOrEmpty(): String {
        return _meetingId ?: ""
    }

    fun getMeetingStatusOrEmpty(): String {
        return _meetingStatus ?: ""
    }

    fun getUserIdOrEmpty(): String {
        return _userId ?: ""
    }

    /**
     * Success means the code is exactly 200; a null code becomes -1 and never counts as success.
     */
    fun isSuccess(): Boolean {
        return getCodeOrMinusOne() == 200
    }

}
