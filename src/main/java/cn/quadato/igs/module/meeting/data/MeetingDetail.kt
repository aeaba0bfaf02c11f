/*
 * Holds the detail of one meeting as Gson maps it from JSON, with each field bound to a serialized
 * key by its annotation. Fields the server may send as null are nullable, and most of them have a
 * computed property that turns null into "" or 0, so callers read plain values. Flags that arrive
 * as integers are turned into Booleans by comparing them with 1 or 0. No method changes state;
 * each property is read from the current field values.
 */
package cn.quadato.igs.module.meeting.data

import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.UserInformation
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a key missing from the JSON keeps its default value.
 */
data class MeetingDetail(
    @SerializedName("id")
    var _meetingId: String? = "",
    @SerializedName("createUserVO")
    var createUser: UserInformation? = null,
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("startTime")
    var _meetTime: String? = "",
    @SerializedName("title")
    var _meetTitle: String? = "",
    @SerializedName("address")
    var _meetAddress: String? = "",
    @SerializedName("attendLeaderList")
    var attendLeaderList: List<UserInformation> = emptyList(),
    @SerializedName("attendDeptList")
    var attendDepartmentList: List<AttendDepartmentList> = emptyList(),
    @SerializedName("totalAttendDept")
    var _totalAttendDept: Int? = 0,
    @SerializedName("totalAttendUser")
    var _totalAttendUser: Int? = 0,
    @SerializedName("totalCheckInUser")
    var _totalCheckInUser: Int? = 0,
    //会议文件
    @SerializedName("resourceList")
    var resourceList: List<Attachment> = emptyList(),
    //二维码
    @SerializedName("qrCode")
    var _qrCode: String? = "",
    @SerializedName("isReportable")
    var _isReportable: Int? = 0,
    //会议状态
    @SerializedName("meetingState")
    var meetingState: MeetingState = MeetingState.NONE,
    @SerializedName("checkinStatus")
    var checkinStatus: MeetingCheckInState = MeetingCheckInState.NONE,
    //会议要求
    @SerializedName("requirements")
    var _requirements: String? = "",
    @SerializedName("isDeptSign")
    var isDeptSign: Int? = 0,
    @SerializedName("isAttendUser")
    val _isAttendUser: Int? = 0,
    //汇报到的人数
    @SerializedName("reportDeptAttendUserCount")
    var _reportDeptAttendUserCount: Int? = 0,
    //汇报到的人员
    @SerializedName("reportDeptAttendUsers")
    var reportDeptAttendUsers: List<UserInformation> = emptyList(),
    //汇报的签到人数
    @SerializedName("reportSignNumbers")
    var reportSignNumbers: Int = 0,
    @SerializedName("otherAttendUser")
    var otherAttendUser: Int = 0,
    //是否发短信
    @SerializedName("isSms")
    var isSms: String = "",
    @SerializedName("connectors")
    var connectors: List<UserInformation> = emptyList(),
    //出席人员
    @SerializedName("attendUsers")
    var attendUsers: List<UserInformation> = emptyList(),
    @SerializedName("createAttendUserList")
    var createAttendUserList: List<UserInformation> = emptyList(),
    @SerializedName("noCreateAttendUserList")
    var noCreateAttendUserList: List<UserInformation> = emptyList(),
    @SerializedName("isSign")
    var isSign: Int = -1,
    @SerializedName("connectorChooseAttendDepts")
    var connectorChooseAttendDepts: List<AttendDepartmentList> = emptyList(),
    @SerializedName("departInformation")
    var departInformation: List<DepartmentInformation> = emptyList(),
    @SerializedName("myDepartInformation")
    var myDepartInformation: DepartmentInformation? = null,
) {
    // Falls back to 0 when isDeptSign is null, so callers can compare against integer flags
    // without a null check.
    val isDeptSignValue: Int
        get() = isDeptSign ?: 0

    // True only for the exact value 1; null, 0 or any other number gives false.
    fun isAttendUserYes(): Boolean = _isAttendUser == 1

    val isReportableValue: Int
        get() = _isReportable ?: 0

    fun isTodo(): Boolean = meetingState == MeetingState.TODO

    // 部门签到，或本人签到状态为 0
    val isSignEnabled: Boolean
        get() = isDeptSign == 1 || isSign == 0

    // Null counts as 0, so for example a missing or null isReportable gives false, and only 1
    // gives true.
    val isReportableYes: Boolean
        get() = (_isReportable ?: 0) == 1
    // Both a null and an empty qrCode give false, so any nonblank string counts as a usable code.
    val isQrSignAvailable: Boolean
        get() = !_qrCode.isNullOrEmpty()

    val addressOrEmpty: String
        get() = _meetAddress ?: ""

    val startTimeOrEmpty: String
        get() = _meetTime ?: ""

    val titleOrEmpty: String
        get() = _meetTitle ?: ""

    val meetingIdOrEmpty: String
        get() = _meetingId ?: ""

    val qrCodeOrEmpty: String
        get() = _qrCode ?: ""

    // Reads the same field with the same fallback as reportDeptAttendUserCountOrZero, so either
    // name returns the same count.
    val reportDeptAttendUserCountValue: Int
        get() = _reportDeptAttendUserCount ?: 0

    val reportDeptAttendUserCountOrZero: Int
        get() = _reportDeptAttendUserCount ?: 0

    val requirementsOrEmpty: String
        get() = _requirements ?: ""

    val totalAttendDeptValue: Int
        get() = _totalAttendDept ?: 0

    val totalAttendUserValue: Int
        get() = _totalAttendUser ?: 0

    val totalCheckInUserValue: Int
        get() = _totalCheckInUser ?: 0

    // Unlike isAttendUserYes, this returns the raw integer, with null mapped to 0.
    val isAttendUserValue: Int
        get() = _isAttendUser ?: 0
}
