/*
 * Runs one meeting screen. onCreate resolves the local id, type and role, wires the buttons, takes
 * its presenter from the subclass and registers for EventBus and room callbacks. Unless the role
 * is audience, it also publishes the local stream, then asks the presenter to enter the room and
 * fetch the member rank. Presenter results arrive through the VideoMeetingView callbacks, which
 * rebuild videoItemList and hand it to TTTRemoteManager; room callbacks and EventBus events patch
 * the same list and flags. The leave and end paths meet in leaveMeeting, onDestroy stops any
 * recording and tears the engine down, and live-type layout is left to open hooks a subclass
 * overrides.
 */
package com.caldavio.smartvm.business.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.service.JudgeVideoSourceResult
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.event.VideoSourceChangeOrderEvent
import com.caldavio.smartvm.business.bean.vo.JniObjs
import com.caldavio.smartvm.business.bean.vo.RecordingFile
import com.caldavio.smartvm.business.bean.vo.VideoItem
import com.caldavio.smartvm.business.bean.vo.event.FinishMeetingEvent
import com.caldavio.smartvm.business.bean.vo.event.PublishScreenShareStream
import com.caldavio.smartvm.business.bean.vo.event.UpdateMeetingHostEvent
import com.caldavio.smartvm.business.channel.enums.XYLiveEventEnum
import com.caldavio.smartvm.business.channel.wangyi.liveroom.playerkit.sdk.view.AdvanceTextureView
import com.caldavio.smartvm.business.engine.VMRTCEngine
import com.caldavio.smartvm.business.enums.NotificationDialogEnum
import com.caldavio.smartvm.business.event.impl.VMLiveImpl
import com.caldavio.smartvm.business.event.impl.VMRTCRoomListenerImpl
import com.caldavio.smartvm.business.manager.VMManager
import com.caldavio.smartvm.business.ui.mvp.LargeVideoMeetingPresenter
import com.caldavio.smartvm.business.ui.mvp.VideoMeetingPresenter
import com.caldavio.smartvm.business.ui.mvp.VideoMeetingView
import com.caldavio.smartvm.business.utils.L
import com.caldavio.smartvm.business.utils.MathHelper
import com.caldavio.smartvm.business.utils.SmartVCToastUtils
import com.caldavio.smartvm.business.utils.SmartVcSPUtils
import com.caldavio.smartvm.business.utils.TextHelper
import com.caldavio.smartvm.business.utils.video.TTTRemoteManager
import com.caldavio.smartvm.business.view.dialog.LoadingDialog
import com.caldavio.smartvm.business.view.dialog.NotificationDialog
import com.caldavio.smartvm.business.view.popup.SelectVideoMeetingOperationPopup
import com.caldavio.smartvm.business.view.popup.VideoMeetingBottomConfirmPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * The meeting screen: the big video, the row of member windows, and the controls for the
 * microphone, camera, screen share, members and leaving. Room events come from the RTC channel
 * through EventBus (VMRTCRoomListenerImpl), live events as XYLiveEventEnum.
 */
abstract class VideoMeetingActivity : AppCompatActivity(), VideoMeetingView {

    companion object {
        val TAG: String = VideoMeetingActivity::class.java.simpleName
        /**
         * onActivityResult starts sharing only for a result carrying this code and RESULT_OK; a
         * refused permission or any other request returns without effect.
         */
        private const val REQUEST_SCREEN_SHARE = 1004

        /** The member whose screen is shared, and the placeholder it shares through. */
        var sharingUserId: Long? = null
        /**
         * Being in the companion object, both ids are shared by every instance and outlive the
         * screen until onDestroy resets them. sharingUserId comes from the judge result, becomes
         * the local id when the local share opens, and is cleared when that member goes offline.
         */
        var sharingVirtualUserId: Long? = null

        /** outUserId to video id, video id to outUserId, outUserId to IM id. */
        val mUserIDBinding = HashMap<String, String>()
        /**
         * handleVideoSourceRank refills these maps from each rank list through MathHelper;
         * onDestroy does not clear them, so entries from an earlier meeting can remain.
         */
        val mOutUserIDBinding = HashMap<String, String>()
        val mImIdBinding = HashMap<String, String>()
    }

    /**
     * Starts at -1; every presenter request sends this value, and each meeting-scoped EventBus
     * handler drops events whose hyId differs from it.
     */
    var mMeetingId: Int = -1
    /**
     * A value set before super.onCreate runs is kept; only a null falls back to VMConfigProperty.
     * Type "4" selects the live screen-sharing start in onActivityResult, and role "2" makes the
     * user an audience member.
     */
    var mMeetingType: String? = null
    var mUserRole: String? = null
    var mChannelId: String? = null
    var mLocalUserId: Long = 0L
    var mvpPresenter: VideoMeetingPresenter? = null
    var largeVideoMeetingPresenter: LargeVideoMeetingPresenter? = null

