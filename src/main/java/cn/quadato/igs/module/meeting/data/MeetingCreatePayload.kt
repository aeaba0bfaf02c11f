/*
 * Gson request body describing a meeting and its attendees, plus a mapper that turns a contact's
 * UserInformation into an AttendUser for attendUsers.
 */
package cn.quadato.igs.module.meeting.data

import cn.quadato.igs.module.contact.data.UserInformation
import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null with empty defaults, so Gson writes [] or "" for anything left unset instead
 * of dropping the key.
 */
data class MeetingCreatePayload(
    @SerializedName("attendDeptIds")
    var attendDeptIds: List<String> = arrayListOf(),

    @SerializedName("attendLeaderIds")
    var attendLeaderIds: List<String> = arrayListOf(),

    @SerializedName("resourceIds")
    var resourceIds: List<String> = arrayListOf(),

    @SerializedName("attendUserIds")
    var attendUserIds: List<String> = arrayListOf(),

    @SerializedName("attendUsers")
    var attendUsers: List<AttendUser> = arrayListOf(),

    @SerializedName("connectorId")
    var connectorId: List<String> = arrayListOf(),

    @SerializedName("isSms")
    var isSms: String = "",

    @SerializedName("isUpdateSms")
    var isUpdateSms: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("requirements")
    var requirements: String = "",

    @SerializedName("startTime")
    var startTime: String = "",

    @SerializedName("address")
    var address: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("createOrg")
    var createOrg: String = "",
)

fun UserInformation.toAttendUser(): AttendUser {
    val username = this.userName
    /**
     * Only the first business entry counts; a null or empty list, or a null businessId there,
     * gives "".
     */
    val companyCustomId = this.userBusinessList?.firstOrNull()?.businessId ?: ""
    return AttendUser(username, companyCustomId)
}
