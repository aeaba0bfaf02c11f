/*
 * Result callback for unsubscribing a user's streams. Both outcomes only log the user id, and
 * failures are not reported or retried.
 */
package com.caldavio.smartvm.business.channel.rongyun

import android.util.Log

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.base.RTCErrorCode

/**
 * 取消订阅指定的输入流
 * @property userID String 用户唯一标识Id
 * @constructor
 */
class RongCloudRTCServiceImplUnsubscribeVideoStreamsClosure(private val userID: String) : IRCRTCResultCallback() {
    /**
     * The error code is not logged, so only the user id identifies the failure.
     */
    override fun onFailed(rtcErrorCode: RTCErrorCode) {
        Log.d(RongCloudRTCServiceImpl.TAG, "quxiao liu 取消订阅失败：$userID")
    }

    override fun onSuccess() {
        Log.d(RongCloudRTCServiceImpl.TAG, "quxiao liu 取消订阅成功：$userID")
    }
}
