/*
 * Audience-side live service that sets the NERtcEx channel profile and client role, plays a pulled
 * stream through a LivePlayer drawn into a texture view, and reports playback and ping-based
 * quality to listeners. Playback runs subscribeAudienceAVStream, then initPlayer, then start;
 * unSubscribeStream runs releasePlayer to tear it down. initLive must come first because it sets
 * mContext, which initPlayer passes to PlayerManager.buildLivePlayer. errorCount is shared between
 * the player observer and releasePlayer. mPingDisposable is created by addVideoQualityListener and
 * disposed in releasePlayer.
 */
package com.caldavio.smartvm.business.channel.wangyi.liveroom

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.RelativeLayout

import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.stats.NERtcStats
import com.caldavio.smartvc.utils.headset.RongHeadsetListener
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.channel.wangyi.liveroom.listener.VideoQualityListener
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.LivePlayer
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.LivePlayerObserver
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.PlayerManager
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.AutoRetryConfig
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.MediaInfo
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.SDKOptions
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.StateInfo
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.VideoBufferStrategy
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.VideoOptions
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.model.VideoScaleMode
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.view.AdvanceTextureView
import com.caldavio.smartvm.business.engine.DingLogEngine
import com.caldavio.smartvm.business.enums.DingLogEventEnum
import com.caldavio.smartvm.business.event.listener.VMLiveListener
import com.caldavio.smartvm.business.function.live.VMLiveService
import com.caldavio.smartvm.business.utils.NetStateUtils

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

open class NetEaseAudienceLiveServiceImpl : VMLiveService() {
    private val TAG = "WYLiveAudience ： "
    var mHeadsetListener: RongHeadsetListener? = null
    private var mContext: Context? = null
    internal var mLiveListener: VMLiveListener? = null
    internal var mediaInfo: MediaInfo? = null
    private var player: LivePlayer? = null
    private var textureView: AdvanceTextureView? = null
    var mPingDisposable: Disposable? = null
    /**
     * Counts onError calls since the last first rendered frame or release; only the first two are
     * sent to DingLogEngine.
     */
    private var errorCount = 0
    /**
     * Holds the last non-empty URL passed to subscribeAudienceAVStream.
     */
    private var liveUrl: String = ""

    /**
     * Returns null before the first subscribe and after releasePlayer.
     */
    override fun getNetEasePlayer(): LivePlayer? = player

    override fun initLive(context: Context) {
        mContext = context
        // 设置channel profile：直播模式
        NERtcEx.getInstance().setChannelProfile(1)
        // 加入频道前设置角色
        if ("2" != VMConfigProperty.instance.userRole)
            NERtcEx.getInstance().setClientRole(0)
        else NERtcEx.getInstance().setClientRole(1)
        val options = SDKOptions()
        PlayerManager.init(mContext, options)
    }

    override fun setLiveListener(listener: VMLiveListener) {
        mLiveListener = listener
    }

    override fun isAnchor(): Boolean {
        return false
    }

    override fun changeUi() {
        mLiveListener?.audienceNetChangeUi()
    }

    override fun getLiveUrlRequest() {
        mLiveListener?.getLiveUrlRequest()
    }

    override fun attach(context: Context) {
        mLiveListener?.audienceAttach()
    }


    override fun headsetHandle(context: Context) {
        mHeadsetListener = RongHeadsetListener()
        mHeadsetListener?.registerWithSpeakerHandling(context, true)
    }

    override fun setupRenderView(scalingType: Int) {
        if (player != null) {
            // Only values 2 and 3 change the scale mode; any other value keeps the current mode,
            // and nothing happens without a player.
            if (scalingType == 2) {
                player!!.setVideoScaleMode(VideoScaleMode.FULL)
            } else if (scalingType == 3) {
                player!!.setVideoScaleMode(VideoScaleMode.FIT)
            }
        }
    }

    /**
     * 创建拉流播放器并开始播放
     */
    private fun initPlayer(liveTexture: AdvanceTextureView?, rtmpPullUrl: String) {
        textureView = liveTexture
        val options = VideoOptions()
        // Uses a low-latency buffer, software decoding and a playback timeout of 5.
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY
        options.hardwareDecode = false
        options.playbackTimeout = 5
        player = PlayerManager.buildLivePlayer(mContext, rtmpPullUrl, options)

        // 设置自动重试策略
        val config = AutoRetryConfig()
        // Sets two automatic retries, with delays of 100 and 500, one for each retry.
        config.count = 2
        config.delayArray = longArrayOf(100, 500)
        player!!.setAutoRetryConfig(config)
        // The observer is registered and playback started before the texture view is bound as the
        // render target.
        start()
        player!!.setupRenderView(textureView, VideoScaleMode.FIT)
    }

    /**
     * Throws if no player has been built yet, because of the non-null assertions.
     */
    fun start() {
        player!!.registerPlayerObserver(playerObserver, true)
        player!!.start()
    }

    private fun releasePlayer() {
        if (player == null) {
            return
        }
        Log.i(TAG, "releasePlayer")
        // Ends the ping subscription, so later ping results no longer reach the quality listener.
        mPingDisposable?.dispose()
        // The observer is removed and the render view detached before the surface is released and
        // the player stopped.
        player!!.registerPlayerObserver(playerObserver, false)
        player!!.setupRenderView(null, VideoScaleMode.NONE)
        if (textureView != null) {
            textureView!!.releaseSurface()
            textureView = null
        }
        player!!.stop()
        player = null
        // Resetting lets the next player's first two errors be logged again.
        errorCount = 0

        // Only drops the reference set by headsetHandle.
        if (mHeadsetListener != null) mHeadsetListener = null
    }

