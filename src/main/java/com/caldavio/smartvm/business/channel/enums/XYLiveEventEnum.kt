package com.caldavio.smartvm.business.channel.enums

/**
 * Events passed between the live-channel layers; the enum declares no explicit values, so each
 * constant is identified only by its name and position.
 */
enum class XYLiveEventEnum() {

    ANCHOR_ATTACH,   //融云主播添加

    ANCHOR_CHANGEUI,   //融云主播修排版

    SUBSCRIBE_AV_STREAM, //订阅视听流

    UPDATE_BIG_VIDEO, //更新大屏视频

    OUTOF_ROOM, //退出房间

    ANCHOR_EXIT, //主播退出

    PC_SCREEN_SHARE, //开始桌面分享

    END_PC_SCREEN_SHARE, //结束桌面分享

    AUDIENCE_ATTACH, //观众加入房间，渲染视频

    LIVE_AUDIENCE_SUB_AVSTREAM, //观众订阅视频

    AUDIENCE_RONG_CHANGEUI, //融云觀眾排版

    AUDIENCE_NET_CHANGEUI, //網易觀衆排版

    GET_LIVE_URL_REQUEST,   //请求第三方直播链接

    ON_FIRST_VIDEO_RENDERED,  //第一次渲染视频帧回调
    ON_ERROR,  //视频失败回调
    UPLOAD_LIVE_URL_REQUEST,  //回传直播链接给中转站，供第三方链接
}
