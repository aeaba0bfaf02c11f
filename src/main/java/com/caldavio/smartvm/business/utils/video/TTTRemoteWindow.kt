/*
 * Shows one meeting participant's video as a tile, driving a RongCloud view and a NetEase view
 * that are obtained from and configured through the VMRTCEngine function object. initData binds a
 * VideoItem and, when that person is in the meeting, creates and configures the render views
 * without attaching them. The public state methods change the name label and overlay image through
 * showVideoViews, and either clear flContainer or re-attach the video through showSurfaceView. The
 * bound item's camera and meeting flags, together with isBigScreen and isLocal, are shared by all
 * of these methods and decide whether video is attached. Tapping a tile whose participant is in
 * the meeting posts an ExchangeUserIdEvent on the EventBus.
 */
package com.caldavio.smartvm.business.utils.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.rongcloud.rtc.api.stream.RCRTCVideoView

import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.bean.vo.SetupRemoteSubStreamVideoCanvasBean
import com.caldavio.smartvm.business.bean.vo.VideoItem
import com.caldavio.smartvm.business.bean.vo.event.ExchangeUserIdEvent
import com.caldavio.smartvm.business.engine.VMRTCEngine
import com.caldavio.smartvm.business.ui.VideoMeetingActivity
import com.caldavio.smartvm.business.utils.L
import com.caldavio.smartvm.business.utils.SmartVCToastUtils
import com.caldavio.smartvm.business.utils.TextHelper

import org.greenrobot.eventbus.EventBus

/**
 * 视频会议界面-显示一路视频流的view
 */
