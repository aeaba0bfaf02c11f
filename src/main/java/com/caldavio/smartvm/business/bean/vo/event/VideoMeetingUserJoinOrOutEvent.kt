package com.caldavio.smartvm.business.bean.vo.event

import com.caldavio.smartvm.business.bean.vo.VideoItem

/**
 * 用户进出会议
 */
class VideoMeetingUserJoinOrOutEvent(

    var userId: Long = 0L,

    var isUserIn: Boolean = true,

    var videoItem: VideoItem? = null
)
