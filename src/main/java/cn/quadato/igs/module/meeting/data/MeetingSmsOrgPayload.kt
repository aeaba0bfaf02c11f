package cn.quadato.igs.module.meeting.data

import com.google.gson.annotations.SerializedName

/**
 * Defaults let Gson build it without arguments; isSendMsg is true unless cleared.
 */
data class MeetingSmsOrgPayload(
        @SerializedName("meetingId")
        var meetingId: String = "",
        @SerializedName("orgIds")
        var orgIds: MutableList<String> = mutableListOf(),
        @SerializedName("isSendMsg")
        var isSendMsg: Boolean = true
)
