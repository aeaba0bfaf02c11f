package cn.quadato.igs.module.meeting

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.ApiResult
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.meeting.data.AttendDepartmentList
import cn.quadato.igs.module.meeting.data.AttendMeetingUserList
import cn.quadato.igs.module.meeting.data.MeetingChooseRes
import cn.quadato.igs.module.meeting.data.MeetingCreatePayload
import cn.quadato.igs.module.meeting.data.MeetingDetail
import cn.quadato.igs.module.meeting.data.MeetingOrgPayload
import cn.quadato.igs.module.meeting.data.MeetingReceive
import cn.quadato.igs.module.meeting.data.MeetingResponseSign
import cn.quadato.igs.module.meeting.data.MeetingSign
import cn.quadato.igs.module.meeting.data.MeetingSmsOrgPayload
import cn.quadato.igs.module.meeting.data.MeetingUnRead
import cn.quadato.igs.module.meeting.data.OutPerson
import cn.quadato.igs.module.meeting.data.ReceiveContact
import cn.quadato.igs.module.meeting.data.UploadAttendUser
import cn.quadato.igs.module.meeting.video.data.MeetingVideo
import cn.quadato.igs.module.meeting.video.data.MeetingVideoCreate
import cn.quadato.igs.module.meeting.video.data.MeetingVideoListItem
import cn.quadato.igs.module.meeting.video.data.UpdateMeetingVideoUser
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The meetings' data: every call goes to MeetingApi, is unwrapped from the service's envelope
 * (a refusal becomes an ApiException) and answers on the UI thread.
 */
