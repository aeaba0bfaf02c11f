/*
 * Wraps the RongCloud RTC engine and the RongIM client behind VMRTCService, covering IM
 * connection, engine setup, joining and leaving a room, publishing local streams, subscribing
 * remote ones, and camera, mic and screen-share control. A join runs joinMeetingRoom, then an IM
 * connect if one is needed, then setConfigJoinRoom, which rebuilds the engine in setRYVideoConfig
 * and calls joinRoom. Results and room events go out as JniObjs to the shared VMRTCEventImpl
 * listener. The instance also keeps the room type that joinMeetingRoom chooses and
 * publishDefaultAVStream reads, a leave-state string that gates rejoining, and a retry counter.
 * Several room methods read the engine's room and return early when it is null, so they take
 * effect only after a join succeeds.
 */
package com.caldavio.smartvm.business.channel.rongyun

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout

import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCRemoteUser
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig
import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import cn.rongcloud.rtc.base.RCRTCMediaType
import cn.rongcloud.rtc.base.RCRTCParamsType
import cn.rongcloud.rtc.base.RCRTCResourceState
import cn.rongcloud.rtc.base.RCRTCRoomType
import cn.rongcloud.rtc.base.RCRTCStream
import cn.rongcloud.rtc.base.RCRTCStreamType
import cn.rongcloud.rtc.base.RTCErrorCode
import cn.rongcloud.rtc.core.RendererCommon

import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.VMContextProperty
import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.bean.vo.JoinMeetingRoomBean
import com.caldavio.smartvm.business.bean.vo.SetupRemoteSubStreamVideoCanvasBean
import com.caldavio.smartvm.business.channel.enums.XYLiveRoleEnum
import com.caldavio.smartvm.business.channel.rongyun.event.RongPublishSuccessEvent
import com.caldavio.smartvm.business.channel.rongyun.screen.ScreenSharingUtils
import com.caldavio.smartvm.business.channel.rongyun.utils.ConvertCode
import com.caldavio.smartvm.business.enums.DingLogEventEnum
import com.caldavio.smartvm.business.event.VMRTCEventHandler
import com.caldavio.smartvm.business.event.impl.VMRTCEventImpl
import com.caldavio.smartvm.business.function.live.VMLiveServiceFactory
import com.caldavio.smartvm.business.function.rtc.VMRTCService
import com.caldavio.smartvm.business.manager.VMManager
import com.caldavio.smartvm.business.utils.TextHelper

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.rong.imlib.RongIMClient

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * 描述：融云功能实现
 */

class RongCloudRTCServiceImpl : VMRTCService() {
    /**
     * The local video view is set only by updateLocalVideoView and returned by
     * getRYLocalVideoView; it stays null until updateLocalVideoView gets a non-null view.
     */
    private var mRYVideoView: RCRTCVideoView? = null
    /**
     * The sink for join results, room events and error traces, starting as the value in
     * VMConfigProperty; registerJoinRoomStatusListener keeps the two references the same, and
     * every callback uses a null-safe call, so a null listener silently drops results.
     */
    internal var mListener: VMRTCEventImpl? = null
    /**
     * Written by joinMeetingRoom before the join starts and read later by publishDefaultAVStream
     * to pick live or meeting publishing.
     */
    private var mMeetingType = RCRTCRoomType.LIVE_AUDIO_VIDEO                         //房间类型，分为视频直播，视频会议
    /**
     * Gates joining in setConfigJoinRoom: a successful join sets it to an empty string and the
     * leaveRoom callback sets it to "SUCCESS" or "FAIL"; while it is empty, a new join is deferred
     * by delayedJoinRoom.
     */
    var mLeaveRoomState = "SUCCESS"
    /**
     * Counts join failures with retryable codes, reset by joinMeetingRoom and by a successful
     * join, so each joinMeetingRoom call gets its own retry budget.
     */
    private var mErrorCount = 0
    /**
     * Created fresh by each startScreenSharing call and used by stopScreenSharing to cancel the
     * cast; it stays null until sharing is first started.
     */
    private var mScreenSharingUtils: ScreenSharingUtils? = null


    /**
     * Picks up whichever listener is already stored in VMConfigProperty so callbacks work before
     * initMeetingEngine registers one.
     */
    init {
        mListener = VMConfigProperty.instance.mListener
    }


    //创建融云视频直播角色
    private fun creatRole(roleEnum: XYLiveRoleEnum) {
        // Walks every enum constant and matches on value, so each constant whose value equals
        // roleEnum's gets a service; the map lookup is force-unwrapped, so a role with no
        // registered class throws, and the class is created by reflection through its no-argument
        // constructor.
        for (entry in XYLiveRoleEnum.values()) {
            if (entry.value == roleEnum.value) {
                val serviceClass = VMContextProperty.instance.channelLiveClassMap[entry]
                VMLiveServiceFactory.getInstance().addVMFunction(serviceClass!!.newInstance())
            }
        }
    }


