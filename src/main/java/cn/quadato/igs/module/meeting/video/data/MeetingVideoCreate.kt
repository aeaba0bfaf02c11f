/*
 * Carries the details of a video meeting being created, and Gson's SerializedName maps each field
 * to its JSON key. Several keys differ from the property names, so the annotation, not the Kotlin
 * name, decides what is read and written. Read-only aliases expose some fields unchanged, and
 * isVmTypeFour feeds the one derived value, modeCode.
 */
package cn.quadato.igs.module.meeting.video.data

import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.contact.data.UserInformation
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an empty instance can be built. The resourceId key holds a
 * list of Attachment objects, not a single id. The count fields are stored as given and are not
 * taken from the sizes of the matching user lists, so the two can disagree.
 */
data class MeetingVideoCreate(@SerializedName("id") var id: String = "",// 会议id
                              @SerializedName("address") var address: String = "",
                              @SerializedName("meetingDesc") var meetingDesc: String = "",// 会议内容
                              @SerializedName("qingYunId") var qingYunId: String = "",
                              @SerializedName("startTime") var startTime: String = "",// 开启时间
                              @SerializedName("title") var title: String = "",// 会议标题
                              @SerializedName("resourceId") var resources: List<Attachment> = emptyList(),
                              @SerializedName("attendUser") var attendUsers: List<UserInformation> = emptyList(),// 参会人员
                              @SerializedName("largeMeetingAttendUser") var largeMeetingAttendUsers: List<UserInformation> = emptyList(),// 普通群组成员
                              @SerializedName("largeMeetingSpeechUser") var largeMeetingSpeechUsers: List<UserInformation> = emptyList(),// 主讲人
                              @SerializedName("vmType") var vmType: String = "",
                              @SerializedName("emceeUser") var emceeUser: UserInformation? = null,// 会议主持人
                              @SerializedName("attendCount") var attendCount: Int = 0,// 参与人员个数
                              @SerializedName("type") var type: String = "",
                              @SerializedName("largeMeetingAttendUserCount") var largeMeetingAttendUserCount: Int = 0,
                              @SerializedName("largeMeetingSpeechUserCount") var largeMeetingSpeechUserCount: Int = 0) {
    // Matches only the exact string "4". Values such as "04", " 4" or an empty string give false,
    // and modeCode then becomes "1" instead of "2".
    val isVmTypeFour get() = vmType == "4"
    // These aliases read the vars on each access, so they follow later changes to the fields.
    val meetingIdText get() = id
    val addressText get() = address
    val attendUsersList get() = attendUsers
    val largeMeetingAttendUsersList get() = largeMeetingAttendUsers

    // 创建时根据 vmType 确定，之后不再变化
    val modeCode = if (isVmTypeFour) "2" else "1"
}
