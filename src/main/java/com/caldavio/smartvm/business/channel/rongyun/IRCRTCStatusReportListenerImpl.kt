/*
 * Turns RongCloud RTC status reports into JniObjs messages for a VMRTCEventImpl handler.
 * Connection stats become network-quality messages sent through onNetworkQualityInfo. Local and
 * remote audio levels both go to onRoomEventsListener with jniType 4 and are told apart only by
 * uid. The local level uses VMConfigProperty's videoSourceId as its uid, and remote levels use
 * each map key parsed as Long. Nothing is delivered until setEventHandler is called.
 */
package com.caldavio.smartvm.business.channel.rongyun

import android.util.Log

import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener
import cn.rongcloud.rtc.api.report.StatusReport

import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.event.impl.VMRTCEventImpl

class IRCRTCStatusReportListenerImpl : IRCRTCStatusReportListener() {

    private var mListener: VMRTCEventImpl? = null

    override fun onConnectionStats(statusReport: StatusReport?) {
        if (statusReport == null) return
        Log.d(TAG + "输出状态", "发送类型：" + statusReport.networkType.toString())

        val sendMsg = JniObjs()
        sendMsg.jniType = 20
        sendMsg.netWorkStats = statusReport.networkQuality

        mListener?.onNetworkQualityInfo(sendMsg)
    }

    /**
     * 自己说话声音提醒
     */
    override fun onAudioInputLevel(audioLevel: String?) {
        //如果房间为空，则无
        val engine = RCRTCEngine.getInstance()
        // Level reports that arrive before a room exists, or before it has a local user, are
        // ignored; engine2 reads the same singleton again.
        if (engine.room == null) return
        val engine2 = RCRTCEngine.getInstance()
        if (engine2.room.getLocalUser() == null) return
        if (audioLevel == null || audioLevel.isEmpty()) return
        Log.d(TAG + "说话声音提醒自己", "音量：" + audioLevel)
        val sendMsg = JniObjs()
        sendMsg.jniType = 4
        sendMsg.uid = VMConfigProperty.instance.videoSourceId
        sendMsg.audioLevel = audioLevel.toInt()

        mListener?.onRoomEventsListener(sendMsg)
    }

    /**
     * 说话声音提醒
     */
    override fun onAudioReceivedLevel(audioLevel: HashMap<String, String>?) {
        if (audioLevel == null || audioLevel.size == 0) return
        for ((key, value) in audioLevel) {
            // Skips empty keys and "0", the same id the room listener leaves out of its state
            // messages.
            if (key.isNotEmpty() && key != "0") {
                // Negative levels are dropped, so {"1001":"5","0":"3","1002":"-1"} yields one
                // message for uid 1001 with level 5.
                if (value.toInt() >= 0) {
                    Log.d(TAG + "说话声音提醒：" + key, "音量：" + value)
                    val sendMsg = JniObjs()
                    sendMsg.jniType = 4
                    sendMsg.uid = key.toLong()
                    sendMsg.audioLevel = value.toInt()
                    mListener?.onRoomEventsListener(sendMsg)
                }
            }
        }
    }

    fun setEventHandler(mSmartMeetingEventHandler: VMRTCEventImpl) {
        mListener = mSmartMeetingEventHandler
    }

    companion object {
        val TAG: String = IRCRTCStatusReportListenerImpl::class.java.simpleName

    }
}
