/*
 * Drives the meeting-video detail screen. Each load or update method calls MeetingRepo, binds the
 * stream to the caller's AutoDispose scope, and routes results and errors to private handlers that
 * forward to the view. Most of these streams also show a loading indicator through
 * withFlowableLoading. The view is read with ?. each time, so a handler that fires with no view
 * attached changes nothing on screen. Leaving and finishing the meeting skip the repository and go
 * through VideoMeetingManager and XYRTCEngine after showing loading.
 */
package cn.quadato.igs.module.meeting.video.detail

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.MeetingSAManager
import cn.quadato.igs.module.meeting.VideoMeetingManager
import cn.quadato.igs.module.meeting.toMeetingUsers
import cn.quadato.igs.module.meeting.video.data.MeetingVideo
import cn.quadato.igs.module.meeting.video.data.UpdateMeetingVideoUser
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import com.caldavio.smartvm.api.XYRTCEngine
import com.caldavio.smartvm.business.bean.service.UpdateMemberBean
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MeetingVideoDetailPresenter @Inject constructor(
    view: MeetingVideoDetailContract.VideoMeetingDetailView,
    private val userMe: UserMe,
    private val meetingRepo: MeetingRepo
) : MeetingVideoDetailContract.VideoMeetingDetailPresenter<MeetingVideoDetailContract.VideoMeetingDetailView>(view) {

    /**
     * Rebuilds the attendee list for the update request. The emcee (recordId equal to emceeId)
     * adds one entry from its first business only, tagged "1". Every other user adds one entry per
     * business, tagged "2". Example: emcee A with b1,b2 and user B with b3,b4 gives (b1,"1",A),
     * (b3,"2",B), (b4,"2",B).
     */
    private fun buildUserList(
        list: List<UserInformation>,
        emceeId: String
    ): List<UserInformation> {
        val users = mutableListOf<UserInformation>()
        list.forEach {
            if (it.recordId == emceeId) {
                // An emcee whose business list is null or empty is left out of the result
                // entirely.
                val business = it.userBusinessList?.getOrNull(0) ?: return@forEach
                users.add(
                    UserInformation(
                        business.businessId,
                        "1",
                        it.recordId
                    )
                )
                // Stops here so the emcee is not added a second time with tag "2".
                return@forEach
            }
            // A null business list adds nothing for that user.
            it.userBusinessList?.apply {
                forEach { business ->
                    users.add(
                        UserInformation(
                            business.businessId,
                            "2",
                            it.recordId
                        )
                    )
                }
            }
        }
        return users
    }

    private fun onMeetingToggled(enabled: Boolean, result: Boolean) {
        view?.showMeetingToggleResult(enabled, result)
    }

    private fun onMeetingToggleError(enabled: Boolean, e: Throwable) {
        view?.showMeetingToggleResult(enabled, false)
        errorHandler(e)
    }

    private fun onUpdateUsersError(e: Throwable) {
        if (e is ApiException) {
            // For API code 4002, VideoMeetingManager is asked to refresh before the message is
            // shown.
            if (e.code == 4002) {
                VideoMeetingManager.requestRefresh()
            }
            view?.showError(e.message)
        } else view?.showError(e.localizedMessage)
    }

    private fun onUpdateUsersSuccess(result: Boolean) {
        view?.showUpdateUsersResult(result)
    }

    private fun onUserListLoaded(callNumbers: String, recall: Boolean, result: List<UserInformation>) {
        view?.showUserList(result.toMutableList(), callNumbers, recall)
    }

    private fun onUserListError(e: Throwable) {
        view?.showLoadUsersFailed()
    }


    private fun onMeetingStateLoaded(result: Boolean) {
        view?.showMeetingState(result)
    }

    private fun onMeetingStateError(e: Throwable) {
        if (e is ApiException) {
            view?.showError(e.message)
        } else view?.showError(e.localizedMessage)
    }

    private fun startVideoSession(meetingVideo: MeetingVideo) {
        VideoMeetingManager.saveUserIds(meetingVideo.id, meetingVideo.qingYunId)
    }

    private fun onMeetingVideoLoaded(meetingVideo: MeetingVideo) {
        view?.showMeetingVideo(meetingVideo)
    }

    /**
     * Unlike the other error handlers, this one records a tracking event, hides loading explicitly
     * and reports through showError2.
     */
    private fun onMeetingVideoError(id: String, e: Throwable) {
        MeetingSAManager.trackConferenceDetailFailed(id)
        view?.hideLoading()
        if (e is ApiException) {
            view?.showError2(e.message)
        } else view?.showError2(e.localizedMessage)
    }

    /**
     * Attendees load without a loading indicator. A failure only calls showLoadUsersFailed, and
     * the throwable itself is not reported.
     */
    override fun loadUserList(meetingId: String, userId: String, recall: Boolean, scopeProvider: ScopeProvider) {
        meetingRepo.loadAttendees(meetingId)
            .autoDispose(scopeProvider)
            .subscribe(
                Consumer { result -> onUserListLoaded(userId, recall,result) },
                Consumer { throwable -> onUserListError(throwable) }
            )
    }

    /**
     * The Boolean emitted by meetingRepo.cancelMeeting is what the view receives as the meeting
     * state.
     */
    override fun loadMeetingState(meetID: String, provide: AndroidLifecycleScopeProvider) {
        meetingRepo.cancelMeeting(meetID)
            .withFlowableLoading(view)
            .autoDispose(provide)
            .subscribe(
                Consumer { result -> onMeetingStateLoaded(result) },
                Consumer { throwable -> onMeetingStateError(throwable) })
    }


    override fun loadMeetingVideo(meetID: String, provide: AndroidLifecycleScopeProvider) {
        meetingRepo.getMeetingVideo(meetID)
            .withFlowableLoading(view)
            .doOnNext {
                startVideoSession(it)
            }
            .autoDispose(provide)
            .subscribe(
                Consumer { result -> onMeetingVideoLoaded(result) },
                Consumer { throwable -> onMeetingVideoError(meetID, throwable) }
            )
    }

    /**
     * Shows loading and starts a status query in VideoMeetingManager; this method never hides the
     * loading itself.
     */
    override fun leaveMeeting(outId: String) {
        view?.showLoading()
        VideoMeetingManager.queryMeetingStatus(outId)
    }

    /**
     * Follows the same pattern through XYRTCEngine.finishMeeting; loading is not hidden here
     * either.
     */
    override fun finishMeeting2(qyId: String, outId: String) {
        view?.showLoading()
        XYRTCEngine.instance.finishMeeting(qyId, outId)
    }

    override fun updateMeetingStatus(
        lastState: Boolean,
        meetID: String,
        provide: AndroidLifecycleScopeProvider
    ) {
        // Result and error both go to the toggle handlers with lastState attached.
        meetingRepo.finishVideo(meetID)
            .withFlowableLoading(view)
            .autoDispose(provide)
            .subscribe(
                Consumer { result -> onMeetingToggled(lastState, result) },
                Consumer { throwable -> onMeetingToggleError(lastState, throwable) }
            )
    }

    override fun updateMeetingVideoUsers(
        data: UpdateMeetingVideoUser,
        emceeId: String,
        provide: AndroidLifecycleScopeProvider
    ) {
        // Reassigns the caller's object's user list, so the passed UpdateMeetingVideoUser is
        // changed before it is sent.
        data.userList = buildUserList(data.userList, emceeId)
        meetingRepo.updateVideoUser(data)
            .withFlowableLoading(view)
            .autoDispose(provide)
            .subscribe(
                Consumer { result -> onUpdateUsersSuccess(result) },
                Consumer { throwable -> onUpdateUsersError(throwable) }
            )
    }

    override fun updateMembersInRtc(
        data: UpdateMeetingVideoUser,
        hyId: String,
        outUserId: String,
        outUserName: String,
        provide: AndroidLifecycleScopeProvider
    ) {
        // No RTC update is made when the list is null or empty.
        if (data.userList.isNullOrEmpty()) {
            return
        }

        val bean = UpdateMemberBean()
        bean.meetingId = hyId
        bean.outUserId = outUserId
        bean.outUserName = outUserName
        // The user list is converted with toMeetingUsers into the form the engine bean holds.
        bean.userList = data.userList.toMeetingUsers()
        XYRTCEngine.instance.updateMembers(bean)
    }

}
