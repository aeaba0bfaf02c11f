/*
 * Runs the large-class variant of the video meeting screen. It reads the meeting id, type, role
 * and channel from the launch intent, then switches the live stream between a mixed layout and a
 * single-user layout. Shared inherited fields hold the state: mFlowingUserId, sharingUserId,
 * sharingVirtualUserId, mIsSingleMode, mIsShare and mLiveUrl. EventBus handlers and presenter
 * callbacks update these fields before calling mixLayout or singleLayout. Anchors upload their
 * live URL through LargeVideoMeetingPresenter, while audiences get a URL from the presenter or an
 * anchor-entered event and subscribe to it. Every layout and exit method does nothing unless the
 * meeting type is "4".
 */
package com.caldavio.smartvm.business.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.service.StreamGetUrlBean
import com.caldavio.smartvm.business.bean.vo.JudgeAndRankBean
import com.caldavio.smartvm.business.bean.vo.event.AnchorAllExitRoomEvent
import com.caldavio.smartvm.business.bean.vo.event.AnchorEnterRoomEvent
import com.caldavio.smartvm.business.bean.vo.event.AnchorFocusedEvent
import com.caldavio.smartvm.business.bean.vo.event.CancelFocusUserEvent
import com.caldavio.smartvm.business.bean.vo.event.MixLayoutEvent
import com.caldavio.smartvm.business.channel.enums.XYRTCChannelEnum
import com.caldavio.smartvm.business.channel.rongyun.event.RongPublishSuccessEvent
import com.caldavio.smartvm.business.engine.VMRTCEngine
import com.caldavio.smartvm.business.enums.NotificationDialogEnum
import com.caldavio.smartvm.business.ui.mvp.LargeVideoMeetingPresenter
import com.caldavio.smartvm.business.ui.mvp.LargeVideoMeetingView
import com.caldavio.smartvm.business.utils.GsonUtils
import com.caldavio.smartvm.business.utils.L
import com.caldavio.smartvm.business.utils.TextHelper
import com.caldavio.smartvm.business.utils.wifiMonitor.util.NetworkStateUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * As the LargeVideoMeetingView, this activity receives the presenter's handle...Result callbacks
 * below.
 */
class LargeVideoMeetingActivity : VideoMeetingActivity(), LargeVideoMeetingView {

