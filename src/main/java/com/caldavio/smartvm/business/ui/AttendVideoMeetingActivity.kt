/*
 * Shows the attendee list for a meeting by specializing BaseMemberManagerActivity. actionStart
 * packs the meeting id, list, share, recording and permission values into Intent extras, and
 * onCreate copies them into the inherited fields before the base class starts. The adapter hooks
 * decide which role badge and mic, camera and state views each row shows, hide the share icon and
 * leave live-lighten empty. Error and rank-result callbacks show toasts, post a host-update event,
 * and merge attendance flags from the server into the shown list.
 */
package com.caldavio.smartvm.business.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.bean.vo.VideoItem
import com.caldavio.smartvm.business.bean.vo.event.UpdateMeetingHostEvent
import org.greenrobot.eventbus.EventBus

/**
 * 功能描述：参会人员列表页面
 */
class AttendVideoMeetingActivity : BaseMemberManagerActivity() {

    companion object {
        private val TAG: String = AttendVideoMeetingActivity::class.java.simpleName
        fun getTAG(): String {
            return TAG
        }

        /**
         * These keys must match between actionStart, which writes the extras, and onCreate, which
         * reads them back; renaming one side silently yields the read defaults.
         */
        private const val KEY_ID = "id"
        private const val KEY_CAN_OPERATE = "can_operate"
        private const val KEY_LIST = "list"
        private const val KEY_IS_USER_LIST = "is_user_list"
        private const val KEY_SHARE_USER_ID = "share_user_id"
        private const val KEY_SHARE_USER_NAME = "share_user_name"
        private const val KEY_IS_RECORDING = "is_recording"
        private const val KEY_RECORDING_TYPE = "recording_type"

        /**
         * 启动当前页面
         */
        fun actionStart(
            context: Context,
            meetingId: Int,
            canOperate: Boolean,
            list: ArrayList<VideoItem>,
            shareUserId: Long?,
            shareSourceName: String?,
            isRecording: Boolean,
            screenRecordType: Int
        ) {
            // The list travels as a Parcelable list extra, so a VideoItem that cannot be parcelled
            // will fail here.
            val intent = Intent(context, AttendVideoMeetingActivity::class.java)
            intent.putExtra(KEY_CAN_OPERATE, canOperate)
            intent.putExtra(KEY_LIST, list)
            intent.putExtra(KEY_ID, meetingId)
            intent.putExtra(KEY_SHARE_USER_ID, shareUserId)
            intent.putExtra(KEY_SHARE_USER_NAME, shareSourceName)
            intent.putExtra(KEY_IS_RECORDING, isRecording)
            intent.putExtra(KEY_RECORDING_TYPE, screenRecordType)
            context.startActivity(intent)
        }

        /**
         * 启动当前页面
         */
        fun actionStart(
            context: Context,
            meetingId: Int,
            canOperate: Boolean,
            list: ArrayList<VideoItem>,
            shareUserId: Long?,
            shareSourceName: String?,
            isRecording: Boolean,
            screenRecordType: Int,
            isUserList: Boolean
        ) {
            // Same extras as the overload above, plus the KEY_IS_USER_LIST flag.
            val intent = Intent(context, AttendVideoMeetingActivity::class.java)
            intent.putExtra(KEY_CAN_OPERATE, canOperate)
            intent.putExtra(KEY_LIST, list)
            intent.putExtra(KEY_ID, meetingId)
            intent.putExtra(KEY_SHARE_USER_ID, shareUserId)
            intent.putExtra(KEY_SHARE_USER_NAME, shareSourceName)
            intent.putExtra(KEY_IS_RECORDING, isRecording)
            intent.putExtra(KEY_RECORDING_TYPE, screenRecordType)
            intent.putExtra(KEY_IS_USER_LIST, isUserList)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        // The count comes from videoItemList, which onCreate assigns from the extras; for example,
        // five items give the attendees string followed by " (5) ".
        tvTitle?.text = resources.getString(R.string.attendees) + " (${videoItemList.size}) "
        tvTitleRight?.isEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are copied into the inherited fields before super.onCreate runs, so any setup
        // done there sees these values rather than the defaults.
        canOperate = intent.getBooleanExtra(KEY_CAN_OPERATE, false)
        meetingId = intent.getIntExtra(KEY_ID, 0)
        val mList = intent.getParcelableArrayListExtra<VideoItem>(KEY_LIST)
        this.videoItemList = mList
        // A missing extra reads as -1; only values of 0 or more are assigned, otherwise
        // sharingUserId keeps its earlier value.
        val shareUserId = intent.getLongExtra(KEY_SHARE_USER_ID, -1L)
        if (shareUserId > -1) this.sharingUserId = shareUserId
        this.sharingSourceName = intent.getStringExtra(KEY_SHARE_USER_NAME)
        this.isRecording = intent.getBooleanExtra(KEY_IS_RECORDING, false)
        this.mScreenRecordType = intent.getIntExtra(KEY_RECORDING_TYPE, 0)
        super.onCreate(savedInstanceState)
    }

    override fun adapterShowUserRole(
        videoItem: VideoItem,
        ivUserRole: ImageView,
        tvUserRole: TextView,
        ivMic: ImageView,
        ivCamera: ImageView,
        tvState: TextView
    ) {
        //会议类型为"3"时不处理角色显示
        if (VMConfigProperty.instance.meetingType == "3") return

        Log.d(TAG, "showUserRole: ${videoItem.userRole}")
        //当前用户角色为"2"时隐藏麦克风、摄像头和状态
        if (VMConfigProperty.instance.userRole == "2") {
            ivMic.visibility = View.GONE
            ivCamera.visibility = View.GONE
            tvState.visibility = View.GONE
        }

        // Roles "1" and "3" show a badge with an icon and label. Every other role hides the badge
        // and the mic, camera and state views. Nothing here sets mic, camera or state back to
        // VISIBLE, so those keep whatever the row had unless hidden.
        when (videoItem.userRole) {
            "1" -> {
                ivUserRole.visibility = View.VISIBLE
                tvUserRole.visibility = View.VISIBLE
                ivUserRole.setImageResource(R.mipmap.ic_compere)
                tvUserRole.text = "主持人"
            }
            "3" -> {
                ivUserRole.visibility = View.VISIBLE
                tvUserRole.visibility = View.VISIBLE
                ivUserRole.setImageResource(R.mipmap.ic_anchor)
                tvUserRole.text = "演讲者"
            }
            else -> {
                ivUserRole.visibility = View.GONE
                tvUserRole.visibility = View.GONE
                ivMic.visibility = View.GONE
                ivCamera.visibility = View.GONE
                tvState.visibility = View.GONE
            }
        }
    }

    override fun adapterShowLiveLighten(
        ivLiveLighten: ImageView?,
        videoItem: VideoItem,
        position: Int
    ) {

    }

    /**
     * The share icon is hidden on every row.
     */
    override fun adapterShareHandler(ivShare: ImageView, videoItem: VideoItem) {
        ivShare.visibility = View.GONE
    }

    override fun handleError(errorCode: Int, errMsg: String) {
        showWaringToast(errMsg)
        // Every error shows a toast; only code 50132 also posts UpdateMeetingHostEvent with false
        // for this meeting.
        if (50132 == errorCode) {
            EventBus.getDefault().post(UpdateMeetingHostEvent(meetingId, false))
        }
    }

    override fun handleVideoSourceRankSuccessResult(
        list: ArrayList<VideoSourceRank>?,
        userId: Long?,
        camera: Boolean,
        audio: Boolean
    ) {
        // A null list leaves all items unchanged and skips the refresh.
        if (list == null) {
            return
        }
        // Each item's userId is compared as a string with each sourceId, and the first match sets
        // isAttend. For example, userId 42 matches sourceId "42". Items with no match keep their
        // old flag.
        for (mVideoItem in videoItemList) {
            for (mVideoRank in list) {
                if (mVideoItem.userId.toString() == mVideoRank.sourceId) {
                    mVideoItem.isAttend = mVideoRank.isAttend
                    break
                }
            }
        }
        // The whole list is redrawn once, after every item has been updated.
        videoItemAdapter?.notifyDataSetChanged()
    }
}
