/*
 * Builds the RongCloud RTC mix configuration that merges video streams into one live output, and
 * forwards the anchor's UI and room events to a VMLiveListener. mixLayout gathers the local
 * default stream plus every remote video stream not tagged as screen share, sizes the canvas from
 * the default stream's resolution, and tiles the streams according to their count. singleLayout
 * instead fills the whole canvas with one local or remote stream, either camera or screen share.
 * Both paths end in setMixConfig, which hands the config to the current live info, with the result
 * reported asynchronously. The width, height and isShare fields are shared state: the entry points
 * set them first, and canvasConfiguration and the tile helpers read them afterwards.
 */
package com.caldavio.smartvm.business.channel.rongyun.liveroom

import android.content.Context
import android.util.Log
import android.widget.RelativeLayout

import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCMixConfig
import cn.rongcloud.rtc.api.RCRTCMixConfig.CustomLayoutList.CustomLayout
import cn.rongcloud.rtc.api.RCRTCMixConfig.MediaConfig.VideoConfig.VideoLayout
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo
import cn.rongcloud.rtc.base.RCRTCMediaType
import cn.rongcloud.rtc.base.RCRTCStream
import cn.rongcloud.rtc.base.RTCErrorCode

import com.caldavio.smartvc.utils.headset.RongHeadsetListener
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.engine.DingLogEngine
import com.caldavio.smartvm.business.enums.DingLogEventEnum
import com.caldavio.smartvm.business.event.listener.VMLiveListener
import com.caldavio.smartvm.business.function.live.VMLiveService
import com.caldavio.smartvm.business.utils.GsonUtils
import com.caldavio.smartvm.business.utils.TextHelper

/**
 * Anchor-side live service: isAnchor always returns true, and the layout methods here decide what
 * the merged live output shows.
 */
class RongAnchorLiveServiceImpl : VMLiveService() {
    private val TAG = "LiveAnchorPresenter"
    /**
     * Target of the forwarding methods below; while it is null those calls do nothing because of
     * the safe call.
     */
    private var mLiveListener: VMLiveListener? = null
    /**
     * Created and registered by headsetHandle; each call replaces the previous instance, and
     * release only clears this reference.
     */
    var mHeadsetListener: RongHeadsetListener? = null

    /**
     * Overwritten on every canvasConfiguration call as the inverse of isShare, so its initial
     * value is never used for a mix.
     */
    private var isCrop = true
    /**
     * True while a screen share fills the canvas; singleLayout sets it from its argument and
     * mixLayout resets it to false, which switches canvasConfiguration between CROP and WHOLE.
     */
    private var isShare = false
    /**
     * Canvas size in pixels shared by all layouts; 360x640 applies only until mixLayout copies the
     * default stream's resolution or singleLayout switches to 1920x1080 for a PC screen share.
     */
    var width = 360
    var height = 640
    /**
     * Attaches a fresh media and video config to mixConfig, with a canvas of the current width and
     * height, and returns the same instance it was given. Callers must set width, height and
     * isShare before calling it, because they are read here rather than passed in.
     */
    private fun canvasConfiguration(mixConfig: RCRTCMixConfig): RCRTCMixConfig {
        val mediaConfig = RCRTCMixConfig.MediaConfig()
        mixConfig.setMediaConfig(mediaConfig)
        // 设置视频配置
        val videoConfig = RCRTCMixConfig.MediaConfig.VideoConfig()
        mediaConfig.setVideoConfig(videoConfig)
        val layout = VideoLayout()
        videoConfig.setVideoLayout(layout)
        // The frame rate is copied from the default stream's video config, so the mix uses the
        // same fps as the local camera.
        val defaultVideoStream = RCRTCEngine.getInstance().getDefaultVideoStream()
        val defaultVideoConfig = defaultVideoStream.getVideoConfig()
        val fps = defaultVideoConfig.getVideoFps()
        val frameRate = fps.getFps()
        // 	 设置画布大小和帧率
        layout.setWidth(width)
        layout.setHeight(height)
        layout.setFps(frameRate)
        Log.d(TAG, "canvasConfiguration: $width $height")
        // Camera layouts get CROP and screen-share layouts get WHOLE, decided only by the isShare
        // field.
        isCrop = !isShare
        // 	 设置混流显示模式
        videoConfig.setExtend(RCRTCMixConfig.MediaConfig.VideoConfig.VideoExtend(if (isCrop) RCRTCMixConfig.VideoRenderMode.CROP else RCRTCMixConfig.VideoRenderMode.WHOLE))
        //混合参数配置完成
        return mixConfig
    }

