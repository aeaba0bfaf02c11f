/*
 * Runnable that the screen-share callback posts to its video view. When run, it attaches that view
 * to the callback's input stream.
 */
package com.caldavio.smartvm.business.channel.rongyun

import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream

/**
 * 订阅屏幕共享远端用户成功执行器
 * @property callback RongCloudRTCServiceImplSubscribeShareRemoteUserClosure 订阅屏幕共享远端用户回调
 * @constructor
 */
internal class SubscribeShareRemoteUserOnSuccessRunnable(private val callback: RongCloudRTCServiceImplSubscribeShareRemoteUserClosure) : Runnable {
    /**
     * Both values are read from the callback at run time. The cast throws if the stream is null or
     * is not a video stream.
     */
    override fun run() {
        (callback.inputStreams as RCRTCVideoInputStream).setVideoView(callback.ryVideoView)
    }
}
