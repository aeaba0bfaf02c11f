/*
 * Pairs one meetingId with a list of attendOrgIds for Gson, both empty by default.
 */
package cn.quadato.igs.module.meeting.data

import com.google.gson.annotations.SerializedName

data class MeetingOrgPayload(
    @SerializedName("attendOrgIds")
    var attendOrgIds: List<String> = ArrayList(),
    @SerializedName("meetingId")
    var meetingId: String = "",
)
