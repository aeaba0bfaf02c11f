/*
 * Helpers for the meeting module. Router extensions send the user to meeting and video-meeting
 * pages through ARouter, passing ids, flags and data objects as named extras. String extensions
 * parse meeting timestamps with shared formatters that are built on first use, then split the
 * result into display parts. Mapping functions turn attendance, user, video and department records
 * into the shapes that other pages or requests expect.
 */
package cn.quadato.igs.module.meeting

import android.app.Activity
import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.data.AttendDepartmentList
import cn.quadato.igs.module.meeting.data.LeaderParticipants
import cn.quadato.igs.module.meeting.data.MeetAction
import cn.quadato.igs.module.meeting.data.MeetSrc
import cn.quadato.igs.module.meeting.data.MeetingReceive
import cn.quadato.igs.module.meeting.data.ReceiveContactList
import cn.quadato.igs.module.meeting.video.data.MeetingVideo
import cn.quadato.igs.module.meeting.video.data.MeetingVideoCreate
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.launcher.ARouter
import com.caldavio.smartvm.business.bean.vo.MeetingUserBean
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * By default, lazy initialises under a lock, so each formatter is built only once, even if several
 * threads call it first at the same moment; DateTimeFormatter instances are immutable and can be
 * shared.
 */
private val dateTimeAllFormatterLazy = lazy {
    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
}
private val dateTimeFormatterLazy = lazy {
    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
}
private val timeFormatterLazy = lazy {
    DateTimeFormatter.ofPattern("HH:mm")
}
/**
 * Indexed by DayOfWeek.value - 1, so Monday (value 1) maps to index 0 and Sunday (value 7) maps to
 * index 6.
 */
private val weekDayNames = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
private val dateTimeAllFormatter: DateTimeFormatter
    get() = dateTimeAllFormatterLazy.value
private val dateTimeFormatter: DateTimeFormatter
    get() = dateTimeFormatterLazy.value
private val timeFormatter: DateTimeFormatter
    get() = timeFormatterLazy.value

/**
 * 提取 URL 查询参数，例如 "?a=1&b=2".queryParam("a") 返回 "1"。
 */
fun String.queryParam(name: String): String {
    // If there is no "?", indexOf returns -1, and adding 1 gives 0, so the whole string is read as
    // the query; for example, "a=1&b=2".queryParam("b") returns "2", and a missing name returns
    // "".
    return substring(indexOf("?") + 1)
        .split("&")
        .let { params ->
            for (param in params) {
                // Matches only a parameter whose key equals name; the first such parameter in order
                // wins.
                if (param.substringBefore("=") == name) {
                    // Returns everything after the first "=", so "a=b=c" yields "b=c"; a matching
                    // parameter with no "=" yields "".
                    return param.substringAfter("=", "")
                }
            }
            ""
        }
}

/**
 * 打开会议详情。
 */
fun Router.openMeetingDetail(meetingId: String, src: MeetSrc, action: MeetAction) {
    // The receiving page reads these extras by these exact keys, so renaming a key here also needs
    // a change on that page.
    ARouter.getInstance().build("/meeting/detail").withString("id", meetingId)
        .withString("src", src.value).withString("action", action.value).navigation()
}

/**
 * 打开视频会议参会页。
 */
fun Router.openVideoMeetingAttend(
    meetingId: String,
    members: ArrayList<UserInformation> = ArrayList(),
    type: String = "2",
    meetingType: String,
) {
    // By default, members is empty and the member type is "2"; the list travels as a parcelable
    // ArrayList extra.
    ARouter.getInstance().build("/video_meeting/attend").withString("id", meetingId)
        .withParcelableArrayList("member_data", members).withString("member_type", type)
        .withString("meeting_type", meetingType)
        .navigation()
}

/**
 * 打开参会人员列表页。
 */
fun Router.openMeetingUserList(data: ReceiveContactList) {
    ARouter.getInstance().build("/meeting/user_list").withObject("meeting_user_list", data).navigation()
}

/**
 * 打开会议 out 页。
 */
