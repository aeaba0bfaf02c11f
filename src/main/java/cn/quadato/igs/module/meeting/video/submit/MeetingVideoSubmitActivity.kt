/*
 * Lets the user create a new video meeting or edit an existing one, then hands the form to the
 * presenter and the video meeting SDK. onCreate reads the routed MeetingVideoCreateWrapper, which
 * a draft stored in MMKV can replace on an IO thread. It then sets up the SDK observer, the views
 * and any existing data, in that order. The participant and speaker lists change only through
 * picker and sort screens, whose results come back through onActivityResult by request code.
 * submitMeeting checks the form, assigns roles and starts the presenter. SDK events and presenter
 * callbacks then continue the flow until showMeetingId or showCreateResult refreshes the meeting
 * list and finishes.
 */
package cn.quadato.igs.module.meeting.video.submit

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.common.readObject
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.base.extensions.isActivityActive
import cn.quadato.igs.module.contact.openChoose
import cn.quadato.igs.module.contact.openSort
import cn.quadato.igs.module.contact.toMeInformation
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.VideoMeetingManager
import cn.quadato.igs.module.meeting.databinding.MeetingActivityVideoSubmitLayoutBinding
import cn.quadato.igs.module.meeting.detail.binder.MeetLeaderViewBinder
import cn.quadato.igs.module.meeting.openVideoMeetingAttend
import cn.quadato.igs.module.meeting.openVideoMeetingDescribe
import cn.quadato.igs.module.meeting.video.buildConferenceIdMap
import cn.quadato.igs.module.meeting.video.buildConferenceTypeMap
import cn.quadato.igs.module.meeting.video.buildDisplayStatusMap
import cn.quadato.igs.module.meeting.video.buildErrorMessageMap
import cn.quadato.igs.module.meeting.video.buildUserTypeMap
import cn.quadato.igs.module.meeting.video.data.MeetingVideoCreate
import cn.quadato.igs.module.meeting.video.data.MeetingVideoCreateWrapper
import cn.quadato.igs.module.meeting.video.data.UpdateMeetingVideoUser
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.containsEmoji
import cn.quadato.igs.ui.extensions.setInvisibleFlag
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.util.Utils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.tencent.mmkv.MMKV
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import javax.inject.Inject
import kotlin.math.min

/**
 * 说明：创建视频会议页面
 */
