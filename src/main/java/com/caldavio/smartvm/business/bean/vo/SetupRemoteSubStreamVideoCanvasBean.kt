package com.caldavio.smartvm.business.bean.vo

import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import com.netease.lava.nertc.sdk.video.NERtcVideoView

/**
 * @Des: 远端子流（屏幕共享）渲染提取出去的数据类
 */
class SetupRemoteSubStreamVideoCanvasBean(
    val userID: String,
    val isStopShare: Boolean,
    val isHaveScreenShare: Boolean,
    val rcRTCVideoView: RCRTCVideoView?,
    val neRTCVideoView: NERtcVideoView?
)
