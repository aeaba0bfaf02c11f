/*
 * Declares the real-time meeting operations an RTC backend offers: creating and placing video
 * views, subscribing to remote users' audio and video, joining and leaving a meeting room, camera,
 * microphone and speaker control, screen sharing and listener registration. Methods that touch
 * video take both a RongCloud RCRTCVideoView and a NetEase NERtcVideoView, each nullable, so one
 * signature serves either SDK. VMRTCService supplies defaults for every operation except release,
 * and VMRTCServiceFactory hands a backend out only through VMRTCServiceProxy.
 */
package com.caldavio.smartvm.business.function.rtc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout

import cn.rongcloud.rtc.api.stream.RCRTCVideoView

import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.caldavio.smartvm.business.bean.vo.JoinMeetingRoomBean
import com.caldavio.smartvm.business.bean.vo.SetupRemoteSubStreamVideoCanvasBean

interface VMBaseRTCService {
    
    fun checkSDKVersion(): String
    
    /**
     * Takes an existing view that may be null and returns the view to use, which may also be null.
     * The default in VMRTCService returns null.
     */
    fun initRYVideoView(
        context: Context,
        mRYVideoView: RCRTCVideoView?
    ): RCRTCVideoView?
    
    fun addVideoView(
        flBigContainer: RelativeLayout,
        mRYBigVideoView: RCRTCVideoView?,
        mWYBigVideoView: NERtcVideoView?,
        b: Boolean
    )
    
    fun initWYVideoView(
        context: Context,
        mWYVideoView: NERtcVideoView?
    ): NERtcVideoView?
    
    
    /**
     * 设置镜像
     */
    fun setMirror(
        videoView: NERtcVideoView?,
        isMirror: Boolean
    )
    
    fun subscribeShareRemoteUser(
        userID: String,
        ryVideoView: RCRTCVideoView?,
        wyVideoView: NERtcVideoView?,
        activity: Activity
    )
    
    fun unsubscribeVideoStreams(
        userID: String
    )
    fun subscribeVideoRemoteUser(
        userID: String
    )
    fun subscribeAudioRemoteUser(
        userID: String
    )
    fun setupRemoteSubStreamVideoCanvas(bean: SetupRemoteSubStreamVideoCanvasBean)
    fun isFrontCamera(): Boolean
    fun isSpeakerphoneOn(): Boolean
    fun getIsSave(): Boolean
    fun setSave(b: Boolean)
    fun getChannel():String
    
    fun setScalingType(
        mRYVideoView: RCRTCVideoView?,
        mWYVideoView: NERtcVideoView?,
        scalingType: Int
    )
    
    
    /**
     * Only asks for permission and does not start a share. Starting is a separate call, either
     * startScreenSharing or liveStartScreenSharing, and both of them take an Intent that may be
     * null.
     */
    fun requestScreenSharingPermission(activity: Activity)
    fun startScreenSharing(activity: Activity, data: Intent?)
    fun liveStartScreenSharing(activity: Activity, data: Intent?)
    fun stopScreenSharing()
    
    
    fun updateLocalVideoView(ryBigVideoView: RCRTCVideoView?, wyBigVideoView: NERtcVideoView?)
    fun getRYLocalVideoView(): RCRTCVideoView?
    
    
    fun registerRoomStatusListener()
    fun unregisterRoomStatusListener()
    fun registerImStatusListener()
    fun isUsedCallMode(isUsed: Boolean, activity: Activity)
    
    fun joinMeetingRoom(
        joinRoom: JoinMeetingRoomBean
    )
    
    fun isEnableSpeaker(isEnable: Boolean)
    fun isEnableLocalMic(userID: String, micEnable: Boolean)
    fun switchCamera()
    fun startLocalCamera(userID: String)
    fun stopLocalCamera(userID: String)
    fun leaveMeetingRoom()
    
    
    fun getRoomRemoteUsers()
    fun setOpenDualVideo(enabled: Boolean)
    
    /**
     * Unlike the methods around it, this one returns an Int status. The default in VMRTCService
     * returns 0.
     */
    fun enableLocalVideo(mute: Boolean): Int
    
    fun enableAudioVolumeIndication(enable: Boolean, interval: Int)
    
    
    
    
    /**
     * RTC 设置日志
     */
    fun setLogFilePath()
    
    
    fun initMeetingEngine(
        context: Context
    )
    
    fun initLive()
    
    fun release()
    
    fun switchToNormalOrTinyStream(userID: String, isTiny: Boolean)
    
    /**
     * published default userId
     */
    fun publishDefaultAVStream()
    
    /**
     * liveAudience subscribe default userId
     */
    fun liveAudienceSubAVStream()
}
