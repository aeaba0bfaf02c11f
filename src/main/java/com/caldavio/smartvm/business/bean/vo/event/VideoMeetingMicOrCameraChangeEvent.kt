package com.caldavio.smartvm.business.bean.vo.event

/**
 * 主持人关闭其他用户摄像头或麦克风
 */
class VideoMeetingMicOrCameraChangeEvent(

    var userId: Long = 0L,
    var isMicEnabled: Boolean? = null,
    var isCameraEnabled: Boolean? = null
)
