/*
 * Gson model of one meeting attendee: the user id, the check-in time kept as a raw string, and the
 * user's details, each nullable.
 */
package cn.quadato.igs.module.meeting.data

import cn.quadato.igs.module.contact.data.UserInformation
import com.google.gson.annotations.SerializedName

data class AttendMeetingUserList(
    @SerializedName("attendUserId")
    var attendUserId: String? = "",
    @SerializedName("checkInTime")
    var checkInTime: String? = "",
    @SerializedName("attendUser")
    var attendUser: UserInformation? = null
)
