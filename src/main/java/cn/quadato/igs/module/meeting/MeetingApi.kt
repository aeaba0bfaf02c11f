package cn.quadato.igs.module.meeting

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.ApiResult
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The meeting service: offline meetings (alamo-meeting/meeting) and video meetings
 * (alamo-meeting/video-meeting).
 */
interface MeetingApi {

    // ---------------------------------------------------------------- offline meetings

    /** type 0: meetings this user's unit is invited to; 1: meetings this user created. */
    @GET("alamo-meeting/meeting/page")
    fun meetingPage(
        @Query("type") type: Int,
        @Query("current") current: Int,
        @Query("size") size: Int,
    ): Flowable<ApiResult<ApiPage<MeetingDetail>>>

    @GET("alamo-meeting/meeting/detail")
    fun meetingDetail(@Query("id") id: String): Flowable<ApiResult<MeetingDetail>>

    @POST("alamo-meeting/meeting/submit")
    fun createMeeting(@Body payload: MeetingCreatePayload): Flowable<ApiEmptyResult>

    @POST("alamo-meeting/meeting/update")
    fun updateMeeting(@Body payload: MeetingCreatePayload): Flowable<ApiEmptyResult>

    @POST("alamo-meeting/meeting/sign-in")
    fun signIn(@Body sign: MeetingSign): Flowable<ApiResult<MeetingResponseSign>>

    @POST("alamo-meeting/meeting/receive")
    fun receiveMeeting(@Query("meetingId") meetingId: String): Flowable<ApiEmptyResult>

    @POST("alamo-meeting/meeting/cancel")
    fun cancelMeeting(@Query("id") id: String): Flowable<ApiEmptyResult>

    @POST("alamo-meeting/meeting/finish")
    fun finishMeeting(@Query("id") id: String): Flowable<ApiEmptyResult>

    /** The invited units; status 1: not yet reported attendees, 2: reported, absent: all. */
    @GET("alamo-meeting/meeting/attend-dept-list")
    fun attendDepartments(
        @Query("meetingId") meetingId: String,
        @Query("status") status: Int? = null,
    ): Flowable<ApiResult<List<AttendDepartmentList>>>

    /** The invited units with who received the notice for each. */
    @GET("alamo-meeting/meeting/receive-list")
    fun receiveList(@Query("meetingId") meetingId: String): Flowable<ApiResult<List<MeetingReceive>>>

    @GET("alamo-meeting/meeting/receive-contacts")
    fun receiveContacts(
        @Query("meetingId") meetingId: String,
        @Query("orgId") orgId: String,
    ): Flowable<ApiResult<List<ReceiveContact>>>

    /** isSign 0: attendees who have not signed in, 1: who have. */
    @GET("alamo-meeting/meeting/attend-user-page")
    fun attendUserPage(
        @Query("meetingId") meetingId: String,
        @Query("isSign") isSign: Int,
        @Query("current") current: Int,
        @Query("size") size: Int,
    ): Flowable<ApiResult<ApiPage<AttendMeetingUserList>>>

    @GET("alamo-meeting/meeting/out-person-list")
    fun outPersons(@Query("meetingId") meetingId: String): Flowable<ApiResult<List<OutPerson>>>

    /** The attendees the creator named (not the leaders, nor those the units reported). */
    @GET("alamo-meeting/meeting/attend-users")
    fun attendUsers(@Query("meetingId") meetingId: String): Flowable<ApiResult<List<UserInformation>>>

    @GET("alamo-meeting/meeting/leaders")
    fun leaders(@Query("meetingId") meetingId: String): Flowable<ApiResult<List<UserInformation>>>

    /** The connectors (contact persons) of the meeting in a unit. */
    @GET("alamo-meeting/meeting/connectors")
    fun connectors(
        @Query("meetingId") meetingId: String,
        @Query("orgId") orgId: String,
    ): Flowable<ApiResult<List<UserInformation>>>

    @POST("alamo-meeting/meeting/report-attend-users")
    fun reportAttendUsers(@Body payload: UploadAttendUser): Flowable<ApiEmptyResult>

    @POST("alamo-meeting/meeting/attend-orgs")
    fun updateAttendOrgs(@Body payload: MeetingOrgPayload): Flowable<ApiEmptyResult>

    /** The given units that can be invited. */
    @POST("alamo-meeting/meeting/filter-orgs")
    fun filterOrgs(@Body orgIds: List<String>): Flowable<ApiResult<List<String>>>

    /** The units that can be invited, under parentId (all when empty). */
    @GET("alamo-meeting/meeting/depts")
    fun departments(@Query("parentId") parentId: String): Flowable<ApiResult<List<Department>>>

    @GET("alamo-meeting/meeting/org-users")
    fun orgUsers(@Query("orgId") orgId: String): Flowable<ApiResult<List<User>>>

    /** Texts the units' connectors; answers the units reminded. */
    @POST("alamo-meeting/meeting/sms-remind")
    fun smsRemind(@Body payload: MeetingSmsOrgPayload): Flowable<ApiResult<List<String>>>

    @GET("alamo-meeting/meeting/unread")
    fun unread(): Flowable<ApiResult<MeetingUnRead>>

    /** The coming meetings the user attends, to pick one (from a chat). */
    @GET("alamo-meeting/meeting/choose-list")
    fun chooseList(
        @Query("current") current: Int,
        @Query("size") size: Int,
    ): Flowable<ApiResult<ApiPage<MeetingChooseRes>>>

    // ---------------------------------------------------------------- video meetings

    /** status 0: not ended, 1: ended. */
    @GET("alamo-meeting/video-meeting/page")
    fun videoPage(
        @Query("status") status: String,
        @Query("current") current: Int,
        @Query("size") size: Int,
    ): Flowable<ApiResult<ApiPage<MeetingVideoListItem>>>

    @GET("alamo-meeting/video-meeting/detail")
    fun videoDetail(@Query("id") id: String): Flowable<ApiResult<MeetingVideo>>

    /** Creates a video meeting; answers its id. */
    @POST("alamo-meeting/video-meeting/submit")
    fun createVideo(@Body payload: MeetingVideoCreate): Flowable<ApiResult<String>>

    @POST("alamo-meeting/video-meeting/update")
    fun updateVideo(@Body payload: MeetingVideoCreate): Flowable<ApiEmptyResult>

    @POST("alamo-meeting/video-meeting/update-users")
    fun updateVideoUsers(@Body payload: UpdateMeetingVideoUser): Flowable<ApiEmptyResult>

    @POST("alamo-meeting/video-meeting/finish")
    fun finishVideo(@Query("id") id: String): Flowable<ApiEmptyResult>

    @GET("alamo-meeting/video-meeting/attend-users")
    fun videoAttendUsers(@Query("id") id: String): Flowable<ApiResult<List<UserInformation>>>

    @GET("alamo-meeting/video-meeting/unread")
    fun videoUnread(): Flowable<ApiResult<Int>>
}
