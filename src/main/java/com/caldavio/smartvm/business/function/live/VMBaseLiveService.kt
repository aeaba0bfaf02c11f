/*
 * Declares what a live-streaming backend offers: attaching to a Context, subscribing to and
 * publishing audio and video streams, switching layouts and screen sharing, handling the live URL
 * and tracking anchor user IDs. VMLiveService gives each operation a default that does nothing, so
 * a backend overrides only what it supports. Callers that get the service from
 * VMLiveServiceFactory reach the backend through a VMRTCServiceProxy, which logs each call.
 */
package com.caldavio.smartvm.business.function.live

import android.content.Context
import android.widget.RelativeLayout

import com.caldavio.smartvm.business.channel.wangyi.liveroom.listener.VideoQualityListener
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.LivePlayer
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.view.AdvanceTextureView
import com.caldavio.smartvm.business.event.listener.VMLiveListener

interface VMBaseLiveService {


    fun attach(context: Context)

    fun detach()

    fun release()

    /**
     * 构建网易云信的播放器
     */
    fun getNetEasePlayer(): LivePlayer?

    fun outOfRoom()

    fun exit()

    fun isAnchor(): Boolean

    fun changeUi()


    fun singleLayout(userId: String, isShare: Boolean)

    fun updateBigVideo()

    /**
     * 通知合流
     */
    fun mixLayout(liveUrl: String?, channelId: String, liveStatus: String?)

    fun pcScreenShare()
    fun endPcScreenShare()

	fun setupRenderView(scalingType: Int)

    fun uploadLiveUrlRequest()

    /**
     * 获取直播回调地址
     */
    fun getLiveUrlRequest()


	/**
	 * 设置监听
	 */
    fun setLiveListener(listener: VMLiveListener)

	fun config(context: Context)

	fun initLive(context: Context)

    /**
     * 观众订阅音视频流
     */
    fun subscribeAudienceAVStream(context: Context,flBigContainer: RelativeLayout?, liveTexture: AdvanceTextureView?, liveUrl: String)

	/**
	 * 订阅音视频流
	 */
	fun subscribeAVStream(context: Context, flBigContainer: RelativeLayout?, liveUrl: String)

	/**
	 * 直播观众订阅音视频流
	 */
	fun liveAudienceSubAVStream()

	/**
	 * 取消订阅音视频流
	 */
	fun unSubscribeStream()

	/**
	 * 发布默认的音视频流
	 */
	fun publishDefaultAVStream()


	/**
	 * 耳麦初始化
	 */
	fun headsetHandle(context: Context)

	/**
	 * Accepts null, so an implementation must tolerate a missing listener.
	 */
	fun addVideoQualityListener(videoQualityListener: VideoQualityListener?)

	fun addAnchorUids(userId: Long)

	fun removeAnchorUids(userId: Long)

}
