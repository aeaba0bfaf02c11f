/*
 * Sends a new or changed DocOption to DocumentRepo and reports success to EditContact.View with
 * onOptionSaved, passing true for add and false for update. Requests run through
 * withFlowableLoading and are bound with AutoDispose to the view's scope provider.
 */
package cn.quadato.igs.module.document.detail.action.edit

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.document.DocumentRepo
import cn.quadato.igs.module.document.data.DocOption
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

/**
 * 功能 : 常用意见添加或修改
 */
class EditPresenter @Inject constructor(
   view: EditContact.View,
   private val documentRepo: DocumentRepo
) : EditContact.Presenter<EditContact.View>(view) {


  override fun addOption(option: DocOption) {
    documentRepo.addDocOption(option)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
      .subscribe({
        // Called for each item the repo stream emits, passing back the option it was given rather
        // than any returned value.
        view?.onOptionSaved(option,true)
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

  override fun updateOption(option: DocOption) {
    documentRepo.updateDocOption(option)
      .withFlowableLoading(view)
      .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
      .subscribe({
        view?.onOptionSaved(option, false)
      }, {
        // Errors are shown as in addOption: the ApiException message or, for other errors, the
        // localized message.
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
