/*
 * Maps JSON deptId and deptName onto id and name, both defaulting to empty.
 */
package cn.quadato.igs.module.meeting.data

import com.google.gson.annotations.SerializedName

data class MeetingParticipantDepartment(
    @SerializedName("deptId")
    var id: String = "",
    @SerializedName("deptName")
    var name: String = "",
)
