/*
 * Presenter of the dispatch detail screen. It loads the detail from either the to-do source or the
 * handled source, and reports failures to analytics and the view. It saves the body edited in WPS
 * by uploading the file first and then registering the result with the document. Each subscription
 * is bound to the scope provider passed by the caller, and loading the detail or saving shows the
 * view's loading indicator.
 */
package cn.quadato.igs.module.document.detail

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import androidx.core.net.toFile
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.attachment.AttachmentRepo
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Flowable
import javax.inject.Inject

class DocDetailPresenter @Inject constructor(
    view: DocDetailContract.View,
    private val documentRepo: DocumentRepo,
    private val attachmentRepo: AttachmentRepo
) : DocDetailContract.Presenter<DocDetailContract.View>(view) {

    override fun loadDetail(id: String, tab: Int, undo: Boolean, scopeProvider: ScopeProvider) {
        // Only tab 1 uses the to-do source and the undo flag; tab 2, for example, fetches the done
        // detail by id and ignores undo.
        val flowable: Flowable<DocDetail> = if (tab == 1) {
            documentRepo.fetchTodoDetail(id, undo)
        } else {
            documentRepo.fetchDoneDetail(id)
        }
        flowable.withFlowableLoading(view)
            .autoDispose(scopeProvider)
            .subscribe({ view?.showDetail(it) }, { onDetailError(id, it) })
    }

    private fun onDetailError(id: String, error: Throwable) {
        SaOnEvent("gtzw_document_DetailFailed", mapOf("gtzw_document_id" to id)).track2()
        // The analytics event is sent first in every case. An ApiException's message is then shown
        // as an error, and any other failure goes to the shared errorHandler.
        if (error is ApiException) {
            view?.showError(error.message)
        } else {
            errorHandler(error)
        }
    }

    /**
     * The attachment is shown in the content tab; opening and downloading is done there.
     */
    override fun openAttachment(attachment: Attachment, scopeProvider: ScopeProvider) {
        view?.showAttachmentContent(attachment)
    }

    /**
     * The file saved in WPS is uploaded first; the document's body (same id) then points at the
     * uploaded copy.
     */
    override fun saveOnlineEditing(attachment: Attachment, scopeProvider: ScopeProvider) {
        val file = attachment.localUri?.toFile()
        // Without a local file, the attachment is registered unchanged. Otherwise the uploaded
        // copy's link replaces the old one, and an empty returned size keeps the old size.
        val edited = if (file == null) Flowable.just(attachment) else {
            attachmentRepo.uploadFile(attachment.name, file)
                .map { attachment.copy(link = it.link, size = it.size.ifEmpty { attachment.size }) }
        }
        edited.flatMap { body -> documentRepo.uploadAttachment(body).map { body } }
            .withFlowableLoading(view)
            .autoDispose(scopeProvider)
            .subscribe({
                view?.showMessage("正文已保存")
                view?.showAttachmentContent(it)
            }, errorHandler)
    }
}
