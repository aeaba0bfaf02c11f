/*
 * Mutable holder of meeting details and its user list; every field is nullable and starts null, so
 * readers must handle absent values.
 */
package com.caldavio.smartvm.business.bean.vo

class MeetingInfoBean {
    var description: String? = null
    var meetingId: String? = null
    var meetingName: String? = null
    var meetingPlace: String? = null
    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    var meetingStartTime: String? = null
    var meetingType: String? = null
    var outUserId: String? = null
    var outUserName: String? = null
    var teamId: String? = null
    var userList: List<MeetingUserBean>? = null
}
