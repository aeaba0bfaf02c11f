/*
 * Drives the task-editing screen by turning a filled TaskEditRequest into one of several TaskRepo
 * calls and reporting the outcome to the view. Each network method follows the same chain. A
 * repository Flowable is wrapped by withFlowableLoading(view) and bound through AutoDispose to the
 * caller's lifecycle provider, which disposes the subscription when that scope ends. One success
 * consumer and one error consumer then handle the result. Validation is synchronous and separate:
 * isRequestValid tells whether anything was entered, and uploadMedia returns the first problem
 * message or an empty string.
 */
package cn.quadato.igs.module.task.issue

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.common.pictureselector.Gallery
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.ui.extensions.containsEmoji
import cn.quadato.igs.module.task.TaskRepo
import cn.quadato.igs.module.task.data.TaskEditRequest
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskLogInformation
import cn.quadato.igs.module.task.data.toJsonString

import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.functions.Consumer

import javax.inject.Inject

class TaskIssuePresenter @Inject constructor(view: TaskIssueContract.View, private val taskRepo: TaskRepo, private val contactRepo: ContactRepo, private val gson: Gson, private val schedule: SchedulersProvider) :
    TaskIssueContract.Presenter<TaskIssueContract.View>(view) {

    /**
     * Falls back to the first default user when owner is null or has a null or empty id; in that
     * case defaultUsers must be non-null and non-empty, or the !! or the index throws.
     */
    override fun pickDefaultUser(owner: User?, defaultUsers: List<User>?): User {
        if (owner == null || owner.id.isNullOrEmpty()) {
            return defaultUsers!![0]
        }
        return owner
    }

    override fun submitTask(taskPayload: TaskEditRequest, provide: AndroidLifecycleScopeProvider) {
        taskRepo.updateTask(taskPayload).withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(Consumer {
                // Success only hides progress and ignores the returned item; errors show the
                // throwable's message and are dropped silently when it has none.
                view?.hideProgress()
            }, Consumer {
                if (it != null && it.message != null) {
                    it.message?.let { message -> view?.showError(message) }
                }
            })
    }

    override fun saveDraft(taskPayload: TaskEditRequest, provide: AndroidLifecycleScopeProvider) {
        // Shares createTask with createMultipleTask; only the success handling differs, hiding
        // progress here instead of calling showTaskInformation.
        taskRepo.createTask(taskPayload).withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(Consumer {
                view?.hideProgress()
            }, Consumer {
                if (it != null && it.message != null) {
                    it.message?.let { message -> view?.showError(message) }
                }
            })
    }

    override fun deleteTask(taskPayload: TaskEditRequest, provide: AndroidLifecycleScopeProvider) {
        // Goes through taskRepo.modifyTask with the same payload, and its outcome is handled as in
        // submitTask.
        taskRepo.modifyTask(taskPayload).withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(Consumer {
                view?.hideProgress()
            }, Consumer {
                if (it != null && it.message != null) {
                    it.message?.let { message -> view?.showError(message) }
                }
            })
    }

    /**
     * Passes false to showTaskInformation, while publishTask passes true, so the view can tell a
     * created multi-level task from a published single task.
     */
    override fun createMultipleTask(taskPayload: TaskEditRequest, provide: AndroidLifecycleScopeProvider) {
        taskRepo.createTask(taskPayload).withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(Consumer {
                view?.showTaskInformation(it, false)
            }, Consumer {
                if (it.message != null) {
                    it.message?.let { message -> view?.showError(message) }
                }
            })
    }

    override fun publishTask(taskPayload: TaskEditRequest, provide: AndroidLifecycleScopeProvider) {
        // Starts a process through startProcess rather than creating or updating, then hands the
        // result to the view with the flag true.
        taskRepo.startProcess(taskPayload).withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provide))
            .subscribe(Consumer {
                view?.showTaskInformation(it, true)
            }, Consumer {
                if (it != null && it.message != null) {
                    it.message?.let { message -> view?.showError(message) }
                }
            })
    }

    override fun formatLogText(logInformation: TaskLogInformation): String {
        // Delegates to the toJsonString extension with the injected Gson, which is the only use of
        // that instance here.
        return logInformation.toJsonString(gson)
    }

    override fun isRequestValid(taskPayload: TaskEditRequest): Boolean {
        // Returns true as soon as any one field holds something, and text fields count only after
        // trimming, so a three-space title with everything else empty yields false.
        return taskPayload.title.trim().isNotEmpty()
            || taskPayload.content.trim().isNotEmpty()
            || taskPayload.attachments.isNotEmpty() || taskPayload.candidateUserIds.isNotEmpty() || taskPayload.candidateDepts.isNotEmpty()
            || taskPayload.observerUsers.isNotEmpty() || taskPayload.observerDepts.isNotEmpty() || taskPayload.endDate.trim().isNotEmpty()

    }

    /**
     * Validates without uploading anything: the checks run in a fixed order, and the first
     * failure's user-facing message is returned, with an empty string meaning the request passed.
     */
    override fun uploadMedia(strict: Boolean, request: TaskEditRequest, gallery: Gallery): String {
        val title = request.title.trim()
        val content = request.content.trim()
        if (title.isEmpty()) {
            return "请输入标题"
        }
        if (title.containsEmoji()) {
            return "不支持输入表情符号"
        }
        if (content.isEmpty()) {
            return "请输入内容"
        }
        if (content.containsEmoji()) {
            return "不支持输入表情符号"
        }
        // Only strict mode requires every gallery item to have a url and at least one candidate
        // department or user; with strict false, title, content and end date alone pass.
        if (strict) {
            // 附件不是必填
            if (gallery.medias.size > 0) {
                gallery.medias.forEach {
                    if (it.url == null) {
                        return "有图片没有上传成功"
                    }
                }
            }
            if (request.candidateDepts.isNullOrEmpty() && request.candidateUserIds.isNullOrEmpty()) {
                return "请选择承办单位责任人"
            }
            // 抄送人不是必填
        }
        // The end date is checked in both modes and, unlike title and content, is not trimmed, so
        // a string of spaces passes.
        if (request.endDate.isEmpty()) {
            return "请选择截止日期"
        }
        return ""
    }
}
