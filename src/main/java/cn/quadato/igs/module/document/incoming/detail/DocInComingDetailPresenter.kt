/*
 * Loads, saves and queries incoming-document details through DocumentRepo and reports each outcome
 * to the contract View. Every request follows the same path: a repository Flowable, wrapped by
 * withFlowableLoading(view), bound with autoDispose to a scope, then split in two. The success
 * handler forwards to one View method, and the error handler either picks a View method or falls
 * back to the inherited errorHandler. Loading a detail also chains a signature fetch that changes
 * the detail before it reaches the View.
 */
package cn.quadato.igs.module.document.incoming.detail

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DocDetail
import cn.quadato.igs.module.document.data.DocumentSignature
import cn.quadato.igs.module.document.data.WithDrawError
import cn.quadato.igs.sa.SaOnEvent

import com.google.gson.Gson
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose

import io.reactivex.Flowable

import javax.inject.Inject

class DocInComingDetailPresenter @Inject constructor(
    view: DocInComingDetailContract.View,
    private val documentRepo: DocumentRepo,
    private val gson: Gson
) : DocInComingDetailContract.Presenter<DocInComingDetailContract.View>(view) {

    /**
     * The tab picks the repository endpoint, and refresh is passed on only for tab 9; any tab not
     * listed uses the by-record fetch.
     */
    override fun loadDetailByTab(tab: Int, id: String, refresh: Boolean, scopeProvider: ScopeProvider) {
        val flowable = when (tab) {
            7, 8 -> documentRepo.fetchInComingDetailById(id)
            9 -> documentRepo.fetchInComingDetail(id, refresh)
            12 -> documentRepo.fetchInComingDetailByTask(id)
            //其他
            else -> documentRepo.fetchInComingDetailByRecord(id)
        }
        // flatMap merges the signature data before showDocDetail runs. A failed signature fetch
        // ends up in onDetailError just like a failed detail fetch.
        flowable.flatMap { detail ->
            attachSignature(detail)
        }.withFlowableLoading(view).autoDispose(scopeProvider).subscribe({ detail ->
            onDetailLoaded(detail)
        }, { error ->
            onDetailError(id, error)
        })
    }

    private fun onDetailLoaded(detail: DocDetail) {
        view?.showDocDetail(detail)
    }

    /**
     * Only ApiException codes 403, 400, 410 and 411 get their own View calls. Other codes and
     * errors that are not ApiException first record a DetailFailed event carrying the id, then go
     * to errorHandler.
     */
    private fun onDetailError(id: String, error: Throwable) {
        if (error is ApiException) {
            when (error.code) {
                403 -> {
                    view?.showForbiddenError(error.localizedMessage)
                }
                400 -> {
                    view?.showBadRequest(error.localizedMessage)
                }
                411 -> {
                    // The error message is read as WithDrawError JSON, and any failure while
                    // parsing it or reading its fields falls back to errorHandler. The 410 branch
                    // differs only in the suffix added to the dialog title.
                    try {
                        val bean = gson.fromJson(
                                error.localizedMessage,
                                WithDrawError::class.java
                        )
                        view?.showReasonDialog(bean.msg + ",退回原因:", bean.reason)
                    } catch (e: Exception) {
                        errorHandler(error)
                    }
                }
                410 -> {
                    try {
                        val bean = gson.fromJson(
                                error.localizedMessage,
                                WithDrawError::class.java
                        )
                        view?.showReasonDialog(bean.msg + ",撤回原因:", bean.reason)
                    } catch (e: Exception) {
                        errorHandler(error)
                    }
                }
                else -> {
                    SaOnEvent("gtzw_document_DetailFailed", mapOf("gtzw_document_id" to id)).track2()
                    errorHandler(error)
                }
            }
        } else {
            SaOnEvent("gtzw_document_DetailFailed", mapOf("gtzw_document_id" to id)).track2()
            errorHandler(error)
        }
    }

    override fun queryFlowState(tab: Int, id: String, scopeProvider: ScopeProvider) {
        documentRepo.cancelInComingItem(1, id).withFlowableLoading(view)
                .autoDispose(scopeProvider).subscribe({ state ->
                    onFlowStateLoaded(state)
                }, { error ->
                    onFlowStateError(error)
                })
    }

    private fun onFlowStateLoaded(state: Boolean) {
        view?.showFlowState(state)
    }

    private fun onFlowStateError(error: Throwable) {
        // A 400 shows the server message directly; every other error goes to errorHandler.
        if (error is ApiException && error.code == 400) {
            view?.showErrorMessage(error.message)
        } else {
            errorHandler(error)
        }
    }

    override fun updateDetail(detail: DocDetail) {
        // This binds to view!!.scopeProvider rather than a passed-in scope, so the view must still
        // be attached when this is called.
        documentRepo.saveDocDetail(detail).withFlowableLoading(view).autoDispose(view!!.scopeProvider).subscribe({ result ->
            onUpdateSucceeded(result)
        }, { error ->
            onUpdateError(error)
        })
    }

    private fun onUpdateSucceeded(result: Boolean) {
        view?.showResult(result, null)
    }

    /**
     * The message comes from an ApiException's message when there is one, otherwise from
     * localizedMessage; in both cases the View gets showResult(false).
     */
    private fun onUpdateError(error: Throwable) {
        if (error is ApiException) {
            view?.showResult(false, error.message)
        } else {
            view?.showResult(false, error.localizedMessage)
        }
    }

    override fun queryDocStatus(tab: Int, id: String, scopeProvider: ScopeProvider) {
        documentRepo.signInComingItem(1, id).withFlowableLoading(view).autoDispose(scopeProvider).subscribe({ status ->
            onStatusLoaded(status)
        }, { error ->
            onStatusError(error)
        })
    }

    private fun onStatusLoaded(status: Boolean) {
        view?.showActionResult(status)
    }

    private fun onStatusError(error: Throwable) {
        if (error is ApiException && error.code == 400) {
            view?.showErrorMessage(error.message)
        } else {
            errorHandler(error)
        }
    }

    /**
     * When signatureFlowId is empty or "-1", the same detail passes through unchanged and no
     * signature request is made; for example, "-1" yields Flowable.just(detail).
     */
    private fun attachSignature(detail: DocDetail) = if (detail.signatureFlowId.isNotEmpty()
            && detail.signatureFlowId != "-1") {
        documentRepo.fetchDocumentSignature(detail.signatureFlowId).map {
            applySignature(detail, it)
        }
    } else {
        Flowable.just(detail)
    }

    /**
     * Changes the same DocDetail instance in place and returns it. mySignatureField becomes the
     * first field whose name equals taskDefinitionKey, or null when the list is null or nothing
     * matches. batchEndorsementLink is overwritten only when isMagicStatusOne is true.
     */
    private fun applySignature(detail: DocDetail, signature: DocumentSignature): DocDetail {
        detail.baseFileList = signature.documentSignatureFlowBaseFieldList
        detail.url = signature.url
        detail.magicStatus = signature.status
        detail.signatureId = signature.signatureId
        detail.mySignatureField = signature.documentSignatureFieldList?.firstOrNull {
            it.name == detail.taskDefinitionKey
        }
        detail.userSignatureFlowFields = signature.userSignatureFlowFields
        detail.flowConfigList = signature.documentFlow?.flowConfigList

        if (detail.isMagicStatusOne) {
            detail.batchEndorsementLink = DocDetail.signatureUrlBase
        }
        return detail
    }

}
