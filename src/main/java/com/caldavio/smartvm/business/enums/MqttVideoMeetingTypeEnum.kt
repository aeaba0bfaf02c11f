package com.caldavio.smartvm.business.enums

enum class MqttVideoMeetingTypeEnum(val value : Int) {
    /**
     * Values are sent numbers, not ordinals; 4 is unused, so map by value.
     */
    FINISH_MEETING(1), //结束视频会议
    CHANGE_COMPERE(2), //切换主持人
    SCREEN_SHARE(3), //控制共享屏幕
    ANCHOR_ENTER_MEETING(5),//id为anchorId的主播进入视频会议
    ALL_ANCHOR_EXIT(6),//所有主播退出了视频会议,客户端需replay
    ANCHOR_FOCUS(7),//关注/取关
}
