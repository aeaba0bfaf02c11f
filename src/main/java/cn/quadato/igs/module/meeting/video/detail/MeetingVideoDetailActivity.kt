/*
 * Loads a video meeting by its "id" extra and redraws the screen in showMeetingVideo, which also
 * decides which buttons show. A join starts with presenter.leaveMeeting, and the video service
 * answers with a status event in observeVmSdk. A running meeting then goes to loadUserList with
 * recall true, and showUserList enters it through VideoMeetingManager.enterMeeting2. Ending goes
 * through finishDialog and finishMeeting2, and its end event updates the status. Cancelling asks
 * loadMeetingState and closes the screen on success. meetingVideo holds the last loaded meeting;
 * the actions that read it do nothing until it is loaded.
 */
package cn.quadato.igs.module.meeting.video.detail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.VideoMeetingManager
import cn.quadato.igs.module.meeting.databinding.MeetingActivityVideoDetailBinding
import cn.quadato.igs.module.meeting.detail.binder.MeetLeaderViewBinder
import cn.quadato.igs.module.meeting.openVideoMeetingAttend
import cn.quadato.igs.module.meeting.openVideoMeetingSubmitWithData
import cn.quadato.igs.module.meeting.toMeetingVideoCreate
import cn.quadato.igs.module.meeting.video.MeetingEventDispatcher
import cn.quadato.igs.module.meeting.video.data.MeetingVideo
import cn.quadato.igs.module.meeting.video.data.MeetingVideoCreateWrapper
import cn.quadato.igs.module.meeting.video.data.MeetingVideoState
import cn.quadato.igs.module.meeting.video.data.MeetingWaitEditStatus
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.widget.CommonHintDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A video meeting: its time, place, host, speakers and members; joining it, and for its host
 * editing, cancelling and ending it. Joining asks the video service for the meeting's state, then
 * loads the members and enters the meeting with them.
 */
