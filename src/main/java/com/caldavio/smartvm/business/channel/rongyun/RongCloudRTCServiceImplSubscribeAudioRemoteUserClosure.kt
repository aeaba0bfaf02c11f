/*
 * Result callback for subscribing to one remote user's audio streams. Success only logs. Failure
 * reports the error code through the service and, on an HTTP timeout, subscribes the same stream
 * list again. The remote user, room and stream list are all captured at construction, so the retry
 * reuses the first request's inputs.
 */
package com.caldavio.smartvm.business.channel.rongyun

import android.util.Log

import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.base.RTCErrorCode

import com.caldavio.smartvm.business.enums.DingLogEventEnum

/**
 * 订阅远端用户音流回调
 * @property service RongCloudRTCServiceImpl 融云实现服务
 * @property userID String 用户唯一标识Id
 * @property ryRemoteUser RCRTCRemoteUser 融云远端用户
 * @property ryRoom RCRTCRoom 融云房间管理器
 * @property inputStreamList ArrayList<RCRTCInputStream> 输入数据列表
 * @constructor
 */
class RongCloudRTCServiceImplSubscribeAudioRemoteUserClosure(private val service: RongCloudRTCServiceImpl, private val userID: String, private val ryRemoteUser: RCRTCRemoteUser
                                       , private val ryRoom: RCRTCRoom, private val inputStreamList: ArrayList<RCRTCInputStream>) : IRCRTCResultCallback() {
    override fun onFailed(rtcErrorCode: RTCErrorCode) {
        // Every failure is reported, whether or not a retry follows.
        service.sendDingDingError(DingLogEventEnum.BUSINESS_SUB_REMOTE_USER_AUDIO_FAIL, rtcErrorCode.getValue())
        //判断错误码，如果是超时错误码，则重新订阅数据流
        if (RTCErrorCode.RongRTCCodeHttpTimeoutError == rtcErrorCode) {
            // The retry runs only while the captured remote user still lists at least one stream.
            // A null or empty stream list ends the attempt.
            if (ryRemoteUser.getStreams() != null && ryRemoteUser.getStreams().size > 0) {
                Log.d(RongCloudRTCServiceImpl.TAG + "订阅音频失败", "remoteUserID：$userID")
                // The retry passes a null callback, so a failure of the retry is neither reported
                // nor retried.
                ryRoom.getLocalUser().subscribeStreams(inputStreamList, null)
            }
        }
    }

    override fun onSuccess() {
        Log.d(RongCloudRTCServiceImpl.TAG + "订阅音频成功", "remoteUserID：$userID")
    }
}
