/*
 * Lists a meeting's members in rows bound to videoItemList and sends the host's actions on them to
 * VideoMeetingManagePresenter. The presenter's answers come back through the
 * VideoMeetingManageView overrides. MemberAdapter sets each row's shared microphone, camera and
 * joined-state views, then passes the role, focus and share views to abstract hooks that
 * subclasses implement. Microphone and camera taps act only for a host and only on other members
 * who have joined. The bottom-bar buttons set closeType and open the subclass's confirmation. Most
 * result handlers are empty here for subclasses to fill; the rank result only refreshes isAttend.
 */
package com.caldavio.smartvm.business.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.VideoItem
import com.caldavio.smartvm.business.manager.VMManager
import com.caldavio.smartvm.business.ui.mvp.VideoMeetingManagePresenter
import com.caldavio.smartvm.business.ui.mvp.VideoMeetingManageView
import com.caldavio.smartvm.business.utils.SmartVCToastUtils
import com.caldavio.smartvm.business.utils.TextHelper
import com.caldavio.smartvm.business.utils.adapter.BaseCommonAdapter
import com.caldavio.smartvm.business.utils.adapter.base.ViewHolder
import com.caldavio.smartvm.business.view.dialog.LoadingDialog
import com.caldavio.smartvm.business.view.dialog.NotificationDialog
import org.greenrobot.eventbus.EventBus

/**
 * The members of a meeting, one row each with role, microphone, camera, focus and share controls;
 * a host (canOperate) can close everyone's microphone or camera from the bottom bar. Subclasses
 * read their extras into the fields before calling onCreate.
 */
abstract class BaseMemberManagerActivity : AppCompatActivity(), VideoMeetingManageView {

    /**
     * Gates onClickMic and onClickCamera: while false, taps on those icons do nothing.
     */
    var canOperate = false
    var meetingId: Int = 0
    /**
     * These are the rows shown. MemberAdapter reads this field on every count and bind, so a
     * subclass may fill or replace the list and then notify videoItemAdapter.
     */
    var videoItemList: ArrayList<VideoItem> = ArrayList()
    val mNewideoItemList: ArrayList<VideoItem> = ArrayList()
    /**
     * The member currently sharing. A type 3 confirmation stops this share, and does nothing while
     * the field is null.
     */
    var sharingUserId: Long? = null
    var sharingSourceName: String? = null
    var isRecording = false
    var mScreenRecordType = 0

    var tvTitle: TextView? = null
    var tvTitleRight: TextView? = null
    var tvCloseMic: TextView? = null
    var tvCloseCamera: TextView? = null
    var clBottom: ConstraintLayout? = null
    /**
     * Set in initViews and null before it, so operateShareViews and the rank handler redraw
     * nothing until then.
     */
    var videoItemAdapter: RecyclerView.Adapter<*>? = null
    var mvpPresenter: VideoMeetingManagePresenter? = null

