/*
 * Holds the checkInTime string that Gson reads under that key.
 */
package cn.quadato.igs.module.meeting.data

import com.google.gson.annotations.SerializedName

data class MeetingResponseSign(
    @SerializedName("checkInTime")
    var checkInTime: String,
)