    /**
     * Builds a grid layout for 1 to 9 streams, placing each stream by its list position with the
     * helper that matches the total count. List order decides placement; mixLayout puts the local
     * stream first, so it gets index 0, which is the full-width top tile in the 3-, 5- and
     * 7-stream layouts. An empty list adds no tiles, and with more than nine streams each tile
     * carries its stream but no position or size.
     */
    private fun createCustomMixConfig(rtcStreams: MutableList<RCRTCStream>): RCRTCMixConfig {
        val mixConfig = RCRTCMixConfig()
        // 自定义混流
        mixConfig.setLayoutMode(RCRTCMixConfig.MixLayoutMode.CUSTOM)
        // 	对本地输出流的混流配置
        mixConfig.setHostVideoStream(RCRTCEngine.getInstance().getDefaultVideoStream())
        // It only adds media settings to the same object, so its return value is not needed here.
        canvasConfiguration(mixConfig)
        //自定义设置子流布局信息（大小和坐标）
        val customLayouts: MutableList<CustomLayout> = ArrayList()
        val size = rtcStreams.size
        Log.d(TAG, "createCustomMixConfig: $width $height $size")
        for (index in 0 until size) {
            val rtcStream = rtcStreams[index]
            // Each helper mutates this layout and returns the same instance, so the reassignment
            // keeps the same reference.
            var videoLayout: CustomLayout = CustomLayout()
            //通过输入流设置画面在混合资源中的位置
            videoLayout.setVideoStream(rtcStream)
            when (size) {
                9 -> {
                    videoLayout = ninePeople(videoLayout, index, width, height)
                }
                8 -> {
                    videoLayout = eightPeople(videoLayout, index, width, height)
                }
                7 -> {
                    videoLayout = sevenPeople(videoLayout, index, width, height)
                }
                6 -> {
                    videoLayout = sixPeople(videoLayout, index, width, height)
                }
                5 -> {
                    videoLayout = fivePeople(videoLayout, index, width, height)
                }
                4 -> {
                    videoLayout = fourPeople(videoLayout, index, width, height)
                }
                3 -> {
                    videoLayout = threePeople(videoLayout, index, width, height)
                }
                2 -> {
                    videoLayout = twoPeople(videoLayout, index, width, height)
                }

                1 -> {
                    videoLayout = single(videoLayout, index, width, height)
                }
            }
            customLayouts.add(videoLayout)
        }
        //为合流布局设置自定义模式的布局数据
        mixConfig.setCustomLayouts(customLayouts)
        return mixConfig
    }

    /**
     * Builds a one-tile layout covering the whole canvas with either the local screen-share video
     * or the local default camera stream. The parameter shadows the isShare field, but
     * singleLayout passes the same value it has just stored there.
     */
    private fun createSingleLocalConfig(isShare: Boolean): RCRTCMixConfig {
        val mixConfig = RCRTCMixConfig()
        mixConfig.setLayoutMode(RCRTCMixConfig.MixLayoutMode.CUSTOM)// 	对本地输出流的混流配置
        mixConfig.setHostVideoStream(RCRTCEngine.getInstance().getDefaultVideoStream())
        canvasConfiguration(mixConfig)
        val customLayouts: MutableList<CustomLayout> = ArrayList()
        Log.d(TAG, "createSingleLocalConfig: ${width}  $height")
        var videoLayout: CustomLayout = CustomLayout()
        //通过输入流设置画面在混合资源中的位置

        if (isShare) {
            // Scans all local streams. If several video streams carry the screen-share tag the
            // last one wins, and if none does the tile is left without a stream.
            val iterator = RCRTCEngine.getInstance().getRoom().getLocalUser().getStreams().iterator()
            while (iterator.hasNext()) {
                val rtcInputStream = iterator.next()
                if (rtcInputStream.getMediaType() === RCRTCMediaType.VIDEO && rtcInputStream.getTag() == "RongRTCScreenShare") {
                    videoLayout.setVideoStream(rtcInputStream)
                }
            }
        } else {
            videoLayout.setVideoStream(RCRTCEngine.getInstance().getDefaultVideoStream())

        }
        // The tile spans from 0,0 to width x height, for example 1920x1080 for a PC share.
        videoLayout = single(videoLayout, 0, width, height)
        customLayouts.add(videoLayout)
        mixConfig.setCustomLayouts(customLayouts)
        return mixConfig
    }

