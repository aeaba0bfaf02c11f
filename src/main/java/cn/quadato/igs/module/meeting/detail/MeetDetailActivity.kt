/*
 * Shows one offline meeting's details, loaded by id through the presenter, and lets the user act
 * on it according to their role: edit, cancel or resend it, show the sign-in code, scan to sign
 * in, receive the meeting, report attendees, or add notified departments. onCreate injects
 * dependencies and route values, clears the cached "meetingData" entry and calls initData. The
 * presenter answers through onDetailLoaded, which stores meetingData and runs the bind methods;
 * these fill the screen and subscribe click streams tied to untilDestroyScopeProvider. Contact
 * picks pass through ContactPicker's shared state and come back in onActivityResult, which hands
 * them to the presenter. Later presenter results arrive through the on*Result callbacks, and some
 * of them reload by calling initData again.
 */
package cn.quadato.igs.module.meeting.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.common.saveObject
import cn.quadato.igs.base.common.saveObjectWithGson
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.base.extensions.showViewToastWithDuration
import cn.quadato.igs.common.attachment.fileIcon
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.common.qrcode.QRCoder
import cn.quadato.igs.module.contact.openChoose
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.module.meeting.formatTime
import cn.quadato.igs.module.meeting.openMeetingOut
import cn.quadato.igs.module.meeting.openMeetingParticipant
import cn.quadato.igs.module.meeting.openMeetingParticipantLeader
import cn.quadato.igs.module.meeting.openMeetingQrView
import cn.quadato.igs.module.meeting.openMeetingReceive
import cn.quadato.igs.module.meeting.openVideoMeetingDescribe
import cn.quadato.igs.module.meeting.queryParam
import cn.quadato.igs.module.meeting.data.AttendMeetingUserList
import cn.quadato.igs.module.meeting.data.LeaderParticipants
import cn.quadato.igs.module.meeting.data.MeetAction
import cn.quadato.igs.module.meeting.data.MeetSrc
import cn.quadato.igs.module.meeting.data.MeetingCheckInState
import cn.quadato.igs.module.meeting.data.MeetingCheckInStateTypeAdapter
import cn.quadato.igs.module.meeting.data.MeetingDetail
import cn.quadato.igs.module.meeting.data.MeetingState
import cn.quadato.igs.module.meeting.data.MeetingStateTypeAdapter
import cn.quadato.igs.module.meeting.data.UploadAttendUser
import cn.quadato.igs.module.meeting.databinding.MeetingActivityDetailLayoutBinding
import cn.quadato.igs.module.meeting.detail.binder.MeetLeaderViewBinder
import cn.quadato.igs.module.meeting.list.attend.MeetAttendActivity
import cn.quadato.igs.module.meeting.receiving.MeetingCreateActivity
import cn.quadato.igs.module.meeting.video.MeetingEventDispatcher
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.balloon.CustomAdapter
import cn.quadato.igs.ui.balloon.CustomItem
import cn.quadato.igs.ui.balloon.CustomListBalloonFactory
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.getColor
import cn.quadato.igs.ui.extensions.isDisplayed
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.widget.CommonHintDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.GsonBuilder
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.skydoves.balloon.Balloon
import com.tencent.mmkv.MMKV
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Registered with the router at "/meeting/detail". The "id", "action" and "src" route values fill
 * the Autowired fields when Router.injectInto runs in onCreate. The class also serves as the
 * screen tracker and as the delegate that receives taps on the options balloon's items.
 */
