/*
 * Presenter for submitting video meetings. Two paths first expand attendees into one entry per
 * business record, then post the meeting to MeetingRepo and report back to the view. Two other
 * paths build a MeetingInfoBean and hand it to VideoMeetingManager. Repository calls are bound to
 * the caller's lifecycle with AutoDispose, and both success and error clear the view's loading
 * state. Member updates go to VideoMeetingManager only when a non-empty user list is given.
 */
package cn.quadato.igs.module.meeting.video.submit

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.MeetingRepo
import cn.quadato.igs.module.meeting.VideoMeetingManager
import cn.quadato.igs.module.meeting.toMeetingUsers
import cn.quadato.igs.module.meeting.video.buildErrorMessageMap
import cn.quadato.igs.module.meeting.video.data.MeetingVideoCreate
import cn.quadato.igs.module.meeting.video.data.UpdateMeetingVideoUser
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.caldavio.smartvm.business.bean.service.UpdateMemberBean
import com.caldavio.smartvm.business.bean.vo.MeetingInfoBean
import javax.inject.Inject

class MeetingVideoSubmitPresenter @Inject constructor(
    view: MeetingVideoSubmitContract.View,
    private val meetingRepo: MeetingRepo,
    private val userMe: UserMe
) : MeetingVideoSubmitContract.Presenter<MeetingVideoSubmitContract.View>(view) {

    /**
     * Expands each attendee into one UserInformation per business record and keeps the original
     * record id as vUserId. The current user, matched on userMe.id, contributes only its first
     * business record. For example, a user with three records yields three entries, or one if it
     * is the current user. A null business list yields none.
     */
    private fun flattenUsers(list: List<UserInformation>): List<UserInformation> =
        list.flatMap { user ->
            if (user.recordId == userMe.id) {
                user.userBusinessList
                    ?.firstOrNull()
                    ?.let { biz ->
                        listOf(
                            UserInformation(
                                recordId = biz.businessId,
                                type = user.type,
                                vUserId = user.recordId
                            )
                        )
                    } ?: emptyList()
            } else {
                user.userBusinessList
                    ?.map {biz->
                        UserInformation(
                            recordId = biz.businessId,
                            type = user.type,
                            vUserId = user.recordId
                        )
                    } ?: emptyList()
            }
        }

    override fun createNormalMeeting(
        data: MeetingVideoCreate,
        provide: AndroidLifecycleScopeProvider,
    ) {
        // attendUsers is overwritten from attendUsersList on each call, so the flattened list
        // matches the current selection.
        data.attendUsers = flattenUsers(data.attendUsersList)
        meetingRepo.createVideo(data)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe({ result ->
                view?.hideLoading()
                view?.showCreateResult(result)
            }, { error ->
                view?.hideLoading()
                // An ApiException is shown by its message; any other error falls back to the
                // throwable's localized message.
                if (error is ApiException) {
                    view?.showError(error.message)
                }else view?.showError(error.localizedMessage)
            })
    }
    override fun startLocalMeeting(
        data: MeetingVideoCreate,
        userId: String,
        userName: String,
        provide: AndroidLifecycleScopeProvider,
    ) {
        // This path reuses qingYunId as the meeting id and passes startTime unchanged, unlike
        // startVideoMeeting.
        val createBean = MeetingInfoBean().apply {
            meetingId = data.qingYunId
            meetingName =  data.title
            meetingType = data.vmType
            meetingStartTime = data.startTime
            meetingPlace = data.addressText
            description = data.meetingDesc
            outUserId = userId
            outUserName = userName
            userList = data.attendUsersList.toMeetingUsers()
        }
        // Loading is shown before the bean goes to VideoMeetingManager; this method does not hide
        // it again.
        view?.showLoading()
        VideoMeetingManager.createOrUpdateMeeting2(createBean)
    }

    override fun createVideoMeeting(
        data: MeetingVideoCreate,
        provide: AndroidLifecycleScopeProvider,
    ) {
        data.attendUsers = flattenUsers(data.attendUsersList)
        meetingRepo.createVideoId(data)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe({ result ->
                view?.hideLoading()
                view?.showMeetingId(result)
            }, { error ->
                view?.hideLoading()
                // A failure is tracked as a submit event carrying the error text and
                // data.modeCode. current_page is set before track2, so it is sent with the event.
                SaOnEvent("AppV_ConferenceSubmit",buildErrorMessageMap("服务器错误:${error.localizedMessage}",data.modeCode)).run {
                    current_page = "创建视频会议"
                    track2()
                }
                // Errors that are not an ApiException go to errorHandler instead of being shown
                // directly.
                if (error is ApiException) {
                    view?.showError(error.message)
                } else errorHandler(error)
            })

    }
    override fun startVideoMeeting(
        data: MeetingVideoCreate,
        userId: String,
        userName: String,
        provide: AndroidLifecycleScopeProvider,
    ) {
        // No meetingId is set here, unlike startLocalMeeting.
        val createBean = MeetingInfoBean().apply {
            meetingName =  data.title
            meetingType = data.vmType
            // Appends a seconds field, so a startTime ending in "10:30" becomes "10:30:00".
            meetingStartTime =  data.startTime+":00"
            meetingPlace = data.addressText
            description = data.meetingDesc
            outUserId = userId
            outUserName = userName
            userList = data.attendUsersList.toMeetingUsers()
        }
        view?.showLoading()
        VideoMeetingManager.createOrUpdateMeeting2(createBean)
    }

    override fun updateMeetingUser(
        data: UpdateMeetingVideoUser,
        hyId: String,
        outUserId: String,
        outUserName: String,
        provide: AndroidLifecycleScopeProvider,
    ) {
        // A null or empty user list returns early, so no member update is sent.
        if (data.userList.isNullOrEmpty()) return
        val createBean = UpdateMemberBean().apply {
            meetingId = hyId
            this.outUserId = outUserId
            this.outUserName =outUserName
            userList = data.userList.toMeetingUsers()
        }
        VideoMeetingManager.updateMembers2(createBean)
    }
}
