/*
 * Result callback for switching to the tiny stream. Both outcomes are only logged under the
 * service tag, and nothing is retried.
 */
package com.caldavio.smartvm.business.channel.rongyun

import android.util.Log

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.base.RTCErrorCode

/**
 * 切换小流回调
 * @see IRCRTCResultCallback
 * @see RongCloudRTCServiceImplSwitchToNormalOrTinyStreamClosure2 切换大流回调
 */
class RongCloudRTCServiceImplSwitchToNormalOrTinyStreamClosure : IRCRTCResultCallback() {
    /**
     * The error code is ignored and is nullable here, so a null code is accepted.
     */
    override fun onFailed(rtcErrorCode: RTCErrorCode?) {
        Log.d(RongCloudRTCServiceImpl.TAG, "切换小流失败")
    }

    override fun onSuccess() {
        Log.d(RongCloudRTCServiceImpl.TAG, "切换小流成功")
    }
}
