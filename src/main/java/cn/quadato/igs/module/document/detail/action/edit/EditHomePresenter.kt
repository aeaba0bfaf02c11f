/*
 * Loads the common opinions of one type and deletes an entry through DocumentRepo, forwarding
 * results to EditHomeView. Each request runs through withFlowableLoading and is bound with
 * AutoDispose to the view's scope provider, so it is disposed when that scope ends.
 */
package cn.quadato.igs.module.document.detail.action.edit

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DocOption
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

/**
 * 功能 : 常用意见首页
 */
class EditHomePresenter @Inject constructor(
   view: EditContact.EditHomeView,
   private val documentRepo: DocumentRepo
) : EditContact.EditHomePresenter<EditContact.EditHomeView>(view) {

  override fun loadOptions(type: Int) {
    documentRepo.fetchDocOptions(type)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
      .subscribe({
        view?.onOptionsLoaded(it)
      }, {
        // An ApiException shows its own message, falling back to an empty string; any other error
        // shows its localized message.
        when (it) {
          is ApiException -> {
            view?.showError(it.message ?: "")
          }
          else -> {
            view?.showError(it.localizedMessage)
          }
        }
      })
  }

  override fun deleteOption(data: DocOption) {
    documentRepo.deleteDocOption(data)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
      .subscribe({
        view?.onOptionRemoved(data)
      }, {
        when (it) {
          is ApiException -> {
            view?.showError(it.message ?: "")
          }
          else -> {
            view?.showError(it.localizedMessage)
          }
        }
      })
  }

}
