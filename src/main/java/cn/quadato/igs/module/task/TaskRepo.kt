/*
 * Gathers the task, plan, log, chart, role and notification requests behind one class that the
 * task screens call instead of TaskApi. Each request method passes its arguments to a single
 * TaskApi call. It then either unwraps the response into its data payload with unwrapResult or
 * reduces it to a success flag with toBooleanResult. Finally it applies the schedulers from the
 * injected SchedulersProvider. The only fields are the two injected collaborators, so calls need
 * no set order and each returned Flowable stands on its own. The class is annotated with
 * TaskScope, so it is shared within that scope.
 */
package cn.quadato.igs.module.task

import cn.quadato.igs.auth.data.Role
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.task.data.TaskChartData
import cn.quadato.igs.module.task.data.TaskDeletePlan
import cn.quadato.igs.module.task.data.TaskEditRequest
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskModifyProgressRateRequest
import cn.quadato.igs.module.task.data.TaskPlan
import cn.quadato.igs.module.task.data.TaskPlanStatus
import cn.quadato.igs.module.task.data.TaskPlanWrapper
import cn.quadato.igs.module.task.di.TaskScope
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * # TaskRepo（任务仓库）
 *
 * ## 设计目的
 * - 将 UI 与 API 解耦，所有任务相关的读写操作集中管理
 * - 统一线程调度
 * - 统一返回形态（基础数据 / `Boolean` / 分页数据）
 *
 * ## Reactive 模式
 * - 使用 RxJava2 `Flowable` 进行链式数据流处理
 * - 请求通过 `unwrapResult()` 或 `toBooleanResult()` 解包后端标准格式
 *
 * ## 所属模块
 * - `cn.quadato.igs.module.task`，为任务业务的“数据层入口”
 */
