/*
 * Shows one meeting participant's video tile. It inflates a layout, binds a VideoItem's name and
 * rank, and hands RongCloud and NetEase video views to the engine function, which sets them up,
 * attaches them to a container or detaches them. Public calls change the item's joined and camera
 * flags and pick one of five overlay states through showVideoViews. The isBigScreen flag decides
 * whether the video is drawn here or only a placeholder is shown. initData(videoItem, orientation)
 * has to run first, because several methods dereference mVideoItem with !!. A click posts a
 * ShowFullscreenEvent on the default EventBus, but only for a bound participant who has joined.
 */
package com.caldavio.smartvm.business.utils.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.bean.vo.SetupRemoteSubStreamVideoCanvasBean
import com.caldavio.smartvm.business.bean.vo.VideoItem
import com.caldavio.smartvm.business.bean.vo.event.ShowFullscreenEvent
import com.caldavio.smartvm.business.engine.VMRTCEngine
import com.caldavio.smartvm.business.ui.VideoMeetingActivity
import com.caldavio.smartvm.business.utils.L
import com.caldavio.smartvm.business.utils.SmartVCToastUtils
import com.caldavio.smartvm.business.utils.TextHelper
import org.greenrobot.eventbus.EventBus

/**
 * @description 远端用户
 */
