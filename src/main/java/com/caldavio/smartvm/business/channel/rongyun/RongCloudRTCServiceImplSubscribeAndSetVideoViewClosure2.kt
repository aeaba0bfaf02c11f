/*
 * Wraps attaching a video view to a video input stream in a Runnable, so the holder can run it on
 * any thread it chooses.
 */
package com.caldavio.smartvm.business.channel.rongyun

import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoView

/**
 * 设置视图数据流Runnable
 */
internal class RongCloudRTCServiceImplSubscribeAndSetVideoViewClosure2(private val inputStream: RCRTCInputStream, private val videoView: RCRTCVideoView) :
        Runnable {
    /**
     * The cast throws ClassCastException if the stream is not a video input stream, for example an
     * audio stream.
     */
    override fun run() {
        (inputStream as RCRTCVideoInputStream).setVideoView(videoView)
    }
}
