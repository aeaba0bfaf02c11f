/*
 * Gives every VMBaseLiveService operation a default that does nothing, so a concrete backend
 * extends this class and overrides only what it supports. Methods that return a value report
 * absence: getNetEasePlayer yields null and isAnchor yields false. A backend that extends this
 * class directly also meets the proxy's requirement. VMRTCServiceProxy reads the interfaces of the
 * backend's superclass, and here that superclass is VMLiveService, which declares
 * VMBaseLiveService.
 */
package com.caldavio.smartvm.business.function.live

import android.content.Context
import android.widget.RelativeLayout

import com.caldavio.smartvm.business.channel.wangyi.liveroom.listener.VideoQualityListener
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.LivePlayer
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.view.AdvanceTextureView

/**
 * It is abstract but has no abstract members, so it exists only to be subclassed. A backend that
 * extends a subclass of it, rather than extending it directly, gives the proxy a superclass that
 * declares no interfaces.
 */
abstract class VMLiveService: VMBaseLiveService {

	override fun config(context: Context) {

	}

	override fun initLive(context: Context) {

	}

	override fun subscribeAudienceAVStream(context: Context,flBigContainer: RelativeLayout?, liveTexture: AdvanceTextureView?, liveUrl: String) {

	}

	override fun subscribeAVStream(context: Context,flBigContainer: RelativeLayout?, liveUrl: String) {

	}

	override fun liveAudienceSubAVStream() {

	}

	override fun unSubscribeStream() {
	}

	override fun publishDefaultAVStream() {
	}

	override fun headsetHandle(context: Context) {

	}

	override fun singleLayout(userId: String, isShare: Boolean) {

	}

	override fun attach(context: Context) {

	}

	override fun getNetEasePlayer(): LivePlayer? {
		return null
	}

	override fun updateBigVideo() {

	}

	override fun endPcScreenShare() {

	}

	override fun pcScreenShare() {

	}

	override fun mixLayout(liveUrl: String?, channelId: String, liveStatus: String?) {

	}

	/**
	 * Callers treat the user as not an anchor until a backend overrides this.
	 */
	override fun isAnchor(): Boolean {
		return false
	}

	override fun changeUi() {

	}

	override fun exit() {

	}

	override fun outOfRoom() {

	}

	override fun release() {

	}

	override fun detach() {

	}

	override fun setupRenderView(scalingType: Int) {

	}

	override fun getLiveUrlRequest() {

	}

	override fun uploadLiveUrlRequest() {

	}


	override fun addVideoQualityListener(videoQualityListener: VideoQualityListener?) {

	}

	override fun addAnchorUids(userId: Long) {

	}

	override fun removeAnchorUids(userId: Long) {

	}
}
