/*
 * Presenter that turns view requests into DocumentRepo calls and maps each outcome back onto the
 * view. Every request is wrapped with withFlowableLoading(view), bound to a lifecycle scope
 * through AutoDispose, then subscribed with one success and one failure handler. Sends and
 * rejections report through updateView. Option loading reports through showDocOptions or
 * showError.
 */
package cn.quadato.igs.module.document.detail.action

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.flow.data.FlowFlag
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DocOption

import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose

import java.util.Date

import javax.inject.Inject

/**
 * The view and the repo are injected through the constructor, and the view is handed to
 * BasePresenter, which exposes it as the nullable view used below.
 */
class DocProcessPresenter @Inject constructor(
        view: DocProcessContract.View,
        private val repo: DocumentRepo
) : DocProcessContract.Presenter<DocProcessContract.View>(view) {

    /**
     * 请求获取公文处置意见字典
     *
     * @param groupId [Int]
     */
    override fun loadDocOptions(groupId: Int) {
        // Uses the view's own scope provider, so the view must be attached when this is called or
        // the !! throws.
        repo.fetchDocOptions(groupId)
                .withFlowableLoading(view)
                .autoDispose(view!!.scopeProvider)
                .subscribe(
                        { list ->
                            onOptionsLoaded(list)
                        },
                        { it ->
                            onOptionsFailed(it)
                        }
                )
    }

    /**
     * 填充意见
     *
     * @param id [String]，公文 id
     * @param taskId [String]，任务 id
     * @param processInstanceId [String]，流程实例 id
     * @param processDefinitionId [String]，流程定义 id
     * @param flag [FlowFlag]，流程标志
     * @param comment [String]，意见文字
     * @param commentType [String]，意见类型
     * @param category [String]，意见分类
     * @param commentLink [String]，意见内容图片链接
     * @param completeDate [Date?]，流程完成时间
     * @param scopeProvider [ScopeProvider]，自动销毁绑定的生命周期
     */
    override fun postDocAdvise(
            id: String,
            taskId: String,
            processInstanceId: String,
            processDefinitionId: String,
            flag: FlowFlag,
            comment: String,
            commentType: String,
            category: String,
            commentLink: String,
            completeDate: Date?,
            scopeProvider: ScopeProvider
    ) {
        // Unlike the other two requests, this one disposes with the caller's scopeProvider instead
        // of the view's.
        repo.completeTask(
                id,
                taskId,
                processInstanceId,
                processDefinitionId,
                flag,
                comment,
                commentType,
                category,
                commentLink,
                completeDate
        )
                .withFlowableLoading(view)
                .autoDispose(scopeProvider)
                .subscribe(
                        { success ->
                            onSendSucceeded(success)
                        },
                        { ex ->
                            onSendFailed(ex)
                        }
                )
    }

    /**
     * Only an ApiException with code 400 keeps its code. Every other failure, API or not, reaches
     * the view as code -1 with the exception message. For example, an ApiException with code 500
     * arrives as -1.
     */
    private fun onSendFailed(e: Throwable) {
        when (e) {
            is ApiException -> {
                if (e.code == 400) {
                    view?.updateView(false, e.code, e.message)
                } else {
                    view?.updateView(false, -1, e.message)
                }
            }
            else -> {
                view?.updateView(false, -1, e.message)
            }
        }
    }

    /**
     * Passes only the flag, so the view gets the default code 200 and an empty message even when
     * success is false.
     */
    private fun onSendSucceeded(success: Boolean) {
        view?.updateView(success)
    }

    /**
     * API errors show their message, or an empty string when it is null. Any other error shows its
     * localized message.
     */
    private fun onOptionsFailed(e: Throwable) {
        when (e) {
            is ApiException -> {
                view?.showError(e.message ?: "")
            }
            else -> {
                view?.showError(e.localizedMessage)
            }
        }
    }

    private fun onOptionsLoaded(list: List<DocOption>) {
        view?.showDocOptions(list)
    }

    /**
     * The argument order flips here: the repo takes the document id first, then the reason.
     */
    override fun rejectDocument(reason: String, documentId: String) {
        repo.withdrawAllDocuments(documentId, reason)
                .withFlowableLoading(view)
                .autoDispose(view!!.scopeProvider)
                .subscribe(
                        { b ->
                            onRejectSucceeded(b)
                        },
                        { e ->
                            onRejectFailed(e)
                        }
                )
    }

    private fun onRejectSucceeded(b: Boolean) {
        view?.updateView(b)
    }

    /**
     * Uses the same mapping as a failed send: code 400 is kept, and anything else becomes -1.
     */
    private fun onRejectFailed(e: Throwable) {
        when (e) {
            is ApiException -> {
                if (e.code == 400) {
                    view?.updateView(false, e.code, e.message)
                } else {
                    view?.updateView(false, -1, e.message)
                }
            }
            else -> {
                view?.updateView(false, -1, e.message)
            }
        }
    }
}
