/*
 * Drives the register-field screen. It loads receiving or outbound templates into a shared cache,
 * which later name lookups and selections read. It fetches signature fields for a template, calls
 * arbitrary JSON endpoints and uploads attachments. Every request shows loading through
 * withFlowableLoading and is disposed with the view's scope. view must be non-null when a request
 * starts, because each one dereferences view!!.scopeProvider.
 */
package cn.quadato.igs.module.document.incoming.register.field

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.common.attachment.AttachmentRepo
import cn.quadato.igs.core.api.CoreRepo
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.Template
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject

class RegisterPresenter @Inject constructor(
        view: RegisterContract.View,
        private val documentRepo: DocumentRepo,
        private val attachmentRepo: AttachmentRepo,
        private val coreRepo: CoreRepo
) : RegisterContract.Presenter<RegisterContract.View>(view) {

    /**
     * Empty until a template load succeeds. Each successful load replaces it, so getTemplateNames
     * and selectTemplate return nothing before then.
     */
    private var templates: List<Template> = emptyList()

    override fun requestApi(url: String, condition: String, apiCallback: RegisterActivity.ApiCallBack) {
        // Only the path is kept, so "list/x?a=1" becomes "list/x". Any original query parameters
        // are dropped, and condition is sent as the single "category" parameter.
        val api = url.split("?")[0]
        val idMap = mapOf("category" to condition)
        coreRepo.fetchJsonObject(api, idMap).withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                view?.showApiResult(apiCallback,it)
            }, {
                // ApiException messages are shown as they are, with a fallback when the message is
                // null. Other errors show their localized message.
                when (it) {
                    is ApiException -> view?.showMessage(it.message ?: "获取数据失败")
                    else -> view?.showMessage(it.localizedMessage)
                }
            })
    }

    override fun selectTemplate(name: String) {
        // If no template has that name, nothing is shown. If several share a name, the first one
        // in the cache wins.
        templates.firstOrNull { it.name == name }?.let {
            view?.showTemplate(it)
        }
    }

    override fun loadTemplatesByDept(id: String) {
        documentRepo.fetchTemplates(id, "receiving")
                .withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
                .subscribe({
                               // Only open and active templates are kept. The first survivor is
                               // shown as the default, and an empty result shows the no-template
                               // state instead.
                               templates = it.filter { it.isOpen() && it.isActive() }
                               if (templates.isNotEmpty()) {
                                   view?.showTemplate(templates[0])
                               } else {
                                   view?.showNoTemplate()
                               }
                           }, {
                               when (it) {
                                   is ApiException -> view?.showError(it.message ?: "")
                                   else -> view?.showError(it.localizedMessage)
                               }
                           })
    }

    override fun loadTemplates() {
        // Same handling as loadTemplatesByDept, but it fetches outbound templates without a
        // department.
        documentRepo.fetchOutboundTemplates()
                .withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
                .subscribe({
                               templates = it.filter { it.isOpen() && it.isActive() }
                               if (templates.isNotEmpty()) {
                                   view?.showTemplate(templates[0])
                               } else {
                                   view?.showNoTemplate()
                               }
                           }, {
                               when (it) {
                                   is ApiException -> view?.showError(it.message ?: "")
                                   else -> view?.showError(it.localizedMessage)
                               }
                           })
    }

    override fun getTemplateNames(): List<String> {
        return templates.map { it.name }
    }

    override fun loadSignatures(template: Template) {
        // Keeps only fields with isDetailFieldOn and orders them by sort. The result is written
        // onto the passed template object itself, then that template is shown.
        documentRepo.fetchDocumentSignature(template.id)
                .withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
                .subscribe({ signature ->
                               val data = signature.documentSignatureFlowBaseFieldList
                                       .filter { it.isDetailFieldOn }
                                       .sortedBy { it.sort }
                               template.signatureFields = data
                               view?.showSignedTemplate(template)
                           }, {
                               when (it) {
                                   is ApiException -> view?.showError(it.message ?: "")
                                   else -> view?.showError(it.localizedMessage)
                               }
                           })
    }

    override fun uploadAttachment(file: File) {
        attachmentRepo.uploadFile(file = file)
                .withFlowableLoading(view)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
                .subscribe({
                               view?.onUploadResult(true,"上传成功",it)
                           }, {
                               // A failed upload always reports a null attachment. The message is
                               // the ApiException text, the default text, or the localized
                               // message.
                               when (it) {
                                   is ApiException -> view?.onUploadResult(false,it.message?:"上传失败",null)
                                   else -> view?.onUploadResult(false,it.localizedMessage,null)
                               }
                           })
    }

}
