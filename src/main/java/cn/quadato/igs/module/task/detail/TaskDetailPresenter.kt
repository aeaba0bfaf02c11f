/*
 * Implements the task detail presenter. It resolves the current user's TaskRole values by
 * comparing ids with the injected UserMe, turns roles plus a TaskCompleteStatus into action and
 * operation maps, and runs task, sign and log requests through TaskRepo. Both map builders start
 * from an empty HashMap, and per-role helpers merge key-to-label entries into it, with
 * mergeMissingActions settling key clashes. Each request passes the repository stream through
 * withFlowableLoading and AutoDispose bound to the caller's scope, then hands the result to a
 * private success or error handler that forwards it to the view. Because every handler reaches the
 * view with ?., it does nothing when view is null.
 */
package cn.quadato.igs.module.task.detail

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.task.TaskRepo
import cn.quadato.igs.module.task.data.TaskCompleteStatus
import cn.quadato.igs.module.task.data.TaskDepartment
import cn.quadato.igs.module.task.data.TaskEditRequest
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskRole
import cn.quadato.igs.module.task.data.toJsonString
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import javax.inject.Inject

/**
 * gson is used only by formatLog, and userMe is the identity that every check in taskRole compares
 * against.
 */
class TaskDetailPresenter @Inject constructor(
    view: TaskDetailContract.View,
    private val taskRepo: TaskRepo,
    private val gson: Gson,
    private val contactRepo: ContactRepo,
    private val userMe: UserMe
) : TaskDetailContract.Presenter<TaskDetailContract.View>(view) {


    // 只添加target中还没有的key
    private fun mergeMissingActions(
        target: HashMap<String, String>,
        additions: HashMap<String, String>
    ) {
        // Existing keys keep their value, so when several roles offer the same key the first role
        // in the list wins. For example, target {back} plus additions {back, sign} adds only sign.
        val pendingAdd = additions.filter { (k, _) -> target.none { it.key == k } }
        target.putAll(pendingAdd)
    }

    //根据候选人状态添加操作
    private fun addCandidateActions(
        actions: HashMap<String, String>,
        completeStatus: TaskCompleteStatus
    ) {
        // Only WAIT gives candidates actions; any other status merges nothing.
        when (completeStatus) {
            TaskCompleteStatus.WAIT -> {
                mergeMissingActions(actions, hashMapOf("back" to "退回", "sign" to "签收"))
            }

            else -> {}
        }
    }

    //根据创建人状态添加操作
    private fun addCreatorActions(
        actions: HashMap<String, String>,
        completeStatus: TaskCompleteStatus
    ) {
        // AUDIT offers back and agreed, and NO offers again. Other statuses give an empty map, so
        // the merge adds nothing.
        val creatorActionsMap = when(completeStatus) {
            TaskCompleteStatus.AUDIT -> {hashMapOf("back" to "退回", "agreed" to "同意")}
            TaskCompleteStatus.NO -> {hashMapOf("again" to "重新交办")}
            else -> hashMapOf()
        }
        mergeMissingActions(actions, creatorActionsMap)
    }

    /**
     * 构建操作详情接口
     * @param roles 当前用户角色
     * @param status 任务所处状态
     */
    override fun buildOperationMap(
        roles: List<TaskRole>,
        status: TaskCompleteStatus
    ): HashMap<String, String> {
        val actionsMap = hashMapOf<String, String>()
        // Only CREATOR and EXECUTOR contribute here; CANDIDATE, FOCUS and EMPTY fall into the
        // empty branch. For example, roles [CREATOR, EXECUTOR] at PROCESS yield modify, over,
        // delete and transition.
        roles.forEach { role ->
            when (role) {
                TaskRole.CREATOR -> addCreatorOperations(actionsMap, status)
                TaskRole.EXECUTOR -> addExecutorTransferActions(actionsMap, status)
                else -> {
                }
            }
        }
        return actionsMap
    }


    /**
     * The Boolean result is not read, so any emitted value calls showLoaded.
     */
    private fun onLoadSuccess(data: Boolean) {
        view?.showLoaded()
    }

    /**
     * Errors whose message is null are dropped without telling the view. The edit, sign and log
     * error handlers follow the same rule.
     */
    private fun onLoadError(throwable: Throwable) {
        throwable.message?.let { view?.showError(it) }
    }

    /**
     * AutoDispose ties the subscription to scopeProvider, so it is disposed when that scope ends
     * and no handler runs after that.
     */
    override fun loadTask(taskId: String, scopeProvider: ScopeProvider) {
        taskRepo.removeTaskPlans(taskId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { onLoadSuccess(it) },
                { onLoadError(it) })
    }

    private fun onEditSuccess(data: Boolean) {
        view?.showEdited()
    }

    private fun onEditError(throwable: Throwable) {
        throwable.message?.let { view?.showError(it) }
    }

    /**
     * Success calls showEdited no matter which Boolean is emitted.
     */
    override fun saveTask(payload: TaskEditRequest, scopeProvider: ScopeProvider) {
        taskRepo.submitTaskEdit(payload)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { onEditSuccess(it) },
                { onEditError(it) })

    }

    override fun buildActionMap(
        roles: List<TaskRole>,
        status: TaskCompleteStatus
    ): HashMap<String, String> {
        val actionsMap = hashMapOf<String, String>()
        // Unlike buildOperationMap, candidates take part here. For example, [CANDIDATE] at WAIT
        // gives back and sign. [CREATOR, EXECUTOR] at PROCESS gives only report and apply, because
        // the creator branch adds nothing for PROCESS.
        roles.forEach {
            when (it) {
                TaskRole.CREATOR -> addCreatorActions(actionsMap, status)
                TaskRole.EXECUTOR -> addExecutorProgressActions(actionsMap, status)
                TaskRole.CANDIDATE -> addCandidateActions(actionsMap, status)
                else -> {}
            }
        }
        return actionsMap
    }

    private fun addExecutorTransferActions(
        actions: HashMap<String, String>,
        completeStatus: TaskCompleteStatus
    ) {
        // Transfer is offered to the executor only while the status is PROCESS.
        val executorActionsMap = when (completeStatus) {
            TaskCompleteStatus.PROCESS -> hashMapOf("transition" to "转交任务")
            else -> hashMapOf()
        }
        mergeMissingActions(actions, executorActionsMap)
    }

    //根据创建人状态添加任务管理操作
    private fun addCreatorOperations(
        operations: HashMap<String, String>,
        completeStatus: TaskCompleteStatus
    ) {
        // PROCESS, WAIT and AUDIT allow modify, over and delete. NO drops modify, and the
        // remaining statuses add nothing.
        val ops = when (completeStatus) {
            TaskCompleteStatus.PROCESS, TaskCompleteStatus.WAIT,
            TaskCompleteStatus.AUDIT -> {
                hashMapOf("modify" to "修改任务", "over" to "办结任务", "delete" to "删除任务")
            }

            TaskCompleteStatus.NO -> {
                hashMapOf("over" to "办结任务", "delete" to "删除任务")
            }

            else -> hashMapOf()
        }
        mergeMissingActions(operations, ops)
    }

    //根据执行人状态添加操作
    private fun addExecutorProgressActions(
        actions: HashMap<String, String>,
        completeStatus: TaskCompleteStatus
    ) {
        // report and apply are offered only in PROCESS; every other status adds nothing for the
        // executor.
        val executorActionsMap = when (completeStatus) {
            TaskCompleteStatus.PROCESS -> hashMapOf("report" to "汇报进度", "apply" to "申请办结")
            else -> hashMapOf()
        }
        mergeMissingActions(actions, executorActionsMap)
    }

    private fun onSignError(message: Throwable) {
        message.message?.let { view?.showError(it) }
    }

    /**
     * Sign requests go through submitLoggerType, and success calls showSigned without reading the
     * Boolean.
     */
    override fun submitSign(
        request: TaskLoggerType,
        provide: AndroidLifecycleScopeProvider
    ) {
        taskRepo.submitLoggerType(request)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(
                { onSignSuccess(it) },
                { onSignError(it) })
    }

    override fun formatLog(logInformation: TaskLogInformation): String {
        return logInformation.toJsonString(gson)
    }

    /**
     * Returns true when content is empty, when technical is null, or when focus is null and toUser
     * is null or empty. For example, content "x", a technical user, focus null and toUser
     * emptyList() gives true, while adding one toUser gives false. The contract names the first
     * parameter isTransfer, so a named argument must match the static type of the call.
     */
    override fun isIncomplete(
        content: String,
        technical: User?,
        focus: User?,
        toUser: List<User>?
    ) = when {
        content.isEmpty() -> true
        technical == null -> true
        focus == null && toUser.isNullOrEmpty() -> true
        else -> false
    }

    private fun onSignSuccess(data: Boolean) {
        view?.showSigned()
    }

    private fun onLogSuccess(data: Boolean) {
        view?.showLogged()
    }

    private fun onLogError(message: Throwable) {
        message.message?.let { view?.showError(it) }
    }

    /**
     * Log updates use updateLogger and report success through showLogged.
     */
    override fun saveLog(request: TaskLoggerType, provide: AndroidLifecycleScopeProvider) {
        taskRepo.updateLogger(request)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(
                { data -> onLogSuccess(data) },
                { error -> onLogError(error) }
            )
    }

    /**
     * Membership test only, so a CANDIDATE that appears twice in roles makes no difference.
     */
    override fun hasRole(roles: List<TaskRole>, role: TaskRole) = roles.contains(role)

    override fun handleCall(taskId: String, callType: String) {
    }

    override fun createExcutorNames(
        user: User?,
        candidateUsers: List<User>,
        candidateDeps: List<TaskDepartment>
    ): String {
        // The single-user form is used only when user has a non-empty id, and it has no trailing
        // newline. Otherwise each candidate and then each department gets one line ending in a
        // newline. For example, no user, one candidate whose realNameOrEmpty is A with
        // topDeptNamesOrEmpty [X, Y], and department D give "A (X,Y)\nD\n". With no candidates or
        // departments the result is empty.
        return if (user?.id.isNullOrEmpty()) {
            var userName = ""
            if (candidateUsers.isNotEmpty()) {
                candidateUsers.forEach { user1 ->
                    userName += "${user1.realNameOrEmpty} (${user1.topDeptNamesOrEmpty.joinToString(",")})\n"
                }
            }
            if (candidateDeps.isNotEmpty()) {
                candidateDeps.forEach {
                    userName += "${it.fullName}\n"
                }
            }
            userName
        } else {
            "${user?.realNameOrEmpty} (${user?.topDeptNamesOrEmpty?.joinToString(",")})"
        }
    }

    override fun taskRole(
        createId: String,
        executorId: String,
        candidate: List<User>,
        usersUnderCandidateDepts: List<User>,
        focus: List<User>,
        focusDep: List<TaskDepartment>
    ): List<TaskRole> {
        // Roles are added in a fixed order: CREATOR, EXECUTOR, CANDIDATE, FOCUS. A user found both
        // among the candidates and under the candidate departments gets CANDIDATE twice.
        val roles = mutableListOf<TaskRole>()
        if (createId == userMe.id) {
            roles.add(TaskRole.CREATOR)
        }
        if (executorId == userMe.id) {
            roles.add(TaskRole.EXECUTOR)
        }
        if (candidate.any { it.id == userMe.id }) {
            roles.add(TaskRole.CANDIDATE)
        }
        if (usersUnderCandidateDepts.any { it.id == userMe.id }) {
            roles.add(TaskRole.CANDIDATE)
        }
        if (focus.any { it.id == userMe.id }) {
            roles.add(TaskRole.FOCUS)
        }
        // EMPTY is added only when nothing else matched, so the returned list always has at least
        // one entry.
        if (roles.isEmpty()) {
            roles.add(TaskRole.EMPTY)
        }
        return roles
    }


    /**
     * 查询业务对应的任务接口
     * @param businessId 业务id
     * @param provide 范围
     */
    override fun loadTaskDetail(businessId: String, provide: AndroidLifecycleScopeProvider) {
        // Looks the task up by business id. The loaded TaskInformation goes straight to
        // showTaskDetail, and failures go to showError5 rather than showError.
        taskRepo.getTaskByBusinessId(businessId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(
                { onDetailLoaded(it) },
                { onDetailError(it) })
    }

    private fun onDetailLoaded(information: TaskInformation) {
        view?.showTaskDetail(information)
    }

    private fun onDetailError(throwable: Throwable) {
        // Every failure shows the error view; without a localized message the throwable's
        // description is shown.
        view?.showError5(throwable.localizedMessage ?: throwable.toString())
    }

    fun getUserMe() = userMe
}
