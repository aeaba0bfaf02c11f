/*
 * Receives NERtc room callbacks and turns the ones it handles into JniObjs events, each tagged
 * with a numeric jniType, for one VMRTCEventImpl listener. Join results go to joinRoomResult,
 * connection changes go to connectStatusResult, and user, video, audio and volume changes go to
 * onRoomEventsListener. Remote-user join, leave, video and audio events are also buffered while
 * mIsSave is true, and turning saving off replays the buffer. Joins and leaves update the live
 * function's anchor uid list through VMRTCEngine, and screen-share sub-streams are subscribed or
 * unsubscribed directly on NERtcEx.
 */
package com.caldavio.smartvm.business.channel.wangyi

import android.graphics.Rect
import android.text.TextUtils
import android.util.Log

import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.engine.VMRTCEngine
import com.caldavio.smartvm.business.enums.DingLogEventEnum
import com.caldavio.smartvm.business.event.impl.VMRTCEventImpl
import com.caldavio.smartvm.business.utils.TextHelper

import java.util.ArrayList

import kotlin.math.roundToInt

class NERtcCallbackExImpl : NERtcCallbackEx {
    // 是否已经登录过
    var hasLogin = false
        private set
    private var mListener: VMRTCEventImpl? = null
    /**
     * Starts true, so remote-user events are buffered from the first callback until
     * setIsSave(false).
     */
    private var mIsSave = true
    /**
     * Buffer of remote-user events in arrival order, replayed and emptied by sendJniObjsInfo.
     */
    private val mJniObjsList: MutableList<JniObjs> = ArrayList()

    fun getIsSave(): Boolean = mIsSave

    /**
     * Passing false replays every buffered event and empties the buffer. Those events were already
     * forwarded when they arrived, so the listener receives them a second time. Passing true only
     * resumes buffering.
     */
    fun setIsSave(isSave: Boolean) {
        mIsSave = isSave
        if (!isSave) {
            sendJniObjsInfo()
        }
    }

    /**
     * Events that arrive before a handler is set skip immediate delivery but are still buffered
     * while saving is on, so a later setIsSave(false) delivers them.
     */
    fun setEventHandler(mSmartMeetingEventHandler: VMRTCEventImpl) {
        mListener = mSmartMeetingEventHandler
    }

    private fun saveJniObjsInfo(jniObjs: JniObjs) {
        if (mIsSave) {
            mJniObjsList.add(jniObjs)
        }
    }

    private fun sendDingDingError(dlee: DingLogEventEnum, code: Int) {
        // Code 0 is success, so nothing is logged for it.
        if (code == 0) return
        mListener?.onDingDingLogTrace(dlee, code, dlee.value)
    }

    private fun sendJniObjsInfo() {
        // With no listener set the loop delivers nothing, but the buffer is still cleared.
        for (objs in mJniObjsList) {
            mListener?.onRoomEventsListener(objs)
        }
        mJniObjsList.clear()
    }

    override fun onError(code: Int) {}
    override fun onWarning(code: Int) {}
    override fun onClientRoleChange(oldRole: Int, newRole: Int) {}

    /**
     * This result is not buffered. jniType is 6 on success and 0 on any nonzero result, which is
     * also logged as BUSINESS_ENTER_ROOM_FAIL.
     */
    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {
        Log.i("${TAG}用户加入房间", "code：$result")
        val objs = JniObjs()
        objs.channelId = channelId.toString()
        if (result == 0) {
            objs.jniType = 6
        } else {
            sendDingDingError(DingLogEventEnum.BUSINESS_ENTER_ROOM_FAIL, result)
            objs.jniType = 0
        }
        mListener?.joinRoomResult(objs)
    }

    override fun onReJoinChannel(result: Int, channelId: Long) {}
    override fun onLeaveChannel(result: Int) {
        Log.d(TAG, "onLeaveChannel: $result")

    }

    override fun onDisconnect(reason: Int) {
        Log.i("${TAG}重连失败：", "code： $reason")
    }

    override fun onUserJoined(uid: Long) {
        Log.i("${TAG}远端用户加入房间", "userID：$uid")
        //过滤uid以4开头的用户
        val uidStr = uid.toString()
        // Checks the first character of the decimal form. For example, 41234 is ignored entirely,
        // with no anchor entry and no event, while a negative uid starts with "-" and passes.
        val preUid = uidStr.substring(0, 1)
        if (preUid == "4") {
            return
        }
        // getLiveFunction may return null, in which case the anchor list is not updated.
        VMRTCEngine.getInstance().getLiveFunction()?.addAnchorUids(uid)
        val objs = JniObjs()
        objs.jniType = 1
        objs.uid = uid
        saveJniObjsInfo(objs)
        mListener?.onRoomEventsListener(objs)
    }

    override fun onUserLeave(uid: Long, reason: Int) {
        Log.i("${TAG}用户离开房间", "remoteUserID：$uid")
        // Leaves are not filtered by uid prefix, so a uid starting with 4 still reaches
        // removeAnchorUids and the listener.
        VMRTCEngine.getInstance().getLiveFunction()?.removeAnchorUids(uid)
        val objs = JniObjs()
        // isOffline is true only for reason 30205.
        objs.isOffline = 30205 == reason
        objs.jniType = 2
        objs.uid = uid
        hasLogin = false
        saveJniObjsInfo(objs)
        mListener?.onRoomEventsListener(objs)
    }

    override fun onUserVideoStart(uid: Long, maxProfile: Int) {
        Log.i("${TAG}远端用户开启视频：", uid.toString())
        val objs = JniObjs()
        // Video start and stop share jniType 3 and differ only in isEnableVideo.
        objs.jniType = 3
        objs.uid = uid
        objs.isEnableVideo = true
        saveJniObjsInfo(objs)
        mListener?.onRoomEventsListener(objs)
    }

