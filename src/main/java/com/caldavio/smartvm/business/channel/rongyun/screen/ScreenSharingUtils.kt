/*
 * Creates a 720x1280, 10 fps RongCloud video stream fed by screen capture, and later stops the
 * capture and unpublishes that stream. startScreenShare builds the stream config, creates the
 * output stream and starts RongRTCScreenCastHelper on it with the screen-capture Intent, then
 * returns the stream to the caller. Both objects stay in fields so cancelScreenCast can stop the
 * same helper and unpublish the same stream from the current room's local user.
 */
package com.caldavio.smartvm.business.channel.rongyun.screen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi

import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig
import cn.rongcloud.rtc.base.RCRTCParamsType
import cn.rongcloud.rtc.base.RTCErrorCode

//屏幕共享工具类型
class ScreenSharingUtils {
    private var screenCastHelper: RongRTCScreenCastHelper? = null
    private var screenOutputStream: RCRTCVideoOutputStream? = null

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    fun cancelScreenCast() {
        // Returns without action unless startScreenShare has run and no cancel has cleared the
        // helper since, so a second cancel call does nothing.
        if (screenOutputStream == null || screenCastHelper == null) return
        screenCastHelper?.stop()
        screenCastHelper = null
        RCRTCEngine.getInstance().getRoom().getLocalUser()
            .unpublishStream(screenOutputStream, object : IRCRTCResultCallback() {
                override fun onSuccess() {
                    Log.e("屏幕共享结束", "onSuccess")
                }

                override fun onFailed(errorCode: RTCErrorCode) {
                    Log.e("屏幕共享结束", "onFailed" + ": " + errorCode.getValue())
                    // On failure the unpublish is tried once more with no callback, so the second
                    // result is not reported.
                    RCRTCEngine.getInstance().getRoom().getLocalUser().unpublishStream(screenOutputStream, null)
                }
            })
    }

    fun startScreenShare(context: Context, data: Intent): RCRTCVideoOutputStream? {
        val builder: RCRTCVideoStreamConfig.Builder =
            RCRTCVideoStreamConfig.Builder.create()
        builder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280)
        builder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_10)
        // The SDK is asked to keep the bitrate between 600 and 1300.
        builder.setMaxRate(1300)
        builder.setMinRate(600)
        screenOutputStream = RCRTCEngine.getInstance().createVideoStream("RongRTCScreenShare", builder.build())
        screenCastHelper = RongRTCScreenCastHelper()
        // Capture size 720x1280 matches the RESOLUTION_720_1280 set above, and init receives the
        // stream and Intent before start is called.
        screenCastHelper?.init(context, screenOutputStream, data, 720, 1280)
        screenCastHelper?.start()
        return screenOutputStream
    }
}