@Route(path = "/meeting/detail")
class MeetDetailActivity : BaseViewBindingMVPActivity<MeetingActivityDetailLayoutBinding, MeetContract.View,
        MeetPresenter>(), MeetContract.View, ScreenAutoTracker, CustomAdapter.CustomViewHolder.Delegate {
    /**
     * The action ids are matched against CustomItem.id in onItemClicked. contactRequestCode tags
     * the department picker request so onActivityResult can recognise its result.
     */
    companion object {
        const val pageScreenName = "会议.线下会议.详情"
        const val editAction = "edit_meeting"
        const val cancelAction = "cancel_meeting"
        const val codeAction = "code_meeting"
        const val qrAction = "qr_meeting"
        const val resendAction = "meeting_resend"
        /**
         * Equal to 291 in decimal, so it stays distinct from the 1001 and 2001 request codes used
         * elsewhere in this screen.
         */
        const val contactRequestCode = 0x123
    }

    /**
     * The auto-tracked page name; the same constant is set as current_page on every event this
     * screen tracks.
     */
    override fun getScreenUrl(): String {
        return pageScreenName
    }

    /**
     * The signed-in user. Its id is compared with record ids to decide who is creator or leader
     * and which attendee row belongs to the user.
     */
    @Inject
    lateinit var userMe: UserMe

    /**
     * Receives the meeting id on each detail load, and is handed to ContactPicker before the
     * attendee picker opens.
     */
    @Inject
    lateinit var meetingOrgServiceProvider: MeetingOrgServiceProvider

    /**
     * Used for reloads, cancel, sign-in and the scanned-link comparison.
     */
    @JvmField
    @Autowired(name = "id")
    var meetingId = ""

    /**
     * Read only in checkQrCodeSignIn, where a null value fails inside the try block and is only
     * logged.
     */
    @JvmField
    @Autowired(name = "action")
    var meetingAction: String? = ""

    /**
     * Compared against MeetSrc.QRCODE and MeetSrc.DRAFT in checkQrCodeSignIn, bindActionMenu and
     * the receive-status click handler.
     */
    @JvmField
    @Autowired(name = "src")
    var meetingSrc: String? = ""

    /**
     * Holds the last code passed to onError; -1 means no error has been reported yet.
     * onLoadingRetry checks it.
     */
    private var errorCode: Int = -1

    /**
     * Shows the leader row. bindSection registers its binder and replaces its items on every load.
     */
    private val leaderAdapter = MultiTypeAdapter()

    /**
     * onCreate seeds this with the user's own department, flagged disabled and not selected.
     * onViewClick appends it to the picker data after the meeting's departments.
     */
    private var selectedDepartments = mutableListOf<DepartmentInformation>()

    /**
     * Created on first use. Its confirm callback sends the cancel request.
     */
    private val cancelDialog by lazy {
        CommonHintDialog(this, "取消", "确定", "是否要取消会议")
    }

    /**
     * The latest detail from the presenter. The sign, receive and attendee callbacks change it in
     * place, so later binds see those local changes before the next reload replaces it.
     */
    private lateinit var meetingData: MeetingDetail

    /**
     * Created on first access. bindActionMenu refills its list on each load, and onItemClicked
     * dismisses it after any item is tapped.
     */
    private val meetingOptionsMenu: Balloon by lazy {
        CustomListBalloonFactory().create(this, this)
    }

    /**
     * Records whether the MMKV save in onAttendeesLoaded returned true.
     */
    private var isSucceed = false


    /**
     * Stays true until the first onDetailLoaded; showLoading uses it to choose between the full
     * loading view and the base indicator.
     */
    private fun isDataMissing(): Boolean = !::meetingData.isInitialized

    /**
     * Only tvAddOrg is handled, and only for a meeting that is not DONE. The meeting's departments
     * are forced enabled and selected, then passed to the picker together with
     * selectedDepartments. The pick returns under contactRequestCode.
     */
    override fun onViewClick(view: View) {
        when (view) {
            binding.tvAddOrg -> {
                if (meetingData.meetingState != MeetingState.DONE) {
                    meetingData.departInformation.forEach {
                        it.disabled = false
                        it.select = true
                    }
                    ContactPicker.setPickerData(meetingData.departInformation + selectedDepartments)
                    Router.openChoose(ContactPlayLoad(ShowType.ORG, SelectType.UNIT,
                        businessType = "线下会议选择通知单位"), this, contactRequestCode)
                }
            }
            else -> {
            }
        }
    }

    override fun getContentView(): View = binding.meetingFrameLayout

    /**
     * The code is stored before the error view is shown so that a later retry can check it.
     */
    override fun onError(msg: String?, errorCode: Int) {
        this.errorCode = errorCode
        showErrorView(msg)
    }

    /**
     * Nothing happens on failure. On success the detail reloads, and when some departments were
     * filtered out a toast says so first.
     */
    override fun onOrgFiltered(success: Boolean, isFiltered: Boolean) {
        if (success) {
            if (isFiltered) {
                binding.layoutOrg.showViewToastWithDuration("当前选择存在未配置会议联络人的机构，已为您过滤。", 1)
            }
            initData()
        }
    }

    override fun onItemClicked(customItem: CustomItem) {
        when (customItem.id) {
            editAction -> {
                openEditMeeting(false)
            }

            cancelAction -> {
                // The cancel request is sent only after the dialog is confirmed; its result comes
                // back in onCancelFinished.
                cancelDialog.show {
                    presenter.cancelMeeting(meetingId, untilDestroyScopeProvider)
                }
            }

            qrAction -> {//扫一扫
                // A null scan result is ignored. Only the part before '?' is tracked. When the
                // link's "id" parameter equals meetingId, the user signs in here; any other link
                // goes to the router. Example: a scanned link ending in "?id=42" on meeting "42"
                // triggers signIn("42").
                QRCoder.scan(this) {
                    if (it != null) {
                        val event = SaOnEvent("AppScan", mapOf("result" to pathUrl(it)))
                        event.current_page = pageScreenName
                        event.track2()
                        val id = it.queryParam("id")
                        if (id == meetingId) {
                            presenter.signIn(id)
                        } else {
                            Router.openUri(this, it)
                        }
                    }
                }
            }

            codeAction -> {//签到码
                // Opens the sign-in code view with the code, the checked-in count, the start time,
                // the id and the title.
                Router.openMeetingQrView(meetingData.qrCodeOrEmpty, meetingData.totalCheckInUserValue,
                    meetingData.startTimeOrEmpty, meetingId, meetingData.titleOrEmpty)
            }

            resendAction -> {
                openEditMeeting(true)
            }

            else -> {
            }
        }
        meetingOptionsMenu.dismiss()
    }

    override fun onLoadingRetry() {
        // For error code 400, retry does nothing, so the same failing request is not sent again.
        // Before any detail arrived, a retry is a plain reload.
        if (errorCode != 400) {
            presenter.loadMeetingDetail(meetingId)
        }
    }

    /**
     * The 2000 ms delay keeps the message visible before the screen closes. The screen closes even
     * when cancelling failed, and a refresh-stop event is posted first.
     */
    override fun onCancelFinished(success: Boolean) {
        if (success) {
            showMessage("会议已取消")
        }
        binding.root.postDelayed({
            MeetingEventDispatcher.postRefreshStop()
            finish()
        }, 2000)
    }

    override fun onSignResult(success: Boolean, msg: String) {
        if (success) {
            // Check-in is marked DONE only locally; the next reload replaces meetingData with
            // server data.
            meetingData.checkinStatus = MeetingCheckInState.DONE

            // On success msg carries the time and is passed through formatTime; an empty msg
            // leaves the time blank. On failure msg is shown unchanged.
            val timeString = if (msg.isNotEmpty()) {
                msg.formatTime()
            } else {
                ""
            }
            showMessage("签到成功\n时间$timeString")
        } else {
            showMessage(msg)
        }
        // result_type is "0" for success and "1" for failure.
        val eventParams = mapOf(
            "meeting_id" to meetingData.meetingIdOrEmpty,
            "meeting_name" to meetingData.titleOrEmpty,
            "result_type" to if (success) {
                "0"
            } else {
                "1"
            }
        )
        val event = SaOnEvent("MeetingSign", eventParams)
        event.current_page = pageScreenName
        event.track2()
    }

    override fun onReceiveResult(success: Boolean) {
        // The receive state is updated locally (isDeptSign 0, isSign 1, and the user's own
        // attendee row signed) instead of reloading. bindReceiveButton then hides the button
        // unless the meeting is reportable, because isSign is no longer 0.
        if (success) {
            meetingData.isDeptSign = 0
            meetingData.isSign = 1
            meetingData.createAttendUserList.forEach { item ->
                if (item.recordId == userMe.id) {
                    item.isSign = 1
                }
            }
            bindReceiveButton()
            // The content and the alert always show opposite visibility, both driven by
            // isSignEnabled, the same as in onDetailLoaded.
            binding.layoutMeetingContent.setVisibleFlag(!meetingData.isSignEnabled)
            binding.meetingTvReceiveAlert.setVisibleFlag(meetingData.isSignEnabled)
            MeetingEventDispatcher.postReceived()
        }
    }

    override fun onReportResult(success: Boolean) {
        if (success) {
            showMessage("上报成功")
            // Reloads so the reported count and the button text reflect the new attendees.
            initData()
        }
    }

    override fun onOperationResult(success: Boolean) {
        if (success) {
            showMessage("操作成功")
        }
    }

    /**
     * first holds the connectors and second the attendUsers. A null third leaves the current
     * leader list unchanged. The whole detail is then saved under "meetingData", the key that
     * onCreate removes and openEditMeeting writes.
     */
    override fun onAttendeesLoaded(data: Triple<List<UserInformation>, List<UserInformation>, List<UserInformation>?>) {
        meetingData.connectors = data.first
        meetingData.attendUsers = data.second
        data.third?.let {
            meetingData.attendLeaderList = it
        }
        val mmkv = MMKV.defaultMMKV()
        isSucceed = mmkv.saveObject("meetingData", meetingData)
    }

    private fun initView() {
        // Pull-to-refresh reloads the detail; hideLoading stops the spinner when loading ends.
        binding.refreshLayout.setOnRefreshListener {
            initData()
        }
    }

    private fun initData() {
        presenter.loadMeetingDetail(meetingId)
    }

    /**
     * The detail is stored and the provider gets the meeting id before any bind runs.
     * checkQrCodeSignIn runs after binding, so an automatic sign-in checks this load's
     * checkinStatus.
     */
    override fun onDetailLoaded(info: MeetingDetail) {
        showContentView()
        meetingData = info
        meetingOrgServiceProvider.setMeetingId(meetingData.meetingIdOrEmpty)
        bindActionMenu()
        bindBaseInfo()
        bindSection()
        bindAttachments()
        checkQrCodeSignIn()
        binding.layoutMeetingContent.setVisibleFlag(!meetingData.isSignEnabled)
        binding.meetingTvReceiveAlert.setVisibleFlag(meetingData.isSignEnabled)
    }

    // 从签到二维码进入且尚未签到时自动签到
    private fun checkQrCodeSignIn() {
        // Any exception here, including one from a null route value, is caught and logged, so the
        // detail stays usable.
        try {
            if (MeetSrc.fromStatus(meetingSrc!!) == MeetSrc.QRCODE) {
                if (MeetAction.fromStatus(meetingAction!!) == MeetAction.SIGN) {
                    if (meetingData.checkinStatus == MeetingCheckInState.TODO) {
                        presenter.signIn(meetingId)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.w("meeting detail router parser error")
        }
    }

    private fun bindActionMenu() {
        // Creator and leader status are both decided by comparing the user's id with record ids.
        val isCreator = userMe.id == meetingData.createUser?.recordId
        val isLeader = meetingData.attendLeaderList.firstOrNull { it.recordId == userMe.id } != null
        val isDraft = MeetSrc.fromStatus(meetingSrc!!) == MeetSrc.DRAFT
        val isDone = meetingData.meetingState == MeetingState.DONE
        // The balloon's list view is looked up on each load, and the adapter is rebuilt from
        // scratch.
        val recyclerView = meetingOptionsMenu.bodyWindow.contentView.findViewById<RecyclerView>(R.id.list_recyclerView)
        val adapter = CustomAdapter(this, 17)
        val items = ArrayList<CustomItem>()
        // Menu by case: DONE, draft and creator gives resend only; DONE otherwise gives scan when
        // QR sign-in is available, plus the code for the creator; a creator of a meeting that is
        // not DONE gets resend for a draft, otherwise edit, cancel, code and an optional scan;
        // every other user gets scan only.
        if (isDone) {
            if (isDraft && isCreator) {
                items.clear()
                items.add(CustomItem(resendAction, title = "重新发送"))
            } else {
                if (meetingData.isQrSignAvailable) {
                    items.add(CustomItem(qrAction, title = "扫一扫"))
                }
                if (isCreator) {
                    items.add(CustomItem(codeAction, title = "签到码"))
                }
            }
            adapter.setItems(items)
        } else if (isCreator) {
            if (isDraft) {
                adapter.setItems(listOf(CustomItem(resendAction, title = "重新发送")))
            } else {
                items.add(0, CustomItem(editAction, title = "编辑会议"))
                items.add(CustomItem(cancelAction, title = "取消会议"))
                items.add(CustomItem(codeAction, title = "签到码"))
                if (meetingData.isQrSignAvailable) {
                    items.add(CustomItem(qrAction, title = "扫一扫"))
                }
                adapter.setItems(items)
            }
        } else {
            adapter.setItems(listOf(CustomItem(qrAction, title = "扫一扫")))
        }
        recyclerView.adapter = adapter
        // With no icon there is no way to open the menu. Example: a leader who is not the creator,
        // on a meeting without QR sign-in, still sees the icon, and the menu offers only scan.
        if (!isCreator && !meetingData.isQrSignAvailable && !isLeader) {
            binding.titleBar.setRightIcon(null)
            return
        }
        binding.titleBar.setRightIconRes(R.drawable.icon_more_top)
        val rightView = binding.titleBar.rightView!!
        rightView.clicks(untilDestroyScopeProvider).subscribe {
            meetingOptionsMenu.showAlignBottom(binding.anchor)
        }
    }

    private fun openEditMeeting(isResend: Boolean = false) {
        // The two state enums get their own type adapters so they serialise through this Gson
        // instance. The create screen is started only when the save to "meetingData" returns true.
        val builder = GsonBuilder()
        builder.registerTypeAdapter(MeetingState::class.java, MeetingStateTypeAdapter())
        builder.registerTypeAdapter(MeetingCheckInState::class.java, MeetingCheckInStateTypeAdapter())
        val gson = builder.create()
        val mmkv = MMKV.defaultMMKV()
        if (mmkv.saveObjectWithGson("meetingData", meetingData, gson)) {
            MeetingCreateActivity.start(this, false, isResend)
        }
    }

    /**
     * Drops the query string: "a/b?id=1" becomes "a/b", and a URL without '?' comes back
     * unchanged.
     */
    private fun pathUrl(url: String): String {
        val index = url.indexOf("?")
        if (index == -1) {
            return url
        }
        return url.substring(0, index)
    }

    private fun bindAttachments() {
        // An empty resource list hides the section and leaves the old rows in place. Otherwise
        // removeAllViews runs first so that a reload does not duplicate rows.
        val total = meetingData.resourceList.size
        binding.layoutAttachment.setVisibleFlag(total > 0)
        if (total > 0) {
            binding.vgAttachments.removeAllViews()
            meetingData.resourceList.forEach {
                val view = LayoutInflater.from(this).inflate(R.layout.meeting_material_item, null)
                val name = view.findViewById<AppCompatTextView>(R.id.meeting_tv_material_name)
                val size = view.findViewById<AppCompatTextView>(R.id.meeting_tv_material_size)
                val icon = view.findViewById<AppCompatImageView>(R.id.meeting_iv_material_logo)
                name.text = it.name
                size.text = it.size
                icon.setBackgroundResource(it.fileIcon)
                // Each row opens a preview of its own resource.
                view.clicks(untilDestroyScopeProvider).subscribe { _ ->
                    AttachmentPreviewActivity.start(this, it)
                }
                binding.vgAttachments.addView(view)
            }
        }
    }

    private fun bindBaseInfo() {
        // Shows the org name of the creator's first business entry; any null along the chain
        // leaves the text null.
        binding.tvCreateOrg.text = meetingData.createUser?.userBusinessList?.firstOrNull()?.orgName

        // formatMeetingTime returns a date part, a second part and a time part. When it returns
        // null, the previous date and time texts stay as they are.
        val times = presenter.formatMeetingTime(meetingData.startTimeOrEmpty)
        if (times != null) {
            binding.tvMeetingDate.text = "${times[0]} ${times[1]} "
            binding.tvMeetingTime.text = times[2]
        }
        binding.tvMeetingTitle.text = meetingData.titleOrEmpty

        binding.tvMeetingAddress.text = meetingData.addressOrEmpty
        bindReceiveButton()
    }

    private fun bindReceiveButton() {
        // A reportable meeting always shows the button; otherwise it shows only while isSign is 0.
        val visible = if (meetingData.isReportableYes) {
            true
        } else {
            meetingData.isSign == 0
        }
        binding.btnReceiveOrReport.setVisibleFlag(visible)
        if (!binding.btnReceiveOrReport.isVisible) return
        // Action codes: 1 means report on a meeting that is not DONE; -1 means a DONE report
        // button, greyed out and inactive; 2 means receive, used when sign-in is enabled. Example:
        // reporting with a count of 3 shows the reported text with "(3)".
        val action = if (!meetingData.isSignEnabled) {//上报
            val text = if (meetingData.reportDeptAttendUserCountValue > 0) {
                "已上报(${meetingData.reportDeptAttendUserCountValue})"
            } else {
                "上报参会人"
            }
            binding.btnReceiveOrReport.text = text

            when (meetingData.meetingState) {
                MeetingState.DONE -> {
                    binding.btnReceiveOrReport.setBackgroundResource(R.drawable.common_bg_f5f6f7_rect_round_corner_6dp)
                    binding.btnReceiveOrReport.setTextColor(ContextCompat.getColor(this, R.color.common_color_999999))
                    -1
                }

                else -> {
                    binding.btnReceiveOrReport.setBackgroundResource(R.drawable.bt_bg_f7c137_6)
                    binding.btnReceiveOrReport.setTextColor(ContextCompat.getColor(binding.btnReceiveOrReport.context,
                        R.color.common_color_ffffff))
                    1
                }
            }
        } else {//接收
            binding.btnReceiveOrReport.text = "接收"
            binding.btnReceiveOrReport.setBackgroundResource(R.drawable.bt_bg_ff9494_to_ff5959_left_to_right_6)
            2
        }
        binding.btnReceiveOrReport.clicks(untilDestroyScopeProvider).subscribe {
            if (action == 1) {//上报
                // The already reported attendees are flattened into departments that seed the
                // picker, and the service provider is set before the picker opens. The result
                // returns as 1001.
                val partIds = with(ContactPicker) { meetingData.reportDeptAttendUsers.flattenToContactDepartments() }
                val eventParams = mapOf(
                    "report_status" to partIds.isNotEmpty(),
                    "meeting_id" to meetingData.meetingIdOrEmpty,
                    "meeting_name" to meetingData.titleOrEmpty
                )
                val event = SaOnEvent("ReportAttendeeClick", eventParams)
                event.current_page = pageScreenName
                event.track2()
                ContactPicker.setDepartments(partIds)
                ContactPicker.setServiceProvider(meetingOrgServiceProvider)
                Router.openChoose(ContactPlayLoad(ShowType.ME, SelectType.PEOPLE, businessType = "线下会议选人"),
                    this, 1001)
            } else if (action == 2) {//接收
                val eventParams = mapOf(
                    "meeting_id" to meetingData.meetingIdOrEmpty,
                    "meeting_name" to meetingData.titleOrEmpty
                )
                val event = SaOnEvent("MeetingReceiveClick", eventParams)
                event.current_page = pageScreenName
                event.track2()
                // The outcome arrives in onReceiveResult.
                presenter.receiveMeeting(meetingData.meetingIdOrEmpty)
            }
        }
    }

    private fun bindSection() {
        //上报机构列表显示
        binding.layoutOrg.setVisibleIf(meetingData.isReportableYes)
        val departmentsText = if (meetingData.departInformation.isNotEmpty()) {
            "添加(${meetingData.departInformation.size})"
        } else {
            "添加"
        }
        binding.tvAddOrg.text = departmentsText

        if (meetingData.meetingState == MeetingState.DONE) {
            binding.tvAddOrg.setTextColor(binding.tvAddOrg.getColor(R.color.common_color_999999))
        } else {
            binding.tvAddOrg.setTextColor(binding.tvAddOrg.getColor(R.color.common_color_809cff))
            // Only a meeting that is not DONE routes tvAddOrg taps to onViewClick.
            debounceClicks(binding.tvAddOrg)
        }

        //会议领导
        binding.layoutMeetingLeaders.setVisibleFlag(meetingData.attendLeaderList.isNotEmpty())
        if (binding.layoutMeetingLeaders.isDisplayed()) {
            binding.tvLeaderCount.text = "${meetingData.attendLeaderList.size}"
            // At most 5 leaders are shown, and the "more" label appears only above 5. Example:
            // with 7 leaders the count shows 7 and the first 5 are listed. A tap opens the full
            // list.
            val isMore = meetingData.attendLeaderList.size > 5
            binding.tvLeaderMore.setVisibleFlag(isMore)
            val users = if (meetingData.attendLeaderList.size > 5) {
                meetingData.attendLeaderList.subList(0, 5)
            } else {
                meetingData.attendLeaderList
            }
            binding.rvLeaders.setVisible()
            leaderAdapter.register(UserInformation::class, MeetLeaderViewBinder())
            leaderAdapter.items = users
            binding.rvLeaders.adapter = leaderAdapter
            binding.layoutMeetingLeaders.clicks(untilDestroyScopeProvider).subscribe {
                val title = meetingData.attendLeaderList.map {
                    AttendMeetingUserList(attendUser = it)
                }
                Router.openMeetingParticipantLeader(LeaderParticipants(title))
            }
        }

        //全部参会人员列表
        val items = meetingData.createAttendUserList.size
        binding.layoutAttends.setVisibleFlag(items > 0)
        if (items > 0) {
            // The creator's own attendee row is marked signed before the count is shown.
            meetingData.createAttendUserList.forEach {
                if (it.recordId == meetingData.createUser?.recordId) {
                    it.isSign = 1
                }
            }
            binding.tvAttendsCount.text = items.toString()
            binding.layoutAttends.clicks(untilDestroyScopeProvider).subscribe {
                MeetAttendActivity.start(this, ArrayList(meetingData.createAttendUserList))
            }
        }

        //本单位参会人员列表
        val departmentItems = meetingData.noCreateAttendUserList.size
        binding.layoutDeptAttends.setVisibleFlag(departmentItems > 0)
        if (departmentItems > 0) {
            binding.tvDeptAttendsCount.text = departmentItems.toString()
            binding.layoutDeptAttends.clicks(untilDestroyScopeProvider).subscribe {
                MeetDeptAttendUserActivity.start(this, ArrayList(meetingData.noCreateAttendUserList))
            }
        }

        //参会签到
        val signCount = meetingData.totalAttendUserValue
        binding.layoutMeetingSign.setVisibleFlag(signCount > 0)
        if (signCount > 0) {
            binding.tvSignNum.text = "${signCount}"
            binding.layoutMeetingSign.clicks(untilDestroyScopeProvider).subscribe {
                Router.openMeetingParticipant(meetingId, meetingData.startTimeOrEmpty)
            }
        }

        //外部参会人员
        val outPersonSize = meetingData.otherAttendUser
        binding.layoutOutPerson.setVisibleFlag(outPersonSize > 0)
        if (outPersonSize > 0) {
            binding.tvOutPersonNum.text = meetingData.otherAttendUser.toString()
            binding.layoutOutPerson.clicks(untilDestroyScopeProvider).subscribe {
                Router.openMeetingOut(meetingData.meetingIdOrEmpty)
            }
        }

        //单位接收情况
        val meetingReportedNumber = meetingData.reportSignNumbers
        // The receive-status row becomes clickable only when the creator has a business field.
        // showUnReceive is true only when the meeting is reportable or the user is its creator,
        // and also it is not DONE, is not a draft, and the creator's first business field equals
        // the user's.
        val receivedNumber = meetingData.createUser?.getFirstBusinessField() ?: ""
        binding.meetingCrtMeetReceive.setVisibleFlag(meetingReportedNumber > 0)
        // The count text is set even when the row is hidden.
        binding.meetingCrtMeetReceiveNumber.text = meetingReportedNumber.toString()
        if (receivedNumber.isNotEmpty()) {
            binding.meetingCrtMeetReceive.clicks(untilDestroyScopeProvider).subscribe {
                val isDraft = MeetSrc.fromStatus(meetingSrc!!) == MeetSrc.DRAFT
                val isToPerson = meetingData.createUser?.getFirstBusinessField() == userMe.getFirstBusinessD()
                val showUnReceive = if (meetingData.isReportableYes || userMe.id == meetingData.createUser?.recordId) {
                    if (meetingData.meetingState != MeetingState.DONE && !isDraft && isToPerson) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
                Router.openMeetingReceive(meetingData.meetingIdOrEmpty, receivedNumber, showUnReceive)
            }
        }

        //会议要求
        val requirement = meetingData.requirementsOrEmpty
        binding.layoutMeetingRequirement.setVisibleFlag(requirement.isNotEmpty())
        binding.tvMeetingRequireContent.text = requirement
        binding.layoutMeetingRequirement.clicks(untilDestroyScopeProvider).subscribe {
            // Opens the requirement text in read mode under request code 2001. onActivityResult
            // has no branch for that code.
            Router.openVideoMeetingDescribe("会议要求", requirement, "read", this, 2001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                contactRequestCode -> {
                    // Example: previous {A,B}, picked {A,B,C,D}, and C is the creator's org, so
                    // diffChecks is {C,D} and toSend is {D}. The sizes differ, so a toast appears,
                    // and the send is {D,A,B}. If toSend is empty, only the picked departments
                    // that were already notified are sent: previous {A,B} with pick {A} sends {A}.
                    val activeDepartments = ContactPicker.getAbleDeps().distinctBy { it.organizationId }
                    val previousDepartmentIds = meetingData.departInformation.map { it.organizationId }
                    val diffChecks = activeDepartments.filter { it.organizationId !in (previousDepartmentIds) }
                    val toSend = diffChecks.filter {
                        it.organizationId != meetingData.createUser?.getFirstBusinessField() &&
                                it.organizationId !in (meetingData.attendDepartmentList.map { dept ->
                            dept.deptIdOrEmpty
                        })
                    }
                    if (diffChecks.size != toSend.size) {
                        binding.tvAddOrg.showViewToastWithDuration("系统已帮您过滤已通知的参会单位，请在会议接接收情况中查看", 1)
                    }
                    val finalSend = if (toSend.isEmpty()) {
                        activeDepartments.filter { department ->
                            meetingData.departInformation.any { it.organizationId == department.organizationId }
                        }
                    } else {
                        toSend + meetingData.departInformation
                    }
                    presenter.syncDepartments(meetingData.meetingIdOrEmpty, finalSend, untilDestroyScopeProvider)
                }

                1001 -> {
                    // The merged picks become ids through the presenter; an empty pick uploads an
                    // empty list. The org comes from the user's first business entry.
                    val users = ContactPicker.getMergeUser()
                    val orgId = userMe.getFirstBusinessD()
                    val id = meetingData.meetingIdOrEmpty
                    val attendUsers = if (users.isEmpty()) emptyList() else presenter.collectUserIds(users.toMutableList())
                    presenter.uploadAttendees(UploadAttendUser(orgId, id, attendUsers))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super so the injected fields are ready. Router.injectInto fills
        // meetingId and the other route values before initData uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)

        val defaultDepartment = DepartmentInformation(organizationId = userMe.getFirstBusinessD(),
            departmentName = userMe.getFirstBusinessC())
        defaultDepartment.disabled = true
        defaultDepartment.select = false
        selectedDepartments.add(defaultDepartment)
        val mmkv = MMKV.defaultMMKV()
        // Clears any detail cached by an earlier screen.
        mmkv.removeValueForKey("meetingData")

        // This screen closes whenever a refresh-finished event arrives.
        MeetingEventDispatcher.subscribeRefreshFinished(untilDestroyScopeProvider) {
            finish()
        }
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the picker data set in onViewClick.
        ContactPicker.setPickerData(null)
    }

    override fun hideLoading() {
        // Stops the pull-to-refresh spinner as well as the base loading indicator.
        binding.refreshLayout.isRefreshing = false
        super.hideLoading()
    }

    override fun showLoading() {
        // The first load uses the full loading view. Later loads show the base indicator only when
        // the pull-to-refresh spinner is not already running, so two indicators never appear.
        if (isDataMissing()) {
            showLoadingView()
        } else {
            if (!binding.refreshLayout.isRefreshing) {
                super.showLoading()
            }
        }
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // Uses the same screen name as getScreenUrl.
        return buildScreenProperties(screen_name = pageScreenName)
    }
}
