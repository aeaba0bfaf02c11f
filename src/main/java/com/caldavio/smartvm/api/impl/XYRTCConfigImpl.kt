/*
 * Sets up the SDK by copying the Application and the four key strings into the VMContextProperty
 * singleton, then registering which service class serves each channel and each live role. The
 * other setters each write fields of that same singleton, so any later reader of VMContextProperty
 * sees the most recent call. initVideoMeeting needs to run before anything relies on the context
 * or the class maps, since until then the context is null and both maps are empty.
 */
package com.caldavio.smartvm.api.impl

import android.app.Application
import android.util.Log

import com.caldavio.smartvm.api.XYRTCConfig
import com.caldavio.smartvm.business.VMContextProperty
import com.caldavio.smartvm.business.channel.enums.XYLiveRoleEnum
import com.caldavio.smartvm.business.channel.enums.XYRTCChannelEnum
import com.caldavio.smartvm.business.channel.rongyun.RongCloudRTCServiceImpl
import com.caldavio.smartvm.business.channel.rongyun.liveroom.RongAnchorLiveServiceImpl
import com.caldavio.smartvm.business.channel.rongyun.liveroom.RongAudienceLiveServiceImpl
import com.caldavio.smartvm.business.channel.wangyi.NetEaseRTCServiceImpl
import com.caldavio.smartvm.business.channel.wangyi.liveroom.NetEaseAnchorLiveServiceImpl
import com.caldavio.smartvm.business.channel.wangyi.liveroom.NetEaseAudienceLiveServiceImpl
import com.caldavio.smartvm.business.function.live.VMBaseLiveService
import com.caldavio.smartvm.business.function.rtc.VMBaseRTCService
import com.caldavio.smartvm.business.utils.Utils

/**
 * description ： api配置
 */
class XYRTCConfigImpl : XYRTCConfig() {
    private val TAG = "XYRTCConfigImpl : "

    /**
     * Each registration casts a concrete Class to a Class of its base service type, a cast the
     * compiler can only treat as unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initVideoMeeting(
        context: Application, rongAppKey: String, wangYAppKey: String, qyAppId: String, qySecretKey: String
    ) {
        // The secret key is left out of this log line.
        Log.d(TAG, "initVideoMeeting: $context $rongAppKey  $wangYAppKey $qyAppId")
        Utils.init(context)
        VMContextProperty.instance.context = context
        VMContextProperty.instance.rongAppKey = rongAppKey
        VMContextProperty.instance.wangYAppKey = wangYAppKey
        VMContextProperty.instance.qyAppId = qyAppId
        VMContextProperty.instance.qySecretKey = qySecretKey
        // Both maps are keyed by enum, so calling this again overwrites each entry with the same
        // class instead of adding duplicates; the result is always two channel entries and four
        // live-role entries.
        VMContextProperty.instance.channelEnumClassMap[XYRTCChannelEnum.RONG_CLOUD] = RongCloudRTCServiceImpl::class.java as Class<VMBaseRTCService>
        VMContextProperty.instance.channelEnumClassMap[XYRTCChannelEnum.NET_EASE] = NetEaseRTCServiceImpl::class.java as Class<VMBaseRTCService>
        VMContextProperty.instance.channelLiveClassMap[XYLiveRoleEnum.RONG_ANCHOR] = RongAnchorLiveServiceImpl::class.java as Class<VMBaseLiveService>
        VMContextProperty.instance.channelLiveClassMap[XYLiveRoleEnum.RONG_AUDIENCE] = RongAudienceLiveServiceImpl::class.java as Class<VMBaseLiveService>
        VMContextProperty.instance.channelLiveClassMap[XYLiveRoleEnum.NET_ANCHOR] = NetEaseAnchorLiveServiceImpl::class.java as Class<VMBaseLiveService>
        VMContextProperty.instance.channelLiveClassMap[XYLiveRoleEnum.NET_AUDIENCE] = NetEaseAudienceLiveServiceImpl::class.java as Class<VMBaseLiveService>
    }

    override fun setDebugMode(isDebug: Boolean) {
        VMContextProperty.instance.debugMode = isDebug
    }

    override fun setLogFile(logFilePath: String) {
    }

    override fun setTheme(
        background: Int, textColor: Int, hintBg: Int) {
        // These replace the color resource ids that VMContextProperty starts with, and all three
        // are stored as given without any check.
        VMContextProperty.instance.background=background
        VMContextProperty.instance.textColor=textColor
        VMContextProperty.instance.hintBg=hintBg
    }

    override fun setSDKEnvironment(type: Int) {
        // Stored as given, with no range check on the type.
        VMContextProperty.instance.environmentType=type
    }
}