    /**
     * Builds the mix for a single remote stream filling the canvas. Unlike the local variants, the
     * host video stream is the remote stream itself, set inside the loop, so with several streams
     * the last one would become host; singleLayout passes at most one. An empty list sets no host
     * stream and yields an empty layout list.
     */
    private fun createSingleRemoteConfig(rtcStreams: MutableList<RCRTCStream>): RCRTCMixConfig {
        val mixConfig = RCRTCMixConfig()
        mixConfig.setLayoutMode(RCRTCMixConfig.MixLayoutMode.CUSTOM)
        // Runs before any host stream is set; canvasConfiguration only sets media settings, so
        // this order does not change its effect.
        canvasConfiguration(mixConfig)
        val customLayouts: MutableList<CustomLayout> = ArrayList()
        val size = rtcStreams.size
        Log.d("RTCMixLayout", "videoResolution  $width $height")

        for (index in 0 until size) {
            val rtcStream = rtcStreams[index]
            mixConfig.setHostVideoStream(rtcStream)
            Log.d(TAG, "createCustomMixConfig: ${rtcStream.getStreamId()}")
            var videoLayout: CustomLayout = CustomLayout()
            //通过输入流设置画面在混合资源中的位置
            videoLayout.setVideoStream(rtcStream)
            // Only a lone stream gets coordinates; with more streams each tile keeps its stream
            // but no position or size.
            videoLayout = when (size) {
                1 -> {
                    Log.d("RTCMixLayout", "  ---single")
                    single(videoLayout, index, width, height)
                }
                else -> {
                    videoLayout
                }
            }
            customLayouts.add(videoLayout)
        }
        // Serializing the layouts for the log is skipped when the list is empty.
        if (customLayouts.isNotEmpty()){
            Log.d(TAG, "setMixLayout: ${GsonUtils.toJson(customLayouts)}")
        }
        //为合流布局设置自定义模式的布局数据
        mixConfig.setCustomLayouts(customLayouts)
        return mixConfig

    }