    /**
     * 延迟加入房间
     */
    @SuppressLint("CheckResult")
    private fun delayedJoinRoom(roomId: String, meetingType: RCRTCRoomType, context: Context) {
        // The state is reset to "SUCCESS" before the timer starts, so the retried
        // setConfigJoinRoom takes the join branch rather than deferring again.
        Log.d(TAG, "delayedJoinRoom: $mLeaveRoomState")
        mLeaveRoomState = "SUCCESS"
        // The 2-second timer's subscription is discarded, which is why CheckResult is suppressed;
        // RxJava's timer runs on its computation scheduler, so the retry runs off the calling
        // thread.
        Observable.timer(2, TimeUnit.SECONDS).subscribe(object : Consumer<Long> {
            override fun accept(l: Long?) {
                setConfigJoinRoom(roomId, meetingType, context)
            }

        })
    }


    //注册加入房间监听器
    private fun registerJoinRoomStatusListener(listener: VMRTCEventImpl) {
        // Writes the listener to both this instance and VMConfigProperty so sendJoinState, which
        // reads the global one, and the other senders report to the same handler.
        mListener = listener
        VMConfigProperty.instance.mListener = listener
    }

    //释放融云引擎
    private fun releaseRongUnInit() {
        // Tears down the engine; setRYVideoConfig calls it before init so every join starts from a
        // freshly configured engine.
        RCRTCEngine.getInstance().unInit()
    }

    //融云错误处理
    private fun rongIMError(errorCode: Int) {
        val objs = JniObjs()
        // Maps a RongIM connection status value to a jniType; for example, status values -1, 1 and
        // 13 all give 7, 14 gives 11, and any value not listed, such as 2, gives 18, while the raw
        // value is always kept in errorType.
        when (errorCode) {
            -1 -> objs.jniType = 7
            0 -> objs.jniType = 10
            1 -> objs.jniType = 7
            3 -> objs.jniType = 25
            13 -> objs.jniType = 7
            14 -> objs.jniType = 11
            else -> objs.jniType = 18
        }
        objs.errorType = errorCode
        mListener?.connectStatusResult(objs)
    }

    /**
     * 返回融云SDK版本号
     */
    override fun checkSDKVersion(): String {
        // Returns a fixed string and does not query the SDK.
        return "4.0.3.8"
    }



    internal fun sendDingDingError(dlee: DingLogEventEnum, code: Int) {
        // Sends the enum's own value as the message text along with the numeric error code.
        mListener?.onDingDingLogTrace(dlee, code, dlee.value)
    }

    private fun setConfigJoinRoom(roomId: String, meetingType: RCRTCRoomType, context: Context) {
        // Role "2", which initLive maps to the audience role, never joins an RTC room here and
        // only opens the video activity with an empty argument.
        if (VMConfigProperty.instance.userRole.equals("2")) {
            VMManager.getInstance().startVideoActivity("")
        } else {
            Log.d(TAG, "setConfigJoinRoom: $mLeaveRoomState")
            // An empty state means a previous join succeeded and no leave callback has arrived
            // yet, so the join is retried after 2 seconds instead of running now.
            if (TextUtils.isEmpty(mLeaveRoomState)) {
                delayedJoinRoom(roomId, meetingType, context)
            } else {
                // The engine is uninitialised and reconfigured with the camera started before
                // every join attempt, retries included.
                setRYVideoConfig(context)
                RCRTCEngine.getInstance().joinRoom(roomId, meetingType, object : IRCRTCResultDataCallback<RCRTCRoom>() {
                    override fun onSuccess(rcrtcRoom: RCRTCRoom) {
                        Log.d(TAG, "joinRoom onSuccess")
                        val objs = JniObjs()
                        objs.jniType = 6
                        mListener?.joinRoomResult(objs)
                        // A success clears the retry counter and marks the room as occupied by
                        // setting the leave state to empty.
                        mErrorCount = 0
                        mLeaveRoomState = ""
                    }

                    override fun onFailed(rtcErrorCode: RTCErrorCode) {
                        Log.d(TAG, "joinRoom onFailed " + rtcErrorCode.getValue().toString())
                        // Only these three codes are retried: each one leaves the room, bumps the
                        // counter, sleeps 400 ms on the callback thread and joins again. The
                        // counter reaches 1 and then 2 on the first two failures, so up to three
                        // attempts are made, and the third failure falls through to the report.
                        if (rtcErrorCode.getValue() == 50002 || rtcErrorCode.getValue() == 50000 || rtcErrorCode.getValue() == 30001) {
                            leaveMeetingRoom()
                            mErrorCount++
                            if (mErrorCount <= 2) {
                                Thread.sleep(400)
                                setConfigJoinRoom(roomId, meetingType, context)
                                return
                            }
                        }
                        // Non-retryable codes, or a third retryable failure, send an error trace
                        // and a jniType 0 result whose errorType is the code after ConvertCode
                        // translates it.
                        sendDingDingError(DingLogEventEnum.BUSINESS_ENTER_ROOM_FAIL, rtcErrorCode.getValue())
                        val objs = JniObjs()
                        objs.jniType = 0
                        objs.errorType = ConvertCode.getConvertCode(rtcErrorCode.getValue())
                        mListener?.joinRoomResult(objs)
                    }
                })
            }
        }
    }

