/*
 * Holds one department's record with its sign users and attending users, as Gson reads it from the
 * annotated keys. Its getters turn the nullable raw fields into empty strings or false, so the
 * code that reads them gets plain values. Parcelize lets instances pass between Android
 * components. The unannotated fields group and isLast are set locally to place entries within
 * groups.
 */
package cn.quadato.igs.module.meeting.data

import android.os.Parcelable

import cn.quadato.igs.module.contact.data.UserInformation

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MeetingReceive(
    @SerializedName("deptId")
    var _deptId: String? = null,
    @SerializedName("deptName")
    var _deptName: String? = null,
    @SerializedName("deptSignUser")
    var deptSignUser: List<UserInformation> = listOf(),
    @SerializedName("isSign")
    var _isSign: Int? = 0,
    @SerializedName("attendDeptUserList")
    var attendDeptUserList: List<UserInformation> = listOf(),
    var group: Int = 0, //Group ID
    var isLast: Boolean = false//Is it the last entry in the group?
) : Parcelable {
    /**
     * Returns the raw Gson value, with null replaced by an empty string.
     */
    val deptIdOrEmpty: String
        get() = _deptId ?: ""

    val deptNameOrEmpty: String
        get() = _deptName ?: ""

    val firstSignUserName: String
        get() = if (deptSignUser.isNotEmpty()) deptSignUser[0].recordId else ""

    val firstSignUserMobile: String
        get() = if (deptSignUser.isNotEmpty()) deptSignUser[0].userName else ""

    val deptSignUserList: List<UserInformation>
        get() = deptSignUser
    val attendDeptUserListValue: List<UserInformation>
        get() = attendDeptUserList
    /**
     * Only the value 1 counts as signed; 0, null or any other number reads as false.
     */
    val isSigned: Boolean
        get() = _isSign == 1
}