    override fun onUserVideoStop(uid: Long) {
        Log.i("${TAG}远端用户关闭视频：", uid.toString())
        val objs = JniObjs()
        objs.jniType = 3
        objs.uid = uid
        objs.isEnableVideo = false
        saveJniObjsInfo(objs)
        mListener?.onRoomEventsListener(objs)
    }

    override fun onFirstVideoDataReceived(uid: Long) {}
    override fun onFirstAudioDataReceived(uid: Long) {}
    override fun onFirstVideoFrameDecoded(uid: Long, width: Int, height: Int) {}
    override fun onFirstAudioFrameDecoded(uid: Long) {}
    override fun onVideoDeviceStageChange(state: Int) {}
    override fun onLocalPublishFallbackToAudioOnly(
            isFallback: Boolean, streamType: NERtcVideoStreamType?) {
    }

    override fun onRemoteSubscribeFallbackToAudioOnly(
            uid: Long, isFallback: Boolean, streamType: NERtcVideoStreamType?) {
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        Log.i("${TAG}网络连接状态已改变：", "code： $state")
        val objs = JniObjs()
        when (state) {
            // Example: state 2 or 4 gives jniType 7, state 3 gives 10, and any other state gives
            // 11. The raw reason is passed along in errorType.
            2, 4 -> objs.jniType = 7
            3 -> objs.jniType = 10
            else -> objs.jniType = 11
        }
        objs.errorType = reason
        mListener?.connectStatusResult(objs)
    }

    override fun onConnectionTypeChanged(newConnectionType: Int) {}
    override fun onReconnectingStart() {}
    override fun onLiveStreamState(taskId: String?, liveUrl: String?, liveState: Int) {}

    override fun onLocalAudioVolumeIndication(volume: Int) {
        val objs = JniObjs()
        objs.jniType = 4
        if (!TextUtils.isEmpty(TextHelper.getLocalVideoUserId().toString())) {
            objs.uid = TextHelper.getLocalVideoUserId()
        }
        // Scales volume down by ten and rounds half up: 47 gives 5, 44 gives 4. Volume events are
        // never buffered.
        objs.audioLevel = (volume.toDouble() / 10).roundToInt()
        Log.i(
                "${TAG}本地说话声音提醒：",
                objs.audioLevel.toString() + " 音量：" + volume
        )
        mListener?.onRoomEventsListener(objs)
    }

    override fun onRemoteAudioVolumeIndication(
            speakers: Array<NERtcAudioVolumeInfo>?,
            totalVolume: Int) {
        // Emits one event per speaker, scaled like the local volume; totalVolume is not used.
        for (info in speakers!!) {
            val objs = JniObjs()
            objs.jniType = 4
            objs.uid = info.uid
            objs.audioLevel = (info.volume.toDouble() / 10).roundToInt()
            Log.i(TAG + "远端说话声音提醒：" + info.uid, objs.audioLevel.toString() + " 音量：" + info.volume)
            mListener?.onRoomEventsListener(objs)
        }
    }

    override fun onCameraFocusChanged(rect: Rect?) {}
    override fun onUserVideoMute(uid: Long, mute: Boolean) {}
    override fun onUserAudioMute(uid: Long, mute: Boolean) {}
    override fun onUserAudioStart(uid: Long) {
        Log.i("${TAG}远端用户开启音频：", uid.toString())
        val objs = JniObjs()
        // Audio start and stop share jniType 17 and differ only in isDisableAudio.
        objs.jniType = 17
        objs.uid = uid
        objs.isDisableAudio = false
        saveJniObjsInfo(objs)
        mListener?.onRoomEventsListener(objs)
    }

    override fun onUserAudioStop(uid: Long) {
        Log.i("${TAG}远端用户关闭音频：", uid.toString())
        val objs = JniObjs()
        objs.jniType = 17
        objs.uid = uid
        objs.isDisableAudio = true
        saveJniObjsInfo(objs)
        mListener?.onRoomEventsListener(objs)
    }

    override fun onCameraExposureChanged(rect: Rect?) {}
    override fun onAudioMixingStateChanged(reason: Int) {}
    override fun onAudioDeviceChanged(device: Int) {}
    override fun onAudioDeviceStateChange(
            deviceType: Int, deviceState: Int) {
    }

    override fun onAudioEffectFinished(accompanyId: Int) {}

    //音频大卡录制回调
    override fun onAudioRecording(code: Int, filePath: String?) {}
    override fun onAudioMixingTimestampUpdate(milliSecond: Long) {}
    override fun onMediaRelayStatesChange(state: Int, err: String?) {}
    override fun onMediaRelayReceiveEvent(event: Int, code: Int, channelName: String?) {}
    override fun onUserSubStreamVideoStart(uid: Long, maxProfile: Int) {
        Log.i("${TAG}远端开启屏幕共享：", uid.toString())
        // Screen-share streams are subscribed here without sending any event to the listener;
        // onUserSubStreamVideoStop unsubscribes.
        NERtcEx.getInstance().subscribeRemoteSubStreamVideo(uid, true)
    }

    override fun onUserSubStreamVideoStop(uid: Long) {
        NERtcEx.getInstance().subscribeRemoteSubStreamVideo(uid, false)
    }

    override fun onUserVideoProfileUpdate(uid: Long, maxProfile: Int) {}
    override fun onRecvSEIMsg(uid: Long, seiMsg: String?) {}

    companion object {
        /**
         * Prefix for every log tag in this class.
         */
        val TAG: String = NERtcCallbackExImpl::class.java.simpleName
    }
}
