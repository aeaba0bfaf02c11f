/*
 * Pairs a department id with a user id, both non-null strings.
 */
package cn.quadato.igs.module.meeting.data

import com.google.gson.annotations.SerializedName

data class AttendUser(
    @SerializedName("attendDeptId")
    var attendDeptId: String,
    @SerializedName("attendUserId")
    var attendUserId: String
)
