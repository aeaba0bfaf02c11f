/*
 * Receives RongCloud RTC room callbacks and forwards remote-user changes to a VMRTCEventImpl
 * handler as JniObjs messages. When a user publishes, placeholder ids checked by TextHelper are
 * skipped. Other publishers get an audio subscription through VMRTCService and then their join,
 * video and audio states. Leave, offline and mute callbacks build a JniObjs tagged with the user's
 * id parsed as Long and pass it to onRoomEventsListener. setEventHandler must run before events
 * arrive, because until then messages are built but dropped by the null-safe call.
 */
package com.caldavio.smartvm.business.channel.rongyun

import android.util.Log

import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener
import cn.rongcloud.rtc.api.stream.RCRTCInputStream

import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.event.impl.VMRTCEventImpl
import com.caldavio.smartvm.business.function.rtc.VMRTCService
import com.caldavio.smartvm.business.utils.TextHelper

class IRCRTCRoomEventsListenerImpl : IRCRTCRoomEventsListener() {

    /**
     * Set only through setEventHandler; while it is null every callback still logs but delivers
     * nothing.
     */
    private var mListener: VMRTCEventImpl? = null

    /**
     * Readable from outside but written only by the publish, leave and offline callbacks below.
     */
    var hasLogin = false
        private set


    override fun onLeaveRoom(reasonCode: Int) {
    }

    override fun onFirstRemoteVideoFrame(userId: String?, tag: String?) {
        super.onFirstRemoteVideoFrame(userId, tag)
        Log.d(TAG, "onFirstRemoteVideoFrame: "+userId+" "+tag)
    }

    /**
     * 房间内用户发布资源
     */
    override fun onRemoteUserPublishResource(remoteUser: RCRTCRemoteUser?, streams: List<RCRTCInputStream>?) {
        Log.d(TAG + "房间内用户发布资源", "remoteUserID：" + remoteUser!!.userId)

        //判断是否主持人或者会务占位符
        if (TextHelper.checkVirtualVideoType(remoteUser!!.userId.toLong())) {
            return
        }

        //判断是否电脑占位符
        if (TextHelper.checkVideoTypePC(remoteUser!!.userId)){
            return
        }
        // Audio is subscribed for every publisher that passes the placeholder checks, including id
        // "0", because the "0" check only comes afterwards.
        val vmrtcService = VMRTCService.getInstance()
        vmrtcService.subscribeAudioRemoteUser(remoteUser.userId!!)
        if (remoteUser.userId == "0") {
            Log.d(TAG, "新加入：" + remoteUser!!.userId + "qyId:" + "userName:")
            return
        }
        // Reached only for non-placeholder ids other than "0"; the flag stays true until some user
        // leaves or goes offline.
        hasLogin = true
        Log.d(TAG + "房间内用户发布资源", "imUserID：" + remoteUser.userId)
        // All three state messages are built from the same remoteUser, in the order join, video,
        // audio.
        VMRTCService.getInstance().sendJoinState(remoteUser)
        VMRTCService.getInstance().sendVideoState(remoteUser)
        VMRTCService.getInstance().sendAudioState(remoteUser)
    }

    override fun onRemoteUserUnpublishResource(remoteUser: RCRTCRemoteUser?, streams: List<RCRTCInputStream>?) {

    }



    /**
     * 用户加入房间
     */
    override fun onUserJoined(remoteUser: RCRTCRemoteUser?) {
        Log.d(TAG + "用户加入房间", "remoteUserID：" + remoteUser?.userId)
    }

    /**
     * 用户离开房间
     */
    override fun onUserLeft(remoteUser: RCRTCRemoteUser?) {

        if (remoteUser == null) return
        Log.d(TAG + "用户离开房间", "imID：" + remoteUser.userId)
        val sendMsg = JniObjs()
        // jniType 2 is shared with onUserOffline; isOffline false is what marks this as an
        // ordinary leave.
        sendMsg.jniType = 2
        sendMsg.isOffline = false
        sendMsg.uid = remoteUser.userId.toLong()

        // Reset for any departing user, not only the one whose publish set it.
        hasLogin = false
        mListener?.onRoomEventsListener(sendMsg)
    }

    /**
     * 用户离线
     */
    override fun onUserOffline(remoteUser: RCRTCRemoteUser?) {

        if (remoteUser == null) return
        Log.d(TAG + "用户离线", "remoteUserID：" + remoteUser.userId)
        val sendMsg = JniObjs()
        sendMsg.jniType = 2
        // Same message as onUserLeft except for this flag, so the handler can tell a dropped
        // connection from a leave.
        sendMsg.isOffline = true
        sendMsg.uid = remoteUser.userId.toLong()

        hasLogin = false
        mListener?.onRoomEventsListener(sendMsg)
    }

    /**
     * 远端用户的视频流状态改变回调
     */
    override fun onRemoteUserMuteVideo(remoteUser: RCRTCRemoteUser?, inputStream: RCRTCInputStream?, mute: Boolean) {

        if (remoteUser == null) return
        Log.d(TAG + "远端摄像头操作", "imID：" + remoteUser.userId + mute + "RCRTCInputStream: " + inputStream)
        val sendMsg = JniObjs()
        // enableVideo is the inverse of the mute flag.
        sendMsg.jniType = 3
        sendMsg.uid = remoteUser.userId!!.toLong()
        sendMsg.isEnableVideo = !mute

        mListener?.onRoomEventsListener(sendMsg)
    }

    /**
     * 远端用户的音频流状态改变回调
     */
    override fun onRemoteUserMuteAudio(remoteUser: RCRTCRemoteUser?, inputStream: RCRTCInputStream?, mute: Boolean) {

        if (remoteUser == null) return
        Log.d(TAG + "远端麦克风操作", "remoteUserID：" + remoteUser.userId + mute)
        val sendMsg = JniObjs()
        sendMsg.jniType = 17
        sendMsg.uid = remoteUser.userId!!.toLong()
        // Unlike the video case, the mute flag is passed through unchanged: mute true gives
        // isDisableAudio true.
        sendMsg.isDisableAudio = mute

        mListener?.onRoomEventsListener(sendMsg)
    }

    /**
     * Replaces any earlier handler; only callbacks that arrive after this call reach the new one.
     */
    fun setEventHandler(mSmartMeetingEventHandler: VMRTCEventImpl) {
        mListener = mSmartMeetingEventHandler
    }

    companion object {
        /**
         * Used as a prefix, with a suffix appended per callback, to build the logcat tags.
         */
        val TAG: String = IRCRTCRoomEventsListenerImpl::class.java.simpleName

    }
}
