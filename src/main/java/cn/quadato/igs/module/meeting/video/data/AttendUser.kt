package cn.quadato.igs.module.meeting.video.data

import com.google.gson.annotations.SerializedName

/**
 * 子会议参会人员（关联具体子会议）
 * @param businessId 子会议ID
 * @param type 参会类型
 * @param userId 参会人员userId
 */
data class AttendUser(
    @SerializedName(value = "id")
    var businessId: String = "",
    @SerializedName(value = "type")
    var type: String = "",
    @SerializedName(value = "userId")
    var userId: String = "",
)