@TaskScope
class TaskRepo @Inject constructor(
    private val taskApi: TaskApi,
    private val schedulersProvider: SchedulersProvider,
) {
    // task detail
    fun getTaskById(id: String): Flowable<TaskInformation> {
        // Looks the task up by task id through getMultipleTaskDetail; getTaskByBusinessId looks it
        // up by business id through getTaskDetail instead.
        return taskApi.getMultipleTaskDetail(id).unwrapResult().applyFlowableSchedulers(
            schedulersProvider
        )
    }

    // task submission
    fun createTask(taskPayload: TaskEditRequest): Flowable<TaskInformation> {
        // Creation goes through submitMultipleTasks and, unlike the edit methods further down,
        // emits the unwrapped TaskInformation rather than a Boolean.
        return taskApi.submitMultipleTasks(taskPayload).unwrapResult().applyFlowableSchedulers(
            schedulersProvider
        )
    }

    // remove task
    fun deleteTask(id: String): Flowable<Boolean> {
        // Removes the task through removeMultipleTasks; plans are removed by the separate calls
        // removeTaskPlans and deletePlan.
        return taskApi.removeMultipleTasks(id).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * Sends the task id to removeProcess and reports only whether the call succeeded, as a
     * Boolean.
     */
    fun removeTaskPlans(taskId: String): Flowable<Boolean> {
        return taskApi.removeProcess(taskId).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    // remove task plan
    fun deletePlan(plan: TaskDeletePlan): Flowable<Boolean> {
        // Takes a whole TaskDeletePlan body rather than an id, so the caller chooses which plan is
        // removed.
        return taskApi.removePlan(plan).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    // recipients task page
    fun getTaskPage(page: Int = 1, pageSize: Int = 10, type: Int): Flowable<ApiPage<TaskInformation>> {
        // page and pageSize come before the required type, so callers relying on the defaults must
        // name it: getTaskPage(type = 2) calls getFocusList with page 1, size 10 and userId 2,
        // since type is sent as userId.
        return taskApi.getFocusList(
            page = page,
            size = pageSize,
            userId = type,
        ).unwrapResult().applyFlowableSchedulers(
            schedulersProvider
        )
    }

    // task page by status | complete or un-complete task
    fun getTaskPageByStatus(
        page: Int = 1, pageSize: Int = 10, status: Int
    ): Flowable<ApiPage<TaskInformation>> {
        // status is forwarded unchanged; getTaskPageByStatus(status = 0) asks getTodoList for page
        // 1 with 10 items.
        return taskApi.getTodoList(
            status = status, page = page, size = pageSize
        ).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    // send user create task page
    fun getUserTaskPage(page: Int = 1, pageSize: Int = 10, type: Int): Flowable<ApiPage<TaskInformation>> {
        // Same defaults as getTaskPage, but page becomes pageNo and type is sent as assignee.
        return taskApi.getSendList(
            pageNo = page, pageSize = pageSize, assignee = type
        ).unwrapResult().applyFlowableSchedulers(
            schedulersProvider
        )
    }

    // sub task page
    fun getTaskPageById(page: Int = 1, pageSize: Int = 10, id: String): Flowable<ApiPage<TaskInformation>> {
        // The id argument is sent as nodeId, while page and pageSize map to pageNo and pageSize
        // with defaults 1 and 10.
        return taskApi.getSubTaskList(
            pageNo = page, pageSize = pageSize, nodeId = id
        ).unwrapResult().applyFlowableSchedulers(
            schedulersProvider
        )
    }

    // notification page
    fun getNotificationPage(page: Int = 1, pageSize: Int = 10): Flowable<ApiPage<TaskInformation>> {
        // No filter argument here; only pageNum and pageSize are sent, and the items come back
        // typed as TaskInformation rather than NotificationItem.
        return taskApi.getNoticeList(
            pageNum = page, pageSize = pageSize
        ).unwrapResult().applyFlowableSchedulers(
            schedulersProvider
        )
    }

    // process task request
    fun startProcess(request: TaskEditRequest): Flowable<TaskInformation> {
        // Each call starts a process on the server; it is not a read.
        return taskApi.startProcess(request).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    // task loggers by log type
    fun getLoggers(processInstanceId: String, logType: String): Flowable<List<TaskLoggerType>> {
        // Both arguments go to getTaskLogs as given; each emission carries the whole unwrapped
        // list, not one log entry.
        return taskApi.getTaskLogs(processInstanceId, logType).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getChart(type: String): Flowable<TaskChartData> {
        // The chart type string is forwarded as is to getSuperviseTaskChart and the payload is
        // emitted as TaskChartData.
        return taskApi.getSuperviseTaskChart(type).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun closeLogger(overLog: TaskLoggerType): Flowable<Boolean> {
        // Closing a log entry posts it to finishTask; the caller gets a success flag, not updated
        // data.
        return taskApi.finishTask(overLog).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * ## getTaskByBusinessId(businessId: String): Flowable<TaskInformation>
     *
     * 使用业务侧 `businessId` 获取任务详情。
     *
     * ### Annotate
     * - `businessId`：后端业务标识。
     *
     * ### Return
     * `Flowable<TaskInformation>`：任务详情。
     *
     * ### Example
     * ```kotlin
     * taskRepo.getTaskByBusinessId("biz-456").subscribe { info -> ... }
     * ```
     */
    fun getTaskByBusinessId(businessId: String): Flowable<TaskInformation> {
        return taskApi.getTaskDetail(businessId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * ## getPlansByTaskId(taskId: String): Flowable<List<TaskPlan>>
     *
     * 根据任务 ID 获取计划列表。
     *
     * ### Annotate
     * - `taskId`：任务唯一标识。
     *
     * ### Return
     * `Flowable<List<TaskPlan>>`：计划列表。
     *
     * ### Example
     * ```kotlin
     * taskRepo.getPlansByTaskId("task-123").subscribe { plans -> ... }
     * ```
     */
    fun getPlansByTaskId(taskId: String): Flowable<List<TaskPlan>> {
        return taskApi.listPlans(taskId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getRole(roles: String): Flowable<Role> {
        // The roles string is sent as roleColumnIds and the result is unwrapped into a single
        // Role.
        return taskApi.getSystemRoles(roleColumnIds = roles).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * ## submitTaskEdit(taskPayload: TaskEditRequest): Flowable<Boolean>
     *
     * 转派/编辑任务，提交修改后的 `TaskEditRequest`。
     *
     * ### Annotate
     * - `taskPayload`：请求对象。
     *
     * ### Return
     * `Flowable<Boolean>`：转派成功与否。
     */
    fun submitTaskEdit(taskPayload: TaskEditRequest): Flowable<Boolean> {
        // createTask, updateTask and modifyTask take the same TaskEditRequest type as this method,
        // so the endpoint each one calls decides the effect; this one calls transferTask.
        return taskApi.transferTask(taskPayload).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * ## updateTask(taskPayload: TaskEditRequest): Flowable<Boolean>
     *
     * 更新任务内容，提交修改后的 `TaskEditRequest`。
     *
     * ### Annotate
     * - `taskPayload`：包含更新字段的请求对象。
     *
     * ### Return
     * `Flowable<Boolean>`：更新成功与否。
     */
    fun updateTask(taskPayload: TaskEditRequest): Flowable<Boolean> {
        // Although named update, this posts to completeTask; modifyTask is the method that reaches
        // updateProcess.
        return taskApi.completeTask(taskPayload).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * ## modifyTask(taskPayload: TaskEditRequest): Flowable<Boolean>
     *
     * 基于流程实例更新任务，提交当前 `TaskEditRequest`。
     *
     * ### Annotate
     * - `taskPayload`：包含更新字段的请求对象。
     *
     * ### Return
     * `Flowable<Boolean>`：更新成功与否。
     */
    fun modifyTask(taskPayload: TaskEditRequest): Flowable<Boolean> {
        return taskApi.updateProcess(taskPayload).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * ## updatePlanStatus(plan: TaskPlanStatus): Flowable<Boolean>
     *
     * 更新计划状态。
     *
     * ### Annotate
     * - `plan`：包含计划 ID 与目标状态。
     *
     * ### Return
     * `Flowable<Boolean>`：是否更新成功。
     */
    fun updatePlanStatus(plan: TaskPlanStatus): Flowable<Boolean> {
        return taskApi.updatePlanStatus(plan).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * ## updateProgressRate(request: TaskModifyProgressRateRequest): Flowable<Boolean>
     *
     * 更新进度比例。
     *
     * ### Annotate
     * - `request`：包含进度更新参数的请求对象。
     *
     * ### Return
     * `Flowable<Boolean>`：是否更新成功。
     */
    fun updateProgressRate(request: TaskModifyProgressRateRequest): Flowable<Boolean> {
        return taskApi.modifyProgressRate(request).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * ## submitPlans(plans: TaskPlanWrapper): Flowable<List<TaskPlan>>
     *
     * 提交计划列表，返回提交后的计划数据。
     *
     * ### Annotate
     * - `plans`：计划列表包装体。
     *
     * ### Return
     * `Flowable<List<TaskPlan>>`：提交后的计划列表。
     */
    fun submitPlans(plans: TaskPlanWrapper): Flowable<List<TaskPlan>> {
        // Unlike the other plan writes, this unwraps the payload, so the caller receives the plan
        // list from the response instead of a flag.
        return taskApi.submitPlan(plans).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * ## submitLoggerType(request: TaskLoggerType): Flowable<Boolean>
     *
     * 写入任务日志。
     *
     * ### Annotate
     * - `request`：日志请求对象。
     *
     * ### Return
     * `Flowable<Boolean>`：是否写入成功。
     */
    fun submitLoggerType(request: TaskLoggerType): Flowable<Boolean> {
        return taskApi.writeTaskLog(request).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * ## updateLogger(request: TaskLoggerType): Flowable<Boolean>
     *
     * 更新任务日志（认领任务）。
     *
     * ### Annotate
     * - `request`：日志请求对象。
     *
     * ### Return
     * `Flowable<Boolean>`：是否更新成功。
     */
    fun updateLogger(request: TaskLoggerType): Flowable<Boolean> {
        return taskApi.claimTask(request).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun approveLogger(apply: TaskLoggerType): Flowable<Boolean> {
        // The TaskLoggerType body is sent to applyComplete and the outcome is reduced to a
        // Boolean.
        return taskApi.applyComplete(apply).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun sendLoggerBack(back: TaskLoggerType): Flowable<Boolean> {
        // Returns the entry through backTask; like the other TaskLoggerType actions, it reports
        // only success.
        return taskApi.backTask(back).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun clear() {
    }
}
