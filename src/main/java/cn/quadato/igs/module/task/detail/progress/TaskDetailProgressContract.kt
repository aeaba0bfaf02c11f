/*
 * Declares the contract between the task progress screen and its presenter. The view shows the
 * available logger types and turns the submit button on or off. The presenter formats log entries,
 * updates a task's progress rate and status within an Android lifecycle scope, and decides whether
 * a task can be completed.
 */
package cn.quadato.igs.module.task.detail.progress

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.module.task.data.TaskCompleteStatus
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskModifyProgressRateRequest
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class TaskDetailProgressContract {

  interface View : BaseView {

    fun showLoggerTypes(loggerTypes: List<TaskLoggerType>)

    fun showSubmitEnabled(enable: Boolean)

  }

  abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {

    abstract fun formatLog(log: TaskLogInformation): String

    abstract fun updateProgressRate(request: TaskModifyProgressRateRequest,
                                    scopeProvider: AndroidLifecycleScopeProvider)

    abstract fun updateTaskStatus(taskId: String,
                                  status: String,
                                  scopeProvider: AndroidLifecycleScopeProvider)

    /**
     * profile is nullable, so implementations must return an answer even when no user is given.
     */
    abstract fun canCompleteTask(profile: User?, completeStatus: TaskCompleteStatus): Boolean

  }
}
