/*
 * Wraps the NERtc engine behind the VMRTCService interface, so that meeting and live screens can
 * drive audio, video, screen sharing and remote stream subscriptions without calling the SDK
 * directly. initMeetingEngine must run first: it registers the listener, creates the SDK callback
 * and initializes the engine that every other method reaches through NERtc or NERtcEx getInstance.
 * Room, camera and microphone changes are passed back through mListener as JniObjs events. Failing
 * SDK return codes go out through sendDingDingError. Screen sharing mutes the local video stream
 * before capture starts, and stopScreenSharing undoes this in reverse order.
 */
package com.caldavio.smartvm.business.channel.wangyi

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.projection.MediaProjection
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout
import android.widget.Toast
import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import com.netease.lava.nertc.sdk.NERtc
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.VMContextProperty
import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.bean.vo.JoinMeetingRoomBean
import com.caldavio.smartvm.business.bean.vo.SetupRemoteSubStreamVideoCanvasBean
import com.caldavio.smartvm.business.channel.enums.XYLiveRoleEnum
import com.caldavio.smartvm.business.enums.DingLogEventEnum
import com.caldavio.smartvm.business.event.VMRTCEventHandler
import com.caldavio.smartvm.business.event.impl.VMRTCEventImpl
import com.caldavio.smartvm.business.function.live.VMLiveServiceFactory
import com.caldavio.smartvm.business.function.rtc.VMRTCService
import com.caldavio.smartvm.business.manager.VMManager
import com.caldavio.smartvm.business.utils.TextHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.concurrent.TimeUnit

class NetEaseRTCServiceImpl : VMRTCService() {
    /**
     * Created in initMeetingEngine and handed to the engine there; getIsSave and setSave read and
     * write the recording flag through it.
     */
    private var myWangYiNERtcCallback: NERtcCallbackExImpl? = null
    /**
     * Receives room events, publish notifications and error traces; it stays null until
     * registerJoinRoomStatusListener runs, and every use is null-safe.
     */
    private var mListener: VMRTCEventImpl? = null
    /**
     * Seeded from the SDK's default video config and flipped only when switchCamera reports
     * success.
     */
    private var mFrontCamera: Boolean = NERtcVideoConfig().frontCamera

    /**
     * Creates the live service for the given role
     */
    private fun creatRole(roleEnum: XYLiveRoleEnum) {
        // Every enum entry whose value matches gets its mapped class created by reflection and
        // added to the live factory; the !! throws if channelLiveClassMap has no class for that
        // entry.
        XYLiveRoleEnum.values().forEach {
            if (it.value == roleEnum.value) {
                VMLiveServiceFactory.getInstance().addVMFunction(
                    VMContextProperty.instance.channelLiveClassMap.get(
                        it
                    )!!.newInstance()
                )
            }
        }
    }

    /**
     * Reports a non-zero error code to DingDing
     */
    private fun sendDingDingError(eventName: DingLogEventEnum, errorCode: Int) {
        // Zero is the SDK's success code, so only non-zero results are traced, with the event's
        // own value as the message.
        if (errorCode == 0) {
            return
        }
        mListener?.onDingDingLogTrace(eventName, errorCode, eventName.value)
    }

    /**
     * Stops or resumes sending the local video stream
     */
    private fun muteLocalVideoStream(mute: Boolean): Int {
        return NERtcEx.getInstance().muteLocalVideoStream(mute)
    }

    override fun addVideoView(
        flBigContainer: RelativeLayout,
        mRYBigVideoView: RCRTCVideoView?,
        mWYBigVideoView: NERtcVideoView?,
        b: Boolean
    ) {
        Log.d("meetingActivityBigVideo", "isNull : $mWYBigVideoView")
        // The container is emptied first so it never holds more than one big view; when the view
        // is null it is left empty.
        flBigContainer.removeAllViews()
        // The overlay flag is set before the view is attached so that it affects the surface when
        // it is added.
        mWYBigVideoView?.setZOrderMediaOverlay(b)
        if (mWYBigVideoView != null) {
            flBigContainer.addView(mWYBigVideoView)
        }
    }

    override fun checkSDKVersion(): String {
        return NERtc.version().versionName
    }


    /**
     * Enables or disables the audio volume indication
     * @param enable whether the volume indication is reported
     * @param interval reporting interval in ms
     */
    override fun enableAudioVolumeIndication(enable: Boolean, interval: Int) {
        NERtcEx.getInstance().enableAudioVolumeIndication(enable, interval)
    }

