package com.caldavio.smartvm.business.channel.wangyi.liveroom.listener

import com.netease.lava.nertc.sdk.stats.NERtcStats

/**
 * Told the call statistics and the network quality (1 good to 5 bad) of a NetEase live room.
 */
interface VideoQualityListener {
    fun onRtcStats(stats: NERtcStats?)

    fun onNetworkQuality(quality: Int)
}
