/*
 * Models one department's attendance as read by Gson from the annotated JSON keys. It holds the
 * department's users, the user who signed for it and a numeric sign flag. The nullable id and name
 * are read through getters that turn null into an empty string.
 */
package cn.quadato.igs.module.meeting.data

import cn.quadato.igs.module.contact.data.UserInformation
import com.google.gson.annotations.SerializedName

data class AttendDepartmentList(
    @SerializedName("deptId")
    var _deptId: String? = "",
    @SerializedName("deptName")
    var _deptName: String? = "",
    @SerializedName("userList")
    var attendDeptUserList: List<UserInformation> = listOf(),
    @SerializedName("deptSignUser")
    var deptSignUser: UserInformation? = null,
    @SerializedName("isSign")
    var isSign: Int = NOT_SIGNED
) {
    val deptIdOrEmpty: String
        get() = _deptId ?: ""

    val deptNameOrEmpty: String
        get() = _deptName ?: ""

    /**
     * Any value other than SIGNED, including unknown codes, counts as not signed.
     */
    val isSigned: Boolean
        get() = isSign == SIGNED

    companion object {
        const val NOT_SIGNED = 0
        const val SIGNED = 1
    }
}
