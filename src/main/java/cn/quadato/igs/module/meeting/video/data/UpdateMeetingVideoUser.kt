package cn.quadato.igs.module.meeting.video.data

import cn.quadato.igs.module.contact.data.UserInformation
import com.google.gson.annotations.SerializedName

/**
 * The new member list of a video meeting.
 */
data class UpdateMeetingVideoUser(
    @SerializedName("id")
    var meetingId: String = "",
    @SerializedName("userList")
    var userList: List<UserInformation> = emptyList(),
)
