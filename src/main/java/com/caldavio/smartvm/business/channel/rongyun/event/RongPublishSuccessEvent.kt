/*
 * Wraps a nullable RCRTCLiveInfo in a mutable field that the single constructor sets.
 */
package com.caldavio.smartvm.business.channel.rongyun.event

import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo

/**
 * 融云发布直播流成功
 */
class RongPublishSuccessEvent {
    var liveInfo: RCRTCLiveInfo?=null

    constructor(liveInfo: RCRTCLiveInfo?) {
        this.liveInfo = liveInfo
    }
}
