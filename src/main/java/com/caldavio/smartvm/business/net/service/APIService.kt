package com.caldavio.smartvm.business.net.service

import com.caldavio.smartvm.business.bean.service.ChannelTokenBean
import com.caldavio.smartvm.business.bean.service.JudgeVideoSourceResult
import com.caldavio.smartvm.business.bean.service.MeetingResultBean
import com.caldavio.smartvm.business.bean.service.MeetingStatusBean
import com.caldavio.smartvm.business.bean.service.SourceNameResult
import com.caldavio.smartvm.business.bean.service.StreamGetUrlBean
import com.caldavio.smartvm.business.bean.service.VideoSourceRank
import com.caldavio.smartvm.business.net.bean.HttpResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 功能描述：接口请求
 */
interface APIService {

    /**
     * 获取直播地址和播放地址
     */
    @POST(UrlService.UPLOAD_LIVE_URL)
    fun uploadLiveUrl(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<StreamGetUrlBean>>

    /**
     * 焦点或全景
     */
    @POST(UrlService.SET_FOCUS_USER)
    fun setFocusUser(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 取消焦点用户
     */
    @POST(UrlService.CANCEL_FOCUS_USER)
    fun cancelFocusUser(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 点击小屏幕获取播放地址
     */
    @GET(UrlService.GET_LIVE_URL)
    fun getLiveUrl(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 是否聚焦
     */
    @GET(UrlService.GET_FOCUS_USER)
    fun getFocusUser(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 创建会议
     */
    @POST(UrlService.CREATE_OR_UPDATE_MEETING)
    fun createOrUpdateMeeting(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<MeetingResultBean>>

    /**
     * 更新会议人员
     */
    @POST(UrlService.UPDATE_MEETING_USER)
    fun updateMeetingUser(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 更新会议主持人
     */
    @POST(UrlService.UPDATE_MEETING_HOST)
    fun updateMeetingHost(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 会议状态
     */
    @GET(UrlService.CONFERENCE_STATUS)
    fun conferenceStatus(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<MeetingStatusBean>>

    /**
     * 获取声网token
     */
    @GET(UrlService.GET_TOKEN_AND_CHANNELID)
    fun getTokenAndChannelId(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<ChannelTokenBean>>

    /**
     * 更新视频语音状态
     */
    @POST(UrlService.UPDATE_VIDEO_VOICE)
    fun updateVideoVoice(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 关闭视频语音状态
     */
    @POST(UrlService.CLOSE_VIDEO_VOICE)
    fun closeVideoVoice(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 更新会议成员进入退出记录
     */
    @POST(UrlService.UPDATE_MEMBER_RECORD)
    fun updateMemberRecord(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 结束会议
     */
    @POST(UrlService.FINISH_MEETING)
    fun finishMeeting(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 上传录制文件
     */
    @POST(UrlService.UPLOAD_RECORDED_FILE_INFO)
    fun uploadRecordedFileInfo(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 上传摄像头或屏幕共享状态
     */
    @POST(UrlService.UPDATE_SCREEN_SHARE_STATUS)
    fun updateScreenshareStatus(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 远端共享屏幕
     */
    @POST(UrlService.SCREEN_SHARING)
    fun screenSharing(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 主播退出会议
     */
    @GET(UrlService.ANCHOR_EXIT_CONFERENCE)
    fun anchorExitConference(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 查询直播屏幕配置
     */
    @GET(UrlService.GET_SOURCE_NAME)
    fun getSourceName(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<SourceNameResult>>

    /**
     * 修改主持人接受主持申请
     */
    @POST(UrlService.UPDATE_HOST_ENTRUST_REPLY)
    fun updateHostEntrustReply(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 判断是否开启视音
     */
    @GET(UrlService.JUDGE_VIDEO_VOICE)
    fun judgeVideoVoice(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<JudgeVideoSourceResult>>

    /**
     * 查询已进入会议的资源id
     */
    @GET(UrlService.ENTERED_RESOURCE_IDS)
    fun enteredResourceIds(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<ArrayList<String>>>

    /**
     * 查询排序
     */
    @GET(UrlService.GET_VIDEO_SOURCE_RANK)
    fun getVideoSourceRank(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<ArrayList<VideoSourceRank>>>

    /**
     * 更新会议排序
     */
    @POST(UrlService.MEETING_RANK)
    fun meetingRank(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     *  预上线 发送钉钉消息
     */
    @POST(UrlService.PRE_DING_DING_LOG)
    fun preDingDingLog(@Body request: RequestBody): Call<HttpResult<String>>

    /**
     *  上线 发送钉钉消息
     */
    @POST(UrlService.RELEASE_DING_DING_LOG)
    fun releaseDingDingLog(@Body request: RequestBody): Call<HttpResult<String>>

    /**
     *  测试 发送钉钉消息
     */
    @POST(UrlService.TEST_DING_DING_LOG)
    fun testDingDingLog(@Body request: RequestBody): Call<HttpResult<String>>

    /**
     * 获取pc端屏幕分享的地址
     */
    @GET(UrlService.GET_PC_SCREEN_SHARE_URL)
    fun getPcScreenShareUrl(): Observable<HttpResult<String>>

    /**
     * 扫码同意pc端屏幕分享
     */
    @POST(UrlService.UPDATE_SCAN_QRCODE_PC_SCREEN_SHARE)
    fun updateScanQrCodePcScreenShare(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>

    /**
     * 更新屏幕尺寸大小
     */
    @POST(UrlService.UPDATE_SCREEN_ORIENTATION)
    fun updateScreenOrientation(@Body request: Map<String, @JvmSuppressWildcards Any?>): Observable<HttpResult<String>>
}