class MeetingRepo @Inject constructor(
    private val meetingApi: MeetingApi,
    private val schedulersProvider: SchedulersProvider,
) {
    private fun <T : Any> Flowable<T>.io(): Flowable<T> = applyFlowableSchedulers(schedulersProvider)

    // ---------------------------------------------------------------- offline meetings

    fun loadMeetings(type: Int, page: Int): Flowable<ApiPage<MeetingDetail>> =
        meetingApi.meetingPage(type, page, PAGE_SIZE).unwrapResult().io()

    fun meetingDetail(id: String): Flowable<MeetingDetail> =
        meetingApi.meetingDetail(id).unwrapResult().io()

    fun createMeeting(payload: MeetingCreatePayload): Flowable<Boolean> =
        meetingApi.createMeeting(payload).toBooleanResult().io()

    fun updateMeeting(payload: MeetingCreatePayload): Flowable<Boolean> =
        meetingApi.updateMeeting(payload).toBooleanResult().io()

    /** The whole answer, for its message; a refusal becomes an ApiException. */
    fun signIn(sign: MeetingSign): Flowable<ApiResult<MeetingResponseSign>> =
        meetingApi.signIn(sign).flatMap {
            if (it.success) Flowable.just(it) else Flowable.error(ApiException(it.code, it.message))
        }.io()

    fun receiveMeeting(id: String): Flowable<Boolean> =
        meetingApi.receiveMeeting(id).toBooleanResult().io()

    fun cancelMeeting(id: String): Flowable<Boolean> =
        meetingApi.cancelMeeting(id).toBooleanResult().io()

    fun finishMeeting(id: String): Flowable<Boolean> =
        meetingApi.finishMeeting(id).toBooleanResult().io()

    fun loadAttendDepartments(meetingId: String): Flowable<List<AttendDepartmentList>> =
        meetingApi.attendDepartments(meetingId).unwrapResult().io()

    /** status 1: units that have not reported their attendees, 2: units that have. */
    fun loadDepartmentsOf(meetingId: String, status: Int): Flowable<List<AttendDepartmentList>> =
        meetingApi.attendDepartments(meetingId, status).unwrapResult().io()

    fun loadReceives(meetingId: String): Flowable<List<MeetingReceive>> =
        meetingApi.receiveList(meetingId).unwrapResult().io()

    fun loadContacts(meetingId: String, orgId: String): Flowable<MutableList<ReceiveContact>> =
        meetingApi.receiveContacts(meetingId, orgId).unwrapResult().map { it.toMutableList() }.io()

    /** isSign 0: attendees not signed in, 1: signed in. */
    fun loadAttendUsers(page: Int, meetingId: String, isSign: Int): Flowable<ApiPage<AttendMeetingUserList>> =
        meetingApi.attendUserPage(meetingId, isSign, page, PAGE_SIZE).unwrapResult().io()

    fun loadOutPersons(meetingId: String): Flowable<List<OutPerson>> =
        meetingApi.outPersons(meetingId).unwrapResult().io()

    /** The attendees the creator named (the meeting's own, which an edit saves again). */
    fun loadParticipants(meetingId: String): Flowable<List<UserInformation>> =
        meetingApi.attendUsers(meetingId).unwrapResult().io()

    /** The attendees the creator named. */
    fun loadSigners(meetingId: String): Flowable<List<UserInformation>> =
        meetingApi.attendUsers(meetingId).unwrapResult().io()

    fun loadReceivers(meetingId: String): Flowable<List<UserInformation>> =
        meetingApi.leaders(meetingId).unwrapResult().io()

    fun loadOrgUsers(meetingId: String, orgId: String): Flowable<List<UserInformation>> =
        meetingApi.connectors(meetingId, orgId).unwrapResult().io()

    fun uploadAttendUser(payload: UploadAttendUser): Flowable<Boolean> =
        meetingApi.reportAttendUsers(payload).toBooleanResult().io()

    fun updateMeetingDepartments(meetingId: String, orgIds: List<String>): Flowable<Boolean> =
        meetingApi.updateAttendOrgs(MeetingOrgPayload(orgIds, meetingId)).toBooleanResult().io()

    fun filterOrgIds(orgIds: List<String>): Flowable<List<String>> =
        meetingApi.filterOrgs(orgIds).unwrapResult().io()

    /** The given units that can be invited (those with meeting contact persons). */
    fun resolveOrgs(orgIds: List<String>): Flowable<List<String>> = filterOrgIds(orgIds)

    fun loadDepartments(): Flowable<List<Department>> = loadDepartmentsBy("")

    fun loadDepartmentsBy(parentId: String): Flowable<List<Department>> =
        meetingApi.departments(parentId).unwrapResult().io()

    fun loadMeetingMembers(orgId: String): Flowable<List<User>> =
        meetingApi.orgUsers(orgId).unwrapResult().io()

    fun sendSmsToOrgs(meetingId: String, orgIds: List<String>, isSms: Boolean): Flowable<List<String>> =
        meetingApi.smsRemind(MeetingSmsOrgPayload(meetingId, orgIds.toMutableList(), isSms)).unwrapResult().io()

    fun loadUnRead(): Flowable<MeetingUnRead> = meetingApi.unread().unwrapResult().io()

    fun loadChooseMeetings(page: Int): Flowable<ApiPage<MeetingChooseRes>> =
        meetingApi.chooseList(page, PAGE_SIZE).unwrapResult().io()

    // ---------------------------------------------------------------- video meetings

    /** status "0": not ended, "1": ended. */
    fun loadVideoList(status: String, page: Int): Flowable<ApiPage<MeetingVideoListItem>> =
        meetingApi.videoPage(status, page, PAGE_SIZE).unwrapResult().io()

    fun getMeetingVideo(id: String): Flowable<MeetingVideo> =
        meetingApi.videoDetail(id).unwrapResult().io()

    /** Creates the meeting; answers its id. */
    fun createVideoId(data: MeetingVideoCreate): Flowable<String> =
        meetingApi.createVideo(data).unwrapResult().io()

    fun createVideo(data: MeetingVideoCreate): Flowable<Boolean> =
        meetingApi.updateVideo(data).toBooleanResult().io()

    fun updateVideoUser(data: UpdateMeetingVideoUser): Flowable<Boolean> =
        meetingApi.updateVideoUsers(data).toBooleanResult().io()

    /** Ends the video meeting. */
    fun finishVideo(id: String): Flowable<Boolean> =
        meetingApi.finishVideo(id).toBooleanResult().io()

    fun loadAttendees(meetingId: String): Flowable<List<UserInformation>> =
        meetingApi.videoAttendUsers(meetingId).unwrapResult().io()

    fun loadVideoUnRead(): Flowable<Int> = meetingApi.videoUnread().unwrapResult().io()

    companion object {
        const val PAGE_SIZE = 20
    }
}
