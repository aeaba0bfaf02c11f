package cn.quadato.igs.module.meeting.video.data

import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.contact.data.UserInformation
import com.google.gson.annotations.SerializedName

/**
 * 会议视频
 * @param createTime 会议创建日期
 * @param startSoon 会议即将开始显示编辑
 * @param address 会议地址
 * @param id 会议id
 * @param meetingDesc 会议描述
 * @param meetingStatus 会议状态
 * @param qingYunId 云讯会议ID
 * @param resourceList 附件列表
 * @param startTime 会议开始时间
 * @param title 会议题目
 * @param type 类型
 * @param attendUser 参会人
 * @param emceeUser 主持人
 * @param largeMeetingAttendUser 大会参会人员
 * @param largeMeetingSpeechUser 大会发言人员
 * @param currentUserType 当前用户在会议中的类型
 * @param largeMeetingAttendUserCount 大会参会人员数量
 * @param largeMeetingSpeechUserCount 大会发言人员数量
 * @param allMeetingMembers 全部参会人员
 */
data class MeetingVideo(
    @SerializedName(value = "createTime")
    var createTime: String = "",
    @SerializedName(value = "createUserName")
    var createUserName: String = "",//创建人
    @SerializedName(value = "attendCount")
    var attendCount: Int = 0,//参会人数
    @SerializedName(value = "startSoon")
    var startSoon: MeetingWaitEditStatus = MeetingWaitEditStatus.EDIT,
    @SerializedName(value = "address")
    var address: String = "",
    @SerializedName(value = "attendUser")
    var attendUser: List<UserInformation> = listOf(),
    @SerializedName(value = "emceeUser")
    var emceeUser: UserInformation,
    @SerializedName(value = "id")
    var id: String = "",
    @SerializedName(value = "meetingDesc")
    var meetingDesc: String = "",
    @SerializedName(value = "meetingStatus")
    var meetingStatus: MeetingVideoState = MeetingVideoState.WAIT,
    @SerializedName(value = "qingYunId")
    var qingYunId: String = "",
    @SerializedName(value = "resourceList")
    var resourceList: List<Attachment> = listOf(),
    @SerializedName(value = "startTime")
    var startTime: String = "",
    @SerializedName(value = "title")
    var title: String = "",
    @SerializedName(value = "type")
    var type: String = "",
    @SerializedName(value = "largeMeetingAttendUser")
    var largeMeetingAttendUser: List<UserInformation> = listOf(),
    @SerializedName(value = "largeMeetingSpeechUser")
    var largeMeetingSpeechUser: List<UserInformation> = listOf(),
    @SerializedName(value = "currentUserType")
    var currentUserType: String = "",
    @SerializedName(value = "largeMeetingAttendUserCount")
    var largeMeetingAttendUserCount: Int = 0,
    @SerializedName(value = "largeMeetingSpeechUserCount")
    var largeMeetingSpeechUserCount: Int = 0,
    @SerializedName(value = "allMeetingMember")
    var allMeetingMembers: List<UserInformation> = listOf()
) {

    /**
     * 当前用户在会议中的类型代码：
     * "1"、"3" 原样返回；"2" 仅在 type == "2" 时返回；其余返回空串
     */
    val userTypeCode: String
        get() = when (currentUserType) {
            "1" -> "1"
            "2" -> if (isTypeTwo) "2" else ""
            "3" -> "3"
            else -> ""
        }

    /**
     * 当type == '2'时返回4，否则返回3
     */
    val typeCode: String
        get() = if (type == "2") "4" else "3"

    // True only when type is exactly "2". Both userTypeCode and typeCode depend on this same
    // string comparison, so changing what counts as type two changes both.
    val isTypeTwo: Boolean
        get() = type == "2"
}
