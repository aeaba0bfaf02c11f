/*
 * Declares the task detail screen contract: View receives results and Presenter, bound to a View
 * through BasePresenter, works out what the current user may do and sends task, sign and log
 * requests. On the presenter side, role resolution feeds action building. taskRole turns ids and
 * user lists into TaskRole values. Those roles plus a TaskCompleteStatus then go to
 * buildOperationMap and buildActionMap, whose maps run from action key to display label. Each
 * request method takes a scope provider that limits how long its subscription lives, and reports
 * back through one of the View callbacks.
 */
package cn.quadato.igs.module.task.detail

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.task.data.TaskCompleteStatus
import cn.quadato.igs.module.task.data.TaskDepartment
import cn.quadato.igs.module.task.data.TaskEditRequest
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskRole
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class TaskDetailContract {

    interface View : BaseView{

        /**
         * 显示任务详情
         */
        fun showTaskDetail(taskInformation: TaskInformation)

        /**
         * Called after a loadTask request emits, whatever Boolean value it carries.
         */
        fun showLoaded()

        /**
         * 任务详情加载失败
         */
        fun showError5(message: String)

        /**
         * Called once the submitSign request emits a result.
         */
        fun showSigned()

        /**
         * Called once the saveLog request emits a result.
         */
        fun showLogged()

        /**
         * 保存Task详情完成
         */
        fun showEdited()
    }

    /**
     * Implementations get the view through BasePresenter. Default arguments declared on the
     * abstract methods below carry over to every override, which may not redeclare them.
     */
    abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view){

        /**
         * Returns task management operations such as modify, over, delete and transition for the
         * given roles and status, keyed by action id with a label. An empty map means none apply.
         */
        abstract fun buildOperationMap(
            roles: List<TaskRole>,
            completeStatus: TaskCompleteStatus
        ): HashMap<String, String>

        /**
         * 保存Task详情接口
         */
        abstract fun saveTask(taskRequest: TaskEditRequest, scopeProvider: ScopeProvider)

        /**
         * Takes the general ScopeProvider, while the sign, log and detail requests require an
         * AndroidLifecycleScopeProvider.
         */
        abstract fun loadTask(taskId: String, scopeProvider: ScopeProvider)

        /**
         * 构建状态详情Map
         */
        abstract fun buildActionMap(
            roles: List<TaskRole>,
            completeStatus: TaskCompleteStatus
        ): HashMap<String, String>

        /**
         * 获取指定任务详情信息接口
         */
        abstract fun loadTaskDetail(taskId: String, scopeProvider: AndroidLifecycleScopeProvider)

        abstract fun handleCall(executorId: String, callType: String)

        /**
         * 判断必填信息是否缺失
         */
        abstract fun isIncomplete(isTransfer: String, technical: User?, focus: User?, toUser: List<User>?): Boolean

        /**
         * The result is reported through showSigned on success.
         */
        abstract fun submitSign(
            taskLoggerType: TaskLoggerType,
            scopeProvider: AndroidLifecycleScopeProvider
        )

        /**
         * 将日志信息转换为json字符串
         * @param logInformation 日志信息bean类
         */
        abstract fun formatLog(logInformation: TaskLogInformation): String

        /**
         * 判断并匹配当前用户所拥有的角色
         * @param roles 当前任务拥有的角色
         * @param role 角色
         */
        abstract fun hasRole(roles: List<TaskRole>, role: TaskRole): Boolean

        /**
         * 描述字符串
         */
        abstract fun createExcutorNames(
            createUser:User? = null,
            candidateUsers: List<User> = emptyList(),
            candidateDeps: List<TaskDepartment> = emptyList()
        ): String

        /**
         * 解析角色
         * @param createId 创建者id
         * @param executorId 执行者id
         * @param candidate 候选执行人集合
         * @param usersUnderCandidateDepts 候选部门下的人员集合
         * @param focus 关注人集合
         * @param focusDep 关注部门集合
         */
        abstract fun taskRole(
            createId:String = "",
            executorId: String = "",
            candidate: List<User> = emptyList(),
            usersUnderCandidateDepts: List<User> = emptyList(),
            focus: List<User> = emptyList(),
            focusDep: List<TaskDepartment> = emptyList()
        ): List<TaskRole>

        /**
         * Sends the same TaskLoggerType payload as submitSign, but its success is reported through
         * showLogged instead.
         */
        abstract fun saveLog(taskLoggerType: TaskLoggerType, scopeProvider: AndroidLifecycleScopeProvider)
    }

}
