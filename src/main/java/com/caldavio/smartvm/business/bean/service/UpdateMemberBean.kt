/*
 * Holds the meeting id, out-user id and name as empty strings, plus a nullable MeetingUserBean
 * list.
 */
package com.caldavio.smartvm.business.bean.service

import com.caldavio.smartvm.business.bean.vo.MeetingUserBean

class UpdateMemberBean {
    var meetingId: String = ""
    var outUserId: String = ""
    var outUserName: String = ""
    var userList: List<MeetingUserBean>? = null
}