    var closeAllConfirmDialog: NotificationDialog? = null
    var screenShareConfirmDialog: NotificationDialog? = null
    /**
     * One dialog is reused for every showConfirmDialog call; its title, text and callback are
     * replaced each time.
     */
    private var confirmDialog: NotificationDialog? = null
    /**
     * Created by the first showLoadingView and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null

    /** 1: close every microphone, 2: close every camera. */
    var closeType = 1
    var operateSharingId: Long? = null
    var operateSharingName: String? = null
    var operateSharingOutUserId: String? = null
    var ivLiveLighten: ImageView? = null
    var clickPosition = -1
    var oldVideoItem: VideoItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because its findViewById calls need it.
        // Subclasses that override initViews must call super to get these views and the adapter.
        setContentView(R.layout.activity_video_meeting_member)
        mvpPresenter = VideoMeetingManagePresenter(this)
        initViews()
    }

    open fun initViews() {
        tvTitle = findViewById(R.id.tv_title)
        tvTitleRight = findViewById(R.id.tv_title_right)
        tvCloseMic = findViewById(R.id.tv_close_mic)
        tvCloseCamera = findViewById(R.id.tv_close_camera)
        clBottom = findViewById(R.id.cl_bottom)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        tvTitleRight?.setOnClickListener {
            VMManager.getInstance().mSmartVMEventHandler?.onClickMeetingRankEvent()
            // The order screen receives meetingId, so a subclass must set it before this is
            // tapped.
            MeetingMemberOrderSetActivity.actionStart(this, meetingId)
        }
        tvCloseMic?.setOnClickListener {
            // The subclass's confirmation reads closeType, so closeType must be set before the
            // dialog opens.
            closeType = 1
            showCloseAllConfirmDialog()
        }
        tvCloseCamera?.setOnClickListener {
            closeType = 2
            showCloseAllConfirmDialog()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_member)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = MemberAdapter()
        videoItemAdapter = adapter
        recyclerView.adapter = adapter
    }

    /** Fills the bottom bar of a host. */
    open fun updateBottom() {}

    /** Asks before closing every microphone or camera (closeType). */
    open fun showCloseAllConfirmDialog() {}

    open fun handleCloseAllMic() {}

    open fun handleCloseAllCamera() {}

    abstract fun adapterShowUserRole(videoItem: VideoItem, ivUserRole: ImageView, tvUserRole: TextView, ivMic: ImageView, ivCamera: ImageView, tvState: TextView)

    abstract fun adapterShowLiveLighten(ivLiveLighten: ImageView?, videoItem: VideoItem, position: Int)

    abstract fun adapterShareHandler(ivShare: ImageView, videoItem: VideoItem)

    /**
     * Asks to confirm a focus change: type 1 focuses item, 2 ends the focus on it, 3 stops the
     * running share first.
     */
    fun showConfirmDialog(content: String, title: String, item: VideoItem?, ivLiveLighten: ImageView?, type: Int) {
        if (isFinishing) return
        // Since the dialog is shared, a second call before the first is confirmed replaces the
        // first's callback.
        val dialog = confirmDialog ?: NotificationDialog(this).also { confirmDialog = it }
        dialog.setDialogTitle(title)
        dialog.setContent(content)
        dialog.setConfirmText(getString(R.string.vm_ok))
        dialog.setCancelText(getString(R.string.vm_cancel))
        dialog.setCallback(object : NotificationDialog.CallBackDialog {
            override fun completedConfirm() {
                when (type) {
                    // Type 1 with a null item does nothing. The presenter also receives
                    // ivLiveLighten, for the success handler to update.
                    1 -> if (item != null) {
                        mvpPresenter?.initUpdateFocusedUserRequest(meetingId.toString(), VMConfigProperty.instance.compereUserId, item, ivLiveLighten)
                    }
                    2 -> cancelFocusUser(item, ivLiveLighten, true)
                    // Type 3 sends a stop (isOpen false) for sharingUserId and sends nothing when
                    // no one is sharing. Any other type does nothing on confirm.
                    3 -> sharingUserId?.let { mvpPresenter?.initScreenSharingRequest(meetingId, false, it) }
                }
            }

            override fun completedCancel() {}
        })
        dialog.show()
    }

    open fun cancelFocusUser(item: VideoItem?, ivLiveLighten: ImageView?, isPostEventBus: Boolean) {}

    /** Redraws the rows of userId. */
    fun operateShareViews(userId: Long) {
        // Every row with that user id is redrawn; an id that is not in the list redraws nothing.
        for (i in videoItemList.indices) {
            if (videoItemList[i].userId == userId) videoItemAdapter?.notifyItemChanged(i)
        }
    }

    /** Asks the service to close (or invite to open) the microphones (type 1) or cameras (type 2) of userIds. */
    fun requestCloseVideoVoice(userIds: ArrayList<String>, type: Int, isOpen: Boolean, isCloseAll: Boolean) {
        // isCloseAll marks a request from the bottom bar rather than from a single row.
        mvpPresenter?.initCloseVideoVoiceRequest(meetingId, type, isOpen, userIds, isCloseAll)
    }

    private fun onClickMic(item: VideoItem) {
        // A host cannot act on their own row (the local video id) or on members who have not
        // joined the video meeting.
        if (!canOperate || item.userId == TextHelper.getLocalVideoUserId() || !item.isIntoVideoMeeting) return
        // The host app is told only about closing: the event is skipped when the microphone is
        // already off and the tap asks to open it.
        if (!item.isMicDisabled) {
            VMManager.getInstance().mSmartVMEventHandler?.onClickCloseMicEvent(item.outUserId ?: "", item.sourceName)
        }
        // isOpen is the current disabled flag. A disabled microphone (true) asks to open; an
        // enabled one (false) asks to close.
        requestCloseVideoVoice(arrayListOf(item.userId.toString()), 1, item.isMicDisabled, false)
    }

    private fun onClickCamera(item: VideoItem) {
        if (!canOperate || item.userId == TextHelper.getLocalVideoUserId() || !item.isIntoVideoMeeting) return
        if (!item.isCameraDisabled) {
            VMManager.getInstance().mSmartVMEventHandler?.onClickCloseCameraEvent(item.outUserId ?: "", item.sourceName)
        }
        // Same rule as the microphone, with type 2.
        requestCloseVideoVoice(arrayListOf(item.userId.toString()), 2, item.isCameraDisabled, false)
    }

    private inner class MemberAdapter :
        BaseCommonAdapter<VideoItem>(this@BaseMemberManagerActivity, R.layout.item_video_meeting_member, videoItemList) {

        /**
         * Count and binding read the field videoItemList, not the list passed to the base adapter,
         * so a replaced list still shows.
         */
        override fun getItemCount(): Int = videoItemList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            convert(holder, videoItemList[position], position)
        }

        override fun convert(holder: ViewHolder, t: VideoItem, position: Int) {
            // Every row gets the default avatar.
            holder.getView<ImageView>(R.id.iv_avatar).setImageResource(R.mipmap.ic_avatar_default)
            holder.getView<TextView>(R.id.tv_name).text = t.sourceName
            val ivMic = holder.getView<ImageView>(R.id.iv_mic)
            val ivCamera = holder.getView<ImageView>(R.id.iv_camera)
            val tvState = holder.getView<TextView>(R.id.tv_state)
            // Visibility is reset on each bind because a recycled row may still carry what a hook
            // hid for another member.
            ivMic.visibility = View.VISIBLE
            ivCamera.visibility = View.VISIBLE
            tvState.visibility = View.VISIBLE
            // Selected means on. For example, a disabled microphone shows unselected with the
            // ic_mic_01 image.
            ivMic.isSelected = !t.isMicDisabled
            ivCamera.isSelected = !t.isCameraDisabled
            ivMic.setImageResource(if (t.isMicDisabled) R.mipmap.ic_mic_01 else R.mipmap.ic_mic_08)
            ivCamera.setImageResource(if (t.isCameraDisabled) R.mipmap.ic_camera_closed_no_bg else R.mipmap.ic_main_screen_no_bg)
            tvState.setText(if (t.isIntoVideoMeeting) R.string.vm_joined else R.string.vm_not_joined)
            // The listeners capture this row's item, and a rebind replaces them.
            ivMic.setOnClickListener { onClickMic(t) }
            ivCamera.setOnClickListener { onClickCamera(t) }
            // The hooks run last, so they can override the shared state set above, such as hiding
            // the icons.
            adapterShowUserRole(t, holder.getView(R.id.iv_user_role), holder.getView(R.id.tv_user_role), ivMic, ivCamera, tvState)
            adapterShowLiveLighten(holder.getView(R.id.iv_live_lighten), t, position)
            adapterShareHandler(holder.getView(R.id.iv_share), t)
        }
    }

    fun showSuccessToast(msg: String) {
        SmartVCToastUtils.showSuccessShort(msg)
    }

    override fun showWaringToast(msg: String) {
        SmartVCToastUtils.showSuccessShort(msg)
    }

    override fun showLoadingView() {
        if (isFinishing) return
        val dialog = loadingDialog ?: LoadingDialog().also { loadingDialog = it }
        dialog.show(supportFragmentManager, !isFinishing)
    }

    override fun dismissLoadingView() {
        loadingDialog?.dismiss()
    }

    override fun handleError(errorCode: Int, errMsg: String) {
        // Only the message is shown; errorCode is not used.
        showWaringToast(errMsg)
    }

    override fun handleUpdateFocusedUserSuccessResult(videoItem: VideoItem, ivLiveLighten: ImageView?) {}

    override fun handleUpdateFocusedUserFailResult() {}

    override fun handleCancelFocusUserSuccessResult(videoItem: VideoItem, ivLiveLighten: ImageView?, isPostEventBus: Boolean) {}

    override fun handleGetFocusUserSuccessResult(userId: String) {}

    override fun handleCloseVideoVoiceSuccessResult(type: Int, isOpen: Boolean, userIds: MutableList<String>, isCloseAll: Boolean) {}

    /**
     * Only isAttend is taken from the ranking; members missing from it keep their flag. sourceId
     * is compared with userId as text, so sourceId "105" updates the row with userId 105.
     */
    override fun handleVideoSourceRankSuccessResult(list: ArrayList<VideoSourceRank>?, userId: Long?, camera: Boolean, audio: Boolean) {
        if (list == null) return
        for (item in videoItemList) {
            list.firstOrNull { it.sourceId == item.userId.toString() }?.let { item.isAttend = it.isAttend }
        }
        // The whole list is redrawn because any row may have changed.
        videoItemAdapter?.notifyDataSetChanged()
    }

    override fun handleScreenSharingSuccessResult(isOpen: Boolean, resourceId: Long) {}

    override fun onDestroy() {
        // Only the manager subscribes (it registers itself); the attendee list only posts.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        mvpPresenter?.detachView()
        super.onDestroy()
    }
}
