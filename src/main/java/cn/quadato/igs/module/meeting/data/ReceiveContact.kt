package cn.quadato.igs.module.meeting.data

import cn.quadato.igs.module.contact.data.UserInformation

import com.google.gson.annotations.SerializedName

/**
 * group and isLast carry no SerializedName and usually stay at their defaults, 0 and false.
 */
data class ReceiveContact(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("deptName")
    var deptName: List<String> = emptyList(),
    @SerializedName("id")
    var id: String = "",
    @SerializedName("isSign")
    var isSign: Int = 0,
    @SerializedName("orgName")
    var orgName: String = "",
    @SerializedName("realName")
    var realName: String = "",
    @SerializedName("reportUserIdsByConnectorId")
    var reportUserIdsByConnectorId: List<UserInformation> = emptyList(),
    var group: Int = 0,
    var isLast: Boolean = false
) {
    /**
     * Only isSign == 1 counts as signed, so 0, 2 or any other value reads as not signed.
     */
    val isSigned: Boolean
        get() = isSign == 1
}
