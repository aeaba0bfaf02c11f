package com.caldavio.smartvm.business.enums

/**
 * @Description: mqtt 主题 枚举
 */
enum class MqttTopicEnum(val topic : String) {
    /**
     * Each value is a prefix; callers append an identifier to form the full topic.
     */
    TOPIC_FREE_VIDEO_PREFIX("zyhy_detail_topic_"),//免预定会议会议详情更新（不包括硬件状态改变） topic前缀
    TOPIC_FREE_VIDEO_RANK_PREFIX("zyhy_rank_topic_"), //免预订会议等级倒计时
    TOPIC_VIDEO_PREFIX("sphy_detail_topic_"), //视频会议会议详情更新（不包括硬件状态改变） topic前缀
    TOPIC_KICKED_OFFLINE("smartvc_login_success_topic_"),//互斥登录成功发送
    TOPIC_USER_CAMERA("zbhy_detail_topic_"), //单播会议会议详情更新（不包括硬件状态改变） topic前缀
}
