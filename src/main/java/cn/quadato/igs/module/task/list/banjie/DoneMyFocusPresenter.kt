/*
 * Loads one page from TaskRepo.getTaskPage with type 1 and returns it to the view along with the
 * requested page number, so the fragment can replace or append. The subscription is bound to the
 * caller's scope through AutoDispose and is disposed when that scope ends.
 */
package cn.quadato.igs.module.task.list.banjie

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.task.TaskRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class DoneMyFocusPresenter @Inject constructor(view: DoneFocusContract.View, private val taskRepo: TaskRepo) :
    DoneFocusContract.Presenter<DoneFocusContract.View>(view) {
    override fun loadPage(scopeProvider: ScopeProvider, page: Int) {
        taskRepo.getTaskPage(page, type = 1)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                    view?.showPage(it,page)
            }, {
                // Errors without a message are reported using the exception's own description.
                view?.showError(it.message ?: it.toString())
            })

    }
}
