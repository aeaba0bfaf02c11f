/*
 * Lists the failure events used for logging. Each event pairs a short event name with a numeric
 * code and a failure message. Because value is a var and every enum constant is a single shared
 * object, changing a constant's message at runtime changes it everywhere that constant is used.
 */
package com.caldavio.smartvm.business.enums

/**
 * @Description: 日志事件枚举
 */
enum class DingLogEventEnum (val eventName:String,val code:Int,var value:String){
    BUSINESS_INIT_SDK_FAIL("初始化SDK",1201,"初始化SDK失败"),
    BUSINESS_ENTER_ROOM_FAIL("进入房间",1202,"进入房间失败"),
    BUSINESS_PUBLISH_STREAM_FAIL("发布视频流",1203,"发布视频流失败"),
    BUSINESS_SUB_AVSTREAM_FAIL("订阅远端用户音视频",1204,"订阅远端用户音视频失败"),
    BUSINESS_SCREEN_CAPTURE_FAIL("发布屏幕共享流",1205,"发布屏幕共享流失败"),
    BUSINESS_SUB_SCREEN_CAPTURE_FAIL("融云订阅屏幕共享流",1206,"融云订阅屏幕共享流失败"),
    BUSINESS_ADD_LIVE_STREAM_TASK_FAIL("直播主播推流",1207,"直播主播推流失败"),
    BUSINESS_UPDATE_LIVE_STREAM_TASK_FAIL("直播主播更新推流",1208,"直播主播更新推流失败"),
    BUSINESS_SUBSCRIBE_LIVE_STREAM_FAIL("直播观众拉流",1209,"直播观众拉流失败"),
    BUSINESS_IM_CLIENT_FAIL("融云IM 连接",1210,"融云IM 连接失败"),
    BUSINESS_SUB_REMOTE_USER_VIDEO_FAIL("订阅远端用户视频",1211,"订阅远端用户视频失败"),
    BUSINESS_SUB_REMOTE_USER_AUDIO_FAIL("订阅远端用户音频",1212,"订阅远端用户音频失败"),
    BUSINESS_OPEN_CAMERA_FAIL("打开摄像头",2201,"打开摄像头失败"),
    BUSINESS_OPEN_MIC_FAIL("打开麦克风",2202,"打开麦克风失败"),
    /**
     * The codes do not sit in one numeric range, so identify events by their constant rather than
     * by code ranges.
     */
    BUSINESS_USER_LEAVE_FAIL("远端用户离开房间",10009,"远端用户离开房间失败"),
    BUSINESS_ON_ERROR("网易SDK 运行",100011,"网易SDK 运行错误"),
    BUSINESS_UNSUB_VIDEO_STREAM_FAIL("取消订阅视频流",10013,"取消订阅视频流失败"),

    PORT_REQUEST_FAIL("接口请求",130001,"接口请求异常"),
    MQTT_CONNECT_FAIL("MQTT连接",1401,"MQTT连接失败"),
    MQTT_SUBSCRIBE_FAIL("MQTT订阅",1402,"MQTT订阅失败")
}
