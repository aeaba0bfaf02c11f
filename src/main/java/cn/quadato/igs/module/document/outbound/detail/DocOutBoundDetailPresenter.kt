/*
 * Backs the outbound document detail screen. Each method sends one DocumentRepo request through
 * withFlowableLoading(view) and autoDispose, then passes the Boolean or the loaded detail to one
 * view callback. loadDetail takes its scope from the caller. The other methods read
 * view!!.scopeProvider, so they must only be called while a view is attached. Discard, restore and
 * distribute failures end in onOperateResult through onOperateError, while load and remind errors
 * go to the shared errorHandler.
 */
package cn.quadato.igs.module.document.outbound.detail

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DisCardReq
import cn.quadato.igs.module.document.data.DocDetail
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import javax.inject.Inject

class DocOutBoundDetailPresenter @Inject constructor(
    view: DocOutBoundDetailContract.View,
    private val documentRepo: DocumentRepo
) : DocOutBoundDetailContract.Presenter<DocOutBoundDetailContract.View>(view) {

    override fun loadDetail(id: String, scopeProvider: ScopeProvider) {
        documentRepo.fetchOutboundDetail(id)
            .withFlowableLoading(view)
            .autoDispose(scopeProvider)
            .subscribe({ view?.showDocument(it) }, errorHandler)
    }

    // 作废
    override fun discard(data: DisCardReq) {
        // The failure text is passed whether the Boolean is true or false, and navigateDetail
        // stays false, so the screen is not reopened as distributed.
        documentRepo.cancelDisCard(data)
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe({ view?.onOperateResult(it, false, "作废失败") }, ::onOperateError)
    }

    // 恢复
    override fun revoke(data: DisCardReq) {
        documentRepo.submitDisCard(data)
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe({ view?.onOperateResult(it, false, "恢复失败") }, ::onOperateError)
    }

    /**
     * An empty status sends the document to its targets (or saves a remark) and reopens it as
     * distributed; status "2" only stores the chosen targets.
     */
    override fun submitDocument(doc: DocDetail) {
        // send is read before the request, so the callback follows the status the document had
        // when it was submitted. Any non-empty status, not only "2", takes the save branch and
        // reports 保存成功 or 保存失败.
        val send = doc.status.isEmpty()
        documentRepo.submitDocDetail(doc)
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe({
                if (send) {
                    view?.onOperateResult(it, true, "分发失败")
                } else {
                    view?.onSubmitResult(it, if (it) "保存成功" else "保存失败")
                }
            }, ::onOperateError)
    }

    // 提醒未领文单位
    override fun confirmDocument(id: String) {
        documentRepo.removeDocument(id)
            .withFlowableLoading(view)
            .autoDispose(view!!.scopeProvider)
            .subscribe({ view?.onRemindResult(it) }, errorHandler)
    }

    /**
     * Gives the server message for an ApiException and the localized message otherwise, falling
     * back to 操作失败 when either is null.
     */
    private fun onOperateError(e: Throwable) {
        if (e is ApiException) {
            view?.onOperateResult(false, false, e.message ?: "操作失败")
        } else {
            view?.onOperateResult(false, false, e.localizedMessage ?: "操作失败")
        }
    }
}
