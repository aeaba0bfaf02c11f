/*
 * Declares the Retrofit endpoints for incoming (receiving) and outgoing (outbound and dispatch)
 * documents, their approval workflow, signature templates, common opinions, department lookup and
 * unread counts. Every method returns an RxJava Flowable. That Flowable wraps one of four things:
 * ApiResult with a typed payload, ApiResult<ApiPage> for paged lists, ApiResult<JsonObject> for
 * detail responses that the caller parses further, or ApiEmptyResult when only success or failure
 * matters. Paged lists take the page through the current and size query parameters. Several list
 * methods map to one path and differ only in the default status they send.
 */
package cn.quadato.igs.module.document

import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.ApiResult
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.document.data.ApprovalChain
import cn.quadato.igs.module.document.data.ApprovalChainGroupEntityVos
import cn.quadato.igs.module.document.data.DisCardReq
import cn.quadato.igs.module.document.data.DispatchLog
import cn.quadato.igs.module.document.data.DocCompletePayload
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocDisCardReq
import cn.quadato.igs.module.document.data.DocDispatchItem
import cn.quadato.igs.module.document.data.DocInComingGeneral
import cn.quadato.igs.module.document.data.DocInComingItem
import cn.quadato.igs.module.document.data.DocItem
import cn.quadato.igs.module.document.data.DocOption
import cn.quadato.igs.module.document.data.DocUnRead
import cn.quadato.igs.module.document.data.DocumentAllWithdraw
import cn.quadato.igs.module.document.data.DocumentSignature
import cn.quadato.igs.module.document.data.DocumentWithdraw
import cn.quadato.igs.module.document.data.IssuedNumberOfDocument
import cn.quadato.igs.module.document.data.Template
import com.google.gson.JsonObject
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DocumentApi {
    /**
     * 获取公文页面
     */
    @GET("alamo-document/receiving/v2/receiving-page")
    fun docInComingList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
    ): Flowable<ApiResult<ApiPage<DocInComingItem>>>

    /**
     * 获取收文待办列表
     */
    @GET("alamo-document/receiving/receiving-list")
    fun docInComingTodoList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
        @Query("status") status: Int? = 0,
    ): Flowable<ApiResult<ApiPage<DocInComingItem>>>

    /**
     * 获取退件列表
     */
    @GET("alamo-document/receiving/return-list")
    fun docInComingReturnList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
    ): Flowable<ApiResult<ApiPage<DocInComingItem>>>

    /**
     * 获取收文办结列表
     */
    @GET("alamo-document/receiving/receiving-list")
    fun docInComingFinishList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
        @Query("status") status: Int? = 2,
    ): Flowable<ApiResult<ApiPage<DocInComingItem>>>

    /**
     * 获取定义链配置列表
     */
    @GET("alamo-document/general/v2/approval-chain")
    fun getApprovalChain(
        @Query("category") category: String,
        @Query("processDefinitionId") processDefinitionId: String
    ): Flowable<ApiResult<List<ApprovalChainGroupEntityVos>>>

    /**
     * 开启流程
     */
    @POST("alamo-document/receiving/v1/start-process")
    fun startReceivingProcess(
        @Body params: HashMap<String, Any>,
    ): Flowable<ApiEmptyResult>

    /**
     * Posts a DocInComingGeneral to the general claim-task endpoint, beside modify-task-executor,
     * complete-task and document-withdraw. Unlike claimReceiving and claimUndertake, which return
     * ApiEmptyResult, it yields ApiResult<Boolean>, so callers get a boolean payload inside the
     * result envelope.
     */
    @POST("alamo-document/general/v1/claim-task")
    fun claimTask(
        @Body docInComingGeneral: DocInComingGeneral,
    ): Flowable<ApiResult<Boolean>>

    /**
     * 待签收列表
     */
    @GET("alamo-document/receiving/v1/unclaimed-page")
    fun docInComingUnClaimList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
    ): Flowable<ApiResult<ApiPage<DocInComingItem>>>


    /**
     * 拾取代办列表
     */
    @GET("alamo-document/receiving/v1/claim-page")
    fun docInComingClaimList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
    ): Flowable<ApiResult<ApiPage<DocInComingItem>>>

    /**
     * 拾取签收
     */
    @POST("alamo-document/receiving/v1/claim")
    fun claimReceiving(
        @Body docInComingItem: DocInComingItem,
    ): Flowable<ApiEmptyResult>

    /**
     * 已办列表
     */
    @GET("alamo-document/receiving/receiving-list")
    fun docInComingDoneList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
        @Query("status") status: Int? = 1,
    ): Flowable<ApiResult<ApiPage<DocInComingItem>>>

    /**
     * 主办的详情
     */
    @GET("alamo-document/receiving/v1/detail")
    fun docInComingDetail(
        @Query("id") id: String,
        @Query("will") will: Boolean = false,
    ): Flowable<ApiResult<JsonObject>>

    /**
     * 待收归档，主办的详情
     */
    @GET("alamo-document/receiving/v1/detail/undertaker")
    fun getUndertakerReceivingDetail(
        @Query("id") id: String,
    ): Flowable<ApiResult<JsonObject>>

    /**
     * 未归档主办的详情
     */
    @GET("alamo-document/receiving/v2/detail/unregistered")
    fun getUnregisteredReceivingDetail(
        @Query("id") id: String
    ): Flowable<ApiResult<JsonObject>>

    /**
     * 退件主办的详情
     */
    @GET("alamo-document/receiving/v1/history-detail")
    fun getReceivingHistoryDetail(
        @Query("id") id: String
    ): Flowable<ApiResult<JsonObject>>


    /**
     * 待办的发文详情
     */
    @GET("alamo-document/process/outbound/v1/detail")
    fun getOutboundDetail(
        @Query("id") id: String,
        @Query("will") will: Boolean,
    ): Flowable<ApiResult<JsonObject>>

    /**
     * 已办的发文详情
     */
    @GET("alamo-document/process/outbound/v1/history-detail")
    fun getOutboundHistoryDetail(
        @Query("id") id: String,
    ): Flowable<ApiResult<JsonObject>>

    /**
     * 待办分页列表
     */
    @GET("alamo-document/polymerization/v1/todo")
    fun getTodoPage(
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
    ): Flowable<ApiResult<ApiPage<DocItem>>>

    /**
     * 替他人代办的分页列表
     */
    @GET("alamo-document/polymerization/v1/will-be-implemented")
    fun getWillBeImplementedPage(
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
    ): Flowable<ApiResult<ApiPage<DocItem>>>


    /**
     * 发文列表待办事宜
     */
    @GET("alamo-document/process/outbound/outbound-list")
    fun docNiZhiTodoList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
        @Query("status") status: Int? = 0,
    ): Flowable<ApiResult<ApiPage<DocItem>>>

    /**
     * 发文已办列表
     */
    @GET("alamo-document/process/outbound/outbound-list")
    fun docDoneList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
        @Query("status") status: Int? = 1,
    ): Flowable<ApiResult<ApiPage<DocItem>>>

    /**
     * 发文退件列表
     */
    @GET("alamo-document/process/outbound/return-list")
    fun docReturnList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
    ): Flowable<ApiResult<ApiPage<DocItem>>>

    /**
     * 已办已归档列表
     */
    @GET("alamo-document/process/outbound/outbound-list")
    fun docFinishList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
        @Query("status") status: Int? = 2,
    ): Flowable<ApiResult<ApiPage<DocItem>>>

    /**
     * 获取发文发文列表
     */
    @GET("alamo-document/dispatch/v1/list")
    fun dispatchList(
        @Query("status") status: String,
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
        @Query("title") title: String = "",
    ): Flowable<ApiResult<ApiPage<DocDispatchItem>>>

    /**
     * 删除发文对象
     */
    @POST("alamo-document/dispatch/v2/delete-dispatch-object")
    fun deleteDispatchObject(
        @Body documentAllWithdraw: DocumentAllWithdraw,
    ): Flowable<ApiEmptyResult>

    /**
     * 获取发文领文列表
     */
    @GET("alamo-document/receiving/v2/undertake")
    fun docInComingUndertakeList(
        @Query("title") title: String = "",
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
    ): Flowable<ApiResult<ApiPage<DocInComingItem>>>

    /**
     * 获取发文发文详情
     */
    @GET("alamo-document/dispatch/v1/detail")
    fun getDispatchDetail(
        @Query("id") id: String,
    ): Flowable<ApiResult<JsonObject>>

    /**
     * 流程电子签批获取签名模板
     */
    @GET("alamo-document/document-signature-flow/select-signature-template")
    fun getSignatureTemplates(
        @Query("deptId") deptId: String,
        @Query("type") type: String,
    ): Flowable<ApiResult<List<Template>>>

    /**
     * 流程电子签批，获取模板
     */
    @GET("alamo-document/document-signature-flow/templates-by-type")
    fun getTemplatesByType(
        @Query("type") type: String,
    ): Flowable<ApiResult<List<Template>>>

    /**
     * 流程电子签批，获取签章流程详情
     */
    @GET("alamo-document/document-signature-flow/detail")
    fun getSignatureFlowDetail(
        @Query("id") id: String
    ): Flowable<ApiResult<DocumentSignature>>

    /**
     * 流程电子签批，获取意见列表
     */
    @GET("alamo-document/common-opinions/list")
    fun getCommonOpinions(
        @Query("type") type: Int
    ): Flowable<ApiResult<List<DocOption>>>

    /**
     * 流程电子签批，添加意见列表
     */
    @POST("alamo-document/common-opinions/save")
    fun saveCommonOpinion(
        @Body docOption: DocOption
    ): Flowable<ApiEmptyResult>

    /**
     * 流程电子签批，修改意见
     */
    @POST("alamo-document/common-opinions/update")
    fun updateCommonOpinion(
        @Body docOption: DocOption
    ): Flowable<ApiEmptyResult>

    /**
     * 流程电子签批，删除意见
     */
    @POST("alamo-document/common-opinions/remove")
    fun removeCommonOpinion(
        @Body docOption: DocOption
    ): Flowable<ApiEmptyResult>

    /**
     * 查询部门组织
     */
    @POST("blade-system/v2/dept/query_org")
    fun queryDepartmentOrg(
        @Body docAssociatedOrgReq: ApprovalChain.DocAssociatedOrgReq
    ): Flowable<ApiResult<List<DepartmentInformation>>>

    /**
     * 流程日志
     */
    @GET("alamo-document/dispatch/v1/dispatch-logs")
    fun getDispatchLogs(
        @Query("id") id: String,
        @Query("topDeptId") topDeptId: String,
    ): Flowable<ApiResult<List<DispatchLog>>>


    /**
     * 发文发文
     */
    @POST("alamo-document/dispatch/v1/modify")
    fun modifyDispatch(
        @Body docDetail: DocDetail,
    ): Flowable<ApiEmptyResult>

    /**
     * 发文 领文线下签收
     */
    @GET("alamo-document/dispatch/v1/send-message-no-claim")
    fun sendMessageNoClaim(
        @Query("dispatchId") dispatchId: String
    ): Flowable<ApiEmptyResult>

    /**
     * 收文发文
     */
    @POST("alamo-document/receiving/v1/modify")
    fun modifyReceiving(
        @Body docDetail: DocDetail,
    ): Flowable<ApiEmptyResult>

    /**
     * modifyTaskExecutor 修改任务执行人
     */
    @POST("alamo-document/general/v1/modify-task-executor")
    fun modifyTaskExecutor(
        @Body approvalChainGroupEntityVos: List<ApprovalChainGroupEntityVos>,
        @QueryMap map: Map<String, String>,
    ): Flowable<ApiEmptyResult>

    /**
     * completeTask 完成任务
     */
    @POST("alamo-document/general/v1/complete-task")
    fun completeTask(
        @Body docCompletePayload: DocCompletePayload,
    ): Flowable<ApiEmptyResult>

    /**
     * 获取根据类型获取发文字号
     */
    @GET("alamo-document/issued-number/v1/list-by-category")
    fun getIssuedNumbersByCategory(
        @Query("category") category: String
    ): Flowable<ApiResult<List<IssuedNumberOfDocument>>>

    // 保存发文
    @POST("alamo-document/process/outbound/v1/start-process")
    fun startOutboundProcess(
        @Header("idempotent") idempotent: String,
        @Body params: HashMap<String, Any>,
    ): Flowable<ApiEmptyResult>

    // 保存msoffice
    @POST("alamo-document/process/outbound/v1/save-online-editing-document")
    fun saveOnlineEditingDocument(
        @Body attachment: Attachment,
    ): Flowable<ApiResult<String>>

    /**
     * 作废发文列表
     */
    @POST("alamo-document/dispatch/v2/disuse/list")
    fun getDisuseDispatchList(
        @Body docDisCardReq: DocDisCardReq
    ): Flowable<ApiResult<ApiPage<DocDispatchItem>>>

    // 作废
    @POST("alamo-document/dispatch/disuse")
    fun disuseDispatch(@Body disCardReq: DisCardReq): Flowable<ApiEmptyResult>

    // 恢复
    @POST("alamo-document/dispatch/recover")
    fun recoverDispatch(@Body disCardReq: DisCardReq): Flowable<ApiEmptyResult>

    // 撤回
    @POST("alamo-document/general/v1/document-withdraw")
    fun withdrawDocument(
        @Body documentWithdraw: DocumentWithdraw
    ): Flowable<ApiEmptyResult>

    /**
     * 统计收文待办+发文待办+发文领文待办
     */
    @GET("alamo-document/statistical/document")
    fun getDocUnReadStatistics(): Flowable<ApiResult<DocUnRead>>

    // 主办领取
    @POST("alamo-document/receiving/v1/undertake/claim")
    fun claimUndertake(
        @Body docInComingItem: DocInComingItem
    ): Flowable<ApiEmptyResult>
}
