/*
 * Serializes through Gson to a JSON object holding only meetingId.
 */
package cn.quadato.igs.module.meeting.data

import com.google.gson.annotations.SerializedName

data class MeetingSaveDraftPayload(
    @SerializedName("meetingId")
    val meetingId: String
)
