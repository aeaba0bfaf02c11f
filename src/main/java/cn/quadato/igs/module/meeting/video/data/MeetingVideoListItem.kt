/*
 * Describes one row of a video meeting list as read through Gson. On each read, it derives a role
 * code and a mode code from the currentUserType and type strings.
 */
package cn.quadato.igs.module.meeting.video.data

import com.google.gson.annotations.SerializedName

/**
 * userRoleCode passes "1" and "3" through unchanged. It keeps "2" as "2" unless type is "1", which
 * gives an empty string, and any other currentUserType also gives an empty string. meetingModeCode
 * is "3" only when type is exactly "1" and "4" otherwise, including for an empty type.
 */
data class MeetingVideoListItem(@SerializedName("id") var meetingId: String = "",
                                @SerializedName("startTime") var startTime: String = "",
                                @SerializedName("qingYunId") var qingYunId: String = "",
                                @SerializedName("title") var title: String = "",
                                @SerializedName("startSoon") var startSoon: Int = 0,// 可加入会议状态
                                @SerializedName("meetingStatus") var status: MeetingVideoState = MeetingVideoState.WAIT,
                                @SerializedName("currentUserType") var currentUserType: String = "",
                                @SerializedName("type") var type: String = "") {
    /**
     * 角色
     */
    val userRoleCode
        get() = when (currentUserType) {
            "1" ->
                "1"
            "2" ->
                if (type == "1") "" else "2"
            "3" ->
                "3"
            else -> ""
        }

    /**
     * 根据会议类型返回模式代码
     */
    val meetingModeCode
        get() = if (type == "1") "3" else "4"

    /**
     * Each alias returns the stored value as it is, and status starts as WAIT by default.
     */
    val meetingIdText get() = meetingId
    val qingYunIdText get() = qingYunId
    val titleText get() = title
    val startTimeText get() = startTime
    val startSoonValue get() = startSoon
    val meetingStatusValue get() = status
}
