package cn.quadato.igs.module.meeting.data

import com.google.gson.annotations.SerializedName

/**
 * Gson body carrying only the meeting id; the field name must stay "meetingId".
 */
data class MeetingSign(
        @SerializedName("meetingId")
        var meetingId: String)
