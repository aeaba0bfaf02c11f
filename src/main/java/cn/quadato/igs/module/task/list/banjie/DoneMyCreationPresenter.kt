/*
 * Loads one page from TaskRepo.getUserTaskPage with type 1 and passes it to the view together with
 * the requested page number, which lets the fragment decide whether to replace or append.
 * AutoDispose ties the subscription to the given scope, so it is disposed when that scope ends.
 */
package cn.quadato.igs.module.task.list.banjie

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.task.TaskRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

class DoneMyCreationPresenter @Inject constructor(view: DoneCreationContract.View,private val taskRepo: TaskRepo) :
    DoneCreationContract.Presenter<DoneCreationContract.View>(view) {
    override fun loadPage(scopeProvider: ScopeProvider, page: Int) {
        taskRepo.getUserTaskPage(page, type = 1)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({
                    view?.showPage(it,page)
            }, {
                // Errors without a message fall back to the throwable's description.
                view?.showError(it.message ?: it.toString())
            })

    }
}