    /**
     * Turns local video capture on or off
     * @param mute true enables the local video
     */
    override fun enableLocalVideo(mute: Boolean): Int {
        return NERtcEx.getInstance().enableLocalVideo(mute)
    }

    /**
     * Whether recording is active
     */
    override fun getIsSave(): Boolean {
        // The !! throws if initMeetingEngine has not created the callback yet.
        return myWangYiNERtcCallback?.getIsSave()!!
    }

    /**
     * Initializes the live service for the current user role
     */
    override fun initLive() {
        Log.d(TAG, "initLive: \u7f51\u6613\u521d\u59cb\u5316\u76f4\u64ad " + VMConfigProperty.instance.userRole)
        // Roles "1" and "3" both create the anchor service, and "2" creates the audience service;
        // any other value is rewritten to "3" before the anchor service is created, so later reads
        // of userRole see "3".
        when (VMConfigProperty.instance.userRole) {
            "1" -> creatRole(XYLiveRoleEnum.NET_ANCHOR)
            "2" -> creatRole(XYLiveRoleEnum.NET_AUDIENCE)
            "3" -> creatRole(XYLiveRoleEnum.NET_ANCHOR)
            else -> {
                VMConfigProperty.instance.userRole = "3"
                creatRole(XYLiveRoleEnum.NET_ANCHOR)
            }
        }
    }

