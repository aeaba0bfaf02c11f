/*
 * Declares the room callbacks that VMRTCRoomListenerImpl forwards EventBus events to, plus
 * register and unRegister for hooking in a delegate. The callbacks from userJoin to
 * kickedOfflineByOtherClient take the native JniObjs, and the last three take the meeting event
 * objects.
 */
package com.caldavio.smartvm.business.event.listener

import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.bean.vo.event.ScreenShareMessageEvent
import com.caldavio.smartvm.business.bean.vo.event.VideoMeetingCloseEvent
import com.caldavio.smartvm.business.bean.vo.event.VideoMeetingMicOrCameraChangeEvent
import com.caldavio.smartvm.business.event.impl.VMRTCRoomListenerImpl

/**
 * Rtc回调监听器
 */
interface VMRTCRoomListener {
    /**
     * Takes the concrete VMRTCRoomListenerImpl type, so a delegate must extend that class rather
     * than just implement this interface.
     */
    fun register(listener: VMRTCRoomListenerImpl)
    fun unRegister()
    fun userJoin(jniObjs: JniObjs)
    fun userOffline(jniObjs: JniObjs)
    fun userMuteVideo(jniObjs: JniObjs)
    fun audioVolumeIndication(jniObjs: JniObjs)
    fun muteAudio(jniObjs: JniObjs)
    fun connectLost(jniObjs: JniObjs)
    fun reconnectSuccess(jniObjs: JniObjs)
    fun reconnectFailed(jniObjs: JniObjs)
    fun userKick(jniObjs: JniObjs)
    fun networkQuality(jniObjs: JniObjs)
    fun phoneListenerCome(jniObjs: JniObjs)
    fun phoneListenerOffhook(jniObjs: JniObjs)
    fun phoneListenerIdle(jniObjs: JniObjs)
    fun cameraConnectError(jniObjs: JniObjs)
    fun kickedOfflineByOtherClient(jniObjs: JniObjs)
    fun micOrCameraChangeEvent(event:VideoMeetingMicOrCameraChangeEvent)
    fun videoMeetingCloseEvent(event:VideoMeetingCloseEvent)
    fun screenShareMessageEvent(event:ScreenShareMessageEvent)
}
