/*
 * Turns events posted on the default EventBus into calls on a room listener. register keeps a
 * delegate listener and subscribes this object. Every subscribed handler then runs on the Android
 * main thread and forwards to that delegate: a VideoEvent goes by its numeric jniType, and the
 * three meeting events go straight through. Before register the delegate is null, so every handler
 * does nothing. The callback bodies here only log or are empty, so a subclass overrides the ones
 * it needs and is passed as the delegate.
 */
package com.caldavio.smartvm.business.event.impl

import android.util.Log

import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.bean.vo.event.ScreenShareMessageEvent
import com.caldavio.smartvm.business.bean.vo.event.VideoEvent
import com.caldavio.smartvm.business.bean.vo.event.VideoMeetingCloseEvent
import com.caldavio.smartvm.business.bean.vo.event.VideoMeetingMicOrCameraChangeEvent
import com.caldavio.smartvm.business.event.listener.VMRTCRoomListener
import com.caldavio.smartvm.business.utils.L

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class VMRTCRoomListenerImpl:VMRTCRoomListener {
    /**
     * Receives every forwarded callback and may be this same object. Only register sets it, and
     * unRegister leaves it in place.
     */
    private var mRtcRoomListener:VMRTCRoomListenerImpl? = null
    private val TAG = "RtcRoomCallbackListenerImpl : "

    /**
     * Sets the delegate, then subscribes this object on the default EventBus. EventBus throws if
     * the same object is registered twice, so calls must alternate with unRegister.
     */
    override fun register(listener: VMRTCRoomListenerImpl) {
        mRtcRoomListener = listener
        Log.d(TAG, "register: $this")
        EventBus.getDefault().register(this);
    }

    /**
     * Stops delivery but leaves the delegate set, so no callbacks fire until register is called
     * again.
     */
    override fun unRegister() {
        EventBus.getDefault().unregister(this);
    }

    // Dispatches the native callback to the registered listener by its jniType
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun handleRtcRoomCallbackEvent(videoEvent:VideoEvent){
        var jniObjs = videoEvent.jniObjs
        // Only the listed codes are handled, and any other value, such as 5 or 19, is dropped
        // without a log. For example, jniType 2 reaches the delegate's userOffline.
        when(jniObjs.jniType){
            1 -> {
                // Inside apply the delegate is the receiver, so userJoin runs on the delegate and
                // not necessarily on this object. The same holds for every branch.
                mRtcRoomListener?.apply {
                    userJoin(jniObjs)
                }
            }
            2 -> {
                mRtcRoomListener?.apply {
                    userOffline(jniObjs)
                }
            }
            3 -> {
                mRtcRoomListener?.apply {
                    userMuteVideo(jniObjs)
                }
            }
            4 -> {
                mRtcRoomListener?.apply {
                    audioVolumeIndication(jniObjs)
                }
            }
            7 -> {
                mRtcRoomListener?.apply {
                    connectLost(jniObjs)
                }
            }
            10 -> {
                mRtcRoomListener?.apply {
                    reconnectSuccess(jniObjs)
                }
            }
            11 -> {
                mRtcRoomListener?.apply {
                    reconnectFailed(jniObjs)
                }
            }
            17 -> {
                mRtcRoomListener?.apply {
                    muteAudio(jniObjs)
                }
            }
            18 -> {
                // This is the only branch that logs here; it records the errorType before userKick
                // is forwarded.
                L.d(TAG, "handleRtcRoomCallbackEvent====USER_KICK: " + jniObjs.errorType)
                mRtcRoomListener?.apply {
                    userKick(jniObjs)
                }
            }
            20 -> {
                mRtcRoomListener?.apply {
                    networkQuality(jniObjs)
                }
            }
            21 -> {
                mRtcRoomListener?.apply {
                    phoneListenerCome(jniObjs)
                }
            }
            22 -> {
                mRtcRoomListener?.apply {
                    phoneListenerIdle(jniObjs)
                }
            }
            23 -> {
                mRtcRoomListener?.apply {
                    phoneListenerOffhook(jniObjs)
                }
            }
            24 -> {
                mRtcRoomListener?.apply {
                    cameraConnectError(jniObjs)
                }
            }
            25 -> {
                mRtcRoomListener?.apply {
                    kickedOfflineByOtherClient(jniObjs)
                }
            }
        }
    }

    /**
     * Forwards the event object unchanged. Like the other handlers it runs on the main thread, and
     * it is queued there if the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoMeetingMicOrCameraChangeEvent(event: VideoMeetingMicOrCameraChangeEvent){
        mRtcRoomListener?.apply {
            micOrCameraChangeEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoMeetingCloseEvent(event:VideoMeetingCloseEvent){
        mRtcRoomListener?.apply {
            videoMeetingCloseEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleScreenShareMessageEvent(event: ScreenShareMessageEvent){
        mRtcRoomListener?.apply {
            screenShareMessageEvent(event)
        }
    }

    /**
     * Default callbacks only write a debug log through L and ignore jniObjs. Subclasses override
     * them to act.
     */
    override fun reconnectFailed(jniObjs: JniObjs) {
      L.d(TAG,"reconnectFailed: ")
    }

    override fun reconnectSuccess(jniObjs: JniObjs) {
        L.d(TAG,"reconnectSuccess: ")
    }

    override fun userJoin(jniObjs: JniObjs) {
        L.d(TAG,"userJoin: ")
    }

    override fun userOffline(jniObjs: JniObjs) {
        L.d(TAG,"userOffline: ")
    }

    override fun userMuteVideo(jniObjs: JniObjs) {
        L.d(TAG,"userMuteVideo: ")
    }

    override fun audioVolumeIndication(jniObjs: JniObjs) {
        L.d(TAG,"audioVolumeIndication: ")
    }

    override fun muteAudio(jniObjs: JniObjs) {
        L.d(TAG,"muteAudio: ")
    }

    override fun connectLost(jniObjs: JniObjs) {
        L.d(TAG,"connectLost: ")
    }

    override fun userKick(jniObjs: JniObjs) {
        L.d(TAG,"userKick: ")
    }

    override fun networkQuality(jniObjs: JniObjs) {
        L.d(TAG,"networkQuality: ")
    }

    override fun phoneListenerCome(jniObjs: JniObjs) {
        L.d(TAG,"phoneListenerCome: ")
    }

    override fun phoneListenerOffhook(jniObjs: JniObjs) {
        L.d(TAG,"phoneListenerOffhook: ")
    }

    override fun phoneListenerIdle(jniObjs: JniObjs) {
        L.d(TAG,"phoneListenerIdle: ")
    }

    override fun cameraConnectError(jniObjs: JniObjs) {
        L.d(TAG,"cameraConnectError: ")
    }

    /**
     * This and the three event callbacks below are empty, so they neither log nor act unless
     * overridden.
     */
    override fun kickedOfflineByOtherClient(jniObjs: JniObjs) {
    }

    override fun micOrCameraChangeEvent(event: VideoMeetingMicOrCameraChangeEvent) {
    }

    override fun videoMeetingCloseEvent(event: VideoMeetingCloseEvent) {
    }

    override fun screenShareMessageEvent(event: ScreenShareMessageEvent) {
    }
}