@Route(path = "/video_meeting/detail")
class MeetingVideoDetailActivity :
    BaseViewBindingMVPActivity<MeetingActivityVideoDetailBinding, MeetingVideoDetailContract.VideoMeetingDetailView, MeetingVideoDetailPresenter>(),
    MeetingVideoDetailContract.VideoMeetingDetailView {

    @Inject
    lateinit var userMe: UserMe

    /**
     * Filled from the "id" extra in onCreate; status events are matched against it.
     */
    private var meetingId = ""
    private var meetingVideo: MeetingVideo? = null
    private val participantAdapter = MultiTypeAdapter()
    private val speakerAdapter = MultiTypeAdapter()

    /**
     * Built on first use when the title bar's right view is tapped. That view is only enabled
     * while the meeting is editable (see showMeetingVideo), so the menu opens only then.
     */
    private val actionMenu by lazy {
        VmActionMenu(this, MeetingVideoDetailActivityVmActionMenuClosure2x1(this), MeetingVideoDetailActivityVmActionMenuClosure2x2(this))
    }

    /**
     * Created once and reused on every tap of the end button.
     */
    private val finishDialog by lazy {
        CommonHintDialog(this, "取消", "结束", "是否要结束会议")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that userMe and the presenter are set before the
        // loads below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        meetingId = intent.getStringExtra("id") ?: ""
        VideoMeetingManager.attachEventHandler(application, this)
        // Events are subscribed before the first load, so the screen is already listening when any
        // request starts.
        observeVmSdk()
        initView()
        loadMeeting()
    }

    private fun initView() {
        participantAdapter.register(UserInformation::class.java, MeetLeaderViewBinder())
        binding.rvMeetingParticipant.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMeetingParticipant.adapter = participantAdapter
        speakerAdapter.register(UserInformation::class.java, MeetLeaderViewBinder())
        binding.rvSpeaker.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSpeaker.adapter = speakerAdapter
        binding.refreshLayout.setOnRefreshListener { loadMeeting() }
        // Click subscriptions use untilDestroyScopeProvider, the same scope that is passed to the
        // presenter calls.
        binding.layoutMeetingIn.clicks(untilDestroyScopeProvider).subscribe { joinMeeting() }
        binding.layoutMeetingOver.clicks(untilDestroyScopeProvider).subscribe {
            finishDialog.show {
                // If the meeting has not loaded yet, confirming does nothing; otherwise
                // finishMeeting2 gets the meeting's qingYunId and the user's id.
                val video = meetingVideo ?: return@show
                presenter.finishMeeting2(video.qingYunId, userMe.id)
            }
        }
        binding.tvParticipantMore.clicks(untilDestroyScopeProvider).subscribe { openMembers() }
        // The listener is always set, but showMeetingVideo toggles rightView.isEnabled, which
        // decides whether a tap reaches it.
        binding.titleBar.rightView.setOnClickListener { actionMenu.showPopupWindow(binding.titleBar.rightView) }
    }

    private fun observeVmSdk() {
        // Handles video-service events for this screen. onRefresh reloads the meeting. onStatus
        // continues a join. onMeetingEnd completes an end. onRawEvent only hides loading and shows
        // the message on failure.
        VideoMeetingManager.observeEventsByType(untilDestroyScopeProvider, schedulersProvider,
            onRefresh = { loadMeeting() },
            onStatus = { event ->
                if (event.meetingIdOrEmpty != meetingId) return@observeEventsByType
                if (!event.isSuccess) {
                    // Each outcome hides loading at once, except the member load, which keeps it
                    // until showUserList or showLoadUsersFailed hides it.
                    hideLoading()
                    showError(event.msgOrEmpty)
                } else if (event.meetingStatusOrEmpty == "3") {
                    hideLoading()
                    showMessage("会议已结束")
                    loadMeeting()
                } else {
                    // Any successful status other than "3" loads the members with recall true, and
                    // showUserList then enters the meeting. Status "3" stops instead with 会议已结束
                    // and a reload.
                    presenter.loadUserList(meetingId, event.userIdOrEmpty, true, untilDestroyScopeProvider)
                }
            },
            onMeetingEnd = { event ->
                hideLoading()
                if (event.isSuccess) {
                    // A successful end passes true and this screen's meetingId to
                    // updateMeetingStatus. Unlike status events, end events are not checked
                    // against meetingId.
                    presenter.updateMeetingStatus(true, meetingId, untilDestroyScopeProvider)
                } else {
                    showError(event.msgOrEmpty)
                }
            },
            onRawEvent = { event ->
                hideLoading()
                if (!event.isSuccess) showMessage(event.msgOrEmpty)
            })
    }

    private fun loadMeeting() {
        presenter.loadMeetingVideo(meetingId, untilDestroyScopeProvider)
    }

    /** Asks the video service whether the meeting still runs; the answer continues the join. */
    private fun joinMeeting() {
        presenter.leaveMeeting(userMe.id)
    }

    /**
     * userTypeCode "1" marks the host; any other code does not.
     */
    private fun isHost(video: MeetingVideo): Boolean = video.userTypeCode == "1"

    private fun openMembers() {
        val video = meetingVideo ?: return
        // Passes a new ArrayList of attendUser, along with the meeting's type and typeCode.
        Router.openVideoMeetingAttend(meetingId, ArrayList(video.attendUser), video.type, video.typeCode)
    }

    fun navigateToEdit() {
        val video = meetingVideo ?: return
        // Turns the loaded meeting back into create-form data, wrapped for the submit screen.
        Router.openVideoMeetingSubmitWithData(MeetingVideoCreateWrapper(video.toMeetingVideoCreate()))
    }

    fun cancelMeeting() {
        // Cancelling first asks for the meeting's state; showMeetingState closes the screen only
        // when it reports enabled.
        presenter.loadMeetingState(meetingId, untilDestroyScopeProvider)
    }

    override fun showMeetingVideo(meetingVideo: MeetingVideo) {
        this.meetingVideo = meetingVideo
        // Stops the pull-to-refresh spinner once data arrives.
        binding.refreshLayout.isRefreshing = false
        binding.titleBar.setTitle(meetingVideo.title)
        binding.tvMeetingTopTitle.text = meetingVideo.title
        binding.tvMeetingTitle.text = meetingVideo.title
        binding.tvMeetingTitleDes.text = meetingVideo.createUserName
        binding.tvMeetingTopTime.text = meetingVideo.startTime
        binding.tvMeetingTopTimeSecond.text = meetingVideo.createTime
        binding.tvVideoStatus.text = meetingVideo.meetingStatus.statusLabel
        binding.tvHost.text = meetingVideo.emceeUser.userName
        binding.tvMeetingAddressDescribe.text = meetingVideo.address
        // The address and description rows hide when their text is empty.
        binding.layoutMeetingAddress.setVisibleIf(meetingVideo.address.isNotEmpty())
        binding.tvMeetingDescribe.text = meetingVideo.meetingDesc
        binding.layoutDescribe.setVisibleIf(meetingVideo.meetingDesc.isNotEmpty())

        // For isTypeTwo meetings the screen shows the large-meeting attendee list and count plus
        // the speaker section. Other meetings show attendUser and attendCount and hide the
        // speakers, though the speaker adapter is still filled.
        val members = if (meetingVideo.isTypeTwo) meetingVideo.largeMeetingAttendUser else meetingVideo.attendUser
        binding.tvParticipantCount.text = (if (meetingVideo.isTypeTwo) meetingVideo.largeMeetingAttendUserCount else meetingVideo.attendCount).toString()
        // The adapters take the new lists by assignment and redraw in full with
        // notifyDataSetChanged.
        participantAdapter.items = members
        participantAdapter.notifyDataSetChanged()
        binding.layoutSpeaker.setVisibleIf(meetingVideo.isTypeTwo)
        binding.tvSpeakerCount.text = meetingVideo.largeMeetingSpeechUserCount.toString()
        speakerAdapter.items = meetingVideo.largeMeetingSpeechUser
        speakerAdapter.notifyDataSetChanged()

        val running = meetingVideo.meetingStatus == MeetingVideoState.TODO
        val waiting = meetingVideo.meetingStatus == MeetingVideoState.WAIT
        binding.layoutMeetingIn.setVisibleIf(running || (waiting && meetingVideo.startSoon == MeetingWaitEditStatus.WAIT))
        binding.layoutMeetingOver.setVisibleIf(running && isHost(meetingVideo))
        val editable = waiting && isHost(meetingVideo) && meetingVideo.startSoon == MeetingWaitEditStatus.EDIT
        // Passes null as the right title when the meeting is not editable.
        binding.titleBar.setRightTitle(if (editable) "更多" else null)
        binding.titleBar.rightView.isEnabled = editable
    }

    override fun showUserList(users: MutableList<UserInformation>, callNumbers: String, recall: Boolean) {
        hideLoading()
        // Loading is hidden first, so it stops even when no meeting is loaded and the list is
        // dropped.
        val video = meetingVideo ?: return
        // recall true, from a status event, enters the meeting with these users, the user's real
        // name, the token from getRongTokenOrEmpty, and the meeting's typeCode and userTypeCode.
        // false only updates VideoMeetingManager's map from im id to user id.
        if (recall) {
            VideoMeetingManager.enterMeeting2(callNumbers, userMe.realName, userMe.getRongTokenOrEmpty(), users, video.typeCode, video.userTypeCode)
        } else {
            VideoMeetingManager.updateImIdUserIdMap(callNumbers, users)
        }
    }

    override fun showLoadUsersFailed() {
        hideLoading()
        showMessage("同步参会人员失败，请重新尝试")
    }

    override fun showUpdateUsersResult(result: Boolean) {
        // A successful member update reloads the meeting; a failure changes nothing.
        if (result) loadMeeting()
    }

    override fun showMeetingState(enabled: Boolean) {
        // Only enabled true acts: it shows 会议已取消, posts refresh-stop through
        // MeetingEventDispatcher and closes the screen. false does nothing.
        if (enabled) {
            showMessage("会议已取消")
            MeetingEventDispatcher.postRefreshStop()
            finish()
        }
    }

    override fun showMeetingToggleResult(enabled: Boolean, result: Boolean) {
        // On success it posts the same refresh-stop and reloads; enabled is not read here.
        if (result) {
            MeetingEventDispatcher.postRefreshStop()
            loadMeeting()
        }
    }

    override fun showError2(message: String?) {
        // Stops the spinner so that a failed load does not leave pull-to-refresh spinning.
        binding.refreshLayout.isRefreshing = false
        showError(message)
    }
}
