/*
 * Gson maps the JSON keys deptList, connectors, attends and leaders onto four nullable lists of
 * departments or users, each one empty by default.
 */
package cn.quadato.igs.module.meeting.data

import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.UserInformation

import com.google.gson.annotations.SerializedName

data class MeetingEditUpdateRes(
    @SerializedName("deptList")
    var deptList: List<DepartmentInformation>? = listOf(),
    @SerializedName("connectors")
    var connectors: List<UserInformation>? = listOf(),
    @SerializedName("attends")
    var attendUsers: List<UserInformation>? = listOf(),
    @SerializedName("leaders")
    var attendLeaders: List<UserInformation>? = listOf(),
)
