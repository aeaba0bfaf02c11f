/*
 * Builds small string-keyed maps that describe meeting state: roles, conference type and status,
 * mute, camera, sharing, rank, main-screen user, display flags and errors. Every call returns a
 * new TreeMap, so the keys iterate in sorted order. Every builder that takes vmType turns it into
 * one of two label strings by the same test.
 */
package cn.quadato.igs.module.meeting.video

import java.util.TreeMap

/**
 * 参会人员角色信息
 */
fun buildUserTypeMap(meeting_user_type:String,vmType:String):Map<String, Any> {
    // TreeMap keeps keys sorted, so the key order is the same whatever order the lines below
    // insert them in.
    var map = TreeMap<String,Any>()
    map["meeting_user_type"] = meeting_user_type
    // Only the exact string "1" picks the first label; any other value, "2" for example, gives the
    // second.
    map["v_conference_type"] = if (vmType == "1") {
        "面对面会议"
    } else {
        "中大型会议"
    }
    return map
}

/**
 * 哪个摄像机发声
 */
fun buildCameraUserMap(meetingId:String,userId:String,name:String):Map<String,Any>{
    var map = TreeMap<String,Any>()
    map["v_conference_id"] = meetingId
    map["camera_user"] = name
    // The user id is stored under mute_user_id, the same key that buildMuteUserMap writes.
    map["mute_user_id"] = userId
    return map
}

/**
 * 会议类型
 */
fun buildConferenceTypeMap(id:String,vmType:String=""):Map<String, Any>{
    // With vmType left at its default, buildConferenceTypeMap("42") yields v_conference_id "42"
    // and the second type label.
    var map = TreeMap<String,Any>()
    map["v_conference_id"] = id
    map["v_conference_type"] = if (vmType == "1") {
        "面对面会议"
    } else {
        "中大型会议"
    }
    return map
}

/**
 * 会议创建成功: the new meeting's id and its type, under the same keys as buildConferenceTypeMap.
 */
fun buildConferenceIdMap(id: String, vmType: String = ""): Map<String, Any> = buildConferenceTypeMap(id, vmType)

/**
 *会议状态
 */
fun buildConferenceStatusMap(id:String,status:String,vmType:String):Map<String, Any>{
    var map = TreeMap<String,Any>()
    map["v_conference_id"] = id
    map["v_conference_status"] = status
    map["v_conference_type"] = if (vmType == "1") {
        "面对面会议"
    } else {
        "中大型会议"
    }
    return map
}

/**
 *会议麦内静音状态
 */
fun buildMuteUserMap(id:String,userId:String,name:String):Map<String, Any>{
    var map = TreeMap<String,Any>()
    map["v_conference_id"] = id
    map["mute_user_id"] = userId
    map["mute_user"] = name
    return map
}

/**
 * # 共享人员信息
 */
fun buildShareUserMap(id:String,userId:String,userName:String):Map<String,Any>{
    var map = TreeMap<String,Any>()
    map["v_conference_id"] = id
    map["share_user"] = userName
    map["share_user_id"] = userId
    return map
}

/**
 * Uses the same keys as buildShareUserMap and adds share_time, which is stored as the given
 * string.
 */
fun buildShareTimeMap(id:String,userId:String,userName:String,time:String):Map<String,Any>{
    var map = TreeMap<String,Any>()
    map["v_conference_id"] = id
    map["share_user"] = userName
    map["share_user_id"] = userId
    map["share_time"] = time
    return map
}


/**
 * 共享人员信息
 */
fun buildShareUserWithIdMap(id:String,share_user:String,share_user_id:String):Map<String,Any>{
    // The parameters take the name before the id, the reverse of buildShareUserMap, yet both write
    // the same keys; positional callers must follow this order.
    var map = TreeMap<String,Any>()
    map["v_conference_id"] = id
    map["share_user"] = share_user
    map["share_user_id"] = share_user_id
    return map

}

/**
 * 排名状态
 */
fun buildRankStatusMap(id:String,rankStatus:Boolean):Map<String,Any>{
    var map = TreeMap<String,Any>()
    map["v_conference_id"] = id
    // The flag is stored as a Boolean, not as a string, which the Any value type allows.
    map["rank_status"] = rankStatus
    return map
}

/**
 * 主画面人员
 */
fun buildHomeScreenUserMap(id:String,userId:String,userName:String,userRank:String):Map<String,Any>{
    var map = TreeMap<String,Any>()
    map["v_conference_id"] = id
    map["home_screen_user"] = userName
    map["home_screen_user_id"] = userId
    map["user_rank"] = userRank
    return map
}

/**
 * 远端展示样式状态
 */
fun buildDisplayStatusMap(titleStatus:Boolean,timeStatus:Boolean,attendeeStatus:Boolean,rankStatus:Boolean,describeStatus:Boolean,siteStatus:Boolean):Map<String,Any>{
    // This map has no conference id, and each of its six values is a Boolean flag.
    var map = TreeMap<String,Any>()
    map["title_status"] = titleStatus
    map["time_status"] = timeStatus
    map["attendee_status"] = attendeeStatus
    map["rank_status"] = rankStatus
    map["describe_status"] = describeStatus
    map["site_status"] = siteStatus
    return map
}


/**
 * # 错误消息
 */
fun buildErrorMessageMap(error_meassage:String,vmType:String):Map<String,Any>{
    var map = TreeMap<String,Any>()
    map["error_message"] = error_meassage
    map["v_conference_type"] = if (vmType == "1") {
        "面对面会议"
    } else {
        "中大型会议"
    }
    return map
}

/**
 * Holds only the conference id and no type label.
 */
fun buildMeetingMap(id: String): Map<String, Any> {
    val map = TreeMap<String, Any>()
    map["v_conference_id"] = id
    return map
}