    /** The focused member, written "1" + its id, or empty. */
    var mFlowingUserId: String = ""
    var mIsSingleMode = false
    var mIsShare = false
    var mLiveUrl: String? = null

    var flBigContainer: RelativeLayout? = null
    var flBigDefault: View? = null
    var liveTexture: AdvanceTextureView? = null
    private var tvTitle: TextView? = null
    private var tvMic: TextView? = null
    private var tvCamera: TextView? = null
    private var tvShare: TextView? = null
    private var tvMember: TextView? = null

    var mSelectVideoMeetingOperationPopup: SelectVideoMeetingOperationPopup? = null
    private var mBottomConfirmPopup: VideoMeetingBottomConfirmPopup? = null
    private var mNotificationDialog: NotificationDialog? = null
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Created in initViews; every rebuild of videoItemList is pushed to it again with init, while
     * single joins, exits and camera changes go through its narrower calls.
     */
    private var mRemoteManager: TTTRemoteManager? = null
    /**
     * Registered with itself in onCreate and unregistered in onDestroy, so room callbacks reach
     * this screen only while it exists.
     */
    private val mRoomListener = RoomListener()

    /** The members, in the order of the meeting's rank. */
    val videoItemList = ArrayList<VideoItem>()
    /**
     * Display names by numeric user id, filled from rank lists and name lookups and never cleared,
     * so sharingName still finds a sharer who has dropped out of the list.
     */
    private val sourceNameMap = HashMap<Long, String>()
    /**
     * Host flag, set by the judge result or an UpdateMeetingHostEvent; it chooses the management
     * or attendee screen, the member button label and the options shown in both popups.
     */
    var canOperate = false
    /**
     * Both start true; each rank rebuild copies them, inverted, into the local member's item, so
     * the local window follows the toggles rather than the server.
     */
    private var isMicOpen = true
    private var isCameraOpen = true
    private var isScreenSharing = false
    /**
     * Given the local id on the first rank list if still null, then passed to every
     * TTTRemoteManager.init.
     */
    private var bigVideoId: Long? = null
    /**
     * Guards leaveMeeting so the several paths that end the screen send the exit request only
     * once.
     */
    private var hasLeft = false

    var mResponseIntent: Intent? = null
    var mMediaProjection: MediaProjection? = null
    private var mMediaRecorder: MediaRecorder? = null
    private var mVirtualDisplay: VirtualDisplay? = null
    private var recordingFile: RecordingFile? = null
    var isRecording = false
    /**
     * If the system stops the projection, stopCapturing finalises and saves the recording;
     * stopCapturing itself unregisters this callback.
     */
    val mProjectionCallback = object : MediaProjection.Callback() {
        override fun onStop() {
            stopCapturing()
        }
    }

