package cn.quadato.igs.module.meeting.data

import com.google.gson.annotations.SerializedName

/**
 * The attendees a unit reports for a meeting, by business id; an empty list clears the unit's report.
 */
data class UploadAttendUser(
    @SerializedName("orgId")
    var orgId: String = "",
    @SerializedName("meetingId")
    var meetingId: String = "",
    @SerializedName("attendUsers")
    var attendUsers: List<String> = emptyList(),
)
