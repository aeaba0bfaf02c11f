package cn.quadato.igs.module.timeline

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.ApiResult
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineDeletePayload
import cn.quadato.igs.module.timeline.data.TimelineLikePayload
import cn.quadato.igs.module.timeline.data.TimelineListPayload
import cn.quadato.igs.module.timeline.data.TimelineNotify
import cn.quadato.igs.module.timeline.data.TimelineNotifyListPayload
import cn.quadato.igs.module.timeline.data.TimelineNotifyStatus
import cn.quadato.igs.module.timeline.data.TimelinePayload
import cn.quadato.igs.module.timeline.data.TimelinePraiseItem
import cn.quadato.igs.module.timeline.data.TimelinePraiseListPayload
import cn.quadato.igs.module.timeline.data.TimelineTag
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TimelineApi {

    /**
     * Removes one of the current user's posts.
     */
    @POST("alamo-workcircle/v1/workcircle/content/remove")
    fun deleteTimeline(@Body payload: TimelineDeletePayload): Flowable<ApiEmptyResult>

    /**
     * fromId and toId are the newest and the oldest cached post; the reply counts the newer posts
     * and the unread notices.
     */
    @GET("alamo-workcircle/v1/workcircle/notify/status")
    fun getNotifyStatus(
        @Query("fromId") fromId: String,
        @Query("toId") toId: String
    ): Flowable<ApiResult<TimelineNotifyStatus>>

    @POST("alamo-workcircle/v1/workcircle/content/submit")
    fun publishTimeline(@Body payload: TimelinePayload): Flowable<ApiResult<Timeline>>

    @GET("alamo-workcircle/v1/workcircle/tag/list")
    fun getTags(): Flowable<ApiResult<List<TimelineTag>>>

    /**
     * Reading a page of notices marks them read.
     */
    @POST("alamo-workcircle/v1/workcircle/notify/page")
    fun getNotifyPage(@Body payload: TimelineNotifyListPayload): Flowable<ApiResult<TimelineApiPage<TimelineNotify>>>

    /**
     * The search service's template query, here for the posts of an area or organisation tag.
     */
    @POST("gt-data-search/document/search-template")
    fun searchTimelines(@Body request: GlobalRequest): Flowable<ApiResult<ApiPage<Timeline>>>

    @POST("alamo-workcircle/v1/workcircle/content/page")
    fun getTimelinePage(@Body payload: TimelineListPayload): Flowable<ApiResult<ApiPage<Timeline>>>

    @GET("alamo-workcircle/v1/workcircle/content/detail")
    fun getTimelineDetail(@Query("id") id: String): Flowable<ApiResult<Timeline>>

    /**
     * Praises (type 1) or cancels the praise (type 0); the reply is the user.
     */
    @POST("alamo-workcircle/v1/workcircle/praise/submit")
    fun praise(@Body payload: TimelineLikePayload): Flowable<ApiResult<User>>

    @POST("alamo-workcircle/v1/workcircle/praise/page")
    fun getPraisePage(@Body payload: TimelinePraiseListPayload): Flowable<ApiResult<ApiPage<TimelinePraiseItem>>>
}
