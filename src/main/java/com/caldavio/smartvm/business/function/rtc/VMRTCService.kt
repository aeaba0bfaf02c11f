/*
 * Supplies a default for every VMBaseRTCService operation except release, so a concrete backend
 * subclasses it and overrides what its SDK supports. Most defaults do nothing. The queries report
 * absence with false, null, 0 or an empty string, and getChannel reports the mChannel field. Only
 * requestScreenSharingPermission does real work, by asking the system for screen capture. The
 * companion object also holds one RongCloudRTCServiceImpl, which is created lazily on the first
 * getInstance call and shared after that.
 */
package com.caldavio.smartvm.business.function.rtc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.widget.RelativeLayout

import cn.rongcloud.rtc.api.stream.RCRTCVideoView

import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.caldavio.smartvm.business.bean.vo.JoinMeetingRoomBean
import com.caldavio.smartvm.business.bean.vo.SetupRemoteSubStreamVideoCanvasBean
import com.caldavio.smartvm.business.channel.rongyun.RongCloudRTCServiceImpl

abstract class VMRTCService:VMBaseRTCService {

	/**
	 * This class never reassigns the field, so getChannel returns "2" unless a subclass overrides
	 * getChannel.
	 */
	private var mChannel = "2"

	override fun initMeetingEngine(context: Context) {
	}

	override fun checkSDKVersion(): String {
		return ""
	}

	override fun initRYVideoView(context: Context,mRYVideoView: RCRTCVideoView?): RCRTCVideoView? {
		return null
	}

	override fun addVideoView(flBigContainer: RelativeLayout, mRYBigVideoView: RCRTCVideoView?,mWYBigVideoView: NERtcVideoView?,b: Boolean) {

	}


	override fun initWYVideoView(context: Context,mWYVideoView: NERtcVideoView?): NERtcVideoView? {
		return null
	}

	override fun setMirror(videoView: NERtcVideoView?, isMirror: Boolean) {
	}

	override fun subscribeShareRemoteUser(userID: String,
										  ryVideoView: RCRTCVideoView?,
										  wyVideoView: NERtcVideoView?,
										  activity: Activity) {
	}

	override fun unsubscribeVideoStreams(userID: String) {
	}

	override fun subscribeVideoRemoteUser(userID: String) {
	}

	override fun subscribeAudioRemoteUser(userID: String) {
	}

	override fun setupRemoteSubStreamVideoCanvas(bean: SetupRemoteSubStreamVideoCanvasBean) {
	}

	override fun isFrontCamera(): Boolean = false

	override fun isSpeakerphoneOn(): Boolean =false

	override fun getIsSave(): Boolean =false

	override fun setSave(b: Boolean) {
	}

	override fun getChannel(): String  = mChannel

	override fun setScalingType(mRYVideoView: RCRTCVideoView?, mWYVideoView: NERtcVideoView?, scalingType: Int) {
	}

	override fun requestScreenSharingPermission(activity: Activity) {
		// The capture intent is launched for a result, so the user's choice is delivered to this
		// activity's onActivityResult under request code 1004. It is not returned here, and this
		// method returns before the user answers.
		val mediaProjectionManager =
			activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
		activity.startActivityForResult(
			mediaProjectionManager.createScreenCaptureIntent(),
			1004
		)
	}

	override fun startScreenSharing(activity: Activity, data: Intent?) {

	}

	override fun liveStartScreenSharing(activity: Activity, data: Intent?) {

	}

	override fun stopScreenSharing() {
	}

	override fun updateLocalVideoView(ryBigVideoView: RCRTCVideoView?, wyBigVideoView: NERtcVideoView?) {
	}

	override fun getRYLocalVideoView(): RCRTCVideoView? = null

	override fun registerRoomStatusListener() {
	}

	override fun unregisterRoomStatusListener() {
	}

	override fun registerImStatusListener() {
	}

	override fun isUsedCallMode(isUsed: Boolean,activity: Activity) {
	}

	override fun joinMeetingRoom(joinRoom: JoinMeetingRoomBean) {
	}

	override fun isEnableSpeaker(isEnable: Boolean) {
	}

	override fun isEnableLocalMic(userID: String, micEnable: Boolean) {
	}

	override fun switchCamera() {
	}

	override fun startLocalCamera(userID: String) {
	}

	override fun stopLocalCamera(userID: String) {
	}

	override fun leaveMeetingRoom() {
	}

	override fun setLogFilePath() {
	}

	override fun getRoomRemoteUsers() {
	}

	override fun setOpenDualVideo(enabled: Boolean) {
	}

	/**
	 * Returns 0 without touching any video state.
	 */
	override fun enableLocalVideo(mute: Boolean): Int {
		return 0
	}

	override fun enableAudioVolumeIndication(enable: Boolean, interval: Int) {

	}

	/**
	 * This is the only member with no default here, so every concrete backend must define release.
	 */
	abstract override fun release()

	override fun switchToNormalOrTinyStream(userID: String, isTiny: Boolean) {
	}

	override fun publishDefaultAVStream() {

	}

	override fun liveAudienceSubAVStream() {

	}


	companion object {
		/**
		 * The SYNCHRONIZED lazy mode means that concurrent first calls still build only one
		 * RongCloudRTCServiceImpl.
		 */
		private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

			RongCloudRTCServiceImpl()
		}

		fun getInstance(): RongCloudRTCServiceImpl {
			return INSTANCE
		}

	}



}
