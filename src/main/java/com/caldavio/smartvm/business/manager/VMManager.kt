/*
 * Enters a meeting in three steps that must run in order. First, enterMeeting checks its input,
 * stores it, copies it into VMConfigProperty and asks VMApiRequest for the channel token. Next,
 * onChannelToken or onChannelTokenError takes the answer; onChannelToken picks the RTC channel,
 * sets up that channel's engine function and joins the room. Finally, startVideoActivity opens
 * LargeVideoMeetingActivity and reports code 200. The stored EnterMeetingInfo is the state that
 * links the first step to the second. Failed checks are reported to mSmartVMEventHandler as
 * enterMeetingResult with code -1.
 */
package com.caldavio.smartvm.business.manager

import android.text.TextUtils
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.VMContextProperty
import com.caldavio.smartvm.business.bean.service.ChannelTokenBean
import com.caldavio.smartvm.business.bean.vo.EnterMeetingInfo
import com.caldavio.smartvm.business.bean.vo.JoinMeetingRoomBean
import com.caldavio.smartvm.business.channel.enums.XYRTCChannelEnum
import com.caldavio.smartvm.business.engine.DingLogEngine
import com.caldavio.smartvm.business.engine.VMRTCEngine
import com.caldavio.smartvm.business.event.XYRTCEventHandler
import com.caldavio.smartvm.business.event.impl.VMLogImpl
import com.caldavio.smartvm.business.log.impl.DingLogTraceListenerImpl
import com.caldavio.smartvm.business.net.api_request.VMApiRequest
import com.caldavio.smartvm.business.ui.LargeVideoMeetingActivity
import com.caldavio.smartvm.business.utils.L
import com.caldavio.smartvm.business.utils.TextHelper

/**
 * Joins a meeting: the service gives the device its video id, RTC channel and token, the channel's
 * engine joins the room, and a joined room opens the meeting screen.
 */
class VMManager private constructor() {
    private val TAG = "VMManager"

    /** The host app's handler of meeting events and results. */
    var mSmartVMEventHandler: XYRTCEventHandler? = null

    /** The host app's handler of SDK log lines. */
    var mSmartVMLogHandler: VMLogImpl? = null

    private var enterMeetingInfo: EnterMeetingInfo? = null

    fun enterMeeting(info: EnterMeetingInfo) {
        // An empty user id, an empty meeting id or a missing context ends the entry with -1 before
        // anything is stored or requested.
        if (TextUtils.isEmpty(info.userId) || TextUtils.isEmpty(info.hyId) || VMContextProperty.instance.context == null) {
            mSmartVMEventHandler?.enterMeetingResult(-1, "会议参数错误")
            return
        }
        enterMeetingInfo = info
        val config = VMConfigProperty.instance
        config.hyId = info.hyId
        config.userId = info.userId
        config.userName = info.userName
        config.meetingType = info.meetingType
        config.userRole = info.userRole
        // A new DingLogTraceListenerImpl is registered on each accepted entry, so failure reports
        // go to the SDK log.
        DingLogEngine.getInstance().registerLog(DingLogTraceListenerImpl())
        // The answer comes back through VMApiRequest to either onChannelToken or
        // onChannelTokenError.
        VMApiRequest.getInstance().getTokenAndChannelId(info.userId)
    }

    /** The device's video id, channel and token: joins the room of that channel. */
    fun onChannelToken(data: ChannelTokenBean) {
        // If enterMeeting has not stored an entry, or if there is no context, the token answer is
        // dropped with no result.
        val info = enterMeetingInfo ?: return
        val context = VMContextProperty.instance.context ?: return
        val config = VMConfigProperty.instance
        // The service's userId is used when it is numeric. Otherwise the entered userId is
        // converted through TextHelper.getVideoUserId. For example, a service id "abc" with an
        // entered id "42" gives getVideoUserId(42), and a non-numeric entered id gives -1.
        val videoSourceId = data.userId.toLongOrNull() ?: info.userId.toIntOrNull()?.let { TextHelper.getVideoUserId(it) }
        if (videoSourceId == null) {
            mSmartVMEventHandler?.enterMeetingResult(-1, "会议参数错误")
            return
        }
        config.videoSourceId = videoSourceId
        // Any channelId other than RONG_CLOUD's value falls back to NET_EASE.
        val channel = if (data.channelId == XYRTCChannelEnum.RONG_CLOUD.value) XYRTCChannelEnum.RONG_CLOUD else XYRTCChannelEnum.NET_EASE
        L.d(TAG, "onChannelToken channel=$channel videoSourceId=${config.videoSourceId}")
        val engine = VMRTCEngine.getInstance()
        // getFunction is read after cutChannel. A null function stops the entry without reporting
        // a result.
        engine.cutChannel(channel)
        val function = engine.getFunction() ?: return
        function.initMeetingEngine(context)
        function.registerImStatusListener()
        function.initLive()
        // RongCloud rides on the user's IM connection; NetEase joins with the channel token.
        val token = if (channel == XYRTCChannelEnum.RONG_CLOUD && info.rongToken.isNotEmpty()) info.rongToken else data.token ?: ""
        function.joinMeetingRoom(JoinMeetingRoomBean(context, info.hyId, info.meetingType, token, config.videoSourceId))
    }

    fun onChannelTokenError(errMsg: String) {
        mSmartVMEventHandler?.enterMeetingResult(-1, errMsg)
    }

    /** Opens the meeting screen once the room is joined. */
    fun startVideoActivity(channelId: String) {
        val context = VMContextProperty.instance.context ?: return
        val config = VMConfigProperty.instance
        // hyId must parse as an Int for the screen's extra. A value such as "12a" ends with -1 and
        // no screen.
        val meetingId = config.hyId.toIntOrNull()
        if (meetingId == null) {
            mSmartVMEventHandler?.enterMeetingResult(-1, "会议号错误")
            return
        }
        LargeVideoMeetingActivity.actionStart(context, meetingId, config.meetingType, config.userRole, channelId)
        // Code 200 is reported right after the start request, before the screen is shown.
        mSmartVMEventHandler?.enterMeetingResult(200, "进入会议")
    }

    companion object {
        @Volatile
        private var instance: VMManager? = null

        /**
         * Double-checked lazy singleton: the volatile field makes the unlocked read see a fully
         * built instance.
         */
        fun getInstance(): VMManager =
            instance ?: synchronized(this) { instance ?: VMManager().also { instance = it } }
    }
}