fun Router.openMeetingOut(meetingId: String) {
    ARouter.getInstance().build("/meeting/out").withString("id", meetingId).navigation()
}

/**
 * 打开参会人员页。
 */
fun Router.openMeetingParticipant(meetingId: String, meetingTime: String) {
    ARouter.getInstance().build("/meeting/participant").withString("id", meetingId)
        .withString("meeting_time", meetingTime).navigation()
}

/**
 * 打开参会领导页。
 */
fun Router.openMeetingParticipantLeader(data: LeaderParticipants) {
    ARouter.getInstance().build("/meeting/participant_leader").withObject("meeting_leader_data", data).navigation()
}

/**
 * 打开会议二维码页。
 */
fun Router.openMeetingQrView(qrCode: String, signNumber: Int, meetingTime: String, meetingId: String, meetingTitle: String) {
    // signNumber is sent as a String extra, not an Int, so the QR page has to read it as a string.
    ARouter.getInstance().build("/meeting/qr_view").withString("id", meetingId)
        .withString("code", qrCode).withString("sign_number", signNumber.toString())
        .withString("meeting_time", meetingTime).withString("title", meetingTitle)
        .navigation()
}

/**
 * 打开会议接收页。
 */
fun Router.openMeetingReceive(meetingId: String, orgId: String, smsPermission: Boolean) {
    ARouter.getInstance().build("/meeting/receive").withString("id", meetingId)
        .withString("orgId", orgId).withBoolean("sms_permission", smsPermission).navigation()
}

/**
 * 打开会议描述编辑页。
 */
fun Router.openVideoMeetingDescribe(title: String, describe: String, edit: String, activity: Activity, requestCode: Int, hint: String = "") {
    // navigation(activity, requestCode) starts the page for a result, so the edited text comes
    // back to the given activity under this requestCode.
    ARouter.getInstance().build("/video_meeting/describe").withString("meeting_describe_title", title)
        .withString("meeting_video_describe", describe).withString("meeting_video_edit_describe", edit)
        .withString("meeting_demand_edit_hint", hint)
        .navigation(activity, requestCode)
}

/**
 * 打开视频会议详情页。
 */
fun Router.openVideoMeetingDetail(meetingId: String, videoIn: String) {
    ARouter.getInstance().build("/video_meeting/detail").withString("id", meetingId)
        .withString("src", videoIn).navigation()
}

/**
 * 格式化会议时间字符串，仅保留时分。
 */
fun String.formatTime(): String {
    // The input must match "yyyy-MM-dd HH:mm:ss" exactly, or parsing throws; a value whose time is
    // 09:30:00 gives "09:30".
    val dateTime = LocalDateTime.from(dateTimeAllFormatter.parse(this))
    return timeFormatter.format(dateTime)
}

/**
 * 将 "yyyy-MM-dd HH:mm" 拆成日期、星期和时间。
 */
fun String.splitMeetingDateTime(): Array<String> {
    // This pattern has no seconds field, so an input that includes seconds fails to parse here.
    val dateTime = LocalDateTime.from(dateTimeFormatter.parse(this))
    // Month and day are not padded, so month 3 and day 5 give "3月5日".
    val month: String = dateTime.monthValue.toString()
    val day: String = dateTime.dayOfMonth.toString()
    val weekDay = weekDayNames[dateTime.dayOfWeek.value - 1]
    val date = "${month}月${day}日"
    val hour = timeFormatter.format(dateTime)
    return arrayOf(date, weekDay, hour)
}

/**
 * 将 "yyyy-MM-dd HH:mm:ss" 拆成日、日期、星期和时间。
 */
