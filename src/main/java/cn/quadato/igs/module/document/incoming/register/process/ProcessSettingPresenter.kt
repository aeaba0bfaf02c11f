/*
 * Sends each contract request through DocumentRepo and wraps it with withFlowableLoading for the
 * view. AutoDispose binds each subscription to the view's scope provider, so it is disposed when
 * that scope ends. On success the emitted value goes to the view; on failure the view shows an
 * error message.
 */
package cn.quadato.igs.module.document.incoming.register.process

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.document.DocumentRepo

import com.uber.autodispose.AutoDispose

import javax.inject.Inject

class ProcessSettingPresenter @Inject constructor(view: ProcessSettingContract.View,private val documentRepo: DocumentRepo) :
    ProcessSettingContract.Presenter<ProcessSettingContract.View>(view) {

    override fun loadApprovalChains(category: String, processDefinitionId: String) {
        // view!! throws if the view is already null when a request starts; the callbacks read view
        // null-safely instead.
        documentRepo.fetchApprovalChains(category, processDefinitionId).withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                view?.showApprovalChains(it)
            }, {
                // An ApiException shows its message, or an empty string if it has none; any other
                // throwable shows its localized message. A failed load reports no result flag.
                if (it is ApiException) {
                    view?.showError(it.message ?: "")
                } else {
                    view?.showError(it.localizedMessage)
                }
            })
    }

    override fun saveProcessSetting(hashMap: HashMap<String, Any>) {
        documentRepo.saveDocumentWithId(hashMap).withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                view?.showResult(it)
            }, {
                if (it is ApiException) {
                    view?.showError(it.message ?: "")
                } else {
                    view?.showError(it.localizedMessage)
                }
                // A failure also reports false, so the view gets a result on both paths;
                // removeProcessSetting does the same.
                view?.showResult(false)
            })
    }

  override fun removeProcessSetting(hashMap: HashMap<String, Any>) {
        // This follows the same flow as saving, but the map goes to saveDocumentMap instead of
        // saveDocumentWithId.
        documentRepo.saveDocumentMap(hashMap).withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({
                view?.showResult(it)
            }, {
                if (it is ApiException) {
                    view?.showError(it.message ?: "")
                } else {
                    view?.showError(it.localizedMessage)
                }
                view?.showResult(false)
            })
    }
}