    //配置融云配置参数
    private fun setRYVideoConfig(context: Context) {
        //先释放融云引擎
        releaseRongUnInit()

        //构建引擎配置
        val builder = RCRTCConfig.Builder.create()
        // Hardware decoding, encoding and texture encoding are all switched on before init,
        // because the config is fixed once the engine is initialised.
        builder.enableHardwareDecoder(true)
        builder.enableHardwareEncoder(true)
        builder.enableEncoderTexture(true)

        RCRTCEngine.getInstance().init(context, builder.build())

        //设置视频参数
        val config = RCRTCVideoStreamConfig.Builder.create()
        // The default camera stream is set to 360x640 at 15 fps with a bitrate range of 200 to
        // 900, then capture starts with no result callback, ahead of the join.
        config.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_360_640)
        config.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15)
        config.setMinRate(200)
        config.setMaxRate(900)
        RCRTCEngine.getInstance().defaultVideoStream.setVideoConfig(config.build())
        RCRTCEngine.getInstance().defaultVideoStream.startCamera(null)
    }

    //根据用户id订阅视频流并设置视频流视图
    private fun subscribeAndSetVideoView(userID: String, isStopShare: Boolean, videoView: RCRTCVideoView?) {
        // The subscribe request is asynchronous, so the stream loop below runs right away on the
        // user's current streams and does not wait for the subscription to finish.
        subscribeVideoRemoteUser(userID)
        val room = RCRTCEngine.getInstance().room ?: return
        val remoteUser = room.getRemoteUser(userID) ?: return
        //获取远端用户的所有资源源
        val remoteResources = remoteUser.streams
        // The branch depends on stream count. With more than two streams and sharing stopped, the
        // screen-share video is switched to tiny; with fewer than two, the screen-share video is
        // used. Every other case, meaning exactly two streams or more than two while sharing is
        // on, takes the camera video that is not tagged as screen share. For example, three
        // streams with isStopShare false land in the last branch.
        for (inputStream in remoteResources) {
            //当远端用户有音频、视频和共享流三个及以上且共享流为关闭状态时
            if (remoteResources.size > 2 && isStopShare) {
                //屏幕共享流切换为小流并设置渲染视图
                if (inputStream.getMediaType() === RCRTCMediaType.VIDEO && inputStream.getTag() == "RongRTCScreenShare") {
                    (inputStream as RCRTCVideoInputStream).setStreamType(RCRTCStreamType.TINY)
                    // Posting queues the closure on the view's UI thread, and a null view skips it
                    // after the stream type has already been changed.
                    videoView?.post(RongCloudRTCServiceImplSubscribeAndSetVideoViewClosure(inputStream, videoView))
                }
            }
            //当远端用户的流资源少于两个时
            else if (remoteResources.size < 2) {
                //屏幕共享流切换为小流并设置渲染视图
                if (inputStream.getMediaType() === RCRTCMediaType.VIDEO && inputStream.getTag() == "RongRTCScreenShare") {
                    (inputStream as RCRTCVideoInputStream).setStreamType(RCRTCStreamType.TINY)
                    // Same as the first branch, but reached when the user has at most one stream.
                    videoView?.post(RongCloudRTCServiceImplSubscribeAndSetVideoViewClosure2(inputStream, videoView))
                }
            } else {
                //非屏幕共享的视频流切换为小流并设置渲染视图
                if (inputStream.getMediaType() === RCRTCMediaType.VIDEO && inputStream.getTag() != "RongRTCScreenShare") {
                    (inputStream as RCRTCVideoInputStream).setStreamType(RCRTCStreamType.TINY)
                    // Here the chosen stream is the non-screen-share video, so the camera view
                    // gets the tiny stream.
                    videoView?.post(RongCloudRTCServiceImplSubscribeAndSetVideoViewClosure3(inputStream, videoView))
                }
            }
        }
    }


    //----------------------------------add页面----------------------------------------
    override fun addVideoView(flBigContainer: RelativeLayout, mRYBigVideoView: RCRTCVideoView?, mWYBigVideoView: NERtcVideoView?, zOrderMediaOverlay: Boolean) {
        // The container is cleared even when no RongCloud view is supplied, and the NetEase view
        // argument is not used by this implementation.
        flBigContainer.removeAllViews()
        mRYBigVideoView?.setZOrderMediaOverlay(zOrderMediaOverlay)
        if (mRYBigVideoView != null) {
            // An Android view can have only one parent, so the view is removed from its old parent
            // first; the cast assumes that parent is a RelativeLayout, and all of that parent's
            // children are removed.
            if (mRYBigVideoView.getParent() != null) {
                (mRYBigVideoView.getParent() as RelativeLayout).removeAllViews()
            }
            flBigContainer.addView(mRYBigVideoView)
        }
    }

    /**
     * For each user already in the room, audio is subscribed and join (1), video (3) and audio
     * (17) events go out, so the UI can set up state for users who joined first.
     */
    override fun getRoomRemoteUsers() {
        if (RCRTCEngine.getInstance().room == null) {
            return
        }
        // The room is read twice, so it is assumed not to change between the null check and this
        // read.
        val room = RCRTCEngine.getInstance().room
        //房间内用户
        for (remoteUser in room.getRemoteUsers()) {
            //订阅音频流资源
            subscribeAudioRemoteUser(remoteUser.userId)
            Log.i("${TAG}已在房间用户", "remoteUserID：" + remoteUser.userId)
            sendJoinState(remoteUser)
            sendVideoState(remoteUser)
            sendAudioState(remoteUser)
        }
    }

    /**
     * The user id is parsed with toLong, so a non-numeric id throws NumberFormatException; when
     * the id is null, uid keeps the JniObjs default.
     */
    fun sendJoinState(remoteUser: RCRTCRemoteUser) {
        val objs2 = JniObjs()
        objs2.jniType = 1
        if (remoteUser.userId != null) {
            objs2.uid = remoteUser.userId.toLong()
        }
        // This sender reads the listener from VMConfigProperty, unlike the other senders, which
        // use the field.
        VMConfigProperty.instance.mListener?.onRoomEventsListener(objs2)
    }

    fun sendVideoState(remoteUser: RCRTCRemoteUser) {
        val objs2 = JniObjs()
        objs2.jniType = 3
        if (remoteUser.userId != null) {
            objs2.uid = remoteUser.userId.toLong()
        }
        // The video flag is set only when a stream tagged "RongCloudRTC" exists, and it is true
        // only when that stream's state is NORMAL; otherwise isEnableVideo keeps its default.
        if (remoteUser.streams.size > 0 && remoteUser.getStream("RongCloudRTC", RCRTCMediaType.VIDEO) != null) {
            objs2.isEnableVideo = remoteUser.getStream("RongCloudRTC", RCRTCMediaType.VIDEO)!!.getResourceState() === RCRTCResourceState.NORMAL
        }
        mListener?.onRoomEventsListener(objs2)
    }

    fun sendAudioState(remoteUser: RCRTCRemoteUser) {
        val objs2 = JniObjs()
        objs2.jniType = 17
        if (remoteUser.userId != null) {
            objs2.uid = remoteUser.userId.toLong()
        }
        if (remoteUser.streams.size > 0 && remoteUser.getStream("RongCloudRTC", RCRTCMediaType.AUDIO) != null) {
            // The audio flag is inverted compared with the video check: any state other than
            // NORMAL reports the audio as disabled.
            objs2.isDisableAudio = remoteUser.getStream("RongCloudRTC", RCRTCMediaType.AUDIO)!!.getResourceState() !== RCRTCResourceState.NORMAL
        }
        mListener?.onRoomEventsListener(objs2)
    }

    override fun getRYLocalVideoView(): RCRTCVideoView? {
        return mRYVideoView
    }

    //根据用户角色创建直播角色，未知角色默认按主播处理
    override fun initLive() {
        Log.d(TAG, "initLive: 融云初始化直播")
        // Roles "1" and "3" become anchors and "2" becomes an audience member; any other value,
        // null included, is overwritten with "3" before the anchor role is created.
        when (VMConfigProperty.instance.userRole) {
            "1" -> {
                creatRole(XYLiveRoleEnum.RONG_ANCHOR)
                return
            }
            "2" -> {
                creatRole(XYLiveRoleEnum.RONG_AUDIENCE)
                return
            }
            "3" -> {
                creatRole(XYLiveRoleEnum.RONG_ANCHOR)
                return
            }
        }
        VMConfigProperty.instance.userRole = "3"
        creatRole(XYLiveRoleEnum.RONG_ANCHOR)
    }

    //-----------------------------------纯画面页面-------------------------------------

    /**
     * 创建并返回融云视频控件
     */
    override fun initRYVideoView(context: Context, mRYVideoView: RCRTCVideoView?): RCRTCVideoView? {
        // Reuses the caller's view when one exists, so repeated calls do not create a second
        // renderer.
        if (mRYVideoView == null) {
            return RCRTCVideoView(context)
        } else {
            return mRYVideoView
        }
    }

    //初始化融云IM并注册加入房间监听
    override fun initMeetingEngine(context: Context) {
        // IM is initialised with the configured app key, and a fresh VMRTCEventHandler replaces
        // the current listener on every call.
        RongIMClient.init(context, VMContextProperty.instance.rongAppKey, true)
        registerJoinRoomStatusListener(VMRTCEventHandler())
    }

    //主页面----------------------------------------------------
    override fun enableAudioVolumeIndication(enable: Boolean, interval: Int) {}



    //切换扬声器
    override fun isEnableSpeaker(isEnable: Boolean) {
        RCRTCEngine.getInstance().enableSpeaker(isEnable)
    }

    /**
     * mic 操作
     *
     * @param micEnable true 开 false 闭
     */
    override fun isEnableLocalMic(userID: String, micEnable: Boolean) {
        // The stream's disable flag and the reported isDisableAudio both take micEnable as passed;
        // the user id goes through toLong, so a non-numeric id throws.
        if (RCRTCEngine.getInstance().defaultAudioStream == null) {
            return
        }
        RCRTCEngine.getInstance().defaultAudioStream.setMicrophoneDisable(micEnable)
        val objs = JniObjs()
        objs.jniType = 17
        objs.uid = userID.toLong()
        objs.isDisableAudio = micEnable
        mListener?.onRoomEventsListener(objs)
    }

    /**
     * 打开本地摄像头
     */
    override fun startLocalCamera(userID: String) {
        if (RCRTCEngine.getInstance().defaultVideoStream == null) {
            return
        }
        // The video-on event below is sent right away, without waiting for this callback; a
        // failure only logs and sends an error trace, and it does not reverse the event.
        RCRTCEngine.getInstance().defaultVideoStream.startCamera(object : IRCRTCResultDataCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                Log.d(TAG, "开启摄像头成功")
            }

            override fun onFailed(rtcErrorCode: RTCErrorCode) {
                Log.d(TAG, "开启摄像头失败")
                sendDingDingError(DingLogEventEnum.BUSINESS_OPEN_CAMERA_FAIL, rtcErrorCode.getValue())
            }
        })

        val objs2 = JniObjs()
        objs2.jniType = 3
        objs2.uid = userID.toLong()
        objs2.isEnableVideo = true
        mListener?.onRoomEventsListener(objs2)
    }

    /**
     * 关闭本地摄像头
     */
    override fun stopLocalCamera(userID: String) {
        if (RCRTCEngine.getInstance().defaultVideoStream == null) {
            return
        }
        Log.d(TAG, "开启摄像头关闭")
        // The stop call has no callback, so the video-off event follows it at once.
        RCRTCEngine.getInstance().defaultVideoStream.stopCamera()
        val objs2 = JniObjs()
        objs2.jniType = 3
        objs2.uid = userID.toLong()
        objs2.isEnableVideo = false
        mListener?.onRoomEventsListener(objs2)
    }

    /**
     * 切换本地摄像头
     */
    override fun switchCamera() {
        // The guard tests the audio stream, while the switch runs on the video stream with no
        // result callback.
        if (RCRTCEngine.getInstance().defaultAudioStream == null) {
            return
        }
        RCRTCEngine.getInstance().defaultVideoStream.switchCamera(null)
    }

    /**
     * 是否前置摄像头
     */
    override fun isFrontCamera(): Boolean {
        // With no video stream, the camera is reported as the front one.
        if (RCRTCEngine.getInstance().defaultVideoStream == null) {
            return true
        }
        return RCRTCEngine.getInstance().defaultVideoStream.isFrontCamera()
    }

    /**
     * 释放引擎
     */
    override fun release() {
        // Blocks the calling thread for 300 ms before logging out of IM; the RTC engine itself is
        // uninitialised only by setRYVideoConfig and leaveMeetingRoom.
        Thread.sleep(300)
        RongIMClient.getInstance().logout()
    }

    /**
     * 设置 surfaceview 填充模式
     *
     * @param mRYVideoView  融云视频视图
     * @param mWYVideoView  网易视频视图
     * @param scalingType
     */
    override fun setScalingType(mRYVideoView: RCRTCVideoView?, mWYVideoView: NERtcVideoView?, scalingType: Int) {
        if (mRYVideoView != null) {
            // The codes map as 1 to balanced, 2 to fill and 3 to fit; any other value, or a null
            // RongCloud view, leaves the view unchanged.
            when (scalingType) {
                1 -> mRYVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED)
                2 -> mRYVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
                3 -> mRYVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            }
        }

    }

    /**
     * 设置订阅屏幕共享流的显示信息
     */
    override fun setupRemoteSubStreamVideoCanvas(bean: SetupRemoteSubStreamVideoCanvasBean) {
        // Only the RongCloud view from the bean is used, and the work, including the subscription,
        // is done by subscribeAndSetVideoView.
        subscribeAndSetVideoView(bean.userID, bean.isStopShare, bean.rcRTCVideoView)
    }

    override fun setLogFilePath() {
    }

    /**
     * 设置是否开启双流
     *
     * @param enabled 是否开启
     */
    override fun setOpenDualVideo(enabled: Boolean) {
        // This reads the default video stream without a null check.
        RCRTCEngine.getInstance().defaultVideoStream.enableTinyStream(enabled)
    }

    /**
     * 视频通话时候音频模式
     *
     * @param isUsed
     */
    override fun isUsedCallMode(isUsed: Boolean, activity: Activity) {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // In-communication mode when isUsed is true, normal mode otherwise.
        audioManager.mode = if (isUsed) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
    }

    /**
     * 加入会议房间
     *
     * @param joinRoom 加入房间参数
     */
    override fun joinMeetingRoom(joinRoom: JoinMeetingRoomBean) {
        // The room type defaults to live audio/video and becomes MEETING only when hyType is "3";
        // the retry counter is reset here so each new join request gets a full retry budget.
        Log.d(TAG, "joinMeetingRoom: " + joinRoom.context + " " + joinRoom.hyId + " " + joinRoom.userId)
        mErrorCount = 0
        var type = RCRTCRoomType.LIVE_AUDIO_VIDEO
        when (joinRoom.hyType) {
            "3" -> type = RCRTCRoomType.MEETING
        }
        Log.d(TAG, "joinMeetingRoom $type")
        // Stored before connecting so publishDefaultAVStream uses the same type after the join
        // succeeds.
        mMeetingType = type
        if (RongIMClient.getInstance().getCurrentConnectionStatus() !== RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            Log.d(TAG, "开始连接RongIM")
            val meetingType = type
            // When IM is not yet connected, the RTC join is chained to IM's success callback; an
            // IM error is reported as a jniType 0 join result with the converted code, and a null
            // error code throws at the force-unwrap.
            RongIMClient.connect(joinRoom.token, 3, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String?) {
                    Log.d(TAG, "onSuccess: IM连接成功")
                    setConfigJoinRoom(joinRoom.hyId, meetingType, joinRoom.context)
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    Log.d(TAG, "onError: IM连接失败 " + errorCode?.getValue())
                    sendDingDingError(DingLogEventEnum.BUSINESS_IM_CLIENT_FAIL, errorCode!!.getValue())
                    val objs = JniObjs()
                    objs.jniType = 0
                    objs.errorType = ConvertCode.getConvertCode(errorCode.getValue())
                    mListener?.joinRoomResult(objs)
                }

                override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus?) {
                    if (databaseOpenStatus != null) {
                        Log.i(TAG, "onDatabaseOpened" + databaseOpenStatus.getValue())
                    }
                }
            })
        } else {
            // When IM is already connected, the join starts at once.
            setConfigJoinRoom(joinRoom.hyId, type, joinRoom.context)
        }
    }

    /**
     * 离开房间
     */
    override fun leaveMeetingRoom() {
        // The leave is asynchronous, and its callback sets the state that setConfigJoinRoom
        // checks; the engine is uninitialised right after the call, without waiting for that
        // callback.
        RCRTCEngine.getInstance().leaveRoom(object : IRCRTCResultCallback() {
            override fun onSuccess() {
                mLeaveRoomState = "SUCCESS"
            }

            override fun onFailed(rtcErrorCode: RTCErrorCode?) {
                mLeaveRoomState = "FAIL"
            }
        })

        //释放融云引擎
        releaseRongUnInit()
    }

    /**
     * 加入房间后发布音视频流
     */
    override fun publishDefaultAVStream() {
        if (RCRTCEngine.getInstance().room == null) {
            return
        }
        when (mMeetingType) {
            // Live rooms publish live streams and post a RongPublishSuccessEvent, carrying the
            // live info on success or null on failure, so subscribers must handle a null payload
            // as the failure case.
            RCRTCRoomType.LIVE_AUDIO_VIDEO -> RCRTCEngine.getInstance().room.getLocalUser().publishDefaultLiveStreams(object : IRCRTCResultDataCallback<RCRTCLiveInfo>() {
                override fun onSuccess(liveInfo: RCRTCLiveInfo?) {
                    Log.d(TAG + "发布", "直播发布成功")
                    //通知直播发布结果
                    EventBus.getDefault().post(RongPublishSuccessEvent(liveInfo!!))

                }

                override fun onFailed(rtcErrorCode: RTCErrorCode) {
                    Log.d(TAG + "发布", "直播发布失败 " + rtcErrorCode.getValue().toString())
                    EventBus.getDefault().post(RongPublishSuccessEvent(null))
                    sendDingDingError(DingLogEventEnum.BUSINESS_PUBLISH_STREAM_FAIL, rtcErrorCode.getValue())
                }
            })
            // Meeting rooms publish the default streams; a failure sends an error trace and
            // publishes once more with a null callback, so the outcome of that second try is not
            // observed.
            RCRTCRoomType.MEETING -> RCRTCEngine.getInstance().room.getLocalUser().publishDefaultStreams(object : IRCRTCResultCallback() {
                override fun onSuccess() {
                    Log.d(TAG + "发布", "普通发布成功")
                }

                override fun onFailed(rtcErrorCode: RTCErrorCode) {
                    sendDingDingError(DingLogEventEnum.BUSINESS_PUBLISH_STREAM_FAIL, rtcErrorCode.getValue())
                    Log.d(TAG + "发布", "普通发布失败：" + rtcErrorCode.getReason())
                    RCRTCEngine.getInstance().room.getLocalUser().publishDefaultStreams(null)
                }
            })
        }
    }

    /**
     * 根据用户id订阅音频流
     *
     * @param userID 用户id
     */
    override fun subscribeAudioRemoteUser(userID: String) {
        val room = RCRTCEngine.getInstance().room ?: return

        val remoteUser = room.getRemoteUser(userID) ?: return

        //当远端用户为pc账号，不进行音频订阅
        if (TextHelper.checkVideoTypePC(userID)) {
            return
        }

        // Only audio streams are collected, so a user with no audio leads to a subscribe call with
        // an empty list.
        val result = ArrayList<RCRTCInputStream>()
        val remoteUserResource = remoteUser.streams

        for (resource in remoteUserResource) {
            if (resource.getMediaType() === RCRTCMediaType.AUDIO) {
                result.add(resource)
            }
        }
        //订阅音频流资源
        room.getLocalUser().subscribeStreams(result, RongCloudRTCServiceImplSubscribeAudioRemoteUserClosure(this, userID, remoteUser, room, result))
    }

    /**
     * 根据用户id订阅屏幕共享流
     *
     * @param userID      用户id
     * @param ryVideoView 融云视图
     */
    override fun subscribeShareRemoteUser(userID: String, ryVideoView: RCRTCVideoView?, wyVideoView: NERtcVideoView?, activity: Activity) {
        Log.d(TAG + "屏幕共享订阅", "remoteUserID：" + userID)

        if (RCRTCEngine.getInstance().room == null) {
            return
        }
        if (RCRTCEngine.getInstance().room.getRemoteUser(userID) == null) {
            return
        }

        // Only the video stream tagged "RongRTCScreenShare" is taken; if the user is not sharing,
        // nothing is subscribed, and the NetEase view and activity are not used.
        val stream = RCRTCEngine
                .getInstance()
                .room
                .getRemoteUser(userID).getStream("RongRTCScreenShare", RCRTCMediaType.VIDEO) ?: return
        RCRTCEngine
                .getInstance()
                .room
                .getLocalUser()
                .subscribeStream(stream, RongCloudRTCServiceImplSubscribeShareRemoteUserClosure(this, userID, stream, ryVideoView))
    }

    /**
     * 根据用户id订阅视频流
     *
     * @param userID 用户id
     */
    override fun subscribeVideoRemoteUser(userID: String) {
        val room = RCRTCEngine.getInstance().room ?: return
        val remoteUser = room.getRemoteUser(userID) ?: return
        val result = ArrayList<RCRTCInputStream>()
        // Every stream the user has is subscribed, audio and screen share included, not only
        // video.
        result.addAll(remoteUser.streams)
        //订阅该用户的全部流资源
        room.getLocalUser().subscribeStreams(result, RongCloudRTCServiceImplSubscribeVideoRemoteUserClosure(this, userID, remoteUser, room, result))
    }

    /**
     * 根据用户id取消订阅指定视频流
     *
     * @param userID 用户id
     */
    override fun unsubscribeVideoStreams(userID: String) {
        val room = RCRTCEngine.getInstance().room ?: return
        val remoteUser = room.getRemoteUser(userID) ?: return
        // Only video streams, camera and screen share alike, are unsubscribed, so the user's audio
        // stays subscribed.
        val result = ArrayList<RCRTCStream>()
        val remoteUserResource = remoteUser.streams
        for (resource in remoteUserResource) {
            if (resource.getMediaType() === RCRTCMediaType.VIDEO) {
                result.add(resource)
            }
        }
        //取消订阅视频流资源
        room.getLocalUser().unsubscribeStreams(result, RongCloudRTCServiceImplUnsubscribeVideoStreamsClosure(userID))
    }

    /**
     * 切换远端用户的大小流
     *
     * @param userID 用户id
     * @param isTiny 是否小流
     */
    override fun switchToNormalOrTinyStream(userID: String, isTiny: Boolean) {
        // The room is read without a null check, and an unknown user id returns quietly.
        val remoteUser = RCRTCEngine.getInstance().room.getRemoteUser(userID) ?: return
        if (isTiny) {
            remoteUser.switchToTinyStream(RongCloudRTCServiceImplSwitchToNormalOrTinyStreamClosure())
        } else {
            remoteUser.switchToNormalStream(RongCloudRTCServiceImplSwitchToNormalOrTinyStreamClosure2())
        }
    }

    /**
     * 启动屏幕共享
     *
     * @param activity activity
     * @param data     intent
     */
    override fun startScreenSharing(activity: Activity, data: Intent?) {
        mScreenSharingUtils = ScreenSharingUtils()
        // A null intent throws at the force-unwrap; the returned stream is published with a 200
        // code sent on success, and on failure an error trace is sent and the stream is
        // republished once with no callback.
        val stream = mScreenSharingUtils?.startScreenShare(activity, data!!)
        RCRTCEngine.getInstance()
                .room
                .getLocalUser()
                .publishStream(stream, object : IRCRTCResultCallback() {
                    override fun onSuccess() {
                        Log.d("屏幕共享", "发布成功")
                        mListener?.onPublishScreenShareStream(200)
                    }

                    override fun onFailed(rtcErrorCode: RTCErrorCode) {
                        sendDingDingError(DingLogEventEnum.BUSINESS_SCREEN_CAPTURE_FAIL, rtcErrorCode.getValue())
                        Log.d("屏幕共享", "发布失败$rtcErrorCode" + rtcErrorCode.getValue())
                        RCRTCEngine.getInstance().room.getLocalUser().publishStream(stream, null)
                    }
                })
    }

    /**
     * 停止屏幕共享
     */
    override fun stopScreenSharing() {
        // Does nothing when sharing was never started in this instance.
        if (mScreenSharingUtils != null) {
            mScreenSharingUtils?.cancelScreenCast()
        }
    }

    /**
     * 注册IM连接状态监听
     */
    override fun registerImStatusListener() {
        // A null status throws at the force-unwrap; other statuses are mapped by rongIMError into
        // connectStatusResult events.
        RongIMClient.setConnectionStatusListener(object : RongIMClient.ConnectionStatusListener {
            override fun onChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus?) {
                rongIMError(status!!.getValue())
            }
        })
    }

    /**
     * 注册状态监听
     */
    override fun registerRoomStatusListener() {
        RongIMClient.setConnectionStatusListener(object : RongIMClient.ConnectionStatusListener {
            override fun onChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus?) {
                rongIMError(status!!.getValue())
            }
        })
        // Both room and status-report listeners forward to the current listener, which is
        // force-unwrapped, and the room is read without a null check, so this must run after a
        // join succeeds and a listener is set.
        val roomEventsListener = IRCRTCRoomEventsListenerImpl()
        roomEventsListener.setEventHandler(mListener!!)
        RCRTCEngine.getInstance().room.registerRoomListener(roomEventsListener)
        val statusReportListener = IRCRTCStatusReportListenerImpl()
        statusReportListener.setEventHandler(mListener!!)
        RCRTCEngine.getInstance().registerStatusReportListener(statusReportListener)
    }

    /**
     * 取消注册状态监听
     */
    override fun unregisterRoomStatusListener() {
        // Clears the audio and video data listeners before unregistering the status report
        // listener.
        val mRCRTCAudioOutputStream = RCRTCEngine.getInstance().defaultAudioStream
        if (mRCRTCAudioOutputStream != null) {
            mRCRTCAudioOutputStream.setRecordAudioDataListener(null)
        }
        val mRCRTCVideoOutputStream = RCRTCEngine.getInstance().defaultVideoStream
        if (mRCRTCVideoOutputStream != null) {
            mRCRTCVideoOutputStream.setVideoFrameListener(null)
        }
        RCRTCEngine.getInstance().unregisterStatusReportListener()
    }

    /**
     * 更新本地显示视图
     */
    override fun updateLocalVideoView(ryBigVideoView: RCRTCVideoView?, wyBigVideoView: NERtcVideoView?) {
        // A null view leaves the stored local view as it was.
        if (ryBigVideoView == null) return

        // When the engine already has a view bound, that view is kept as the local view and
        // ryBigVideoView is not attached. Otherwise ryBigVideoView is bound to the stream and
        // stored as mRYVideoView.
        if (RCRTCEngine.getInstance().defaultVideoStream.getVideoView() != null) {
            mRYVideoView = RCRTCEngine.getInstance().defaultVideoStream.getVideoView()
        } else {
            RCRTCEngine.getInstance().defaultVideoStream.setVideoView(ryBigVideoView)
            mRYVideoView = ryBigVideoView
        }
    }

    companion object {
        /**
         * The log tag is the simple class name, reused as the prefix for several log tags in this
         * class.
         */
        val TAG: String = RongCloudRTCServiceImpl::class.java.simpleName
    }
}