@Route(path = "/video_meeting/submit")
class MeetingVideoSubmitActivity :
    BaseViewBindingMVPActivity<MeetingActivityVideoSubmitLayoutBinding, MeetingVideoSubmitContract.View, MeetingVideoSubmitPresenter>(),
    MeetingVideoSubmitContract.View, ScreenAutoTracker {


    /**
     * Router.injectInto in onCreate fills this from the route extra named meeting_video_data, and
     * restoreDraft may replace it before it is first read.
     */
    @Autowired(name = "meeting_video_data")
    lateinit var dataMeeting: MeetingVideoCreateWrapper

    /**
     * Assigned from dataMeeting.data inside the onCreate coroutine, so nothing may read it before
     * that coroutine runs; the screen-tracking overrides check isInitialized for this reason.
     */
    private lateinit var dataVideo: MeetingVideoCreate

    @Inject
    lateinit var userMe: UserMe

    /**
     * Holds the picked date between the date dialog and the time dialog; pickTime joins it with
     * selectedTime into the text shown in the meeting time field.
     */
    private var selectedDate = ""
    private var selectedTime = ""
    /**
     * Set to true only when a sort page returns a result (request 1003 or 1004), and read only by
     * the exit event in trackCreateOutExit.
     */
    private var attendeesChanged = false

    private val participantAdapter = MultiTypeAdapter()
    private val speakerAdapter = MultiTypeAdapter()

    /**
     * The full participant list; the adapter shows at most the first five entries of it, and
     * submitMeeting builds attendUsers from it.
     */
    private val participants = mutableListOf<UserInformation>()
    private val speakers = mutableListOf<UserInformation>()

    //region 视频会议监听
    private fun initVideoMeetingObserver() {
        // On a successful onMeetingCreate, a new meeting stores the id from the SDK in qingYunId
        // before the presenter creates it, while an edited meeting sends its updated attendee list
        // through updateMeetingUser. A successful onUpdateMember then continues with
        // createNormalMeeting.
        VideoMeetingManager.observeEventsByType(
            lifecycleScopeProvider,
            schedulersProvider,
            onMeetingCreate = {
                if (it.isSuccess) {
                    if (it.isCreate) {//V群会议是创建，还是修改
                        dataVideo.qingYunId = it.qyIdOrEmpty
                        presenter.createVideoMeeting(dataVideo, lifecycleScopeProvider)
                    } else {
                        val ids = dataVideo.attendUsersList
                        val videoUser =
                            UpdateMeetingVideoUser(dataVideo.meetingIdText, ids)
                        presenter.updateMeetingUser(
                            videoUser,
                            dataVideo.qingYunId,
                            userMe.id,
                            userMe.realName,
                            lifecycleScopeProvider
                        )
                    }
                } else {
                    // On an SDK failure the loading state ends and the SDK message is shown; the
                    // message is logged with an "sdk错误:" prefix so it can be told apart from form
                    // errors.
                    hideLoading()
                    showError(it.msgOrEmpty)
                    trackEvent(
                        "AppV_ConferenceSubmit",
                        buildErrorMessageMap("sdk错误:${it.msgOrEmpty}", dataVideo.modeCode)
                    )
                }
            },
            onUpdateMember = {
                if (isActivityActive()) {
                    if (it.isSuccess) {
                        presenter.createNormalMeeting(dataVideo, lifecycleScopeProvider)
                    } else {
                        hideLoading()
                        showError(it.msgOrEmpty)
                    }
                }
            }
        )
    }

    //endregion
    private fun trackCreateOutExit() {
        // Only a meeting without an id, that is a new one, logs this exit event, which records
        // which fields the user had filled in before leaving.
        if (dataVideo.meetingIdText.isEmpty()) {
            val title = binding.edtTitle.text.toString()
            val desc = binding.tvMeetingDesc.text.toString()
            val date = binding.tvMeetingTime.text.toString()
            val address = binding.edtAddress.text.toString()
            val event = SaOnEvent(
                "AppV_ConferenceCreateOut",
                buildDisplayStatusMap(
                    title.isNotEmpty(), date.isNotEmpty(), participants.isNotEmpty(),
                    attendeesChanged, desc.isNotEmpty(), address.isNotEmpty()
                )
            )
            event.current_page = createTitle
            event.track2()
        }
    }

    private fun pickDate() {
        val timeText = binding.tvMeetingTime.text.toString()
        // If the current text does not parse with dateFormat, no dialog opens; the dialogs are
        // seeded with the date and time already shown.
        val date = DateUtils.parseDateTime(timeText, dateFormat)
        if (date != null) {
            val year = DateUtils.yearOf(date)
            val month = DateUtils.monthOf(date)
            val day = DateUtils.dayOf(date)
            val hour = DateUtils.hourOf(date)
            val minute = DateUtils.minuteOf(date)
            // The dialog is given month - 1, while the month that onDatePicked returns is written
            // into the text unchanged.
            Utils.createDatePickerDialogWithRange(
                this, System.currentTimeMillis(), 0L, year, month - 1, day,
                object : Utils.OnDatePickerListener {
                    override fun onDatePicked(year: Int, month: Int, day: Int) {
                        val s1 = month.toString()
                        // Zero-pads to two digits; for example month 3 and day 7 give "03" and
                        // "07", so selectedDate ends in "-03-07".
                        val month1 = if (month < 10) "0$s1" else s1
                        val s2 = day.toString()
                        val day1 = if (day < 10) "0$s2" else s2
                        selectedDate = "$year-$month1-$day1"
                        // The date is kept only in selectedDate until a time is picked; cancelling
                        // either dialog leaves the meeting time field as it was.
                        pickTime(hour, minute)
                    }

                    override fun onCancel() {}
                }
            ).show()
        }
    }

    private fun pickTime(hour: Int, minute: Int) {
        Utils.createTimePickerDialog(
            this, hour, minute,
            object : Utils.OnTimePickerListener {
                override fun onTimePicked(hour: Int, minute: Int) {
                    val s1 = hour.toString()
                    // For example hour 9 and minute 5 become "09:05", so the field reads "<date>
                    // 09:05" and matches dateFormat, which pickDate and submitMeeting parse again.
                    val hour1 = if (hour < 10) "0$s1" else s1
                    val s2 = minute.toString()
                    val minute1 = if (minute < 10) "0$s2" else s2
                    selectedTime = "$hour1:$minute1"
                    binding.tvMeetingTime.setText("$selectedDate $selectedTime")
                }

                override fun onCancel() {}
            }
        ).show()
    }

    private fun trackEvent(eventName: String, params: Map<String, Any>? = null) {
        val event = SaOnEvent(eventName, params)
        // Events are tagged with the edit title when the meeting already has an id, and with the
        // create title otherwise.
        event.current_page = if (dataVideo.meetingIdText.isNotEmpty()) editTitle else createTitle
        event.track2()
    }

    //region initView
    private fun initView() {
        binding.titleBar.leftView?.clicks(lifecycleScopeProvider)?.subscribe {
            onBackPressed()
        }
        binding.titleBar.rightView?.clicks(lifecycleScopeProvider)?.subscribe {
            submitMeeting()
        }
        // isVmTypeFour shows the speaker section and hides participant sorting; the hint's 300 and
        // 25 match the maxLimit that addAttendees passes to the picker.
        binding.layoutSpeaker.setVisibleIf(dataVideo.isVmTypeFour)
        binding.tvParticipantHint.setText(if (dataVideo.isVmTypeFour) "（最多可选择300人）" else "（最多可选择25人）")
        binding.tvSort.setVisibleIf(!dataVideo.isVmTypeFour)
        binding.meetingViewVideoLine.setVisibleIf(!dataVideo.isVmTypeFour)
        binding.meetingLlVideoDescribe.clicks(lifecycleScopeProvider).subscribe {
            openDescriptionEditor(binding.tvMeetingDesc.text.toString())
        }
        binding.tvMeetingDesc.clicks(lifecycleScopeProvider).subscribe {
            openDescriptionEditor(binding.tvMeetingDesc.text.toString())
        }
        binding.layoutMeetingTime.clicks(lifecycleScopeProvider).subscribe {
            pickDate()
        }
        // A new meeting starts with the current time; an edited meeting gets its stored start time
        // in bindEditData, which runs after this.
        if (dataVideo.meetingIdText.isEmpty()) {
            val ms = System.currentTimeMillis()
            val curTime = DateUtils.formatMillis(ms, dateFormat)
            binding.tvMeetingTime.setText(curTime)
        }
        binding.tvSpeakerAdd.clicks(lifecycleScopeProvider).subscribe {
            addSpeakers()
        }
        binding.tvAdd.clicks(lifecycleScopeProvider).subscribe {
            addAttendees()
        }
        binding.tvSort.clicks(lifecycleScopeProvider).subscribe {
            if (participants.isNullOrEmpty()) {
                showMessage("请先选择参会人，之后进行人员排序")
                return@subscribe
            }
            trackEvent(
                "AppAttendeeRankClick",
                mapOf("v_conference_type" to "面对面会议")
            )
            // The sort page reads its people from ContactPicker. Request 1003 returns the sorted
            // participants and 1004 the sorted speakers, and both are handled in onActivityResult.
            ContactPicker.setDepartments(with(ContactPicker) { participants.flattenToContactDepartments() })
            Router.openSort(this, 1003)
        }
        binding.tvSpeakerSort.clicks(lifecycleScopeProvider).subscribe {
            if (speakers.isNullOrEmpty()) {
                showMessage("请先选择演讲者，之后进行人员排序")
                return@subscribe
            }
            trackEvent(
                "AppAttendeeRankClick",
                mapOf("v_conference_type" to "中大型会议")
            )
            ContactPicker.setDepartments(with(ContactPicker) { speakers.flattenToContactDepartments() })
            Router.openSort(this, 1004)
        }
    }

    private fun addSpeakers() {
        trackEvent("gtzw_AppV_AddSpeakerClick")
        // These flags are set on the UserInformation objects in speakers themselves, so current
        // speakers appear ticked and can be removed in the picker.
        for (peopleData in speakers) {
            peopleData.disabled = false
            peopleData.select = true
        }
        val list = arrayListOf<UserInformation>()
        list.addAll(speakers)
        // The current user is disabled and unticked, and is added to the list if missing, so the
        // picker shows the user but the user cannot be chosen as a speaker; the 1005 result also
        // filters the user out.
        val me = list.firstOrNull { it.recordId == userMe.id }
        if (me != null) {
            me.disabled = true
            me.select = false
        } else {
            val meInfo = userMe.toMeInformation()
            meInfo.disabled = true
            meInfo.select = false
            list.add(meInfo)
        }

        ContactPicker.setDepartments(with(ContactPicker) { list.flattenToContactDepartments() })

        // The picker allows up to 6 people, and its result returns as request 1005.
        Router.openChoose(
            ContactPlayLoad(
                ShowType.ORG,
                SelectType.PEOPLE,
                6,
                "视频会议演讲者选人"
            ),
            this,
            1005
        )
    }

    private fun addAttendees() {
        trackEvent(
            "AppAddAttendeeClick",
            buildUserTypeMap("host", dataVideo.modeCode)
        )
        val list = arrayListOf<UserInformation>()

        // Current participants appear ticked and editable, while speakers are listed disabled and
        // unticked so they cannot also be picked as participants.
        for (peopleData in participants) {
            peopleData.disabled = false
            peopleData.select = true
        }
        for (peopleData in speakers) {
            peopleData.disabled = true
            peopleData.select = false
        }
        list.addAll(participants + speakers)
        val me = list.firstOrNull { it.recordId == userMe.id }
        if (me != null) {
            me.disabled = true
            // The current user is always disabled, but is ticked only when isVmTypeFour is false,
            // so for the other types the user stays in the selection and the self check in
            // submitMeeting passes.
            me.select = !dataVideo.isVmTypeFour
        } else {
            val meInfo = userMe.toMeInformation()
            meInfo.disabled = true
            meInfo.select = !dataVideo.isVmTypeFour
            list.add(meInfo)
        }
        ContactPicker.setDepartments(with(ContactPicker) { list.flattenToContactDepartments() })
        val maxLimit = if (dataVideo.isVmTypeFour) 300 else 25
        Router.openChoose(
            ContactPlayLoad(ShowType.ORG, SelectType.PEOPLE, maxLimit, "视频会议选人"),
            this,
            1001
        )
    }

    //endregion
    private fun submitMeeting() {
        // The edit event is logged before any check, so it is recorded even when the checks below
        // refuse the submission.
        if (dataVideo.meetingIdText.isNotEmpty()) {
            trackEvent(
                "AppV_ConferenceEdit",
                buildConferenceTypeMap(dataVideo.meetingIdText)
            )
        }
        val text = binding.edtTitle.text.toString()
        // The checks run in order: empty title, emoji in the title, a past time, the user missing
        // as a participant, emoji in the description and emoji in the address. The first failure
        // shows a message and stops, and only some failures log an event.
        if (text.isEmpty()) {
            showMessage("请填写会议标题")
            trackEvent(
                "AppV_ConferenceSubmit",
                buildErrorMessageMap("请填写会议标题", dataVideo.modeCode)
            )
            return
        }
        if (text.containsEmoji()) {
            showMessage("标题不支持表情")
            return
        }
        val timeText = binding.tvMeetingTime.text.toString()
        val curTime = DateUtils.formatMillis(System.currentTimeMillis(), dateFormat)
        // An empty or unreadable time reads as 0 and is refused below like a past time.
        val timeMillis = DateUtils.toTimestamp(timeText, dateFormat)
        val curMillis = DateUtils.toTimestamp(curTime, dateFormat)
        // Both sides are formatted to whole minutes, so a time in the current minute is still
        // accepted.
        if (timeMillis < curMillis) {
            showMessage("会议时间小于当前时间")
            trackEvent(
                "AppV_ConferenceSubmit",
                buildErrorMessageMap("会议时间小于当前时间", dataVideo.modeCode)
            )
            return
        }

        val me = participants.firstOrNull { it.recordId == userMe.id }
        // For the isVmTypeFour type the creator is added separately below, so only the other types
        // require the user to be among the participants.
        if (me == null && !dataVideo.isVmTypeFour) {
            showMessage("需将您自己加入会议")
            trackEvent(
                "AppV_ConferenceSubmit",
                buildErrorMessageMap("需将您自己加入会议", dataVideo.modeCode)
            )
            return
        }
        val desc = binding.tvMeetingDesc.text.toString()
        if (desc.containsEmoji()) {
            showMessage("会议描述不支持表情")
            return
        }
        val address = binding.edtAddress.text.toString()
        if (address.containsEmoji()) {
            showMessage("地址不支持表情")
            return
        }
        dataVideo.title = text
        dataVideo.startTime = timeText
        dataVideo.meetingDesc = desc

        // A separate creator entry that is put at the head of attendUsers only for the
        // isVmTypeFour type.
        val userInfo = userMe.toMeInformation()
        userInfo.userRole = "1"//创建者
        userInfo.type = "1"//创建者

        // Roles are written onto the list items: the creator gets "1", other participants get type
        // "2" with userRole "2" for isVmTypeFour and empty otherwise, and speakers get "3".
        for (userInformation in participants) {
            if (userInformation.recordId == userMe.id) {
                userInformation.userRole = "1"//创建者
                userInformation.type = "1"//创建者
            } else {
                userInformation.userRole =
                    if (dataVideo.isVmTypeFour) "2" else ""
                userInformation.type = "2"
            }
        }
        for (userInformation in speakers) {
            userInformation.userRole = "3"
            userInformation.type = "3"
        }
        // For example, with 2 speakers and 3 participants the isVmTypeFour type sends 6 entries
        // with the creator first, and the other types send 5 entries with the speakers first.
        dataVideo.attendUsers =
            if (dataVideo.isVmTypeFour) listOf(userInfo) + speakers + participants else speakers + participants

        dataVideo.address = address
        // A new meeting goes through startVideoMeeting and an existing one through
        // startLocalMeeting; what follows comes back through the SDK events and the view callbacks
        // below.
        if (dataVideo.meetingIdText.isEmpty()) {
            presenter.startVideoMeeting(dataVideo, userMe.id, userMe.realName, lifecycleScopeProvider)
        } else {
            presenter.startLocalMeeting(dataVideo, userMe.id, userMe.realName, lifecycleScopeProvider)
        }
    }

    private fun bindEditData() {
        if (dataVideo.meetingIdText.isNotEmpty()) {
            binding.titleBar.setTitleText("编辑会议")
            //region 绑定旧的会议数据
            binding.edtTitle.setText(dataVideo.title)
            // The description view is shown only when there is text; the 2001 result toggles it
            // again when the description is edited.
            binding.tvMeetingDesc.setVisibleFlag(dataVideo.meetingDesc.isNotEmpty())
            binding.tvMeetingDesc.setText(dataVideo.meetingDesc)

            binding.tvMeetingTime.setText(dataVideo.startTime)
            binding.edtAddress.setText(dataVideo.addressText)
            //endregion
        }
        loadParticipants()
    }

    /**
     * Both lists are cleared and refilled from dataVideo. The isVmTypeFour type reads its
     * large-meeting speaker and attendee fields, and the other types use attendUsersList, falling
     * back to the creator alone so that a new meeting already passes the self check.
     */
    private fun loadParticipants() {
        // reg 参会人
        participantAdapter.register(UserInformation::class, MeetLeaderViewBinder())
        binding.rvMember.adapter = participantAdapter

        // reg 演讲者
        speakerAdapter.register(UserInformation::class.java, MeetLeaderViewBinder())
        binding.rvSpeakerMember.adapter = speakerAdapter

        participants.clear()
        speakers.clear()

        if (dataVideo.isVmTypeFour) {
            if (!dataVideo.largeMeetingSpeechUsers.isNullOrEmpty())
                speakers.addAll(dataVideo.largeMeetingSpeechUsers)
            if (!dataVideo.largeMeetingAttendUsersList.isNullOrEmpty())
                participants.addAll(dataVideo.largeMeetingAttendUsersList)
        } else {
            if (dataVideo.attendUsersList.isNullOrEmpty()) {
                val userInfo = userMe.toMeInformation()
                userInfo.userRole = "1"//创建者
                userInfo.type = "1"//创建者
                participants.add(userInfo)
            } else {
                participants.addAll(dataVideo.attendUsersList)
            }
        }
        showSpeakers(speakers)
        showParticipants(participants)
    }

    private fun showSpeakers(data: List<UserInformation>) {
        // For example, 8 speakers show the first 5, make the "more" label visible and set the sort
        // label to "排序(8)"; with 5 or fewer the label is hidden but keeps its space.
        binding.tvSpeakerMore.setInvisibleFlag(data.size < 6)
        speakerAdapter.items = data.subList(0, min(5, data.size))
        speakerAdapter.notifyDataSetChanged()
        binding.tvSpeakerSort.setText("排序(${data.size})")
        binding.vgSpeaker.setVisibleIf(speakerAdapter.itemCount > 0)
        // Tapping the section opens the rank page with role "3", which openRankPage reads as
        // speakers.
        binding.layoutSpeaker.clicks(lifecycleScopeProvider).subscribe {
            openRankPage("3")
        }
    }

    private fun showParticipants(data: List<UserInformation>) {
        //最多显示5个，需特殊处理
        binding.meetingTvVideoMore.setInvisibleFlag(data.size < 6)
        // Same bound as in showSpeakers: the whole list when it has fewer than 6 entries,
        // otherwise the first 5.
        val maxOutSize = if (data.size < 6) data.size else 5
        participantAdapter.items = data.subList(0, maxOutSize)
        participantAdapter.notifyDataSetChanged()
        binding.tvSort.setText("排序(${data.size})")
        binding.vgParticipant.setVisibleIf(participantAdapter.itemCount > 0)
        binding.layoutParticipant.clicks(lifecycleScopeProvider).subscribe {
            openRankPage("2")
        }
    }

    /**
     * Called on an IO thread from onCreate. A stored draft replaces the routed wrapper and is then
     * removed from MMKV, so it is used only once.
     */
    internal fun restoreDraft() {
        if (MMKV.defaultMMKV().containsKey("key_edit_vm")) {
            val resultVm =
                MMKV.defaultMMKV()
                    .readObject("key_edit_vm", MeetingVideoCreate::class, MeetingVideoCreate())
            dataMeeting = MeetingVideoCreateWrapper(resultVm)
            MMKV.defaultMMKV().remove("key_edit_vm")
        }
    }

    private fun openDescriptionEditor(description: String?) {
        Router.openVideoMeetingDescribe("会议描述", description ?: "", "edit", this, 2001)
    }

    private fun openRankPage(role: String) {
        val data = mutableListOf<UserInformation>()
        // Role "3" sends the speakers, with their type set to "3"; any other role sends the
        // participants. Both go as a new ArrayList.
        if (role == "3") {
            for (userInformation in speakers) {
                userInformation.type = "3"
            }
            data.addAll(speakers)
        } else {
            data.addAll(participants)
        }
        Router.openVideoMeetingAttend("", ArrayList(data), role, dataVideo.type)
    }

    //region override
    override fun setLoading(loading: Boolean) {
        // false only hides the loading state, while true continues with createNormalMeeting on the
        // current dataVideo.
        if (!loading) {
            hideLoading()
        } else {
            presenter.createNormalMeeting(dataVideo, lifecycleScopeProvider)
        }
    }

    override fun showMeetingId(id: String) {
        // Logs a success event with the new meeting id, then asks VideoMeetingManager to refresh
        // before closing the screen.
        val params = buildConferenceIdMap(id, dataVideo.modeCode)
        val event = SaOnEvent("AppV_ConferenceSuc", params)
        event.current_page = createTitle
        event.track2()
        showMessage("会议创建成功")
        VideoMeetingManager.requestRefresh()
        finish()
    }

    override fun showCreateResult(create: Boolean) {
        VideoMeetingManager.requestRefresh()
        finish()
    }

    override fun getScreenUrl(): String {
        return if (::dataVideo.isInitialized && dataVideo.meetingIdText.isNotEmpty()) buildPageUrl(editPath) else buildPageUrl(
            "/video_meeting/submit"
        )
    }

    override fun getTrackProperties(): JSONObject {
        return if (::dataVideo.isInitialized && dataVideo.meetingIdText.isNotEmpty()) buildScreenProperties(
            editTitle,
            editTitle
        ) else buildScreenProperties(createTitle, createTitle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens leave every list and field unchanged.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            //选好人界面
            1001 -> {
                //region V群所需的选人结果
                val allUser = ContactPicker.getMergeUser()
                val users = allUser.firstOrNull { it.recordId == userMe.id }
                // The current user's entry in the merged picker result is marked with type "1".
                users?.type = "1"//创建者

                val selected = allUser.filter { it.select }
                // For isVmTypeFour the user is dropped and the rest get type "2"; for any type,
                // people who are already speakers are then removed. For example, picking A, B and
                // the user while B is a speaker leaves only A for isVmTypeFour.
                var result = if (dataVideo.isVmTypeFour)
                    selected.filter { it.recordId != userMe.id } else selected
                if (dataVideo.isVmTypeFour) {
                    for (user in result) {
                        user.type = "2"
                    }
                }
                result = result.filter { item -> speakers.none { it.recordId == item.recordId } }//不在演讲者中

                participants.clear()
                participants.addAll(result)
                showParticipants(participants)
            }
            //参会人排序或删除后界面
            1003 -> {
                attendeesChanged = true
                data?.apply {
                    // A missing "result" extra gives an empty list, which clears the participants.
                    val result = getParcelableArrayListExtra<UserInformation>("result") ?: arrayListOf()
                    participants.clear()
                    participants.addAll(result)
                    showParticipants(result)
                }
            }
            1004 -> {
                attendeesChanged = true
                data?.apply {
                    val result = getParcelableArrayListExtra<UserInformation>("result") ?: arrayListOf()
                    speakers.clear()
                    speakers.addAll(result)
                    showSpeakers(result)
                }
            }
            1005 -> {
                val allUser = ContactPicker.getMergeUser()
                // The user is never kept as a speaker. Participants are rebuilt as the old
                // participants joined with the new speakers, minus anyone whose recordId is now a
                // speaker, so a person moved to speaker leaves the participant list.
                val temp = allUser.filter { it.recordId != userMe.id }//将“我”排除
                speakers.clear()
                speakers.addAll(temp)//添加演讲者

                val list = (participants.toSet() + speakers.toSet()).toList()
                val result = list.filter { item -> speakers.none { it.recordId == item.recordId } }//不在演讲者中

                participants.clear()
                participants.addAll(result)
                showParticipants(participants)
                showSpeakers(temp)
            }
            2001 -> {
                if (data != null) {
                    // The description editor returns its text under "describe"; a null or empty
                    // text hides the description view.
                    val describe = data.getStringExtra("describe")
                    binding.tvMeetingDesc.setText(describe)
                    binding.tvMeetingDesc.setVisibleIf(!describe.isNullOrEmpty())
                }
            }
        }
    }

    override fun onBackPressed() {
        //会前退出埋点
        trackCreateOutExit()
        super.onBackPressed()
    }


    //endregion
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that userMe is set; Router.injectInto runs after
        // it and fills dataMeeting.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
        VideoMeetingManager.attachEventHandler(application, this)

        // restoreDraft runs on IO, and the coroutine then resumes on the main thread, so the views
        // are set up only after any draft has been applied.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                restoreDraft()
            }
            dataVideo = dataMeeting.data
            // type is copied from modeCode once, here, and openRankPage later passes it to the
            // attendee page.
            dataVideo.type = dataVideo.modeCode
            initVideoMeetingObserver()
            initView()
            bindEditData()
        }
    }

    companion object {
        const val createTitle = "创建视频会议"
        const val editTitle = "编辑视频会议"
        const val editPath = "/meeting/video/edit"
        /**
         * One pattern is used for showing, parsing and comparing meeting times, which keeps
         * pickDate, pickTime and submitMeeting consistent with each other.
         */
        const val dateFormat = "yyyy-MM-dd HH:mm"
    }
}
