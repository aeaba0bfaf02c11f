/*
 * Keeps application-wide SDK settings in one lazily created singleton: the Application, debug
 * flag, key strings, environment type, theme colors and two enum-keyed maps from channel and live
 * role to service class. It has no release, so once created the instance lasts for the process.
 */
package com.caldavio.smartvm.business

import android.app.Application

import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.channel.enums.XYLiveRoleEnum
import com.caldavio.smartvm.business.channel.enums.XYRTCChannelEnum
import com.caldavio.smartvm.business.function.live.VMBaseLiveService
import com.caldavio.smartvm.business.function.rtc.VMBaseRTCService

import java.util.EnumMap

/**
 * desc  ：API相关配置
 */
class VMContextProperty {

    var context: Application? = null
    var debugMode: Boolean = false
    /**
     * EnumMap keeps entries in enum declaration order and rejects null keys, though values may
     * still be null; both maps stay empty until initVideoMeeting fills them.
     */
    val channelEnumClassMap: MutableMap<XYRTCChannelEnum, Class<VMBaseRTCService>?> = EnumMap(XYRTCChannelEnum::class.java)
    val channelLiveClassMap: MutableMap<XYLiveRoleEnum, Class<VMBaseLiveService>?> = EnumMap(XYLiveRoleEnum::class.java)

    var rongAppKey: String = ""
    var wangYAppKey: String = ""
    var qyAppId: String = ""
    var qySecretKey: String = ""
    /**
     * This value stays in effect while setSDKEnvironment is never called.
     */
    var environmentType: Int = 3

    /**
     * The defaults are color resource ids, and setTheme overwrites all three together.
     */
    var background:Int = R.color.color_C30E17
    var textColor:Int = R.color.white
    var hintBg:Int = R.color.color_E45B57

    companion object {

        @Volatile
        private var INSTANCE: VMContextProperty? = null

        val instance: VMContextProperty
            get() {
                var property = INSTANCE
                if (property == null) {
                    // Same double-checked creation as in VMConfigProperty, locking on the
                    // companion object.
                    synchronized(this) {
                        property = INSTANCE
                        if (property == null) {
                            property = VMContextProperty()
                            INSTANCE = property
                        }
                    }
                }
                return property!!
            }
    }
}