    /**
     * Called once in onCreate, after initViews and before any request is made.
     */
    abstract fun createPresenter(): VideoMeetingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_meeting)
        mLocalUserId = TextHelper.getLocalVideoUserId()
        // mMeetingType and mUserRole have to be settled before initViews, since isAudience hides
        // the mic, camera and share buttons there.
        if (mMeetingType == null) mMeetingType = VMConfigProperty.instance.meetingType
        if (mUserRole == null) mUserRole = VMConfigProperty.instance.userRole
        initViews()
        mvpPresenter = createPresenter()
        EventBus.getDefault().register(this)
        mRoomListener.register(mRoomListener)
        val function = VMRTCEngine.getInstance().getFunction()
        // An audience member neither listens for room status nor publishes audio and video; the
        // live function is attached for every role.
        if (!isAudience()) {
            function?.registerRoomStatusListener()
            function?.isUsedCallMode(true, this)
            function?.publishDefaultAVStream()
            function?.getRoomRemoteUsers()
        }
        VMRTCEngine.getInstance().getLiveFunction()?.let {
            it.setLiveListener(VMLiveImpl())
            it.headsetHandle(this)
            it.attach(this)
        }
        // Access type "1" enters the room; leaveMeeting sends "2" for the same request. The rank
        // request then drives handleVideoSourceRank.
        mvpPresenter?.initAccessRoomRequest(mMeetingId.toString(), "1")
        mvpPresenter?.initRequestSourceRankRequest(mMeetingId.toString(), mLocalUserId.toString())
    }

    private fun initViews() {
        flBigContainer = findViewById(R.id.fl_big_container)
        flBigDefault = findViewById(R.id.fl_big_default)
        liveTexture = findViewById(R.id.live_texture)
        tvTitle = findViewById(R.id.tv_title)
        tvMic = findViewById(R.id.tv_mic)
        tvCamera = findViewById(R.id.tv_camera)
        tvShare = findViewById(R.id.tv_share)
        tvMember = findViewById(R.id.tv_member)
        mRemoteManager = TTTRemoteManager(this)
        // Each toggle passes the inverse of the current flag, so one button both closes and opens.
        tvMic?.setOnClickListener { switchMic(!isMicOpen) }
        tvCamera?.setOnClickListener { switchCamera(!isCameraOpen) }
        tvShare?.setOnClickListener { onClickScreenShare() }
        tvMember?.setOnClickListener { openMembers() }
        findViewById<View>(R.id.tv_more).setOnClickListener {
            flBigContainer?.isEnabled = false
            VideoMeetingActivityOnClickClosure2(this).run()
        }
        findViewById<View>(R.id.tv_leave).setOnClickListener { showLeavePopup() }
        val audience = isAudience()
        tvMic?.visibility = if (audience) View.GONE else View.VISIBLE
        tvCamera?.visibility = if (audience) View.GONE else View.VISIBLE
        tvShare?.visibility = if (audience) View.GONE else View.VISIBLE
        // Sets the first labels from the starting state: mic and camera open, no share, not host.
        updateControls()
    }

    private fun isAudience(): Boolean = "2" == mUserRole

    /**
     * Call after any change to isMicOpen, isCameraOpen, isScreenSharing or canOperate; nothing
     * else refreshes the labels.
     */
    private fun updateControls() {
        tvMic?.setText(if (isMicOpen) R.string.vm_mute else R.string.vm_unmute)
        tvCamera?.setText(if (isCameraOpen) R.string.vm_camera_off else R.string.vm_camera_on)
        tvShare?.setText(if (isScreenSharing) R.string.vm_stop_share else R.string.vm_share_screen)
        tvMember?.setText(if (canOperate) R.string.video_hall_manage else R.string.attendees)
    }

    // ------------------------------------------------------------------ controls

    fun switchMic(open: Boolean) {
        // Applies one change on three sides: the engine gets the inverse of open for the local id,
        // the server is told with type "2", and the local window is updated. For example
        // switchMic(false) passes true to isEnableLocalMic and fires onMicClosedEvent; opening
        // fires no event.
        isMicOpen = open
        VMRTCEngine.getInstance().getFunction()?.isEnableLocalMic(mLocalUserId.toString(), !open)
        mvpPresenter?.initUpdateVideoVoiceRequest(mMeetingId.toString(), open, "2", true)
        if (!open) VMManager.getInstance().mSmartVMEventHandler?.onMicClosedEvent()
        updateLocalItem { it.isMicDisabled = !open }
        updateControls()
    }

    fun switchCamera(open: Boolean) {
        // Same pattern as switchMic, with type "1" for the server and an explicit start or stop of
        // the local camera.
        isCameraOpen = open
        val function = VMRTCEngine.getInstance().getFunction()
        if (open) function?.startLocalCamera(mLocalUserId.toString()) else function?.stopLocalCamera(mLocalUserId.toString())
        mvpPresenter?.initUpdateVideoVoiceRequest(mMeetingId.toString(), open, "1", true)
        if (!open) VMManager.getInstance().mSmartVMEventHandler?.onCameraClosedEvent()
        updateLocalItem { it.isCameraDisabled = !open }
        updateControls()
    }

    private fun updateLocalItem(change: (VideoItem) -> Unit) {
        // Does nothing until the local member is in videoItemList. After the change it reapplies
        // the camera state to the window, so a mic change also reopens or recloses the local
        // video.
        val item = MathHelper.getVideoItemByList(mLocalUserId, videoItemList) ?: return
        change(item)
        if (item.isCameraDisabled) mRemoteManager?.closeVideo(item.userId) else mRemoteManager?.openVideo(item.userId, orientation())
    }

    private fun onClickScreenShare() {
        // Stopping tells the engine and reports false at once. Starting only asks for permission:
        // the grant lands in onActivityResult, the server hears true after
        // PublishScreenShareStream, and isScreenSharing flips only in
        // handleUpdateScreenShareSuccessResult.
        if (isScreenSharing) {
            VMRTCEngine.getInstance().getFunction()?.stopScreenSharing()
            mvpPresenter?.initUpdateScreenSharingStatusRequest(mMeetingId, false)
        } else {
            VMRTCEngine.getInstance().getFunction()?.requestScreenSharingPermission(this)
        }
    }

    private fun openMembers() {
        // The next screen gets its own copy of the list, though the VideoItem objects in it are
        // the same ones.
        val list = ArrayList(videoItemList)
        if (canOperate) {
            VMManager.getInstance().mSmartVMEventHandler?.onClickMeetingManagementEvent()
            VideoMeetingManageActivity.actionStart(this, mMeetingId, canOperate, list, sharingUserId, sharingName(), isRecording, 0)
        } else {
            AttendVideoMeetingActivity.actionStart(this, mMeetingId, canOperate, list, sharingUserId, sharingName(), isRecording, 0)
        }
    }

    /**
     * Null when nobody is sharing or the sharer's name is not known yet.
     */
    private fun sharingName(): String? = sharingUserId?.let { sourceNameMap[it] }

    fun showSelectVideoMeetingOperationPopup() {
        // Built once and reused; the host and audience options are refreshed before every show,
        // since both can change during the meeting.
        if (mSelectVideoMeetingOperationPopup == null) {
            mSelectVideoMeetingOperationPopup = object : SelectVideoMeetingOperationPopup(this) {
                override fun onClick(v: View) {
                    dismiss()
                    when (v.id) {
                        R.id.tv_details -> VMManager.getInstance().mSmartVMEventHandler?.onClickMeetingDetailEvent()
                        R.id.tv_switch_camera -> {
                            VMRTCEngine.getInstance().getFunction()?.switchCamera()
                            VMManager.getInstance().mSmartVMEventHandler?.onClickSwitchCameraEvent()
                        }
                        R.id.tv_switch_orientation -> {
                            // orientation() returns 0 for landscape and 1 otherwise, which match
                            // SCREEN_ORIENTATION_LANDSCAPE and SCREEN_ORIENTATION_PORTRAIT, so
                            // this flips between the two.
                            requestedOrientation = if (orientation() == 0) 1 else 0
                            VMManager.getInstance().mSmartVMEventHandler?.onClickSwitchOrientationEvent()
                        }
                        R.id.tv_nine_cell -> VMManager.getInstance().mSmartVMEventHandler?.onClickNineCellEvent()
                        R.id.tv_manage -> openMembers()
                        R.id.tv_net_test -> showWaringToast(getString(R.string.vm_net_quality))
                        R.id.tv_pc_share -> pcScreenShare()
                    }
                }
            }
        }
        mSelectVideoMeetingOperationPopup?.updateViews(canOperate)
        mSelectVideoMeetingOperationPopup?.audienceUpdateViews(isAudience())
        mSelectVideoMeetingOperationPopup?.showPopupWindow()
    }

    private fun showLeavePopup() {
        // Built once; ending the meeting goes through a confirmation dialog whose confirm sends
        // the finish request, and the success reply then leaves.
        if (mBottomConfirmPopup == null) {
            mBottomConfirmPopup = object : VideoMeetingBottomConfirmPopup(this) {
                override fun onClick(v: View) {
                    dismiss()
                    when (v.id) {
                        R.id.tv_temporary_leave -> leaveMeeting()
                        R.id.tv_end_meeting -> showConfirmDialog(
                            getString(R.string.vm_end_meeting), getString(R.string.vm_end_meeting_confirm),
                            getString(R.string.vm_end), getString(R.string.vm_cancel), NotificationDialogEnum.FINISH_MEETING
                        )
                    }
                }
            }
        }
        mBottomConfirmPopup?.isShowLeave(canOperate)
        mBottomConfirmPopup?.showPopupWindow()
    }

    /** Leaves the room; the meeting goes on for the others. */
    fun leaveMeeting() {
        if (hasLeft) return
        // Set before anything else so a second call, from a finish reply, a meeting-over dialog or
        // a kick, returns at once. Only the exit request is sent here; the engine is torn down in
        // onDestroy.
        hasLeft = true
        VMManager.getInstance().mSmartVMEventHandler?.onLeaveMeetingEvent()
        mvpPresenter?.initAccessRoomRequest(mMeetingId.toString(), "2")
        finish()
    }

    fun showConfirmDialog(title: String, content: String, confirm: String, cancel: String, what: NotificationDialogEnum) {
        // One dialog is reused and its callback replaced on each call, so a newer prompt takes
        // over the action of one still open. An empty title or cancel text hides that part, as in
        // the kick and meeting-over notices.
        if (isFinishing) return
        val dialog = mNotificationDialog ?: NotificationDialog(this).also { mNotificationDialog = it }
        if (TextUtils.isEmpty(title)) dialog.disableTitle() else dialog.setDialogTitle(title)
        dialog.setContent(content)
        dialog.setConfirmText(confirm)
        if (TextUtils.isEmpty(cancel)) dialog.disableCancel() else dialog.setCancelText(cancel)
        dialog.setCallback(object : NotificationDialog.CallBackDialog {
            override fun completedConfirm() {
                onConfirmDialog(what)
            }

            override fun completedCancel() {}
        })
        dialog.show()
    }

    open fun onConfirmDialog(what: NotificationDialogEnum) {
        // Open so subclasses can handle more cases. FINISH_SCREEN_SHARE calls the share toggle,
        // which stops the share only while isScreenSharing is true; unlisted values do nothing.
        when (what) {
            NotificationDialogEnum.FINISH_MEETING -> mvpPresenter?.initFinishMeetingRequest(mMeetingId)
            NotificationDialogEnum.MEETING_OVER, NotificationDialogEnum.CONFIRM_TEXT -> leaveMeeting()
            NotificationDialogEnum.FINISH_SCREEN_SHARE -> onClickScreenShare()
            else -> Unit
        }
    }

    /**
     * Square and undefined configurations count as portrait, 1.
     */
    private fun orientation(): Int =
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0 else 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Type "4" meetings start sharing through the live call, others through the plain one;
        // both receive the permission data.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_SCREEN_SHARE) return
        val function = VMRTCEngine.getInstance().getFunction()
        if ("4" == mMeetingType) function?.liveStartScreenSharing(this, data) else function?.startScreenSharing(this, data)
    }

    // ------------------------------------------------------------------ meeting state

    /** Who is in the meeting, ranked: rebuilds the member list and its windows. */
    fun handleVideoSourceRank(list: ArrayList<VideoSourceRank>) {
        // Items are reused by user id, so state such as isIntoVideoMeeting survives a reorder, and
        // members missing from the new list are dropped. An entry with a non-numeric sourceId is
        // skipped but still uses up its index: ids "12", "x", "15" give rankNo 0 and 2.
        MathHelper.bindingUserID(list, mUserIDBinding)
        MathHelper.bindingOutUserID(list, mOutUserIDBinding)
        val old = HashMap<Long, VideoItem>()
        videoItemList.forEach { old[it.userId] = it }
        videoItemList.clear()
        for ((index, rank) in list.withIndex()) {
            val userId = rank.sourceId.toLongOrNull() ?: continue
            sourceNameMap[userId] = rank.sourceName
            val item = old[userId] ?: VideoItem(userId = userId, sourceName = rank.sourceName)
            item.sourceName = rank.sourceName
            item.userAvatar = rank.sourceAvatar
            item.hyUserId = rank.hyUserId
            item.outUserId = rank.outUserId
            item.userRole = rank.userRole
            item.isAttend = rank.isAttend
            item.rankNo = index
            // The local item always counts as entered and takes its device flags from this
            // screen's own toggles.
            if (userId == mLocalUserId) {
                item.isIntoVideoMeeting = true
                item.isCameraDisabled = !isCameraOpen
                item.isMicDisabled = !isMicOpen
            }
            videoItemList.add(item)
        }
        if (bigVideoId == null) bigVideoId = mLocalUserId
        // The windows are rebuilt, then entered ids are requested so handleEnteredResourceIds can
        // set who is really in the room.
        mRemoteManager?.init(bigVideoId, videoItemList, orientation())
        mvpPresenter?.initEnteredResourceIds(mMeetingId)
    }

    /** The meeting and the local member's part in it: host, closed devices, a share. */
    fun handleJudgeVideoVoice(result: JudgeVideoSourceResult) {
        // A null meeting name leaves an empty title.
        tvTitle?.text = result.hyName ?: ""
        VMConfigProperty.instance.meetingStatus = result.status
        canOperate = result.isMeetingHost()
        if (canOperate) VMConfigProperty.instance.compereUserId = VMConfigProperty.instance.userId
        // Closing goes through the toggles, so the server, the engine and the event handler all
        // see it; an open flag from the server never reopens anything.
        if (result.isCloseMic() && isMicOpen) switchMic(false)
        if (result.isCloseCamera() && isCameraOpen) switchCamera(false)
        // No share, or a non-numeric id, leaves sharingUserId null; the placeholder id is taken
        // whether or not a share is active.
        sharingUserId = if (result.hasShare()) result.shareResourceId?.toLongOrNull() else null
        sharingVirtualUserId = result.shareFictitiousResourceId?.toLongOrNull()
        updateControls()
    }

    override fun handleJudgeVideoVoiceResult(judgeVideoSourceResult: com.caldavio.smartvm.business.bean.vo.JudgeAndRankBean) {
        // Results may arrive off the main thread. The rank goes first so the local item exists
        // when the judge result calls switchMic or switchCamera.
        runOnUiThread {
            handleVideoSourceRank(judgeVideoSourceResult.videoSourceRankList)
            handleJudgeVideoVoice(judgeVideoSourceResult.judgeVideoSourceResult)
        }
    }

    override fun handleEnteredResourceIds(list: ArrayList<String>?) {
        // A null list changes nothing; otherwise each item is marked by a string match of its id,
        // the local one always counted in.
        val entered = list ?: return
        for (item in videoItemList) {
            item.isIntoVideoMeeting = item.userId == mLocalUserId || entered.contains(item.userId.toString())
        }
        mRemoteManager?.init(bigVideoId, videoItemList, orientation())
    }

    override fun handleGetSourceNameSuccessResult(userId: Long, sourceName: String?) {
        // A null name is ignored; a known one updates the map, the item and its window label.
        if (sourceName == null) return
        sourceNameMap[userId] = sourceName
        MathHelper.getVideoItemByList(userId, videoItemList)?.sourceName = sourceName
        mRemoteManager?.updateSourceName(userId, sourceName)
    }

    override fun handleScreenSharingSuccessResult() {
        // Once sharing starts, the rank is fetched again to take in the new order.
        mvpPresenter?.initRequestSourceRankRequest(mMeetingId.toString(), mLocalUserId.toString())
    }

    override fun handleUpdateScreenShareSuccessResult(isOpen: Boolean) {
        // The server has accepted the new state: the local member becomes or stops being the
        // sharer, and the hooks screenShare or endPcScreenShare take over the layout.
        isScreenSharing = isOpen
        sharingUserId = if (isOpen) mLocalUserId else null
        val handler = VMManager.getInstance().mSmartVMEventHandler
        if (isOpen) handler?.onScreenShareStartedEvent() else handler?.onScreenShareStoppedEvent()
        if (isOpen) screenShare() else endPcScreenShare()
        updateControls()
    }

    override fun handleFinishMeetingSuccessResult(code: Int, msg: String) {
        // The finish reply is reported, then this screen leaves like any other member.
        VMManager.getInstance().mSmartVMEventHandler?.finishMeetingResult(code, msg)
        leaveMeeting()
    }

    override fun handleVideoSourceRankSuccessResult(list: ArrayList<VideoSourceRank>?, userId: Long?, camera: Boolean, audio: Boolean) {
        // A null list keeps the current members.
        if (list != null) handleVideoSourceRank(list)
    }

    // ------------------------------------------------------------------ room events

    private fun onUserJoin(uid: Long) {
        // An unknown uid triggers a rank request whose reply rebuilds the list with the newcomer;
        // a known one is marked entered and its window joined.
        val item = MathHelper.getVideoItemByList(uid, videoItemList)
        if (item == null) {
            mvpPresenter?.initGetVideoSourceRankRequest(mMeetingId.toString(), uid, false, false)
            return
        }
        item.isIntoVideoMeeting = true
        mRemoteManager?.join(uid, orientation())
    }

    private fun onUserOffline(uid: Long) {
        // Records the id in VMConfigProperty, removes the member's window and ends a share it
        // held. The live function leaves the room and exits on any member's departure.
        VMConfigProperty.instance.offLineUserId = uid.toString()
        MathHelper.getVideoItemByList(uid, videoItemList)?.isIntoVideoMeeting = false
        mRemoteManager?.exit(uid)
        if (sharingUserId == uid) sharingUserId = null
        VMRTCEngine.getInstance().getLiveFunction()?.let {
            it.outOfRoom()
            it.exit()
        }
    }

    /**
     * Turns room callbacks carrying JniObjs into changes to videoItemList; mute callbacks for a
     * uid not in the list are ignored.
     */
    private inner class RoomListener : VMRTCRoomListenerImpl() {
        override fun userJoin(jniObjs: JniObjs) {
            onUserJoin(jniObjs.uid)
        }

        override fun userOffline(jniObjs: JniObjs) {
            onUserOffline(jniObjs.uid)
        }

        override fun userMuteVideo(jniObjs: JniObjs) {
            // isEnableVideo false closes the window, true opens it in the current orientation.
            val item = MathHelper.getVideoItemByList(jniObjs.uid, videoItemList) ?: return
            item.isCameraDisabled = !jniObjs.isEnableVideo
            if (item.isCameraDisabled) mRemoteManager?.closeVideo(item.userId) else mRemoteManager?.openVideo(item.userId, orientation())
        }

        override fun muteAudio(jniObjs: JniObjs) {
            MathHelper.getVideoItemByList(jniObjs.uid, videoItemList)?.isMicDisabled = jniObjs.isDisableAudio
        }

        override fun connectLost(jniObjs: JniObjs) {
            showWaringToast(getString(R.string.vm_connect_lost))
        }

        override fun userKick(jniObjs: JniObjs) {
            // errorType is turned into a message in an OK-only dialog, and confirming MEETING_OVER
            // leaves the meeting. Being signed in elsewhere goes the same way.
            VMManager.getInstance().mSmartVMEventHandler?.onUserKickEvent(jniObjs.errorType)
            showConfirmDialog("", TextHelper.getRongErrorText(this@VideoMeetingActivity, jniObjs.errorType),
                getString(R.string.vm_ok), "", NotificationDialogEnum.MEETING_OVER)
        }

        override fun kickedOfflineByOtherClient(jniObjs: JniObjs) {
            userKick(jniObjs)
        }
    }

    /** The host saved a new order of the members (MeetingMemberOrderSetActivity). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleVideoSourceChangeOrderEvent(event: VideoSourceChangeOrderEvent) {
        // The new order arrives as a rank list and is applied exactly like a server rank reply.
        if (event.hyId != mMeetingId) return
        handleVideoSourceRank(event.resources)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveEvent(event: XYLiveEventEnum) {
        // Maps live events onto the open hooks; only SUBSCRIBE_AV_STREAM acts here directly, by
        // asking the engine for the remote users again.
        when (event) {
            XYLiveEventEnum.ANCHOR_ATTACH, XYLiveEventEnum.ANCHOR_CHANGEUI, XYLiveEventEnum.UPDATE_BIG_VIDEO -> mixLayout()
            XYLiveEventEnum.SUBSCRIBE_AV_STREAM -> VMRTCEngine.getInstance().getFunction()?.getRoomRemoteUsers()
            XYLiveEventEnum.OUTOF_ROOM -> outOfRoom()
            XYLiveEventEnum.ANCHOR_EXIT -> anchorExit()
            XYLiveEventEnum.PC_SCREEN_SHARE -> pcScreenShare()
            XYLiveEventEnum.END_PC_SCREEN_SHARE -> endPcScreenShare()
            XYLiveEventEnum.AUDIENCE_ATTACH, XYLiveEventEnum.AUDIENCE_RONG_CHANGEUI, XYLiveEventEnum.AUDIENCE_NET_CHANGEUI -> audienceVideoItemList()
            XYLiveEventEnum.LIVE_AUDIENCE_SUB_AVSTREAM -> liveAudienceSubAVStream()
            XYLiveEventEnum.GET_LIVE_URL_REQUEST -> getLiveUrlRequest()
            XYLiveEventEnum.ON_FIRST_VIDEO_RENDERED -> onFirstVideoRendered()
            XYLiveEventEnum.ON_ERROR -> onError()
            XYLiveEventEnum.UPLOAD_LIVE_URL_REQUEST -> updateLoadLiveUrlRequest()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePublishScreenShareStream(event: PublishScreenShareStream) {
        // The server hears the share has started only once this event arrives, not when permission
        // is granted.
        mvpPresenter?.initUpdateScreenSharingStatusRequest(mMeetingId, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFinishMeetingEvent(event: FinishMeetingEvent) {
        // Ignored for other meetings; otherwise an OK-only notice whose confirm leaves the room.
        if (event.hyId != mMeetingId) return
        showConfirmDialog("", getString(R.string.vm_meeting_over), getString(R.string.vm_ok), "", NotificationDialogEnum.MEETING_OVER)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateMeetingHostEvent(event: UpdateMeetingHostEvent) {
        // Only the flag and labels change here; the popups read canOperate the next time they
        // open.
        if (event.hyId != mMeetingId) return
        canOperate = event.isHost
        updateControls()
    }

    // ------------------------------------------------------------------ live layouts (meeting type "4")

    open fun pcScreenShare() {}

    /**
     * These hooks do nothing here; handleLiveEvent and handleUpdateScreenShareSuccessResult call
     * them, so a subclass gets its layout changes by overriding them.
     */
    open fun screenShare() {}

    open fun anchorExit() {}

    open fun audienceVideoItemList() {}

    open fun outOfRoom() {}

    open fun endPcScreenShare() {}

    open fun onFirstVideoRendered() {}

    open fun onError() {}

    open fun updateLoadLiveUrlRequest() {}

    open fun mixLayout() {}

    open fun singleLayout(userId: String) {}

    open fun getLiveUrlRequest() {}

    open fun liveAudienceSubAVStream() {}

    // ------------------------------------------------------------------ screen recording

    /** Records the screen through the projection into the SDK's recording folder. */
    fun startCapturing(mediaProjection: MediaProjection) {
        // Without a configured path the file goes under cacheDir/record, named from the meeting id
        // and start time in milliseconds, as meeting_42_<millis>.mp4. MediaRecorder has to be
        // configured in this order and prepared before its surface can back the virtual display,
        // and it starts only once the display mirrors into it. The size is the display size at
        // start and is not updated afterwards.
        val dir = VMConfigProperty.instance.recordFilePath ?: File(cacheDir, "record").path
        File(dir).mkdirs()
        val now = System.currentTimeMillis()
        val file = File(dir, "meeting_${mMeetingId}_$now.mp4")
        val metrics = resources.displayMetrics
        val recorder = MediaRecorder()
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setOutputFile(file.path)
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        recorder.setVideoSize(metrics.widthPixels, metrics.heightPixels)
        // If prepare or createVirtualDisplay throws, the exception reaches the caller and
        // isRecording stays false.
        recorder.prepare()
        mVirtualDisplay = mediaProjection.createVirtualDisplay(
            TAG, metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.surface, null, null
        )
        recorder.start()
        mMediaRecorder = recorder
        recordingFile = RecordingFile(file.name, file.path, mMeetingId.toString(), now)
        isRecording = true
    }

    fun stopCapturing() {
        // Returns at once unless a recording is running, so both the projection callback and
        // onDestroy can call it.
        if (!isRecording) return
        isRecording = false
        try {
            // stop throws RuntimeException when no valid data was recorded, such as stopping right
            // after start; the file is then dropped and neither saved nor uploaded, but everything
            // is still released.
            mMediaRecorder?.stop()
        } catch (e: RuntimeException) {
            L.e(TAG, "stopCapturing: ${e.message}")
            recordingFile = null
        }
        mMediaRecorder?.release()
        mMediaRecorder = null
        mVirtualDisplay?.release()
        mVirtualDisplay = null
        mMediaProjection?.unregisterCallback(mProjectionCallback)
        mMediaProjection?.stop()
        mMediaProjection = null
        recordingFile?.let {
            // Duration is whole seconds since the recording was created: 95,400 ms gives 95.
            it.duration = ((System.currentTimeMillis() - it.createTime) / 1000).toInt()
            SmartVcSPUtils.saveRecordingFile(it)
            mvpPresenter?.initUploadRecordingFileInfoRequest(mMeetingId, it.fileName)
        }
        recordingFile = null
    }

    // ------------------------------------------------------------------ MvpBaseView

    override fun showLoadingView() {
        // One loading dialog is reused, and none is shown once the screen is finishing.
        if (isFinishing) return
        val dialog = mLoadingDialog ?: LoadingDialog().also { mLoadingDialog = it }
        dialog.show(supportFragmentManager, !isFinishing)
    }

    override fun dismissLoadingView() {
        mLoadingDialog?.dismiss()
    }

    override fun handleError(errorCode: Int, errMsg: String) {
        showWaringToast(errMsg)
    }

    override fun showWaringToast(msg: String) {
        // Goes through SmartVCToastUtils, which drops empty text and posts to the main thread when
        // needed.
        SmartVCToastUtils.showSuccessShort(msg)
    }

    override fun onDestroy() {
        // Recording stops first so the file is finished before the engine goes, and listeners are
        // removed before release so no callback reaches a destroyed screen. The room is left on
        // every destroy, but the exit request to the server is sent only by leaveMeeting.
        stopCapturing()
        mRoomListener.unRegister()
        EventBus.getDefault().unregister(this)
        mvpPresenter?.detachView()
        val engine = VMRTCEngine.getInstance()
        engine.getLiveFunction()?.unSubscribeStream()
        engine.getLiveFunction()?.release()
        engine.getFunction()?.unregisterRoomStatusListener()
        engine.getFunction()?.leaveMeetingRoom()
        engine.release()
        // The shared sharer ids are reset so a later screen does not inherit this meeting's share.
        sharingUserId = null
        sharingVirtualUserId = null
        mRemoteManager?.removeAll()
        super.onDestroy()
    }
}