    private val playerObserver: LivePlayerObserver = object : LivePlayerObserver {
        override fun onPreparing() {}
        override fun onPrepared(info: MediaInfo) {
            // Kept in the internal field so other code in the module can read the stream info.
            mediaInfo = info
        }

        override fun onFirstVideoRendered() {
            // A successful first frame restarts the error count, so the logging limit applies to
            // each run of failures.
            errorCount = 0
            Log.d(TAG, "onFirstVideoRendered: 视频第一帧已解析")
            mLiveListener?.onFirstVideoRendered()
        }

        override fun onFirstAudioRendered() {}
        override fun onBufferingStart() {}
        override fun onBuffering(percent: Int) {
            Log.d(TAG, "缓冲中..." + percent + "%")
        }

        override fun onBufferingEnd() {}
        override fun onStateChanged(stateInfo: StateInfo?) {
            Log.d(TAG, "onStateChanged: " + stateInfo?.getCauseCode())
            // This cause code is only logged; playback state is not changed here.
            if (stateInfo != null && stateInfo.getCauseCode() == -10103) {
                Log.d(TAG, "onStateChanged: 网络已断开")
            }
        }

        override fun onVideoDecoderOpen(res: Int) {
            // res 1 is logged as hardware decoding; any other value is logged as software
            // decoding.
            Log.d(TAG, "onVideoDecoderOpen: 使用解码类型：" + if (res == 1) "硬件解码" else "软解解码")
        }

        override fun onError(what: Int, extra: Int) {
            Log.d(TAG, "onError: 播放错误 错误码 $what")
            mLiveListener?.onError()
            // The listener is told about every error. For example, errors 1 and 2 are also traced
            // to DingLogEngine, but error 3 and later are only logged locally.
            errorCount++
            if (errorCount <= 2) {
                DingLogEngine.getInstance().logTrace.thirdPartyLog(
                    DingLogEventEnum.BUSINESS_SUBSCRIBE_LIVE_STREAM_FAIL, what,
                    DingLogEventEnum.BUSINESS_SUBSCRIBE_LIVE_STREAM_FAIL.value
                )
            }
        }

        override fun onHttpResponseInfo(code: Int, header: String) {
            Log.d(TAG, "onHttpResponseInfo,code:$code header:$header")
        }

        override fun onAutoRetry(what: Int, extra: Int) {
            Log.d(TAG, "onAutoRetry: 开始重试，错误类型：$what，附加信息：$extra")
        }
    }

    private val dataUploadListener: com.netease.neliveplayer.sdk.NELivePlayer.OnDataUploadListener =
        object : com.netease.neliveplayer.sdk.NELivePlayer.OnDataUploadListener {
            // Both callbacks return true without doing anything else.
            override fun onDataUpload(type: String, tag: String): Boolean {
                return true
            }

            override fun onDocumentUpload(
                method: String,
                body: MutableMap<String, String>,
                signature: MutableMap<String, String>
            ): Boolean {
                return true
            }
        }

    override fun addVideoQualityListener(videoQualityListener: VideoQualityListener?) {
        // Pings the host on an IO thread about every 2 seconds and delivers each delay on the main
        // thread. The loop stops only when an InterruptedException is thrown. Each call replaces
        // mPingDisposable.
        mPingDisposable = Observable.create(
            ObservableOnSubscribe<Int> { emitter ->
                //发送ping命令
                var values = true
                while (values) {
                    try {
                        val src = NetStateUtils.pingDelay(
                            "api.netease.im"
                        )
                        emitter.onNext(src.toInt())
                        Thread.sleep(2000)
                    } catch (e: InterruptedException) {
                        values = false
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            Consumer { integer ->
                if (videoQualityListener != null) {
                    // Builds a fresh stats object with only upRtt set, so the listener gets the
                    // same callback as the RTC stats path.
                    val stats = NERtcStats()
                    stats.upRtt = integer
                    videoQualityListener.onRtcStats(stats)
                    // 按 ping 延迟划分网络质量等级
                    val state: Int =
                        if (0 <= integer && 50 >= integer) {
                            1
                        } else if (51 <= integer && 100 >= integer) {
                            3
                        } else {
                            5
                        }
                    videoQualityListener.onNetworkQuality(state)
                }
            })
    }

    /**
     * 订阅并播放流
     */
    override fun subscribeAudienceAVStream(
        context: Context,
        flBigContainer: RelativeLayout?,
        liveTexture: AdvanceTextureView?, liveUrl: String
    ) {
        // An empty URL returns without touching any current player.
        if (TextUtils.isEmpty(liveUrl)) {
            return
        }
        if (player != null) {
            // Returns early while a player is playing. If a player exists but is not playing,
            // it is detached and stopped before initPlayer replaces it.
            if (player!!.isPlaying()) return
            // Unlike releasePlayer, this path does not release the surface, reset errorCount or
            // dispose the ping subscription.
            player!!.registerPlayerObserver(playerObserver, false)
            player!!.setupRenderView(null, VideoScaleMode.NONE)
            player!!.stop()
            player = null
        }
        this.liveUrl = liveUrl
        Log.d(TAG, "subscribeAVStream: $liveUrl")
        // initPlayer replaces textureView with the newly passed view.
        initPlayer(liveTexture, liveUrl)
    }

    /**
     * 停止订阅流
     */
    override fun unSubscribeStream() {
        // Returns at once if there is no player.
        releasePlayer()
    }

    override fun liveAudienceSubAVStream() {
        mLiveListener?.liveAudienceSubAVStream()
    }
}
