package cn.quadato.igs.module.task

import cn.quadato.igs.auth.data.Role
import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.ApiResult
import cn.quadato.igs.module.task.data.TaskChartData
import cn.quadato.igs.module.task.data.TaskDeletePlan
import cn.quadato.igs.module.task.data.TaskEditRequest
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskModifyProgressRateRequest
import cn.quadato.igs.module.task.data.TaskPlan
import cn.quadato.igs.module.task.data.TaskPlanStatus
import cn.quadato.igs.module.task.data.TaskPlanWrapper
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service of the supervision (督查) module. Paged lists take a 1-based "current" page and
 * a "size" page length; the list filter that the repo passes (0 open, 1 finished) goes as "status".
 */
interface TaskApi {

    /**
     * 督查统计：type 为 create / attention / execute
     */
    @GET("alamo-supervise/task/v1/chart")
    fun getSuperviseTaskChart(@Query("type") type: String): Flowable<ApiResult<TaskChartData>>

    /**
     * 督查角色：roleColumnIds 为逗号分隔的角色 id
     */
    @GET("alamo-supervise/role/v1/system-role")
    fun getSystemRoles(@Query("roleColumnIds") roleColumnIds: String): Flowable<ApiResult<Role>>

    /**
     * 我执行的任务
     */
    @GET("alamo-supervise/task/v1/todo-list")
    fun getTodoList(
        @Query("status") status: Int,
        @Query("current") page: Int,
        @Query("size") size: Int,
    ): Flowable<ApiResult<ApiPage<TaskInformation>>>

    /**
     * 我关注的任务
     */
    @GET("alamo-supervise/task/v1/focus-list")
    fun getFocusList(
        @Query("current") page: Int,
        @Query("size") size: Int,
        @Query("status") userId: Int,
    ): Flowable<ApiResult<ApiPage<TaskInformation>>>

    /**
     * 我创建的任务
     */
    @GET("alamo-supervise/task/v1/send-list")
    fun getSendList(
        @Query("current") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("status") assignee: Int,
    ): Flowable<ApiResult<ApiPage<TaskInformation>>>

    /**
     * 子任务列表
     */
    @GET("alamo-supervise/task/v1/sub-list")
    fun getSubTaskList(
        @Query("current") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("nodeId") nodeId: String,
    ): Flowable<ApiResult<ApiPage<TaskInformation>>>

    /**
     * 工作通知
     */
    @GET("alamo-supervise/notice/v1/list")
    fun getNoticeList(
        @Query("current") pageNum: Int,
        @Query("size") pageSize: Int,
    ): Flowable<ApiResult<ApiPage<TaskInformation>>>

    /**
     * 单个任务详情
     */
    @GET("alamo-supervise/task/v1/detail")
    fun getTaskDetail(@Query("id") id: String): Flowable<ApiResult<TaskInformation>>

    /**
     * 多级任务详情
     */
    @GET("alamo-supervise/task/v1/multiple-detail")
    fun getMultipleTaskDetail(@Query("id") id: String): Flowable<ApiResult<TaskInformation>>

    /**
     * 建立多级任务（或其子任务），返回建立的任务
     */
    @POST("alamo-supervise/task/v1/submit-multiple")
    fun submitMultipleTasks(@Body request: TaskEditRequest): Flowable<ApiResult<TaskInformation>>

    /**
     * 删除多级任务
     */
    @POST("alamo-supervise/task/v1/remove-multiple")
    fun removeMultipleTasks(@Query("id") id: String): Flowable<ApiEmptyResult>

    /**
     * 修改任务进度
     */
    @POST("alamo-supervise/task/v1/modify-progress-rate")
    fun modifyProgressRate(@Body request: TaskModifyProgressRateRequest): Flowable<ApiEmptyResult>

    /**
     * 开启流程（发布单个任务），返回建立的任务
     */
    @POST("alamo-supervise/process/v1/start-process")
    fun startProcess(@Body request: TaskEditRequest): Flowable<ApiResult<TaskInformation>>

    /**
     * 修改流程中的任务
     */
    @POST("alamo-supervise/process/v1/update-process")
    fun updateProcess(@Body request: TaskEditRequest): Flowable<ApiEmptyResult>

    /**
     * 删除流程（单个任务）
     */
    @POST("alamo-supervise/process/v1/remove-process")
    fun removeProcess(@Query("taskId") taskId: String): Flowable<ApiEmptyResult>

    /**
     * 重新办理：提交任务节点
     */
    @POST("alamo-supervise/process/v1/complete-task")
    fun completeTask(@Body request: TaskEditRequest): Flowable<ApiEmptyResult>

    /**
     * 转派任务
     */
    @POST("alamo-supervise/process/v1/transfer-task")
    fun transferTask(@Body request: TaskEditRequest): Flowable<ApiEmptyResult>

    /**
     * 签收任务
     */
    @POST("alamo-supervise/process/v1/claim-task")
    fun claimTask(@Body log: TaskLoggerType): Flowable<ApiEmptyResult>

    /**
     * 申请办结
     */
    @POST("alamo-supervise/process/v1/apply-complete")
    fun applyComplete(@Body log: TaskLoggerType): Flowable<ApiEmptyResult>

    /**
     * 退回任务
     */
    @POST("alamo-supervise/process/v1/back-task")
    fun backTask(@Body log: TaskLoggerType): Flowable<ApiEmptyResult>

    /**
     * 办结任务
     */
    @POST("alamo-supervise/process/v1/finish-task")
    fun finishTask(@Body log: TaskLoggerType): Flowable<ApiEmptyResult>

    /**
     * 任务日志：logType 为逗号分隔的日志类型
     */
    @GET("alamo-supervise/task-log/v1/list")
    fun getTaskLogs(
        @Query("processInstanceId") processInstanceId: String,
        @Query("logType") logType: String,
    ): Flowable<ApiResult<List<TaskLoggerType>>>

    /**
     * 写任务日志
     */
    @POST("alamo-supervise/task-log/v1/save")
    fun writeTaskLog(@Body log: TaskLoggerType): Flowable<ApiEmptyResult>

    /**
     * 任务计划列表
     */
    @GET("alamo-supervise/plan/v1/list")
    fun listPlans(@Query("taskId") taskId: String): Flowable<ApiResult<List<TaskPlan>>>

    /**
     * 提交任务计划（整体替换），返回保存后的计划
     */
    @POST("alamo-supervise/plan/v1/submit")
    fun submitPlan(@Body plans: TaskPlanWrapper): Flowable<ApiResult<List<TaskPlan>>>

    /**
     * 删除单个计划
     */
    @POST("alamo-supervise/plan/v1/remove")
    fun removePlan(@Body plan: TaskDeletePlan): Flowable<ApiEmptyResult>

    /**
     * 完成单个计划
     */
    @POST("alamo-supervise/plan/v1/update-status")
    fun updatePlanStatus(@Body plan: TaskPlanStatus): Flowable<ApiEmptyResult>
}
