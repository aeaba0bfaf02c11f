/*
 * Result callback for subscribing to a remote user's screen-share stream. On success it sets the
 * stream to the normal stream type. It then posts SubscribeShareRemoteUserOnSuccessRunnable to the
 * video view, which attaches the view to the stream on the view's thread. On failure it reports
 * the error code and, only for an HTTP timeout, subscribes the stream again. Unlike the audio and
 * video callbacks, it looks the remote user up in the engine's current room when the callback
 * fires rather than holding one.
 */
package com.caldavio.smartvm.business.channel.rongyun

import android.util.Log

import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import cn.rongcloud.rtc.base.RCRTCStreamType
import cn.rongcloud.rtc.base.RTCErrorCode

import com.caldavio.smartvm.business.enums.DingLogEventEnum

/**
 * 订阅屏幕共享远端用户
 * @property service RongCloudRTCServiceImpl 融云实现服务
 * @property userID String 用户唯一标识Id
 * @property inputStreams RCRTCInputStream? 输入流
 * @property ryVideoView RCRTCVideoView? 显示容器
 * @constructor
 */
class RongCloudRTCServiceImplSubscribeShareRemoteUserClosure(private val service: RongCloudRTCServiceImpl, private val userID: String, val inputStreams: RCRTCInputStream?, val ryVideoView: RCRTCVideoView?) : IRCRTCResultCallback() {
    override fun onFailed(rtcErrorCode: RTCErrorCode) {
        service.sendDingDingError(DingLogEventEnum.BUSINESS_SUB_SCREEN_CAPTURE_FAIL, rtcErrorCode.getValue())
        //判断错误码，如果是超时错误码，则重新订阅视频流
        if (RTCErrorCode.RongRTCCodeHttpTimeoutError == rtcErrorCode) {
            // The user is looked up fresh, so a user who has left the room gives null and no retry
            // is made.
            var remoteUser = RCRTCEngine.getInstance().getRoom().getRemoteUser(userID)
            if (remoteUser != null && remoteUser.getStreams() != null && remoteUser.getStreams().size > 0) {
                Log.d(RongCloudRTCServiceImpl.TAG + "屏幕共享订阅失败", "remoteUserID：" + userID + " errorCode:" + rtcErrorCode.getValue())
                // The retry passes a null callback, so a failure of the retry is neither reported
                // nor retried.
                RCRTCEngine.getInstance().getRoom().getLocalUser().subscribeStream(inputStreams, null)
            }
        }
    }

    override fun onSuccess() {
        Log.d(RongCloudRTCServiceImpl.TAG + "屏幕共享订阅成功", "remoteUserID：$userID")
        //订阅成功后设置播放View
        if (RCRTCEngine.getInstance().getRoom().getRemoteUser(userID) != null) {
            (inputStreams as RCRTCVideoInputStream).setStreamType(RCRTCStreamType.NORMAL)
            // The view is nullable. With a null view the stream type is still set, but no view is
            // attached.
            if (null != ryVideoView) ryVideoView.post(SubscribeShareRemoteUserOnSuccessRunnable(this))
        }
    }
}