fun String.splitMeetingDateParts(): Array<String> {
    // LocalDateTime.parse with the full formatter gives the same result as
    // LocalDateTime.from(formatter.parse(...)).
    val dateTime = LocalDateTime.parse(this, dateTimeAllFormatter)
    val monthTemp: Int = dateTime.monthValue
    val dayTemp: Int = dateTime.dayOfMonth
    val weekDay = weekDayNames[dateTime.dayOfWeek.value - 1]
    val hour = timeFormatter.format(dateTime)

    // Zero-pads to two digits, so month 3 becomes "03" and month 11 stays "11".
    val month = if (monthTemp < 10) "0$monthTemp" else monthTemp.toString()
    val day = if (dayTemp < 10) "0$dayTemp" else dayTemp.toString()
    val date = "${month}月${day}日"
    // The padded day comes first on its own, followed by the combined date, the weekday and HH:mm.
    return arrayOf(day, date, weekDay, hour)
}

fun AttendDepartmentList.toMeetingReceive(mode: Int): MeetingReceive {
    val deptSignUsers = ArrayList<UserInformation>()
    // A nullable single signer becomes a list with zero or one element.
    deptSignUser?.let(deptSignUsers::add)
    return MeetingReceive(
        _deptId = deptIdOrEmpty,
        _deptName = deptNameOrEmpty,
        deptSignUser = deptSignUsers,
        _isSign = isSign,
        attendDeptUserList = when {
            // In mode 1, a department that has already signed is given no attendee list; in any
            // other case the list is passed through unchanged.
            mode == 1 && isSigned -> emptyList()
            else -> attendDeptUserList
        },
    )
}

/**
 * rankNo is the 1-based position as a string, so index 0 gives "1"; type is always "1".
 */
private fun UserInformation.toMeetingUser(index: Int): MeetingUserBean {
    return MeetingUserBean(
        outUserId = recordId,
        userName = userName,
        rankNo = "${index + 1}",
        type = "1",
        userRole = userRole,
    )
}

/**
 * The order of this list sets each user's rankNo, so sort the list before calling this if the
 * ranking matters.
 */
fun List<UserInformation>.toMeetingUsers(): List<MeetingUserBean> = mapIndexed { index, it -> it.toMeetingUser(index) }

fun MeetingVideo.toMeetingVideoCreate(): MeetingVideoCreate {
    // attendCount is derived from attendUser.size rather than copied from a stored count.
    return MeetingVideoCreate(
        id = id,
        address = address,
        meetingDesc = meetingDesc,
        qingYunId = qingYunId,
        startTime = startTime,
        title = title,
        resources = resourceList,
        attendUsers = attendUser,
        largeMeetingAttendUsers = largeMeetingAttendUser,
        largeMeetingSpeechUsers = largeMeetingSpeechUser,
        attendCount = attendUser.size,
        vmType = typeCode,
        emceeUser = emceeUser,
        largeMeetingAttendUserCount = largeMeetingAttendUserCount,
        largeMeetingSpeechUserCount = largeMeetingSpeechUserCount,
    )
}

/**
 * 打开视频会议提交页。
 */
fun Router.openVideoMeetingSubmit(data: Any) {
    ARouter.getInstance().build("/video_meeting/submit").navigation()
}

fun Router.openVideoMeetingSubmitWithData(data: Any) {
    // The data object travels under "meeting_video_data" through ARouter's withObject, which needs
    // a serialization service registered with ARouter.
    ARouter.getInstance().build("/video_meeting/submit").withObject("meeting_video_data", data).navigation()
}

/**
 * A unit (organization) as the pickers hold it: organizationId and relationId are the unit's id,
 * the rest comes from this department row.
 */
fun Department.toUnitInformation(disabled: Boolean = false): DepartmentInformation =
    DepartmentInformation(
        relationId = organizationId,
        organizationId = organizationId,
        departmentId = id,
        departmentName = orgName,
        parentId = parentId,
        type = type
    ).apply {
        // Each call builds a new unit that starts unselected, whatever state an earlier copy held.
        this.disabled = disabled
        this.select = false
    }

/**
 * The units of these department rows, one per organization and in first-seen order; the unit's own
 * node (id == organizationId) names it when it is among the rows.
 */
fun List<Department>.toUnitInformations(): List<DepartmentInformation> =
    groupBy { it.organizationId }.map { (orgId, rows) ->
        (rows.firstOrNull { it.id == orgId } ?: rows.first()).toUnitInformation()
    }