    companion object {
        val TAG: String = LargeVideoMeetingActivity::class.java.simpleName
        private const val KEY_MEETING_ID: String = "meeting_id"
        private const val KEY_MEETING_TYPE: String = "MEETINGTYPE"
        private const val KEY_USER_ROLE: String = "USERTYPE"
        private const val KEY_CHANNEL_ID: String = "CHANNELID"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. The extras are read
         * back in onCreate under the same keys.
         */
        fun actionStart(context: Context, meetingId: Int, meetingType: String?, userRole: String?, channelId: String?) {
            val intent = Intent(context, LargeVideoMeetingActivity::class.java)
            intent.putExtra(KEY_MEETING_ID, meetingId)
            intent.putExtra(KEY_MEETING_TYPE, meetingType)
            intent.putExtra(KEY_USER_ROLE, userRole)
            intent.putExtra(KEY_CHANNEL_ID, channelId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * The intent fields are assigned before super.onCreate, so any setup the base class does there
     * already sees them. A missing meeting id becomes -1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mMeetingId = intent.getIntExtra(KEY_MEETING_ID, -1)
        mMeetingType = intent.getStringExtra(KEY_MEETING_TYPE)
        mUserRole = intent.getStringExtra(KEY_USER_ROLE)
        mChannelId = intent.getStringExtra(KEY_CHANNEL_ID)
        super.onCreate(savedInstanceState)
        // The cast holds because createPresenter returns a LargeVideoMeetingPresenter; this field keeps
        // the narrowed type for the large-class requests.
        largeVideoMeetingPresenter = mvpPresenter as LargeVideoMeetingPresenter
        //初始化大班课主播地址
        VMRTCEngine.getInstance().getLiveFunction()?.getLiveUrlRequest()
    }

    override fun createPresenter(): LargeVideoMeetingPresenter {
        return LargeVideoMeetingPresenter(this)
    }

    /**
     * Only a sharer that TextHelper classifies as PC gets the single layout. The "== true" test
     * treats any other result as no.
     */
    override fun pcScreenShare() {
        if (sharingUserId != null && "4" == this.mMeetingType) {
            val isPCStatus = TextHelper.checkVideoTypePC((sharingUserId).toString())
            Log.d(VideoMeetingActivity.TAG, "pcScreenShare: " + isPCStatus + "  " + sharingUserId)
            if (isPCStatus == true) {
                this.screenShare()
            }
        }
    }

    override fun screenShare() {
        if ("4" != mMeetingType) {
            return
        }
        Log.d(VideoMeetingActivity.TAG, "liveScreenShare: " + sharingUserId + " " + mLocalUserId + " " + sharingVirtualUserId)
        // With nobody sharing, the local user is put in the single layout.
        if (sharingUserId == null) {
            VMRTCEngine.getInstance().getLiveFunction()?.let {
                it.singleLayout(mLocalUserId.toString(), true)
            }
        } else {
            // the virtual user's share takes precedence over the real sharing user
            val userId: Long =
                (if (sharingVirtualUserId != null) sharingVirtualUserId else sharingUserId)!!
            Log.d(VideoMeetingActivity.TAG, "liveScreenShare: " + userId)
            VMRTCEngine.getInstance().getLiveFunction()?.let {
                it.singleLayout(userId.toString(), true)
            }
        }
    }

    /**
     * Three independent checks run here. With no sharer and no focused user, the focus user is
     * requested, and the answer arrives in handleGetFocusUserSuccessResult. If the focused user is
     * the user who went offline, focus is dropped. If the offline user was sharing, the stream is
     * remixed.
     */
    override fun anchorExit() {
        if ("4" != mMeetingType) {
            return
        }
        if (sharingUserId == null && TextUtils.isEmpty(mFlowingUserId)) {
            Log.d(VideoMeetingActivity.TAG, "mixLayout : 8")
            largeVideoMeetingPresenter?.initGetFocusUserRequest(mMeetingId.toString())
        }
        if (mFlowingUserId == VMConfigProperty.instance.offLineUserId) {
            Log.d(VideoMeetingActivity.TAG, "mixLayout : 6")
            // Focus must be cleared before mixLayout runs, because mixLayout returns early while
            // mFlowingUserId is non-empty.
            mFlowingUserId = ""
            VMConfigProperty.instance.focusUserId = ""
            mixLayout()
            largeVideoMeetingPresenter?.initCancelFocusUserRequest(
                mMeetingId.toString(),
                VMConfigProperty.instance.compereUserId,
                VMConfigProperty.instance.offLineUserId
            )
            return
        }

        if (sharingUserId != null || sharingVirtualUserId != null) {
            // The comparisons are between Long values, so a null sharer id never matches the
            // parsed offline id.
            if (sharingUserId == java.lang.Long.parseLong(VMConfigProperty.instance.offLineUserId)
                || sharingVirtualUserId == java.lang.Long.parseLong(VMConfigProperty.instance.offLineUserId)
            ) {
                Log.d(VideoMeetingActivity.TAG, "mixLayout : 10")
                mixLayout()
            }
        }
    }

    /**
     * The focused id is stored with a "1" prefix, the same form used by
     * handleAnchorFocusedEventEvent and handleGetFocusUserSuccessResult. For example, "25" becomes
     * "125". A null or empty id keeps the previous value.
     */
    private fun getFocusUser(userId: String?) {
        if (!TextUtils.isEmpty(userId)) {
            mFlowingUserId = "1$userId"
        }
    }

    override fun audienceVideoItemList() {
    }

    /**
     * Reports the offline user's exit to the server, then remixes if that user was the sharer. The
     * toString comparison turns a null sharer into "null", which never equals a numeric id.
     */
    override fun outOfRoom() {
        if ("4" != mMeetingType) {
            return
        }
        largeVideoMeetingPresenter?.initOutOfRoomRequest(mMeetingId, VMConfigProperty.instance.offLineUserId)
        if (sharingUserId != null || sharingVirtualUserId != null) {
            if (sharingUserId.toString() == VMConfigProperty.instance.offLineUserId
                || sharingVirtualUserId.toString() == VMConfigProperty.instance.offLineUserId
            ) {
                mixLayout()
            }
        }
    }

    /**
     * When a PC share ends outside single mode, the stream returns to the mixed layout.
     */
    override fun endPcScreenShare() {
        Log.d(VideoMeetingActivity.TAG, "endPcScreenShare: " + mIsSingleMode + " " + mIsShare + " " + sharingUserId + " " + mFlowingUserId + " ")
        val isPCStatus = TextHelper.checkVideoTypePC(sharingUserId.toString())
        if (isPCStatus == true && !mIsSingleMode && "4" == mMeetingType) {
            Log.d(VideoMeetingActivity.TAG, "mixLayout : 7")
            mixLayout()
        }
    }

    /**
     * Hides the default placeholder once the first frame is decoded.
     */
    override fun onFirstVideoRendered() {
        L.d(VideoMeetingActivity.TAG, "onFirstVideoRendered: 视频第一帧已解析")
        flBigDefault?.visibility = View.GONE
    }

    /**
     * With a network available, the audience subscription is retried. Otherwise the user is told
     * to leave and rejoin.
     */
    override fun onError() {
        val hasNetwork = NetworkStateUtils.hasNetworkCapability(applicationContext)
        if (hasNetwork == true) {
            subscribeAudienceAVStream()
        } else {
            showConfirmDialog("", "网络异常,请退出重进", "确定", "", NotificationDialogEnum.CONFIRM_TEXT)
        }
    }

    /**
     * Expects mLiveUrl to be set already, because the non-null assertion throws on null.
     */
    private fun subscribeAudienceAVStream() {
        VMRTCEngine.getInstance().getLiveFunction()?.let {
            it.subscribeAudienceAVStream(this, flBigContainer, liveTexture, mLiveUrl!!)
        }
    }

    /**
     * Only an anchor uploads here, and it sends an empty URL. The upload that carries the real URL
     * comes from handleRongPublishSuccessEvent.
     */
    override fun updateLoadLiveUrlRequest() {
        if (!VMRTCEngine.getInstance().getLiveFunction()?.isAnchor()!!) {
            return
        }
        largeVideoMeetingPresenter?.initUploadLiveUrlRequest(this.mMeetingId, "", this.mLocalUserId.toString())
    }

    /**
     * A focused user or an active sharer means a single layout owns the stream, so mixing is
     * skipped. liveStatus comes from the config that handleUpLiveUrlSucccessResult updates.
     */
    override fun mixLayout() {
        if ("4" != mMeetingType) {
            return
        }
        if (!TextUtils.isEmpty(mFlowingUserId)) {
            return
        }
        if (sharingUserId != null) {
            return
        }
        VMRTCEngine.getInstance().getLiveFunction()?.let {
            it.mixLayout(mLiveUrl, mChannelId!!, VMConfigProperty.instance.liveStatus)
        }
    }

    override fun singleLayout(userId: String) {
        // Waits one second before switching layout; the wait is posted to the main looper so the
        // calling thread is not blocked; a layout event that arrived meanwhile supersedes it.
        Handler(Looper.getMainLooper()).postDelayed({
            // Everything is checked again after the delay. For example, suppose a MixLayoutEvent
            // for "125" schedules this, and a non-single MixLayoutEvent arrives within the second.
            // mIsSingleMode is then false, so nothing happens. Both branches below make the same
            // singleLayout call and differ only in logging.
            if ("4" != mMeetingType || !mIsSingleMode || mIsShare || mFlowingUserId != userId) {
                return@postDelayed
            }
            Log.d(VideoMeetingActivity.TAG, "singleLayout: $userId $mLocalUserId")
            if (userId == mLocalUserId.toString()) {
                VMRTCEngine.getInstance().getLiveFunction()?.let {
                    it.singleLayout(userId, false)
                }
            } else {
                Log.d(VideoMeetingActivity.TAG, "singleLayout: $userId")
                VMRTCEngine.getInstance().getLiveFunction()?.let {
                    it.singleLayout(userId, false)
                }
            }
        }, 1000)
    }

    /**
     * The presenter answers through handleGetLiveUrlSucccessResult or handleGetLiveUrlFailResult.
     */
    override fun getLiveUrlRequest() {
        largeVideoMeetingPresenter?.initGetLiveUrlRequest(mMeetingId, mLocalUserId.toString())
    }

    override fun liveAudienceSubAVStream() {
    }

    /**
     * After publishing succeeds, the live info is stored globally and the URL is uploaded. The
     * presenter's answer reaches handleUpLiveUrlSucccessResult, which may remix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRongPublishSuccessEvent(event: RongPublishSuccessEvent?) {
        Log.d(VideoMeetingActivity.TAG, "handleRongPublishSuccessEvent: " + GsonUtils.toJson(event?.liveInfo) + " " + TextHelper.getUserId(mLocalUserId))
        if ("4" == mMeetingType) {
            VMConfigProperty.instance.liveInfo = event?.liveInfo
            mLiveUrl = event?.liveInfo!!.getLiveUrl()
            Log.d(VideoMeetingActivity.TAG, "mixLayout : 2 $mLiveUrl")
            largeVideoMeetingPresenter?.initUploadLiveUrlRequest(this.mMeetingId, mLiveUrl ?: "", this.mLocalUserId.toString())
        }
    }

    /**
     * Single mode is on exactly when a focus id is present, and any share flag is cleared. This
     * handler only updates state; it does not change the layout itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAnchorFocusedEventEvent(event: AnchorFocusedEvent) {
        mIsSingleMode = !TextUtils.isEmpty(event.focusedUserId)
        mFlowingUserId = if (!TextUtils.isEmpty(event.focusedUserId)) ("1" + event.focusedUserId) else ""
        mIsShare = false
    }

    /**
     * The event's fields are copied as they are, with no "1" prefix added to userId. A share
     * leaves the layout unchanged. Otherwise the mode chooses singleLayout or mixLayout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMixLayoutEvent(event: MixLayoutEvent) {
        mIsSingleMode = event.isSingleMode
        mFlowingUserId = event.userId
        mIsShare = event.isShare
        Log.d(VideoMeetingActivity.TAG, "handleMixLayoutEvent: $mIsSingleMode $mFlowingUserId  $mIsShare")
        if (mIsShare) {
            return
        }
        if (mIsSingleMode) {
            this.singleLayout(mFlowingUserId)
        } else {
            Log.d(VideoMeetingActivity.TAG, "mixLayout : 3")
            this.mixLayout()
        }
    }

    /**
     * Only audiences react. They clear the URL, update the UI and drop the subscription, so a
     * later anchor-entered event must supply a new URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAnchorAllExitRoomEvent(event: AnchorAllExitRoomEvent) {
        Log.d(VideoMeetingActivity.TAG, "handleAnchorAllExitRoomEvent: " + VMRTCEngine.getInstance().getLiveFunction()?.isAnchor())
        if (!VMRTCEngine.getInstance().getLiveFunction()?.isAnchor()!!) {
            mLiveUrl = ""
            VMRTCEngine.getInstance().getLiveFunction()?.changeUi()
            VMRTCEngine.getInstance().getLiveFunction()?.unSubscribeStream()
        }
    }

    /**
     * The URL field depends on the channel: NetEase uses the pull URL and Rong Cloud uses the live
     * URL. Any other channel keeps the current mLiveUrl and still subscribes with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAnchorEnterRoomEvent(event: AnchorEnterRoomEvent) {
        if (VMRTCEngine.getInstance().getLiveFunction()?.isAnchor()!!) {
            return
        }
        val pullUrl = event.pullUrl
        val liveUrl = event.liveUrl

        val channel = VMRTCEngine.getInstance().getChannel()
        Log.d(TAG, "handleAnchorEnterRoomEvent: $channel")
        when (channel) {
            XYRTCChannelEnum.NET_EASE -> {
                mLiveUrl = pullUrl
            }
            XYRTCChannelEnum.RONG_CLOUD -> {
                mLiveUrl = liveUrl
            }
            else -> {
            }
        }
        this.subscribeAudienceAVStream()
    }

    /**
     * The UI updates are posted with runOnUiThread. The upload call runs directly on the calling
     * thread, so it can happen before the posted block.
     */
    override fun handleJudgeVideoVoiceResult(judgeAndRankBean: JudgeAndRankBean) {
        this.runOnUiThread {
            handleVideoSourceRank(judgeAndRankBean.videoSourceRankList)
            handleJudgeVideoVoice(judgeAndRankBean.judgeVideoSourceResult)
            getFocusUser(judgeAndRankBean.focusUser)
        }
        VMRTCEngine.getInstance().getLiveFunction()?.uploadLiveUrlRequest()
    }

    /**
     * An empty URL is still stored, so later checks see it as cleared, but it triggers no
     * subscription.
     */
    override fun handleGetLiveUrlSucccessResult(liveUrl: String) {
        Log.d(VideoMeetingActivity.TAG, "getLiveUrlRequest: $liveUrl")
        mLiveUrl = liveUrl
        if (TextUtils.isEmpty(liveUrl)) {
            return
        }
        subscribeAudienceAVStream()
    }

    override fun handleGetLiveUrlFailResult() {
    }

    /**
     * Other listeners are told about the cancelled user before local focus is cleared.
     */
    override fun handleCancelFocusUserSuccessResult(cancelUserId: String) {
        EventBus.getDefault().post(CancelFocusUserEvent(cancelUserId))
        mFlowingUserId = ""
    }

    /**
     * An empty status keeps the previous liveStatus. The remix condition matches the guards inside
     * mixLayout.
     */
    override fun handleUpLiveUrlSucccessResult(data: StreamGetUrlBean) {
        mLiveUrl = data.liveUrl
        if (!TextUtils.isEmpty(data.status)) {
            VMConfigProperty.instance.liveStatus = data.status
        }
        Log.d(VideoMeetingActivity.TAG, "handleUpLiveUrlSucccessResult: $mLiveUrl")
        if (TextUtils.isEmpty(mFlowingUserId) && sharingUserId == null) {
            mixLayout()
        }
    }

    /**
     * With no focus user, the stream is remixed, and mixLayout then sees an empty mFlowingUserId.
     */
    override fun handleGetFocusUserSuccessResult(userId: String) {
        if (!TextUtils.isEmpty(userId)) {
            mFlowingUserId = "1$userId"
        } else {
            mixLayout()
        }
    }

}
