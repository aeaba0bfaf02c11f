/*
 * Defines the contract between the task issue screen and its presenter. The view shows task
 * information and hides progress. The presenter is built around a view and runs create, publish,
 * save-draft, submit and delete operations on a TaskEditRequest. Each of these operations takes an
 * AndroidLifecycleScopeProvider, the AutoDispose type for binding work to an Android lifecycle.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BasePresenter
import cn.quadato.igs.base.component.BaseView
import cn.quadato.igs.common.pictureselector.Gallery
import cn.quadato.igs.module.task.data.TaskEditRequest
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskLogInformation
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * 任务发布页的 View 与 Presenter 契约
 */
class TaskIssueContract {

  interface View : BaseView {
    fun showTaskInformation(wrapper: TaskInformation, refreshLog: Boolean)
    fun hideProgress()
  }

  abstract class Presenter<T : View>(view: T) : BasePresenter<T>(view) {
    abstract fun createMultipleTask(
      request: TaskEditRequest,
      scopeProvider: AndroidLifecycleScopeProvider
    )

    abstract fun publishTask(
      request: TaskEditRequest,
      scopeProvider: AndroidLifecycleScopeProvider
    )

    abstract fun saveDraft(
      request: TaskEditRequest,
      scopeProvider: AndroidLifecycleScopeProvider
    )

    /**
     * These helpers take no scope provider. uploadMedia returns a String built from a flag, a
     * request and a Gallery. pickDefaultUser must return a non-null User even when both of its
     * inputs are null.
     */
    abstract fun formatLogText(log: TaskLogInformation): String
    abstract fun uploadMedia(
      flag: Boolean,
      request: TaskEditRequest,
      gallery: Gallery
    ): String
    abstract fun submitTask(
      request: TaskEditRequest,
      scopeProvider: AndroidLifecycleScopeProvider
    )
    abstract fun isRequestValid(request: TaskEditRequest): Boolean
    abstract fun deleteTask(
      request: TaskEditRequest,
      scopeProvider: AndroidLifecycleScopeProvider
    )
    abstract fun pickDefaultUser(
      user: User?,
      users: List<User>?
    ): User
  }
}
