/*
 * Manages participants in a video meeting: it lists members, lets a host mute all microphones or
 * close all cameras, turn focus mode on or off for one member, and start or stop screen sharing.
 * onCreate copies the launch extras into fields inherited from BaseMemberManagerActivity before
 * calling super.onCreate, so that base setup and initViews already see canOperate and the filtered
 * list. Adapter callbacks bind the focus and share icons and open confirmation dialogs. Presenter
 * result callbacks and EventBus subscribers then update the shared sharingUserId, oldVideoItem and
 * VMConfigProperty.instance.focusUserId, and refresh rows through operateShareViews.
 */
package com.caldavio.smartvm.business.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.vo.VideoItem
import com.caldavio.smartvm.business.bean.vo.event.CancelFocusUserEvent
import com.caldavio.smartvm.business.bean.vo.event.MixLayoutEvent
import com.caldavio.smartvm.business.bean.vo.event.UpdateMeetingHostEvent
import com.caldavio.smartvm.business.manager.VMManager
import com.caldavio.smartvm.business.utils.GsonUtils
import com.caldavio.smartvm.business.utils.SmartVCSpanUtils
import com.caldavio.smartvm.business.utils.TextHelper
import com.caldavio.smartvm.business.view.dialog.NotificationDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoMeetingManageActivity : BaseMemberManagerActivity() {
    companion object {
        private const val KEY_LIST = "list"
        private const val KEY_ID = "id"
        private const val KEY_SHARE_USER_ID = "share_user_id"
        private const val KEY_SHARE_USER_NAME = "share_user_name"
        private const val KEY_CAN_OPERATE = "can_operate"
        private const val KEY_IS_RECORDING = "is_recording"
        private const val KEY_RECORDING_TYPE = "recording_type"
        private const val KEY_IS_USER_LIST = "is_user_list"
        val TAG: String = VideoMeetingManageActivity::class.java.simpleName
        /**
         * Packs the launch arguments into extras under the companion keys; the list extra is
         * always put, and onCreate relies on it being present.
         */
        fun actionStart(context: Context, meetingId: Int,  canOperate: Boolean, list: ArrayList<VideoItem>, shareUserId: Long?, shareSourceName: String?, isRecording: Boolean,screenRecordType: Int) {
            val intent = Intent(context, VideoMeetingManageActivity::class.java)
            intent.putExtra(KEY_CAN_OPERATE, canOperate)
            intent.putExtra(KEY_LIST, list)
            intent.putExtra(KEY_ID, meetingId)
            intent.putExtra(KEY_SHARE_USER_ID, shareUserId)
            intent.putExtra(KEY_SHARE_USER_NAME, shareSourceName)
            intent.putExtra(KEY_IS_RECORDING,isRecording)
            intent.putExtra(KEY_RECORDING_TYPE,screenRecordType)
            context.startActivity(intent)
        }
        /**
         * Same as the other actionStart overload, but also stores isUserList, which the first
         * overload leaves out.
         */
        fun actionStart(context: Context, meetingId: Int,  canOperate: Boolean, list: ArrayList<VideoItem>, shareUserId: Long?, shareSourceName: String?, isRecording: Boolean,screenRecordType: Int,isUserList:Boolean) {
            val intent = Intent(context, VideoMeetingManageActivity::class.java)
            intent.putExtra(KEY_CAN_OPERATE, canOperate)
            intent.putExtra(KEY_LIST, list)
            intent.putExtra(KEY_ID, meetingId)
            intent.putExtra(KEY_SHARE_USER_ID, shareUserId)
            intent.putExtra(KEY_SHARE_USER_NAME, shareSourceName)
            intent.putExtra(KEY_IS_RECORDING,isRecording)
            intent.putExtra(KEY_RECORDING_TYPE,screenRecordType)
            intent.putExtra(KEY_IS_USER_LIST,isUserList)
            context.startActivity(intent)
        }
    }

    /**
     * Every field is set before super.onCreate so the base class builds its views with the right
     * permissions and data. EventBus registration comes last, after the views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        canOperate = getIntent().getBooleanExtra(Companion.KEY_CAN_OPERATE, false)
        meetingId = getIntent().getIntExtra(Companion.KEY_ID, 0)
        // The list extra must be present, because the next line asserts it is non-null.
        val temp = getIntent().getParcelableArrayListExtra<VideoItem>(Companion.KEY_LIST)
        initData(temp!!)
        // A null or missing share id reads back as -1, so sharingUserId is only overwritten when a
        // real id was passed.
        val sharingToUserId = getIntent().getLongExtra(Companion.KEY_SHARE_USER_ID, -1L)
        if (sharingToUserId > -1L) {
            sharingUserId = sharingToUserId
        }
        sharingSourceName = getIntent().getStringExtra(KEY_SHARE_USER_NAME)
        isRecording = getIntent().getBooleanExtra(KEY_IS_RECORDING,false)
        mScreenRecordType = getIntent().getIntExtra(KEY_RECORDING_TYPE,0)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Re-enables both bulk buttons and restores their labels, and is called whenever the user
     * becomes an operator.
     */
    override fun updateBottom() {
        tvCloseMic?.setEnabled(true)
        tvCloseMic?.setText(R.string.close_all_mic)
        tvCloseCamera?.setEnabled(true)
        tvCloseCamera?.setText(R.string.close_all_camera)
    }

    /**
     * The dialog is built once and reused. Its confirm callback reads closeType when the button is
     * pressed, not when the dialog is built, so one instance serves both bulk actions.
     */
    override fun showCloseAllConfirmDialog() {
        if (closeAllConfirmDialog == null) {
            closeAllConfirmDialog = NotificationDialog(this)
            closeAllConfirmDialog!!.disableTitle()
            closeAllConfirmDialog!!.setConfirmText("确定")
            closeAllConfirmDialog!!.setCancelText("取消")
            closeAllConfirmDialog!!.setCallback(object : NotificationDialog.CallBackDialog {
                override fun completedConfirm() {
                    // closeType 1 means all microphones and 2 means all cameras. The external
                    // event handler, if set, is told about the click before the close request is
                    // built.
                    when (closeType) {
                        1 -> {
                            val mSmartVMEventHandler = VMManager.getInstance().mSmartVMEventHandler
                            if (mSmartVMEventHandler != null) {
                                mSmartVMEventHandler.onClickCloseAllMicEvent()
                            }
                            handleCloseAllMic()
                        }
                        2 -> {
                            val mSmartVMEventHandler = VMManager.getInstance().mSmartVMEventHandler
                            if (mSmartVMEventHandler != null) {
                                mSmartVMEventHandler.onClickCloseAllCameraEvent()
                            }
                            handleCloseAllCamera()
                        }
                    }
                }
                override fun completedCancel() {}
            })
        }
        // Skips showing the dialog if it is already on screen or the activity is finishing.
        if (!closeAllConfirmDialog!!.isShowing && !isFinishing) {
            closeAllConfirmDialog!!.setContent(if (closeType == 1) "是否一键静音?" else "是否一键关闭摄像头?")
            closeAllConfirmDialog!!.show()
        }
    }

    /**
     * The focus icon is hidden for meetingType "3" and for users who cannot operate. Otherwise it
     * is shown only for members who have joined the video meeting, and its image reflects
     * isFocusedMode.
     */
    override fun adapterShowLiveLighten(ivLiveLighten: ImageView?, item: VideoItem, position: Int) {
        if(VMConfigProperty.instance.meetingType != "3"){
            if(canOperate){
                if (item.isIntoVideoMeeting){
                    ivLiveLighten?.visibility = View.VISIBLE
                }else{
                    ivLiveLighten?.visibility = View.GONE
                }
                if (!item.isFocusedMode) {
                    ivLiveLighten?.setBackgroundResource(R.mipmap.ic_live_unlighten)
                }else{
                    ivLiveLighten?.setBackgroundResource(R.mipmap.ic_live_lighten)
                }
                // The tapped view and position are stored in fields so later dialog results can
                // update that row.
                ivLiveLighten?.setOnClickListener {
                    this.ivLiveLighten = ivLiveLighten
                    clickPosition = position
                    Log.d(TAG, "showLiveLighten: $sharingUserId")
                    // While a share is active and the PC check passes, the user is first asked to
                    // stop sharing (dialog type 3), and focus mode is not offered.
                    if (sharingUserId != null && TextHelper.checkVideoTypePC(VideoMeetingActivity.sharingUserId.toString())) {
                        showConfirmDialog("当前操作需要停止正在进行的共享功能，是否继续操作？",  "停止共享功能", null,null,3)
                        return@setOnClickListener
                    }
                    if (!item.isFocusedMode) {
                        // Dialog type 1 starts focus mode, and its message changes when a share is
                        // running. Type 2 exits focus mode.
                        showConfirmDialog(if (sharingUserId == null) getString(R.string.text_start_focused_mode) else getString(R.string.text_are_shared), getString(R.string.text_focused_mode), item, ivLiveLighten,1)
                    } else {
                        showConfirmDialog(getString(R.string.text_exit_focused_mode_msg), getString(R.string.text_exit_focused_mode_title),item, ivLiveLighten,2)

                    }
                }
            }else{
                ivLiveLighten?.visibility = View.GONE
            }
        }else{
            ivLiveLighten?.visibility = View.GONE
        }
    }

    /**
     * The dialog is lazily created once and its text is rebuilt on every call. Whether it starts
     * or stops sharing depends on whether operateSharingId is the current sharer.
     */
    private fun showScreenShareConfirmDialog() {
        if (screenShareConfirmDialog == null) {
            screenShareConfirmDialog = NotificationDialog(this)
            screenShareConfirmDialog!!.setCallback(object : NotificationDialog.CallBackDialog {
                override fun completedConfirm() {
                    if (operateSharingId == null) {
                        return
                    }
                    if (mvpPresenter != null) {
                        // The flag is true (start) when the chosen user is not the current sharer,
                        // and false (stop) when they are.
                        mvpPresenter!!.initScreenSharingRequest(meetingId, sharingUserId != operateSharingId, operateSharingId!!)
                    }
                    // The external start event fires only when starting, and only when both the
                    // external id and the name of the chosen member are known.
                    if (sharingUserId != operateSharingId && operateSharingOutUserId != null && operateSharingName != null) {
                        var mSmartVMEventHandler = VMManager.getInstance().mSmartVMEventHandler
                        if (mSmartVMEventHandler != null) {
                            mSmartVMEventHandler.onClickStartScreenShareEvent(operateSharingOutUserId!!, operateSharingName!!)
                        }
                    }
                }
                override fun completedCancel() {}
            })
        }
        if (sharingUserId != operateSharingId) {
            screenShareConfirmDialog!!.setDialogTitle("屏幕共享")
            // If a focus user is set, a focus warning is shown in place of the normal start-share
            // text that names the chosen member.
            if(TextUtils.isEmpty(VMConfigProperty.instance.focusUserId)){
                screenShareConfirmDialog!!.setContent(
                    SmartVCSpanUtils.getScreenShareConfirmText(
                        operateSharingName
                            ?: ""
                    )
                )
            }else{
                screenShareConfirmDialog!!.setContent(R.string.text_is_the_focus)
            }
            screenShareConfirmDialog!!.setConfirmText("开始共享")
            screenShareConfirmDialog!!.setCancelText("取消")
        } else {
            screenShareConfirmDialog!!.setDialogTitle("结束屏幕共享")
            screenShareConfirmDialog!!.setConfirmText("结束共享")
            screenShareConfirmDialog!!.setCancelText("暂不")
            screenShareConfirmDialog!!.setContent("是否结束当前正在共享的屏幕")
        }
        screenShareConfirmDialog!!.show()
    }

    /**
     * The share icon appears only for operators, on members who joined the meeting and fail
     * TextHelper.checkVideoTypeBox. It shows the stop icon when that member is the current sharer.
     */
    override fun adapterShareHandler(ivShare: ImageView, item: VideoItem) {
        if (canOperate && !TextHelper.checkVideoTypeBox(item.userId) && item.isIntoVideoMeeting) {
            ivShare.visibility = View.VISIBLE
            val userId = item.userId
            ivShare.setImageResource(if (sharingUserId == null || sharingUserId != userId) R.mipmap.ic_screen_share else R.mipmap.ic_close_screen_share)
        } else {
            ivShare.visibility = View.GONE
        }
        ivShare.setOnClickListener { v: View? ->
            if (!canOperate) {
                return@setOnClickListener
            }
            // The local user cannot share while recording is on.
            if (item.userId == TextHelper.getLocalVideoUserId() && isRecording) {
                showSuccessToast("正在录制会议，无法共享屏幕")
                return@setOnClickListener
            }
            // The chosen member is recorded before the dialog check, and the confirm callback
            // reads these fields when it fires.
            operateSharingId = item.userId
            operateSharingName = item.sourceName
            operateSharingOutUserId = item.outUserId
            if (null != screenShareConfirmDialog && screenShareConfirmDialog!!.isShowing) {
                return@setOnClickListener
            }
            showScreenShareConfirmDialog()
        }
    }

    /**
     * mNewideoItemList keeps every member passed in, while videoItemList is rebuilt from it. For
     * meetingType "4" only userRole "1" or "3" is kept: of roles 1, 2 and 3, two rows survive.
     * Operators in that meeting type also ask for the current focus user.
     */
    fun initData(list: ArrayList<VideoItem>) {
        mNewideoItemList.addAll(list)
        videoItemList.clear()
        if(VMConfigProperty.instance.meetingType == "4"){
            for (i in 0 until mNewideoItemList.size) {
                if ("1" == mNewideoItemList[i].userRole || "3" == mNewideoItemList[i].userRole) {
                    videoItemList.add(mNewideoItemList[i])
                }
            }
            Log.d(TAG, "initData 2 : ${GsonUtils.toJson(videoItemList)}" )
           if(canOperate){
                // initData runs from onCreate before super.onCreate, so this request is only sent
                // if mvpPresenter is already non-null at that point.
                if (mvpPresenter != null) {
                    mvpPresenter!!.initGetFocusUserRequest(meetingId.toString())
                }
           }
        }else{
            videoItemList.addAll(mNewideoItemList)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        // 标题
        tvTitle?.setText(R.string.video_hall_manage)
        // Operators get the sort action and the bulk-action bar; other users get a disabled title
        // button and no bar.
        if (canOperate) {
            tvTitleRight?.setText(R.string.sort)
            tvTitleRight?.setSelected(true)
            clBottom?.visibility = View.VISIBLE
            updateBottom()
        } else {
            tvTitleRight?.setEnabled(false)
            clBottom?.visibility = View.GONE
        }
    }

    /**
     * Left empty, so no role, microphone, camera or state binding happens here.
     */
    override fun adapterShowUserRole(item: VideoItem, ivUserRole: ImageView, tvUserRole: TextView, ivMic: android.widget.ImageView, ivCamera: android.widget.ImageView, tvState: TextView) {

    }

    /**
     * Any active share is asked to stop first, since focus mode and sharing are not run together
     * on this screen.
     */
    override fun handleUpdateFocusedUserSuccessResult(item: VideoItem, ivLiveLighten: ImageView?) {
        if (sharingUserId != null) {
            mvpPresenter?.initScreenSharingRequest(meetingId,false,sharingUserId!!)
        }
        // Waits one second after asking to stop the share, without blocking the thread, before
        // reporting focus mode and posting the layout event.
        window.decorView.postDelayed({
            val mSmartVMEventHandler = VMManager.getInstance().mSmartVMEventHandler
            mSmartVMEventHandler?.onFocusedModeEvent(200)
            item.isFocusedMode = true
            EventBus.getDefault().post(MixLayoutEvent(true,item.userId.toString(), false))
            VMConfigProperty.instance.focusUserId = item.userId.toString()
            // Clears the flag on the previously focused member, matched by userId, and refreshes
            // only that row. The loop stops at the first match.
            if (oldVideoItem != null) {
                for (i in 0 until videoItemList.size) {
                    if (videoItemList[i].userId == oldVideoItem!!.userId) {
                        videoItemList[i].isFocusedMode = false
                        videoItemAdapter?.notifyItemChanged(i)
                        break
                    }
                }
            }
            // The new focus member becomes the one to clear on the next change or cancel.
            oldVideoItem = item
            operateShareViews(item.userId)
        }, 1000L)
    }

    /**
     * Reports -1 to the external handler, where success reported 200.
     */
    override fun handleUpdateFocusedUserFailResult() {
        val mSmartVMEventHandler = VMManager.getInstance().mSmartVMEventHandler
        mSmartVMEventHandler?.onFocusedModeEvent(-1)
    }

    /**
     * item must be non-null whenever a presenter exists, because it is asserted before the request
     * is sent.
     */
    override fun cancelFocusUser(item: VideoItem?, ivLiveLighten: ImageView?, isPostEventBus: Boolean) {
        if (mvpPresenter != null) {
            mvpPresenter!!.initCancelFocusUserRequest(meetingId.toString(),  VMConfigProperty.instance.compereUserId, item!!, ivLiveLighten,isPostEventBus)
        }
    }

    /**
     * Runs on the main thread. It clears the flag on the last focused member, refreshes the views
     * for the user id in the event, and forgets that member.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCancelFocusUserEvent(cancelFocusUserEvent: CancelFocusUserEvent) {
        if (oldVideoItem != null) {
            oldVideoItem?.isFocusedMode = false
        }
        operateShareViews(cancelFocusUserEvent.userId.toLong())
        oldVideoItem = null
    }

    /**
     * The item's flag is always cleared. Only when isPostEventBus is true are the global focus id
     * and oldVideoItem reset and a layout event posted, whose last argument is true when a share
     * is active. For example, with sharingUserId 42 it posts MixLayoutEvent(false, "", true).
     */
    override fun handleCancelFocusUserSuccessResult(item: VideoItem, ivLiveLighten: ImageView?, isPostEventBus: Boolean) {
        item.isFocusedMode = false
        if(isPostEventBus){
            VMConfigProperty.instance.focusUserId = ""
            oldVideoItem = null
        if (sharingUserId != null) {
            EventBus.getDefault().post(MixLayoutEvent(false,"", true))
        } else {
            EventBus.getDefault().post(MixLayoutEvent(false,"", false))
        }
        }
        operateShareViews(item.userId)
    }

    /**
     * The id from the server is prefixed with "1" before matching; for example "25" becomes "125"
     * and matches a member whose userId is 125. An empty id leaves everything unchanged.
     */
    override fun handleGetFocusUserSuccessResult(userId: String) {
       if(!TextUtils.isEmpty(userId)){
           val focusUserId = "1$userId"
           VMConfigProperty.instance.focusUserId = focusUserId
           // Unlike the cancel path, this loop does not break, so every matching row is flagged
           // and the last match becomes oldVideoItem.
           for (i in 0 until videoItemList.size) {
               if (videoItemList[i].userId.toString() == focusUserId) {
                   videoItemList[i].isFocusedMode = true
                   oldVideoItem = videoItemList[i]
                   operateShareViews(videoItemList[i].userId)
               }
           }
       }
    }

    /**
     * For open requests, the invite toast is suppressed when the local user is one of the targets.
     * Close results choose a bulk or single message by type and isCloseAll.
     */
    override fun handleCloseVideoVoiceSuccessResult(type: Int, isOpen: Boolean, userIds: MutableList<String>, isCloseAll: Boolean) {
        if (isOpen) {
            if(!userIds.contains(TextHelper.getLocalVideoUserId().toString())){
                showSuccessToast("已邀请开启")
            }
        } else {
            if (type == 1) {
                showSuccessToast(if (isCloseAll) "一键静音成功" else "静音成功")
            } else {
                showSuccessToast(if (isCloseAll) "一键关闭摄像头成功" else "关闭摄像头成功")
            }
        }
    }

    /**
     * Collects every joined remote member whose microphone is not already off. The local user is
     * never included. The request is sent even when the list is empty.
     */
    override fun handleCloseAllMic() {
        val close = java.util.ArrayList<String>()
        for (item in videoItemList) {
            if (item.userId == TextHelper.getLocalVideoUserId()) {
                continue
            }
            if (!item.isIntoVideoMeeting) {
                continue
            }
            if (item.isMicDisabled) {
                continue
            }
            close.add(item.userId.toString())
        }
        requestCloseVideoVoice(close, 1, false, true)
    }

    /**
     * Same filter as the mic version, but it also spares the member who is currently sharing so
     * their camera keeps running.
     */
    override fun handleCloseAllCamera() {
        val close = java.util.ArrayList<String>()
        for (item in videoItemList) {
            if (item.userId == TextHelper.getLocalVideoUserId()) {
                continue
            }
            if (!item.isIntoVideoMeeting) {
                continue
            }
            if (sharingUserId != null && sharingUserId == item.userId) {
                continue
            }
            if (!item.isCameraDisabled) {
                close.add(item.userId.toString())
            }
        }
        requestCloseVideoVoice(close, 2, false, true)
    }

    /**
     * On a successful start for a different user, the old sharer's views are refreshed and
     * sharingUserId is cleared. On stop, the id is cleared and the target's row is refreshed.
     */
    override fun handleScreenSharingSuccessResult(isOpen: Boolean, sharingToUserId: Long) {
        if (isOpen) {
            if (sharingUserId != null) {
                if (sharingUserId == null || sharingUserId != sharingToUserId) {
                    operateShareViews(sharingUserId!!)
                    sharingUserId = null
                }
            }
        } else {
            sharingUserId = null
            operateShareViews(sharingToUserId)
        }
    }


    /**
     * Events for other meetings are ignored. Otherwise the host flag is replaced, and the title
     * action, bottom bar and all rows are rebuilt to match it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateMeetingHostEvent(event: UpdateMeetingHostEvent) {
        if(event.hyId.toInt() != meetingId)return
        canOperate = event.isHost
        if (canOperate) {
            tvTitleRight?.setText(R.string.sort)
            tvTitleRight?.setSelected(true)
            clBottom?.visibility = View.VISIBLE
            tvTitleRight?.setVisibility(View.VISIBLE)
            updateBottom()
            // The first item is flagged so the adapter rebinds it after the host change; an empty
            // list has nothing to flag.
            videoItemList!!.firstOrNull()?.isHostChange = true
            videoItemAdapter?.notifyDataSetChanged()
        } else {
            // Losing host rights hides the sort action and the bulk bar, and still flags the first
            // item so rows rebind without host controls.
            tvTitleRight?.setVisibility(View.GONE)
            clBottom?.visibility = View.GONE
            videoItemList!!.firstOrNull()?.isHostChange = true
            videoItemAdapter?.notifyDataSetChanged()
        }

    }

}
