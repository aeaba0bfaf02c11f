/*
 * Retrofit declarations for the desk backend: briefings, work reports, system notices and the
 * workbench summary. Each call returns a Flowable of the server's result wrapper, which DeskRepo
 * unwraps and moves onto its schedulers. List calls page through the current and size query
 * parameters.
 */
package cn.quadato.igs.module.workbench

import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.ApiResult
import cn.quadato.igs.module.workbench.data.Briefing
import cn.quadato.igs.module.workbench.data.BriefingIDPayload
import cn.quadato.igs.module.workbench.data.SystemNotice
import cn.quadato.igs.module.workbench.data.WorkbenchSummary
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeskApi {

    @GET("blade-desk/briefing/receiveList")
    fun getBriefingList(@Query("current") page: Int, @Query("size") size: Int): Flowable<ApiResult<ApiPage<Briefing>>>

    /**
     * The id travels as the request body inside BriefingIDPayload, and the reply is the empty
     * result wrapper with no data.
     */
    @POST("blade-desk/briefing/alreadyRead")
    fun markBriefingRead(@Body param: BriefingIDPayload): Flowable<ApiEmptyResult>

    @GET("blade-desk/work-report/receiveList")
    fun getReportReceiveList(
        @Query("current") page: Int,
        @Query("size") size: Int
    ): Flowable<ApiResult<ApiPage<ReportInformation>>>

    @GET("blade-desk/work-report/sendList")
    fun getReportSendList(
        @Query("current") page: Int,
        @Query("size") size: Int
    ): Flowable<ApiResult<ApiPage<ReportInformation>>>

    @GET("blade-desk/work-report/detail")
    fun getReportDetail(@Query("id") id: String): Flowable<ApiResult<ReportInformation>>

    /**
     * Unlike the others this has no get prefix, and DeskRepo exposes it as getSystemNotices.
     */
    @GET("blade-desk/notice/page")
    fun systemNotices(
        @Query("current") page: Int,
        @Query("size") size: Int
    ): Flowable<ApiResult<ApiPage<SystemNotice>>>

    @GET("blade-desk/workbench/summary")
    fun getWorkbenchSummary(): Flowable<ApiResult<WorkbenchSummary>>
}
