/*
 * Subscribes an audience member to a live stream by URL through the shared RCRTCEngine and shows
 * its video in a caller-supplied container. The engine must be set up by config before
 * subscribeAudienceAVStream, because config re-initializes it and release tears it down again. The
 * URL from the last subscribe is kept so that unSubscribeStream can drop that same stream.
 * Subscription success and several lifecycle calls are passed on to the listener given to
 * setLiveListener. SDK callbacks post every view change to the main thread.
 */
package com.caldavio.smartvm.business.channel.rongyun.liveroom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.RelativeLayout

import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.callback.RCRTCLiveCallback
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream
import cn.rongcloud.rtc.api.stream.RCRTCInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import cn.rongcloud.rtc.base.RCRTCAVStreamType
import cn.rongcloud.rtc.base.RCRTCMediaType
import cn.rongcloud.rtc.base.RCRTCStreamType
import cn.rongcloud.rtc.base.RTCErrorCode
import cn.rongcloud.rtc.core.RendererCommon

import com.caldavio.smartvc.utils.headset.RongHeadsetListener
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.view.AdvanceTextureView
import com.caldavio.smartvm.business.event.listener.VMLiveListener
import com.caldavio.smartvm.business.function.live.VMLiveService

/**
 *  融云直播的实现层
 */
class RongAudienceLiveServiceImpl: VMLiveService() {
    /**
     * Created on the first video stream and reused after that, so each later stream moves the same
     * view back into the container.
     */
    var mVideoView: RCRTCVideoView?=null
    /**
     * Bound to the main looper so that view work started from SDK callbacks runs on the UI thread.
     */
    var mainHandler: Handler? = Handler(Looper.getMainLooper())
    val TAG:String
    init {
        TAG = "LiveAudiencePresenter : "
    }

    override fun isAnchor(): Boolean{
        return false
    }

    /**
     * Holds the URL of the most recent subscribe, which unSubscribeStream reuses.
     */
    private var liveUrl = ""
    var mHeadsetListener: RongHeadsetListener? = null
    private var mLiveListener: VMLiveListener? = null
    /**
     * 设置Callback
     * @param listener
     */
    override fun setLiveListener(listener: VMLiveListener) {
        mLiveListener = listener
    }

    override fun subscribeAudienceAVStream(context: Context, flBigContainer: RelativeLayout?, liveTexture: AdvanceTextureView?, liveUrl: String) {
        this.liveUrl = liveUrl
        // Audio and video are requested together, but received audio streams are ignored.
        RCRTCEngine.getInstance().subscribeLiveStream(liveUrl, RCRTCAVStreamType.AUDIO_VIDEO,object :RCRTCLiveCallback{
            override fun onFailed(p0: RTCErrorCode?) {
                Log.d(TAG, "onFailed: ${p0?.getValue()}")
            }

            override fun onSuccess() {
                // The listener hears onFirstVideoRendered as soon as the subscription succeeds; no
                // frame is checked here.
                mLiveListener?.onFirstVideoRendered()
            }

            override fun onVideoStreamReceived(inputStream: RCRTCVideoInputStream?) {
                val videoInputStream = inputStream as RCRTCVideoInputStream
                videoInputStream.setStreamType(RCRTCStreamType.NORMAL)
                mainHandler?.post {
                    // Clearing the container first detaches the reused view, so addView does not
                    // fail because the view still has a parent.
                    flBigContainer?.removeAllViews()
                    if (mVideoView == null) {
                        mVideoView = RCRTCVideoView(context)
                    }
                    flBigContainer?.addView(mVideoView)
                    mVideoView?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                    // The stream is bound inside the posted block, after the view is already in
                    // the container.
                    videoInputStream.setVideoView(mVideoView)
                }
            }

            override fun onAudioStreamReceived(audioInputStream: RCRTCAudioInputStream?) {
                //不订阅
            }
        })
    }
    /**
     * Binds every video stream in userStreams to the one videoView on the main thread and skips
     * streams of other media types.
     */
    private fun subscribeStream(userStreams: MutableList<out RCRTCInputStream>, videoView: RCRTCVideoView){
        Log.i(TAG, "subscribeStream:")
        val subscribeStreams:MutableList<RCRTCInputStream> = ArrayList()
        for(inputStream in userStreams){
            // 根据媒体类型处理收到的远端流
            if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                subscribeStreams.add(inputStream)
                (inputStream as RCRTCVideoInputStream).setStreamType(RCRTCStreamType.NORMAL)
                mainHandler?.post(Runnable {
                    videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                    inputStream.setVideoView(videoView)
                })
            }
        }
    }

    override fun unSubscribeStream(){
        // Uses the stored URL, and the result is only logged, so the listener never learns whether
        // unsubscribing failed.
        RCRTCEngine.getInstance().unsubscribeLiveStream(liveUrl, object :IRCRTCResultCallback(){
            override fun onFailed(p0: RTCErrorCode?) {
                Log.i(TAG, "onFailed: ")
            }

            override fun onSuccess() {
                Log.i(TAG, "onSuccess: ")
            }
        })
    }

    /**
     * Drops the headset listener reference, then shuts down the shared engine.
     */
    override fun release() {
        if(mHeadsetListener!=null){
            mHeadsetListener = null
        }
        // This releases the engine shared through RCRTCEngine.getInstance(), so config must run again before
        // the next subscribe.
        RCRTCEngine.getInstance().unInit()
    }

    override fun headsetHandle(context: Context) {
        // Each call replaces the previous listener reference with a new registered one.
        mHeadsetListener = RongHeadsetListener()
        mHeadsetListener?.register(context)
    }

    /**
     * This method, attach and changeUi do no work of their own; each forwards to the listener and
     * does nothing if no listener is set.
     */
    override fun getLiveUrlRequest() {
        mLiveListener?.getLiveUrlRequest()
    }

    /**
     * Shutting down before init lets repeated calls, or a call after release, start a fresh engine
     * with hardware encoding and decoding on.
     */
    override fun config(context: Context) {
        // 初始化 config 对象
        val config = RCRTCConfig.Builder.create()
        // 打开构建器的两个配置开关
        config.enableHardwareDecoder(true)
        config.enableHardwareEncoder(true)
        // 销毁单例上下文
        RCRTCEngine.getInstance().unInit()
        // 初始化上下文
        RCRTCEngine.getInstance().init(context, config.build())
    }

    override fun attach(context: Context) {
        mLiveListener?.audienceAttach()
    }

    override fun changeUi() {
        mLiveListener?.audienceRongChangeUi()
    }
}