    /**
     * Four columns by two rows of equal tiles, filled left to right with the top row first. With a
     * 360x640 canvas each tile is 90x320, so index 5 sits at x=90, y=320. Indexes outside 0-7
     * leave the layout unpositioned.
     */
    private fun eightPeople(
        videoLayout: CustomLayout, index: Int,
        videoWidth: Int, videoHeight: Int,
    ): CustomLayout {
        // Integer division drops remainders, so a width not divisible by 4 leaves a thin strip at
        // the right edge that no tile covers.
        val canvansWidth = videoWidth / 4
        val canvansHeight = videoHeight / 2
        when (index) {
            0 -> {
                videoLayout.setX(0)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)

            }
            1 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            2 -> {
                videoLayout.setX(canvansWidth * 2)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            3 -> {
                videoLayout.setX(canvansWidth * 3)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            4 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            5 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            6 -> {
                videoLayout.setX(canvansWidth * 2)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            7 -> {
                videoLayout.setX(canvansWidth * 3)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
        }
        return videoLayout
    }

    /**
     * Index 0 takes the full-width top third; indexes 1-4 form a two-by-two grid in the lower two
     * thirds. With 360x640, index 0 is 360x213 at 0,0 and index 4 is 180x213 at 180,426.
     */
    private fun fivePeople(
        videoLayout: CustomLayout, index: Int,
        videoWidth: Int, videoHeight: Int,
    ): CustomLayout {
        val canvansWidth = videoWidth / 2
        val canvansHeight = videoHeight / 3
        when (index) {
            4 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight * 2)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            3 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight * 2)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            2 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            1 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            0 -> {
                videoLayout.setX(0)
                videoLayout.setY(0)
                videoLayout.setWidth(videoWidth)
                videoLayout.setHeight(canvansHeight)
            }

        }
        return videoLayout
    }

    /**
     * Two-by-two grid in reading order; with 360x640 each tile is 180x320 and index 3 starts at
     * 180,320.
     */
    private fun fourPeople(
        videoLayout: CustomLayout, index: Int,
        videoWidth: Int, videoHeight: Int,
    ): CustomLayout {
        val canvansWidth = videoWidth / 2
        val canvansHeight = videoHeight / 2

        when (index) {
            3 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            2 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            1 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            0 -> {
                videoLayout.setX(0)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

        }
        return videoLayout
    }

    /**
     * Three-by-three grid in reading order. With 360x640 each tile is 120x213 because 640/3
     * truncates, so index 8 sits at 240,426 and the bottom pixel row of the canvas is left
     * uncovered.
     */
    private fun ninePeople(
        videoLayout: CustomLayout, index: Int,
        videoWidth: Int, videoHeight: Int,
    ): CustomLayout {
        val canvansWidth = videoWidth / 3
        val canvansHeight = videoHeight / 3
        when (index) {
            0 -> {
                videoLayout.setX(0)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            1 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            2 -> {
                videoLayout.setX(canvansWidth * 2)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            3 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            4 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            5 -> {
                videoLayout.setX(canvansWidth * 2)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            6 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight * 2)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            7 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight * 2)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            8 -> {
                videoLayout.setX(canvansWidth * 2)
                videoLayout.setY(canvansHeight * 2)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
        }
        return videoLayout
    }

    /**
     * Applies the config to the live session asynchronously, so this method returns before the
     * result is known. Success is only logged; failure is logged and also sent to the trace log as
     * a stream-task failure carrying the error code, with no retry.
     */
    private fun setMixConfig(liveIInfo: RCRTCLiveInfo, mixConfig: RCRTCMixConfig) {
        liveIInfo.setMixConfig(mixConfig, object : IRCRTCResultCallback() {
            override fun onSuccess() {
                Log.d(TAG, "setMixConfig onSuccess: ")
            }

            override fun onFailed(rtcErrorCode: RTCErrorCode) {
                Log.d(TAG, "setMixConfig onFailed: " + rtcErrorCode.getValue())
                DingLogEngine.getInstance().logTrace.thirdPartyLog(DingLogEventEnum.BUSINESS_ADD_LIVE_STREAM_TASK_FAIL, rtcErrorCode.getValue(), DingLogEventEnum.BUSINESS_ADD_LIVE_STREAM_TASK_FAIL.value)
            }

        })
    }

    /**
     * Index 0 is a full-width banner across the top third; indexes 1-6 fill a three-by-two grid
     * below it in reading order. With 360x640, index 0 is 360x213 and index 6 is 120x213 at
     * 240,426.
     */
    private fun sevenPeople(
        videoLayout: CustomLayout, index: Int,
        videoWidth: Int, videoHeight: Int,
    ): CustomLayout {
        val canvansWidth = videoWidth / 3
        val canvansHeight = videoHeight / 3

        when (index) {
            6 -> {
                videoLayout.setX(canvansWidth * 2)
                videoLayout.setY(canvansHeight * 2)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            5 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight * 2)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            4 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight * 2)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            3 -> {
                videoLayout.setX(canvansWidth * 2)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            2 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            1 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            0 -> {
                videoLayout.setX(0)
                videoLayout.setY(0)
                videoLayout.setWidth(videoWidth)
                videoLayout.setHeight(canvansHeight)
            }
        }
        return videoLayout
    }

    /**
     * Covers the whole canvas from the origin; index is not read.
     */
    private fun single(videoLayout: CustomLayout, index: Int, width: Int, height: Int): CustomLayout {
        videoLayout.setX(0)
        videoLayout.setY(0)
        videoLayout.setWidth(width)
        videoLayout.setHeight(height)
        return videoLayout
    }

    /**
     * Two columns by three rows in reading order; with 360x640 each tile is 180x213 and index 5
     * sits at 180,426.
     */
    private fun sixPeople(
        videoLayout: CustomLayout, index: Int,
        videoWidth: Int, videoHeight: Int,
    ): CustomLayout {
        val canvansWidth = videoWidth / 2
        val canvansHeight = videoHeight / 3
        when (index) {
            5 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight * 2)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            4 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight * 2)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            3 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            2 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            1 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            0 -> {
                videoLayout.setX(0)
                videoLayout.setY(0)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
        }
        return videoLayout
    }

    /**
     * Index 0 spans the full width of the top half; indexes 1 and 2 split the bottom half. With
     * 360x640, index 0 is 360x320 and index 2 is 180x320 at 180,320.
     */
    private fun threePeople(videoLayout: CustomLayout, index: Int, videoWidth: Int, videoHeight: Int): CustomLayout {
        val canvansWidth = videoWidth / 2
        val canvansHeight = videoHeight / 2

        when (index) {
            2 -> {
                videoLayout.setX(canvansWidth)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }

            1 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(canvansWidth)
                videoLayout.setHeight(canvansHeight)
            }
            0 -> {
                videoLayout.setX(0)
                videoLayout.setY(0)
                videoLayout.setWidth(videoWidth)
                videoLayout.setHeight(canvansHeight)
            }
        }
        return videoLayout
    }

    /**
     * Two full-width tiles stacked vertically; with 360x640 each is 360x320, with index 1 starting
     * at y=320. No column width is computed because both tiles use videoWidth.
     */
    private fun twoPeople(videoLayout: CustomLayout, index: Int, videoWidth: Int, videoHeight: Int): CustomLayout {
        val canvansHeight = videoHeight / 2
        when (index) {
            1 -> {
                videoLayout.setX(0)
                videoLayout.setY(canvansHeight)
                videoLayout.setWidth(videoWidth)
                videoLayout.setHeight(canvansHeight)
            }

            0 -> {
                videoLayout.setX(0)
                videoLayout.setY(0)
                videoLayout.setWidth(videoWidth)
                videoLayout.setHeight(canvansHeight)
            }
        }
        return videoLayout
    }

    /**
     * This and the other listener methods only forward to mLiveListener, so they do nothing until
     * setLiveListener has been called.
     */
    override fun attach(context: Context) {
        mLiveListener?.anchorAttach()
    }

    override fun changeUi() {
        mLiveListener?.anchorChangeUi()
    }

    override fun endPcScreenShare() {
        mLiveListener?.endPcScreenShare()
    }

    override fun exit() {
        mLiveListener?.anchorExit()

    }

    /**
     * Creates a new headset listener on every call and registers it with the given context;
     * release later drops the reference.
     */
    override fun headsetHandle(context: Context) {
        mHeadsetListener = RongHeadsetListener()
        mHeadsetListener?.register(context)
    }

    /**
     * 混合布局
     */
    override fun mixLayout(liveUrl: String?, channelId: String, liveStatus: String?) {
        // Reset so canvasConfiguration crops camera tiles; otherwise a preceding screen-share
        // singleLayout would leave WHOLE mode on.
        isShare = false
        //计算像素
        val defaultVideoConfig = RCRTCEngine.getInstance().getDefaultVideoStream().getVideoConfig()
        // The canvas matches the local camera resolution, replacing any 1920x1080 size set earlier
        // for a PC screen share.
        width = defaultVideoConfig.getVideoResolution().getWidth()
        height = defaultVideoConfig.getVideoResolution().getHeight()
        Log.d(TAG, "mixLayout: ${VMConfigProperty.instance.liveInfo?.getLiveUrl()} ")
        val streams: MutableList<RCRTCStream> = ArrayList()
        val defaultVideoStream = RCRTCEngine.getInstance().getDefaultVideoStream()
        // Added first so the local stream takes index 0 in every grid.
        streams.add(defaultVideoStream)
        val room = RCRTCEngine.getInstance().getRoom()
        val remoteUsers = room.getRemoteUsers()
        Log.d(TAG, "remoteUsers: ${remoteUsers.size} ")
        for (i in 0 until remoteUsers.size) {
            val rtcRemoteUser = remoteUsers[i]
            val allStreams = rtcRemoteUser.getStreams()
            for (j in allStreams) {
                // Only video is tiled: audio streams and streams carrying the screen-share tag are
                // skipped, so each remaining remote video stream adds one tile.
                if (j.getMediaType() === RCRTCMediaType.VIDEO && j.getTag() != "RongRTCScreenShare") {
                    streams.add(j)
                }
            }
        }
        // The local stream is always present, so the count is at least 1; above 9 streams the
        // tiles get no coordinates.
        Log.d(TAG, "streams: ${streams.size}")
        //自定义混合合并布局
        val mixConfig = createCustomMixConfig(streams)
        //直播画布和流数据合成
        val mixLiveInfo = VMConfigProperty.instance.liveInfo ?: return
        // Like singleLayout, this returns without changing the mix when there is no live info.
        setMixConfig(mixLiveInfo, mixConfig)
    }

    override fun outOfRoom() {
        mLiveListener?.outOfRoom()
    }

    override fun pcScreenShare() {
        mLiveListener?.pcScreenShare()
    }

    /**
     * Only the headset listener reference is cleared; the live listener is kept.
     */
    override fun release() {
        mHeadsetListener?.apply {
            mHeadsetListener = null
        }
    }

    /**
     * Replaces any previous listener, since all forwarded calls go to a single target.
     */
    override fun setLiveListener(listener: VMLiveListener) {
        mLiveListener = listener
    }

    /**
     * Shows one user's stream on the whole canvas: the local user when userId equals the
     * configured video source id, otherwise that remote user's camera or screen-share stream,
     * chosen by isShare. The canvas becomes 1920x1080 only for a share whose userId passes the PC
     * check; otherwise it keeps whatever size was set last. Nothing is applied when there is no
     * live info, no room or no such remote user.
     */
    override fun singleLayout(userId: String, isShare: Boolean) {
        this.isShare = isShare
        if (isShare) {
            if (TextHelper.checkVideoTypePC(userId)){
                width=1920
                height=1080
            }
        }
        // isShare, width and height are updated before this early return, so later calls see them
        // even when nothing was mixed.
        val liveIInfo = VMConfigProperty.instance.liveInfo ?: return
        Log.d(TAG, "singleLayout: ${VMConfigProperty.instance.liveInfo?.getLiveUrl()} --- $userId")
        val streams: MutableList<RCRTCStream> = ArrayList()
        // The id is compared as text against the configured video source id.
        if (userId == VMConfigProperty.instance.videoSourceId.toString()) {
            val mixConfig = createSingleLocalConfig(isShare)
            //设置混合布局
            setMixConfig(liveIInfo, mixConfig)
        } else {
            val room = RCRTCEngine.getInstance().getRoom()
            room?.apply {
                val rTCRemoteUser = getRemoteUser(userId)
                rTCRemoteUser?.apply {
                    val allStreams = getStreams()
                    for (j in allStreams) {
                        // Clearing before each add keeps only the last matching stream, so
                        // createSingleRemoteConfig receives at most one; if none matches, an empty
                        // list is passed and the mix gets no tiles.
                        if (j.getMediaType() === RCRTCMediaType.VIDEO && j.getTag() == "RongRTCScreenShare" && isShare) {
                            streams.clear()
                            streams.add(j)
                        } else if (j.getMediaType() === RCRTCMediaType.VIDEO && j.getTag() != "RongRTCScreenShare" && !isShare) {
                            streams.clear()
                            streams.add(j)
                        }
                    }
                    val singleRemoteConfig = createSingleRemoteConfig(streams)
                    setMixConfig(liveIInfo, singleRemoteConfig)
                }
            }
        }
    }

    /**
     * Only notifies the listener; the context, container and URL are not passed on.
     */
    override fun subscribeAVStream(
        context: Context,
        flBigContainer: RelativeLayout?,
        liveUrl: String,
    ) {
        //调用接口
        mLiveListener?.subscribeAVStream()
    }

    override fun updateBigVideo() {
        mLiveListener?.updateBigVideo()
    }

    /**
     * Always true, marking this implementation as the anchor side.
     */
    override fun isAnchor(): Boolean {
        return true
    }

    public override fun publishDefaultAVStream() {

    }
}
