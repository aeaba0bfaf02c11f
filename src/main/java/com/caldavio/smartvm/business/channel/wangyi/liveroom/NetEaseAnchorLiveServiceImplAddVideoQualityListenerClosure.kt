/*
 * Forwards NERTC statistics callbacks to an optional VideoQualityListener. Overall RTC stats pass
 * through unchanged, while the network-quality array is reduced to the upstream status of the
 * entry whose userId equals the configured videoSourceId. Local and remote audio and video stats
 * are ignored.
 */
package com.caldavio.smartvm.business.channel.wangyi.liveroom

import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo
import com.netease.lava.nertc.sdk.stats.NERtcStats
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.channel.wangyi.liveroom.listener.VideoQualityListener

/**
 *  主播-音视频传输质量监听器
 */
class NetEaseAnchorLiveServiceImplAddVideoQualityListenerClosure : NERtcStatsObserver {
    /**
     * When this is null, every forwarding call below is skipped.
     */
    private var videoQualityListener: VideoQualityListener? = null

    constructor(videoQualityListener: VideoQualityListener?) {
        this.videoQualityListener = videoQualityListener
    }

    override fun onRtcStats(stats: NERtcStats?) {
        videoQualityListener?.onRtcStats(stats)
    }

    /**
     * If the array is null or no entry matches the configured source id, the listener is not
     * called.
     */
    override fun onNetworkQuality(stats: Array<out NERtcNetworkQualityInfo>?) {
        stats?.forEach {
            if (it.userId == VMConfigProperty.instance.videoSourceId) {
                videoQualityListener?.onNetworkQuality(it.upStatus)
                // This return leaves onNetworkQuality itself, not just the lambda, so only the
                // first matching entry is reported.
                return
            }
        }
    }

    override fun onLocalAudioStats(stats: NERtcAudioSendStats?) = Unit

    override fun onRemoteAudioStats(stats: Array<out NERtcAudioRecvStats>?) = Unit

    override fun onLocalVideoStats(stats: NERtcVideoSendStats?) = Unit

    override fun onRemoteVideoStats(stats: Array<out NERtcVideoRecvStats>?) = Unit
}
