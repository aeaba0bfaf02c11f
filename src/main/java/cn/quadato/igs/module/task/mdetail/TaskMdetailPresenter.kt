/*
 * Presenter for a task detail screen that loads a task, loads a page of related tasks and deletes
 * tasks through TaskRepo. Each call wraps the Flowable with the view's loading indicator and binds
 * it to the caller's scope through AutoDispose. Results and errors go to the view through safe
 * calls, because the view can be null. It also works out the current user's roles on a task by
 * comparing ids with UserMe.
 */
package cn.quadato.igs.module.task.mdetail

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.task.TaskRepo
import cn.quadato.igs.module.task.data.TaskDepartment
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskRole

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import javax.inject.Inject

class TaskMdetailPresenter @Inject constructor(view: TaskMdetailContract.View, private val taskRepo: TaskRepo, private val contactRepo: ContactRepo, val userMe: UserMe) : TaskMdetailContract.Presenter<TaskMdetailContract.View>(view) {

    override fun loadTaskDetail(id: String, scopeProvider: ScopeProvider) {
        // Once the caller's scope ends, the subscription is disposed, and a late result reaches
        // neither callback.
        taskRepo.getTaskById(id).withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(::onTaskLoaded, ::onTaskLoadFailed)
    }

    override fun loadTaskList(id: String, scopeProvider: ScopeProvider, type: Int) {
        // type goes both to the repository and back to showTaskList, so the view gets each page
        // together with the type it was requested for.
        taskRepo.getTaskPageById(type, id = id).withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe({ view?.showTaskList(it, type) }, ::onPageFailed)

    }

    /**
     * Uses equality, so duplicates in roles change nothing, and an empty list gives false.
     */
    override fun hasRole(roles: List<TaskRole>, role: TaskRole) = roles.any { it == role }

    override fun deleteTask(businessId: String, provide: AndroidLifecycleScopeProvider) {

        taskRepo.deleteTask(businessId).withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(provide))
                .subscribe(::onCheckResult, ::onCheckFailed)
    }


    /**
     * Roles are tested in a fixed order and can combine. A user who is both creator and executor
     * gets [CREATOR, EXECUTOR]. EMPTY is added only when nothing matched, so the result always has
     * at least one entry.
     */
    override fun taskRole(createId: String, executorId: String, candidate: List<User>, candidateDepts: List<TaskDepartment>, focus: List<User>, focusDep: List<TaskDepartment>): List<TaskRole> {
        val roles = mutableListOf<TaskRole>()
        // 创建者
        if (createId == userMe.id) roles.add(TaskRole.CREATOR)
        // 执行者
        if (executorId == userMe.id) roles.add(TaskRole.EXECUTOR)
        // 参与者
        val isCandidate = candidate.any { it.id == userMe.id }
        if (isCandidate == true) roles.add(TaskRole.CANDIDATE)
        // 关注人
        val isFocus = focus.any { it.id == userMe.id }
        if (isFocus == true) roles.add(TaskRole.FOCUS)
        // 空角色
        if (roles.isEmpty()) roles.add(TaskRole.EMPTY)
        return roles
    }

    private fun onTaskLoaded(taskInformation: TaskInformation) {
        view?.showTaskDetail(taskInformation)
    }

    private fun onTaskLoadFailed(throwable: Throwable) {
        // Unlike the other failure handlers, this one always shows an error, falling back to the
        // throwable's description when localizedMessage is null.
        view?.showError6(throwable.localizedMessage ?: throwable.toString())
    }

    private fun onCheckResult(result: Boolean) {
        view?.showLoading(result)
    }

    private fun onCheckFailed(throwable: Throwable) {
        // A throwable whose message is null shows nothing to the user.
        throwable.message?.let { view?.showError(it) }
    }

    private fun onPageFailed(throwable: Throwable) {
        throwable.message?.let { view?.showError(it) }
    }
}
