/*
 * Presenter for the progress screen: it decides who may move the slider, turns log entries into
 * JSON with Gson, saves new progress rates and loads a task's log history. Both requests go
 * through withFlowableLoading and are tied to the caller's lifecycle scope by autoDispose. Results
 * go back to the view through showSubmitEnabled, showLoggerTypes or showError.
 */
package cn.quadato.igs.module.task.detail.progress

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.task.TaskRepo
import cn.quadato.igs.module.task.data.TaskCompleteStatus
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.TaskLoggerType
import cn.quadato.igs.module.task.data.TaskModifyProgressRateRequest
import cn.quadato.igs.module.task.data.toJsonString
import com.google.gson.Gson
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject

class TaskDetailProgressPresenter @Inject constructor(
    view: TaskDetailProgressContract.View,
    val userMe: UserMe,
    private val gson: Gson,
    private val taskRepo: TaskRepo
) : TaskDetailProgressContract.Presenter<TaskDetailProgressContract.View>(view) {

    /**
     * The emitted value is ignored, so any successful emission counts as success.
     */
    private fun onProgressSuccess(success: Boolean?) {
        view?.showSubmitEnabled(true)
    }

    /**
     * Every error rolls the slider back and is shown to the user; an error without a message is
     * shown by its description.
     */
    private fun onProgressError(throwable: Throwable) {
        view?.showSubmitEnabled(false)
        view?.showError(throwable.message ?: throwable.toString())
    }

    /**
     * Runs in the stream's map step and fills each entry's parsed information from its JSON
     * taskLog in place, then returns the same list.
     */
    private fun parseLogs(taskProgresses: List<TaskLoggerType>): List<TaskLoggerType> {
        taskProgresses.forEach {
            it.taskLoggerInformation =
                gson.fromJson(it.taskLog, TaskLogInformation::class.java)
        }
        return taskProgresses
    }

    private fun onLogsLoaded(taskProgresses: List<TaskLoggerType>) {
        view?.showLoggerTypes(taskProgresses)
    }

    /**
     * Errors without a message are dropped without telling the user.
     */
    private fun onLogsError(throwable: Throwable) {
        throwable.message?.apply {
            view?.showError(this)
        }
    }

    /**
     * Only the assignee of a task in PROCESS status may change its progress, and a null assignee
     * always gives false.
     */
    override fun canCompleteTask(user: User?, status: TaskCompleteStatus): Boolean =
        status == TaskCompleteStatus.PROCESS && user != null && user.id == userMe.id

    override fun formatLog(logInformation: TaskLogInformation): String =
        logInformation.toJsonString(gson)

    override fun updateProgressRate(request: TaskModifyProgressRateRequest, provide: AndroidLifecycleScopeProvider) {
        taskRepo.updateProgressRate(request).withFlowableLoading(view)
            .autoDispose(provide)
            .subscribe({
                onProgressSuccess(it)
            }, {
                onProgressError(it)
            })
    }

    override fun updateTaskStatus(
        processInstanceId: String,
        logType: String,
        provide: AndroidLifecycleScopeProvider
    ) {
        taskRepo.getLoggers(processInstanceId, logType)
            .map {
                parseLogs(it)
            }
            .withFlowableLoading(view)
            .autoDispose(provide)
            .subscribe({
                onLogsLoaded(it)
            }, {
                onLogsError(it)
            })
    }
}