class TTTRemoteWindow(private val mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {
    /**
     * The STATE_ constants are used only as keys for showVideoViews.
     */
    companion object {
        private val TAG = TTTRemoteWindow::class.java.simpleName
        // 显示
        private const val STATE_SHOW = 1
        // 关闭摄像头
        private const val STATE_CLOSE_VIDEO = 2
        // 退出会议
        private const val STATE_EXIT = 3
        // 选中
        private const val STATE_SELECTED = 4
        // 移除
        private const val STATE_REMOVE = 5
    }

    //视频父容器
    private val flContainer: RelativeLayout
    //名字
    private val tvSourceName: TextView
    //状态图
    private val ivState: ImageView
    //选中指示
    private val viewSelected: View
    //序号
    private val ivNo: ImageView

    /**
     * Null before initData and after remove. Several public methods dereference it with !!, so
     * they may only be called while an item is bound.
     */
    private var mVideoItem: VideoItem? = null

    // 是否是本人
    private var isLocal = false

    private var isOpenDual = false

    private var dualUserId: Long = 0

    // 融云视频画面
    private var mRongYunVideoView: RCRTCVideoView? = null
    // 网易视频画面
    private var mWangYiVideoView: NERtcVideoView? = null

    /**
     * Overlay images used by showVideoViews. initData reassigns them for every bound item, and
     * both of its branches pick the same three resources.
     */
    private var bigScreenRes = R.mipmap.ic_me_big_screen
    private var notJoinedRes = R.mipmap.ic_me_not_joined
    private var closeVideoRes = R.mipmap.ic_me_close_video

    init {
        // With attachToRoot set to true, inflate returns this FrameLayout, so the lookups below
        // search this tile's own hierarchy.
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_remote, this, true)
        tvSourceName = view.findViewById(R.id.tv_source_name)
        flContainer = view.findViewById(R.id.fl_container)
        ivState = view.findViewById(R.id.iv_state)
        viewSelected = view.findViewById(R.id.view_selected)
        ivNo = view.findViewById(R.id.iv_no)
    }

    private fun getVirtualUserId(): Long {
        return mVideoItem?.virtualUserId ?: 0
    }

    /**
     * 初始化控件
     */
    private fun initSurfaceView() {
        L.d(TAG, "initSurfaceView===userId=${getUserId()}")
        L.d("TTTMG", "initSurfaceView===userId=${getUserId()}")
        // 视频画面初始化
        mRongYunVideoView = VMRTCEngine.getInstance().getFunction()?.initRYVideoView(mContext, mRongYunVideoView)
        // Each call receives the current view, and its result replaces the field. When
        // getFunction() returns null, the safe call yields null and both fields are cleared.
        mWangYiVideoView = VMRTCEngine.getInstance().getFunction()?.initWYVideoView(mContext, mWangYiVideoView)
        L.d(TAG, "initVideoView - ry : $mRongYunVideoView - wy : $mWangYiVideoView")
    }

    /**
     * 设置控件参数
     */
    private fun setupSurfaceView(orientation: Int, isSubscribe: Boolean, isStopShare: Boolean) {
        L.d(TAG, "setupSurfaceView===qyuserId=${getUserId()}")
        // The scaling type is applied before the local/remote split, so both paths use the same
        // mode.
        VMRTCEngine.getInstance().getFunction()?.setScalingType(mRongYunVideoView, mWangYiVideoView, 2)
        if (isLocal) {
            // 本端视频设置
            VMRTCEngine.getInstance().getFunction()?.updateLocalVideoView(mRongYunVideoView, mWangYiVideoView)
            // For the local user, the engine's RongCloud local view, when one exists, replaces
            // this tile's own view, so later attach calls use the engine's view.
            if (VMRTCEngine.getInstance().getFunction()?.getRYLocalVideoView() != null ) {
                mRongYunVideoView = VMRTCEngine.getInstance().getFunction()?.getRYLocalVideoView()
            }
        } else {
            // 远端视频设置
            // 存在共享虚拟账号且当前项不是默认账号时，使用共享虚拟账号
            var qyuserId = getUserId().toString()
            // Example: with sharingVirtualUserId 42 and a nonzero virtualUserId, the canvas is set
            // up for "42" instead of the user's own id. A missing item also passes this check,
            // because null differs from 0L.
            if (VideoMeetingActivity.sharingVirtualUserId != null && mVideoItem?.virtualUserId != 0L) {
                qyuserId = VideoMeetingActivity.sharingVirtualUserId.toString()
            }
            var isSharing = false
            // isSharing becomes true only when a sharer exists, checkVideoTypePC rejects qyuserId,
            // and the sharer equals this tile's real userId, not qyuserId.
            if (VideoMeetingActivity.sharingUserId != null && !TextHelper.checkVideoTypePC(qyuserId)) {
                isSharing = VideoMeetingActivity.sharingUserId == getUserId()
            }
            mWangYiVideoView?.setZOrderMediaOverlay(true)
            // isStopShare is true from every caller except updateShareStop, which passes false.
            val setupRemoteSubStreamVideoCanvasBean = SetupRemoteSubStreamVideoCanvasBean(qyuserId, isStopShare, isSharing, mRongYunVideoView, mWangYiVideoView)
            VMRTCEngine.getInstance().getFunction() ?.setupRemoteSubStreamVideoCanvas(setupRemoteSubStreamVideoCanvasBean)
        }
    }

    /**
     * 显示控件view
     */
    private fun showSurfaceView() {
        L.d(TAG, "showSurfaceView===userId=${getUserId()}")
        // The container is emptied first, so a repeated show does not stack a second copy of the
        // video view.
        flContainer.removeAllViews()
        if (isLocal) {
            // 本端视频设置
            VMRTCEngine.getInstance().getFunction()?.updateLocalVideoView(mRongYunVideoView, mWangYiVideoView)
            if (VMRTCEngine.getInstance().getFunction() ?.getRYLocalVideoView() != null) {
                mRongYunVideoView = VMRTCEngine.getInstance().getFunction() ?.getRYLocalVideoView()
            }
        }
        L.d(TAG, "showSurfaceView===userId=${getUserId()}")
        VMRTCEngine.getInstance().getFunction()?.setScalingType(mRongYunVideoView, mWangYiVideoView, 2)
        // Snapshots of the item and its flags, taken now, let the posted block detect changes that
        // happen before it runs on the UI thread.
        val item = mVideoItem
        val wasBigScreen = isBigScreen
        val wasDisabled = item?.isCameraDisabled == true
        val wasInMeeting = item?.isIntoVideoMeeting == true
        flContainer.post {
            // Attaching is skipped if, in the meantime, the tile was rebound to another item or
            // removed (reference check), became big screen, had its camera disabled, or left the
            // meeting. Example: show() followed by select() before the post runs makes isBigScreen
            // true while wasBigScreen is false, so nothing is attached.
            if (mVideoItem !== item || (isBigScreen && !wasBigScreen) || (item?.isCameraDisabled == true && !wasDisabled) || (wasInMeeting && item?.isIntoVideoMeeting != true)) return@post
            VMRTCEngine.getInstance().getFunction()?.addVideoView(flContainer, mRongYunVideoView, mWangYiVideoView, true)
        }
    }

    /**
     * 控件状态显示控制
     */
    private fun showVideoViews(state: Int) {
        // Only the name label and the state image change here; viewSelected is handled by select,
        // unSelect and initNotBigViews. An unknown state changes nothing.
        when (state) {
            //打开摄像头或刚进入时显示
            STATE_SHOW -> {
                tvSourceName.visibility = VISIBLE
                ivState.visibility = GONE
            }
            //关闭摄像头
            STATE_CLOSE_VIDEO -> {
                tvSourceName.visibility = VISIBLE
                ivState.visibility = VISIBLE
                ivState.setImageResource(closeVideoRes)
            }
            //退出会议
            STATE_EXIT -> {
                tvSourceName.visibility = VISIBLE
                ivState.visibility = VISIBLE
                ivState.setImageResource(notJoinedRes)
            }
            //选中
            STATE_SELECTED -> {
                tvSourceName.visibility = VISIBLE
                ivState.visibility = VISIBLE
                ivState.setImageResource(bigScreenRes)
            }
            //移除
            STATE_REMOVE -> {
                tvSourceName.visibility = GONE
                ivState.visibility = VISIBLE
                ivState.setImageResource(R.mipmap.ic_no_video)
            }
        }
    }

    /**
     * 关闭视频
     */
    fun closeVideo() {
        if (mVideoItem == null) {
            return
        }
        // The flag is set on the shared item object, so an attach still pending from
        // showSurfaceView sees it and is skipped.
        mVideoItem!!.isCameraDisabled = true
        showVideoViews(STATE_CLOSE_VIDEO)
        flContainer.removeAllViews()
    }

    /**
     * 退出会议室
     */
    fun exit() {
        if (mVideoItem != null) {
            mVideoItem!!.isIntoVideoMeeting = false
        }
        showVideoViews(STATE_EXIT)
        // The view references are dropped, so the next initSurfaceView, run from join, passes null
        // for both instead of the old views.
        mRongYunVideoView = null
        mWangYiVideoView = null
        flContainer.removeAllViews()
    }

    fun getRongYunVideoView(): RCRTCVideoView? {
        // The view is detached from this tile's container before it is handed out, because an
        // Android view can have only one parent and the caller may add it elsewhere.
        flContainer.removeAllViews()
        return mRongYunVideoView
    }

    /**
     * 获取人员ID
     */
    fun getUserId(): Long {
        // Returns 0 when no item is bound; the click handler treats 0 as an empty tile.
        return mVideoItem?.userId ?: 0
    }

    fun getWangYiVideoView(): NERtcVideoView? {
        flContainer.removeAllViews()
        return mWangYiVideoView
    }

    /**
     * 加载数据
     */
    fun initData(videoItem: VideoItem, orientation: Int) {
        mVideoItem = videoItem
        L.e("TTTMG", "initDatavideoItem:${mVideoItem?.userId} userName：${mVideoItem?.sourceName}")
        // mVideoItem has just been set, so the !! cannot fail here.
        tvSourceName.text = mVideoItem!!.sourceName
        isBigScreen = false
        isOpenDual = false
        //判断本人
        if (getUserId() == TextHelper.getLocalVideoUserId()) {
            bigScreenRes = R.mipmap.ic_me_big_screen
            notJoinedRes = R.mipmap.ic_me_not_joined
            closeVideoRes = R.mipmap.ic_me_close_video
            isLocal = true
        } else {
            bigScreenRes = R.mipmap.ic_me_big_screen
            notJoinedRes = R.mipmap.ic_me_not_joined
            closeVideoRes = R.mipmap.ic_me_close_video
            isLocal = false
        }
        //进入视频会议系统
        if (videoItem.isIntoVideoMeeting) {
            // Views are created and configured but not attached; that happens later through show,
            // join or openVideo.
            initSurfaceView()
            L.e("TTTMG", "----------------:${mVideoItem?.userId} userName：${mVideoItem?.sourceName}")
            setupSurfaceView(orientation, true, true)
        }
    }

    //isBigScreen 是否被选为大屏显示
    private var isBigScreen: Boolean = false
    fun initNotBigViews() {
        isBigScreen = false
        viewSelected.visibility = GONE
        // Requires a bound item. The order matters: leaving the meeting takes priority over a
        // disabled camera, and only a present participant with the camera on gets video attached.
        if (!mVideoItem!!.isIntoVideoMeeting) {
            showVideoViews(STATE_EXIT)
            flContainer.removeAllViews()
        } else if (mVideoItem!!.isCameraDisabled) {
            showVideoViews(STATE_CLOSE_VIDEO)
            flContainer.removeAllViews()
        }
        else
            {
            L.e("TTTMG", "initNotBigViews:${getUserId()}")
            show()
        }
    }

    /**
     * 初始化座位图
     * 根据人员不同的位置显示不同的座位序号图
     */
    fun initPosition(position: Int) {
        // Position 0 and any value outside 1 to 8 fall back to ic_me.
        val id = when (position) {
            0 -> R.mipmap.ic_me
            1 -> R.mipmap.ic_no_1
            2 -> R.mipmap.ic_no_2
            3 -> R.mipmap.ic_no_3
            4 -> R.mipmap.ic_no_4
            5 -> R.mipmap.ic_no_5
            6 -> R.mipmap.ic_no_6
            7 -> R.mipmap.ic_no_7
            8 -> R.mipmap.ic_no_8
            else -> R.mipmap.ic_me
        }
        ivNo.setImageResource(id)
    }

    /**
     * 进入视频会议
     */
    fun join(orientation: Int) {
        if (mVideoItem != null) {
            // The meeting flag is set before showSurfaceView, so the posted attach sees
            // wasInMeeting as true and still runs.
            mVideoItem!!.isIntoVideoMeeting = true
        }
        initSurfaceView()
        setupSurfaceView(orientation, true, true)
        if (mVideoItem?.isCameraDisabled!!) {
            showVideoViews(STATE_CLOSE_VIDEO)
        } else {
            showVideoViews(STATE_SHOW)
        }
        showSurfaceView()
    }

    /**
     * This runs only when the tile is inflated from XML; until then, the tile shows the no-video
     * image.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        ivState.setImageResource(R.mipmap.ic_no_video)
        ivState.visibility = VISIBLE
        this.setOnClickListener {
            L.d(TAG, "userId=${getUserId()}")
            if (getUserId() == 0L)
                return@setOnClickListener
            // A tapped participant who is not in the meeting gets a short toast and no event.
            if (!mVideoItem!!.isIntoVideoMeeting) {
                SmartVCToastUtils.showSuccessShort("未进入会议室")
                return@setOnClickListener
            }
            EventBus.getDefault().post(ExchangeUserIdEvent(mVideoItem!!))
        }
    }

    /**
     * 开启视频
     */
    fun openVideo(orientation: Int) {
        if (mVideoItem == null) {
            return
        }
        mVideoItem!!.isCameraDisabled = false
        // On the big screen, only the overlay image changes and no video is attached here.
        // Otherwise, a local tile is reconfigured before the video is re-attached.
        if (isBigScreen) {
            showVideoViews(STATE_SELECTED)
        } else {
            if (isLocal) {
                setupSurfaceView(orientation, true, true)
            }

            showVideoViews(STATE_SHOW)

            showSurfaceView()
        }
    }

    /**
     * 移除视频项并重置显示
     */
    fun remove() {
        // After this, getUserId returns 0, so taps are ignored until initData binds a new item.
        mVideoItem = null
        mRongYunVideoView = null
        showVideoViews(STATE_REMOVE)
        flContainer.removeAllViews()
    }

    fun removeContainer() {
        flContainer.removeAllViews()
    }

    fun select() {
        isBigScreen = true
        viewSelected.visibility = VISIBLE
        // The container is cleared before the null check, so even an unbound tile loses its video
        // when it is selected.
        flContainer.removeAllViews()
        if (mVideoItem == null) {
            return
        }
        if (mVideoItem!!.isCameraDisabled) {
            showVideoViews(STATE_CLOSE_VIDEO)
            return
        }

        if (!isLocal) {
            // Remote tiles pass false here, and unSelect passes true; local tiles skip the call in
            // both places.
            VMRTCEngine.getInstance().getFunction()?.switchToNormalOrTinyStream(getUserId().toString(), false)
        }

        showVideoViews(STATE_SELECTED)
    }

    fun show() {
        // Does nothing while no item is bound.
        if (mVideoItem == null) {
            return
        }

        showVideoViews(STATE_SHOW)

        showSurfaceView()
    }

    /**
     * 取消选中
     */
    fun unSelect(orientation: Int) {
        isBigScreen = false
        viewSelected.visibility = GONE
        // Follows the same priority as initNotBigViews, but in the last case it also restores the
        // remote stream and reconfigures the canvas before showing video.
        if (!mVideoItem!!.isIntoVideoMeeting) {
            showVideoViews(STATE_EXIT)
            flContainer.removeAllViews()
        } else if (mVideoItem!!.isCameraDisabled) {
            showVideoViews(STATE_CLOSE_VIDEO)
            flContainer.removeAllViews()
        } else {
            if (!isLocal) {
                VMRTCEngine.getInstance().getFunction()?.switchToNormalOrTinyStream(getUserId().toString(), true)
            }

            setupSurfaceView(orientation, false, true)
            show()
        }
    }

    /**
     * 更新视频画面
     */
    fun update(orientation: Int, needSetup: Boolean) {
        if (mVideoItem == null) return
        // Re-attaching happens only for a local tile with its camera on that is not on the big
        // screen; remote tiles are only reconfigured.
        if (needSetup) {
            setupSurfaceView(orientation, true, true)
        }
        if (isLocal && !mVideoItem!!.isCameraDisabled && !isBigScreen) {
            showSurfaceView()
        }
    }

    /**
     * 取消分享屏幕
     */
    fun updateShareStop(orientation: Int, needSetup: Boolean) {
        if (mVideoItem == null) return
        if (needSetup) {
            // This is the only caller that passes isStopShare as false; otherwise it behaves the
            // same as update.
            setupSurfaceView(orientation, true, false)
        }
        if (isLocal && !mVideoItem!!.isCameraDisabled && !isBigScreen) {
            showSurfaceView()
        }
    }

    fun updateSourceName(sourceName: String) {
        // Requires a bound item, and keeps the item's name and the label in step.
        mVideoItem!!.sourceName = sourceName
        tvSourceName.text = sourceName
    }
}
