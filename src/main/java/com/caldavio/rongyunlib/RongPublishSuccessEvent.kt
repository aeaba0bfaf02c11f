/*
 * Holds a possibly null RCRTCLiveInfo in a mutable field as an event object.
 */
package com.caldavio.rongyunlib

import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo

class RongPublishSuccessEvent(liveInfo: RCRTCLiveInfo?) {
    var liveInfo: RCRTCLiveInfo? = null

    init {
        this.liveInfo = liveInfo
    }
}