class TTTRemoteCell(private val mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {
    // 双流用户id.
    private var dualUserId: Long = 0

    // 是否是本地用户
    private var isLocal = false

    // 是否打开双流.
    private var isOpenDual = false
    /**
     * The engine function can replace these views in initSurfaceView. exit() clears both of them,
     * while remove() clears only the RongCloud view.
     */
    private var mRongYunVideoView: RCRTCVideoView? = null
    private var mVideoItem: VideoItem? = null
    private var mWangYiVideoView: NERtcVideoView? = null
    /**
     * Reads 0 when no item is bound and the item's virtual id otherwise.
     */
    private val virtualUserId: Long
        get() = if (mVideoItem == null) {
            0
        } else {
            mVideoItem!!.virtualUserId
        }

    // 是否是 大屏
    private var isBigScreen = false
    /**
     * initData resets these icons to the same defaults each time an item is bound.
     */
    private var bigScreenRes = R.mipmap.ic_main_screen_no_bg
    private var notJoinedRes = R.mipmap.ic_not_joined_no_bg
    private var closeVideoRes = R.mipmap.ic_camera_closed_no_bg


    /**
     * Assigned in init after inflation. flContainer hosts the SDK video view, and flState covers
     * it with an icon and a background.
     */
    private val tvSourceName: TextView
    private val flContainer: RelativeLayout
    private val ivState: ImageView
    private val tvNo: TextView
    private val flState: FrameLayout

    /**
     * Passes the current views in and keeps whatever the engine function returns. If getFunction()
     * is null, the ?. chain sets both fields to null.
     */
    private fun initSurfaceView() {
        L.d(TAG, "initSurfaceView===userId=$userId")
        mRongYunVideoView = VMRTCEngine.getInstance().getFunction()?.initRYVideoView(mContext, mRongYunVideoView)
        mWangYiVideoView = VMRTCEngine.getInstance().getFunction()?.initWYVideoView(mContext, mWangYiVideoView)
    }

    /**
     * A local cell refreshes its local view and takes the engine's RongCloud local view when one
     * exists. A remote cell builds a SetupRemoteSubStreamVideoCanvasBean that carries the id to
     * subscribe, the preview flag and the auto-subscribe flag.
     */
    private fun setupSurfaceView(mOrientation: Int, mirror: Boolean, preview: Boolean) {
        L.d(TAG, "setupSurfaceView===qyuserId=$userId")
        VMRTCEngine.getInstance().getFunction()?.setScalingType(mRongYunVideoView, mWangYiVideoView, 2)
        if (isLocal) {
            VMRTCEngine.getInstance().getFunction()?.updateLocalVideoView(mRongYunVideoView, mWangYiVideoView)
            if (VMRTCEngine.getInstance().getFunction()?.getRYLocalVideoView() != null) {
                mRongYunVideoView = VMRTCEngine.getInstance().getFunction()?.getRYLocalVideoView()
            }
        } else {
            // While sharingVirtualUserId is set, the id becomes the item's virtualUserId, unless a
            // bound item has virtualUserId 0. For example, virtualUserId 42 gives "42", and 0
            // keeps userId.
            var imuserId = userId.toString()
            if (VideoMeetingActivity.sharingVirtualUserId != null) {
                if (mVideoItem == null || mVideoItem!!.virtualUserId != 0L) {
                    imuserId = mVideoItem?.virtualUserId.toString()
                }
            }
            L.d(TAG, "setupSurfaceView===imuserId=$imuserId")
            // An empty id stops here without calling the engine.
            if (imuserId.isEmpty()) {
                return
            }
            // This is true only when a share is active, TextHelper.checkVideoTypePC rejects
            // imuserId, and this cell's userId equals sharingUserId. For example, with
            // sharingUserId 7 the cell for user 7 gets true and every other cell gets false.
            var needAutoSubscribe = false
            if (VideoMeetingActivity.sharingUserId != null && !TextHelper.checkVideoTypePC(imuserId)) {
                val sharingUserId = VideoMeetingActivity.sharingUserId
                needAutoSubscribe = if (sharingUserId != null && sharingUserId == userId) {
                    true
                } else {
                    false
                }
            }
            VMRTCEngine.getInstance().getFunction()?.setupRemoteSubStreamVideoCanvas(SetupRemoteSubStreamVideoCanvasBean(imuserId, preview, needAutoSubscribe, mRongYunVideoView, mWangYiVideoView))
        }
    }

    /**
     * Empties flContainer first so the tile hosts one video view at a time. A local cell refreshes
     * its view and may take the engine's RongCloud local view before scaling and adding.
     */
    private fun showSurfaceView() {
        L.d(TAG, "showSurfaceView===userId=$userId")
        flContainer.removeAllViews()
        if (isLocal) {
            VMRTCEngine.getInstance().getFunction()?.updateLocalVideoView(mRongYunVideoView, mWangYiVideoView)
            if (VMRTCEngine.getInstance().getFunction()?.getRYLocalVideoView() != null) {
                mRongYunVideoView = VMRTCEngine.getInstance().getFunction()?.getRYLocalVideoView()
            }
        }
        VMRTCEngine.getInstance().getFunction()?.setScalingType(mRongYunVideoView, mWangYiVideoView, 2)
        VMRTCEngine.getInstance().getFunction()?.addVideoView(flContainer, mRongYunVideoView, mWangYiVideoView, false)
    }

    /**
     * STATE_SHOW hides the overlay. The close, exit and selected states show the overlay with
     * bg_me_cell and their own icon. STATE_REMOVE hides the name and fills the overlay with a
     * plain colour and no icon. Any other value changes nothing.
     */
    private fun showVideoViews(viewName: Int) {
        when (viewName) {
            STATE_SHOW                                                      // 显示状态
            -> {
                tvSourceName.visibility = VISIBLE
                flState.visibility = GONE
            }
            STATE_CLOSE_VIDEO                                                // 关闭视频
            -> {
                tvSourceName.visibility = VISIBLE
                flState.visibility = VISIBLE
                ivState.setImageResource(closeVideoRes)
                flState.setBackgroundResource(R.drawable.bg_me_cell)
            }
            STATE_EXIT                                                        // 退出
            -> {
                tvSourceName.visibility = VISIBLE
                flState.visibility = VISIBLE
                ivState.setImageResource(notJoinedRes)
                flState.setBackgroundResource(R.drawable.bg_me_cell)
            }
            STATE_SELECTED                                                    // 大屏
            -> {
                tvSourceName.visibility = VISIBLE
                flState.visibility = VISIBLE
                ivState.setImageResource(bigScreenRes)
                flState.setBackgroundResource(R.drawable.bg_me_cell)
            }
            STATE_REMOVE                                                    // 移除
            -> {
                tvSourceName.visibility = GONE
                flState.visibility = VISIBLE
                flState.setBackgroundResource(R.color.color_bg_1A202B)
                ivState.setImageDrawable(null)
            }
            else -> {
            }
        }
    }

    /**
     * Does nothing when no item is bound. Otherwise the disabled flag makes later select, unSelect
     * and initNotBigViews calls show the closed overlay.
     */
    fun closeVideo() {
        if (mVideoItem == null) {
            return
        }
        mVideoItem!!.isCameraDisabled = true
        showVideoViews(STATE_CLOSE_VIDEO)
        flContainer.removeAllViews()
    }

    /**
     * Clearing both references means the next initSurfaceView passes null views to the engine
     * function.
     */
    fun exit() {
        if (mVideoItem != null) {
            mVideoItem!!.isIntoVideoMeeting = false
        }
        showVideoViews(STATE_EXIT)
        mRongYunVideoView = null
        mWangYiVideoView = null
        flContainer.removeAllViews()
    }

    /**
     * Both getters detach the view from flContainer before returning it, which also empties this
     * tile's video area.
     */
    fun getRongYunVideoView(): RCRTCVideoView? {
        flContainer.removeAllViews()
        return mRongYunVideoView
    }

    /**
     * 0 stands for no bound item, and the click listener checks for it.
     */
    val userId: Long
        get() = if (mVideoItem == null) {
            0
        } else {
            mVideoItem!!.userId
        }

    fun getWangYiVideoView(): NERtcVideoView? {
        flContainer.removeAllViews()
        return mWangYiVideoView
    }

    /**
     * The order matters: initData sets isLocal from userId, and setupSurfaceView branches on
     * isLocal.
     */
    fun initData(videoItem: VideoItem, mOrientation: Int) {
        mVideoItem = videoItem
        initData()
        initSurfaceView()
        setupSurfaceView(mOrientation, true, true)
    }

    /**
     * Needs a bound item. Not joined takes priority over camera off, which takes priority over
     * live video. For example, an item that has not joined and also has its camera disabled shows
     * the not-joined overlay.
     */
    fun initNotBigViews() {
        isBigScreen = false
        if (!mVideoItem!!.isIntoVideoMeeting) {    // 状态, 未进入
            showVideoViews(STATE_EXIT)
            flContainer.removeAllViews()
        } else if (mVideoItem!!.isCameraDisabled) { // 状态, 摄像头已经被禁用
            showVideoViews(STATE_CLOSE_VIDEO)
            flContainer.removeAllViews()
        } else {
            show()
        }
    }

    /**
     * Re-creates and re-subscribes the views but does not attach them. show() or openVideo() does
     * the attaching.
     */
    fun join(mOrientation: Int) {
        if (mVideoItem != null) {
            mVideoItem!!.isIntoVideoMeeting = true
        }
        initSurfaceView()
        setupSurfaceView(mOrientation, true, true)
    }

    /**
     * In big-screen mode this tile shows only the placeholder, so the video is not attached.
     */
    fun openVideo(mOrientation: Int) {
        if (mVideoItem == null) return
        mVideoItem!!.isCameraDisabled = false
        if (isBigScreen) {
            showVideoViews(STATE_SELECTED)
        } else {
            showVideoViews(STATE_SHOW)
            showSurfaceView()
        }
    }

    /**
     * After this, userId reads 0, clicks are ignored, and show, select and closeVideo return
     * early. initNotBigViews and unSelect need an item to be bound again.
     */
    fun remove() {
        mVideoItem = null
        mRongYunVideoView = null
        showVideoViews(STATE_REMOVE)
        flContainer.removeAllViews()
    }

    /**
     * The container is emptied even when no item is bound. The stream switch, called with false,
     * runs only for remote cells whose camera is on.
     */
    fun select() {
        isBigScreen = true
        flContainer.removeAllViews()
        if (mVideoItem == null) return
        if (mVideoItem!!.isCameraDisabled) {
            showVideoViews(STATE_CLOSE_VIDEO)
            return
        }
        if (!isLocal) {
            // 获取大流.
            VMRTCEngine.getInstance().getFunction()?.switchToNormalOrTinyStream(userId.toString(), false)
        }
        showVideoViews(STATE_SELECTED)
    }

    fun show() {
        if (mVideoItem == null) return
        showVideoViews(STATE_SHOW)
        showSurfaceView()
    }

    /**
     * Unlike initNotBigViews, the live branch runs setupSurfaceView again before show().
     */
    fun unSelect(mOrientation: Int) {
        isBigScreen = false
        if (!mVideoItem!!.isIntoVideoMeeting) {    // 状态, 未进入
            showVideoViews(STATE_EXIT)
            flContainer.removeAllViews()
        } else if (mVideoItem!!.isCameraDisabled) { // 状态, 摄像头已经被禁用
            showVideoViews(STATE_CLOSE_VIDEO)
            flContainer.removeAllViews()
        } else {
            setupSurfaceView(mOrientation, false, true)
            show()
        }
    }

    /**
     * Remote cells are only set up again here. The local cell is also re-attached when its camera
     * is on and it is not on the big screen.
     */
    fun update(mOrientation: Int, initSurface: Boolean) {
        if (mVideoItem == null) {
            return
        }
        if (initSurface) {
            setupSurfaceView(mOrientation, true, true)
        }
        if (isLocal && !mVideoItem!!.isCameraDisabled && !isBigScreen) {
            showSurfaceView()
        }
    }

    // 停止共享
    fun updateShareStop(mOrientation: Int, initSurface: Boolean) {
        if (mVideoItem == null) {
            return
        }
        if (initSurface) {
            setupSurfaceView(mOrientation, true, false)
        }
        if (isLocal && !mVideoItem!!.isCameraDisabled && !isBigScreen) {
            showSurfaceView()
        }
    }

    /**
     * Resets the per-item flags so a reused cell does not keep the big-screen or dual state of its
     * previous item. isLocal compares userId with TextHelper.getLocalVideoUserId().
     */
    private fun initData() {
        tvSourceName.text = mVideoItem!!.sourceName
        tvNo.text = mVideoItem?.rankNo.toString()
        isOpenDual = false
        isBigScreen = false
        isLocal = userId == TextHelper.getLocalVideoUserId()
        bigScreenRes = R.mipmap.ic_main_screen_no_bg
        notJoinedRes = R.mipmap.ic_not_joined_no_bg
        closeVideoRes = R.mipmap.ic_camera_closed_no_bg
    }

    companion object {
        private val TAG = TTTRemoteCell::class.java.simpleName
        /**
         * These values are only passed to showVideoViews.
         */
        private const val STATE_SHOW = 1 // 显示状态
        private const val STATE_CLOSE_VIDEO = 2 // 关闭视频
        private const val STATE_EXIT = 3 // 退出
        private const val STATE_SELECTED = 4 // 大屏
        private const val STATE_REMOVE = 5
    }

    /**
     * The listener reads userId when the click happens, so a cell that has been removed or never
     * bound ignores clicks.
     */
    init {
        LayoutInflater.from(mContext).inflate(R.layout.layout_cell_remote, this, true)
        tvSourceName = findViewById(R.id.tv_source_name)
        flContainer = findViewById(R.id.fl_container)
        ivState = findViewById(R.id.iv_state)
        tvNo = findViewById(R.id.tv_no)
        flState = findViewById(R.id.fl_state)
        setOnClickListener {
            L.d(TAG, "userId=$userId")
            if (userId == 0L) {
                return@setOnClickListener
            }
            // Participants who have not joined get a toast instead of the fullscreen event.
            if (!mVideoItem!!.isIntoVideoMeeting) {
                SmartVCToastUtils.showSuccessShort("未进入会议室")
                return@setOnClickListener
            }
            EventBus.getDefault().post(ShowFullscreenEvent(mVideoItem!!))
        }
    }
}