    /**
     * Initializes the meeting engine
     */
    override fun initMeetingEngine(context: Context) {
        // listen for the join-room state
        registerJoinRoomStatusListener(VMRTCEventHandler())
        myWangYiNERtcCallback = NERtcCallbackExImpl()
        mListener?.let { myWangYiNERtcCallback!!.setEventHandler(it) }
        val parameters = NERtcParameters()
        // Engine parameters are applied before init so that hardware video encoding is in effect
        // from the start.
        parameters[NERtcParameters.KEY_VIDEO_ENCODE_MODE] = "media_codec_hardware"
        NERtc.getInstance().setParameters(parameters)
        val option = NERtcOption()

        option.logDir = (Environment.getExternalStorageDirectory()
            .toString() + File.separator + "/smartVC/VideoMeeting_Log")

        // An init failure does not propagate: its message is shown as a short toast, and
        // myWangYiNERtcCallback stays assigned either way.
        try {
            NERtcEx.getInstance().init(
                context, VMContextProperty.instance.wangYAppKey,
                myWangYiNERtcCallback!!, option
            )
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initWYVideoView(context: Context, mWYVideoView: NERtcVideoView?): NERtcVideoView? {
        // Reuses a caller's view and only creates a new one when none exists, so repeated calls
        // keep the same view.
        return if (mWYVideoView == null) NERtcVideoView(context) else mWYVideoView
    }

    /**
     * Local microphone
     * @param micEnable true mutes the local microphone
     */
    override fun isEnableLocalMic(userID: String, micEnable: Boolean) {
        // start or stop local audio capture
        NERtcEx.getInstance().enableLocalAudio(!micEnable)
        // stop or resume sending the local audio stream
        NERtcEx.getInstance().muteLocalAudioStream(micEnable)
        val objs = JniObjs()
        objs.jniType = 17

        // toLong throws NumberFormatException if userID is not numeric.
        objs.uid = userID.toLong() // own id
        objs.isDisableAudio = micEnable
        mListener?.onRoomEventsListener(objs)
    }

    override fun isEnableSpeaker(isEnable: Boolean) {
        NERtcEx.getInstance().setSpeakerphoneOn(isEnable)
    }

    override fun isFrontCamera(): Boolean {
        // Starts from the config default and is flipped by each successful switchCamera.
        return mFrontCamera
    }

    override fun isSpeakerphoneOn(): Boolean {
        return NERtcEx.getInstance().isSpeakerphoneOn
    }

    /**
     * Switches the audio manager to communication mode
     */
    override fun isUsedCallMode(isUsed: Boolean, activity: Activity) {
        val manager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Communication mode when isUsed is true, normal mode otherwise.
        manager.mode = if (isUsed) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
    }

    /**
     * Joins the meeting room
     * @joinRoom room parameters and meeting type; meeting type "3" uses channel profile 0, all others 1
     */
    override fun joinMeetingRoom(joinRoom: JoinMeetingRoomBean) {
        Log.d(TAG, "joinMeetingRoom: \u7f51\u6613\u8fdb\u5165\u623f\u95f4 " + VMConfigProperty.instance.userRole)
        // The audience role never joins the channel here; it only opens the video activity with an
        // empty argument and returns.
        if (VMConfigProperty.instance.userRole == "2") {
            VMManager.getInstance().startVideoActivity("")
            return
        }
        // Starts at 1, so any hyType other than "3", including null or unknown values, uses
        // channel profile 1; only "3" selects 0.
        var type = 1
        when (joinRoom.hyType) {
            "0", "1", "2" -> type = 1
            "3" -> type = 0
        }

        // Preview and local capture are started, and the encoder config and profiles set, before
        // joinChannel so the session opens with them.
        NERtcEx.getInstance().startVideoPreview()
        // enable local audio capture and sending
        NERtcEx.getInstance().enableLocalAudio(true)
        NERtcEx.getInstance().enableLocalVideo(true)
        val config = NERtcVideoConfig()

        // encoding resolution
        config.width = 640
        // 640 x 360 is a 16:9 encoding size.
        config.height = 360
        NERtc.getInstance().setLocalVideoConfig(config)
        // audio profile
        NERtc.getInstance()
            .setAudioProfile(1, 3)
        // channel profile
        NERtcEx.getInstance().setChannelProfile(type)
        val code = NERtcEx.getInstance().joinChannel(
            joinRoom.token,
            joinRoom.hyId,
            joinRoom.userId
        )
        // The audio process observer is set after joinChannel and shares mListener with the SDK
        // callback.
        NERtcEx.getInstance().setAudioProcessObserver(NERtcAudioProcessObserverImpl(mListener))
        Log.d(TAG, "joinMeetingRoom: $code")
        // A non-zero joinChannel return is traced as an enter-room failure; the join outcome
        // itself arrives later through the callback.
        sendDingDingError(DingLogEventEnum.BUSINESS_ENTER_ROOM_FAIL, code)
    }

    /**
     * Leaves the room
     */
    override fun leaveMeetingRoom() {
        NERtcEx.getInstance().leaveChannel()
    }

    /**
     * Screen sharing (live)
     */
    @SuppressLint("CheckResult")
    override fun liveStartScreenSharing(activity: Activity, data: Intent?) {
        // Live screen sharing runs only when meetingType is "4"; every other type returns without
        // touching the camera.
        if("4" != VMConfigProperty.instance.meetingType){
            return
        }
        // The camera is stopped before the delayed capture starts.
        stopLocalCamera("${TextHelper.getLocalVideoUserId()}")
        // The 500 ms timer delays capture setup, and observeOn moves the setup onto the main
        // thread; the returned subscription is not kept, so it cannot be cancelled.
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { //1. screen sharing parameters
                val config = NERtcScreenConfig()
                config.videoProfile = 3

                Log.i(TAG, "\u5171\u4eab\u4fe1\u606f \uff1a$config")
                //2. stop the local video stream before capturing the screen

                if (muteLocalVideoStream(true) == 0) {
                    //3. start screen capture
                    val ret = NERtcEx.getInstance()
                        .startScreenCapture(config, data, object : MediaProjection.Callback() {
                            override fun onStop() {
                                super.onStop()
                                Log.e(TAG, "\u5f55\u5c4f\u5df2\u505c\u6b62")
                            }
                        })
                    // The capture result is traced only when non-zero, and
                    // onPublishScreenShareStream(200) is still sent after the trace whatever ret
                    // was.
                    sendDingDingError(
                        DingLogEventEnum.BUSINESS_SCREEN_CAPTURE_FAIL,
                        ret
                    )
                    mListener?.onPublishScreenShareStream(200)
                }
            }
    }

    /**
     * Publishes the default audio/video stream
     */
    override fun publishDefaultAVStream() {
        // Publishing here only turns on local video capture; the code is traced if non-zero, and
        // onPublishLocalStreamSuccess is called afterwards in either case.
        val code = NERtcEx.getInstance().enableLocalVideo(true)
        Log.d(TAG, "\u53d1\u5e03 \uff1a $code")
        sendDingDingError(DingLogEventEnum.BUSINESS_PUBLISH_STREAM_FAIL, code)
        mListener?.onPublishLocalStreamSuccess()

    }


    /**
     * Registers the join-room state listener
     */
    fun registerJoinRoomStatusListener(listener: VMRTCEventImpl) {
        // Replaces any earlier listener; the SDK callback keeps whichever listener it was given in
        // initMeetingEngine.
        mListener = listener
    }

    override fun registerRoomStatusListener() {
    }

    /**
     * Releases the engine
     */
    override fun release() {
        NERtcEx.getInstance().release()
    }

    /**
     * Sets whether the view is mirrored
     * @isMirror whether to mirror
     */
    override fun setMirror(videoView: NERtcVideoView?, isMirror: Boolean) {
        if (null != videoView) videoView.setMirror(isMirror)
    }


    /**
     * @isOpen whether dual stream mode is enabled
     */
    override fun setOpenDualVideo(enabled: Boolean) {
        NERtcEx.getInstance().enableDualStreamMode(enabled)
    }

    override fun setLogFilePath() {
    }

    /**
     * Sets whether recording is active
     * @param b whether to record
     */
    override fun setSave(b: Boolean) {
        // Does nothing before initMeetingEngine has created the callback.
        if (myWangYiNERtcCallback != null) {
            myWangYiNERtcCallback!!.setIsSave(b)
        }
    }

    override fun setScalingType(mRYVideoView: RCRTCVideoView?, mWYVideoView: NERtcVideoView?, scalingType: Int) {
        mWYVideoView?.apply {
            // Maps this interface's scaling codes to the SDK's codes in reverse: 1 to 2, 2 to 1, 3
            // to 0. Any other value leaves the view unchanged.
            when (scalingType) {
                1 -> {
                    setScalingType(2)
                }
                2 -> {
                    setScalingType(1)
                }
                3 -> {
                    setScalingType(0)
                }
            }
        }
    }

    /**
     * Shows either the remote screen share or the remote camera video in the bean's view
     */
    override fun setupRemoteSubStreamVideoCanvas(
        bean: SetupRemoteSubStreamVideoCanvasBean
    ) {

        // Without a share, the sub-stream canvas is cleared, the low main stream is subscribed and
        // the view is bound as the main canvas. With a share, both main streams are dropped and
        // the same view shows the sub-stream.
        if (!bean.isHaveScreenShare) {
            NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(null, bean.userID.toLong())
            subscribeVideoRemoteUser(bean.userID)
            NERtcEx.getInstance().setupRemoteVideoCanvas(bean.neRTCVideoView, bean.userID.toLong())
        } else {
            unsubscribeVideoStreams(bean.userID)
            NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(bean.neRTCVideoView, bean.userID.toLong())
        }
    }

    /**
     * Turns on the local camera
     * @userID own id
     */
    override fun startLocalCamera(userID: String) {
        val code = NERtcEx.getInstance().enableLocalVideo(true)
        sendDingDingError(DingLogEventEnum.BUSINESS_OPEN_CAMERA_FAIL, code)
        val objs = JniObjs()
        objs.jniType = 3
        objs.uid = userID.toLong()
        objs.isEnableVideo = true
        mListener?.onRoomEventsListener(objs)
    }

    /**
     * Screen sharing
     */
    @SuppressLint("CheckResult")
    override fun startScreenSharing(activity: Activity, data: Intent?) {
        // Unlike the live variant, every meeting type may share, but only type "4" stops the
        // camera first.
        if("4" == VMConfigProperty.instance.meetingType){
            stopLocalCamera("${TextHelper.getLocalVideoUserId()}")
        }
        // Waits 800 ms, longer than the 500 ms in liveStartScreenSharing, before building the
        // capture config on the main thread.
        Observable.timer(800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { //1. screen sharing parameters
                val config = NERtcScreenConfig()
                config.videoProfile = 3

                Log.i(TAG, "\u5171\u4eab\u4fe1\u606f \uff1a$config")
                //2. stop the local video stream before capturing the screen

                if (muteLocalVideoStream(true) == 0) {
                    //3. start screen capture
                    val ret = NERtcEx.getInstance()
                        .startScreenCapture(config, data, object : MediaProjection.Callback() {
                            override fun onStop() {
                                super.onStop()
                                Log.e(TAG, "\u5f55\u5c4f\u5df2\u505c\u6b62")
                            }
                        })
                    sendDingDingError(
                        DingLogEventEnum.BUSINESS_SCREEN_CAPTURE_FAIL,
                        ret
                    )
                    mListener?.onPublishScreenShareStream(200)
                }
            }
    }


    /**
     * Turns off the local camera
     * @param userID own id
     */
    override fun stopLocalCamera(userID: String) {
        // Reuses the open-camera failure event when tracing a non-zero disable result, and sends a
        // type 3 event with isEnableVideo false.
        var code = NERtcEx.getInstance().enableLocalVideo(false)
        sendDingDingError(DingLogEventEnum.BUSINESS_OPEN_CAMERA_FAIL, code)
        val objs = JniObjs()
        objs.jniType = 3
        objs.uid = userID.toLong()
        objs.isEnableVideo = false
        mListener?.onRoomEventsListener(objs)
    }


    /**
     * Stops screen sharing
     */
    override fun stopScreenSharing() {
        // Reverses startScreenSharing: the camera stream is unmuted first, then capture stops.
        muteLocalVideoStream(false)
        NERtcEx.getInstance().stopScreenCapture()
    }


    /**
     * Shows the screen share of a remote user
     */
    override fun subscribeShareRemoteUser(
        userID: String,
        ryVideoView: RCRTCVideoView?,
        wyVideoView: NERtcVideoView?,
        activity: Activity
    ) {
        // An empty id returns early because toLong would throw on it.
        if (TextUtils.isEmpty(userID)) {
            return
        }

        NERtcEx.getInstance().setupRemoteSubStreamVideoCanvas(wyVideoView, userID.toLong())
    }

    /**
     * Subscribes to remote audio
     */
    override fun subscribeAudioRemoteUser(userID: String) {

    }


    /**
     * Subscribes to remote video
     * @param userID user whose low video stream is subscribed
     */
    override fun subscribeVideoRemoteUser(userID: String) {
        // The local video source's own id is skipped, and that check runs before the empty check;
        // only the low stream is subscribed, and a non-zero result is traced.
        if (userID == "${VMConfigProperty.instance.videoSourceId}") {
            return
        }
        if (TextUtils.isEmpty(userID)) {
            return
        }
        val parseLong = userID.toLong()
        val code = NERtc.getInstance()
            .subscribeRemoteVideoStream(parseLong, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow, true)

        sendDingDingError(DingLogEventEnum.BUSINESS_SUB_REMOTE_USER_VIDEO_FAIL, code)
    }


    /**
     * Switches the camera
     */
    override fun switchCamera() {
        // The cached facing flag changes only when the SDK returns 0, so a failed switch leaves
        // isFrontCamera unchanged.
        if (NERtcEx.getInstance().switchCamera() == 0) {
            mFrontCamera = !mFrontCamera
        }
    }


    /**
     * Switches between the high and low stream
     * @isTiny whether to switch to the low stream
     */
    override fun switchToNormalOrTinyStream(userID: String, isTiny: Boolean) {
        // The current stream is unsubscribed before the other one is subscribed, so the user is
        // never subscribed to both streams at once. For example, isTiny true drops High and then
        // takes Low.
        if (isTiny) {
            NERtc.getInstance().subscribeRemoteVideoStream(
                userID.toLong(),
                NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false
            )
            NERtc.getInstance().subscribeRemoteVideoStream(
                userID.toLong(), NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow,
                true
            )
        } else {
            NERtc.getInstance().subscribeRemoteVideoStream(
                userID.toLong(),
                NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow, false
            )
            NERtc.getInstance().subscribeRemoteVideoStream(
                userID.toLong(), NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                true
            )
        }
    }


    /**
     * Unsubscribes both video streams of a user
     */
    override fun unsubscribeVideoStreams(userId: String) {
        // Both the low and high main streams are unsubscribed; the screen-share sub-stream is left
        // alone.
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val parseLong = userId.toLong()
        NERtc.getInstance()
            .subscribeRemoteVideoStream(parseLong, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow, false)

        NERtc.getInstance()
            .subscribeRemoteVideoStream(parseLong, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false)
    }


    /**
     * Sets the local video canvas
     * @wyBigVideoView NetEase local video view
     */
    override fun updateLocalVideoView(ryBigVideoView: RCRTCVideoView?, wyBigVideoView: NERtcVideoView?) {
        // Passing null to the SDK here forwards a null canvas; the other view is ignored.
        NERtcEx.getInstance().setupLocalVideoCanvas(wyBigVideoView)
    }

    override fun unregisterRoomStatusListener() {

    }

    companion object {
        val TAG: String = NetEaseRTCServiceImpl::class.java.simpleName
    }
}
