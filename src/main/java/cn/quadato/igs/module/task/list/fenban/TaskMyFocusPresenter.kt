/*
 * Requests task pages through TaskRepo.getTaskPage and passes each page or error to the view if it
 * is still present. It also answers department lookups from the row binder through ContactRepo.
 */
package cn.quadato.igs.module.task.list.fenban

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.task.TaskRepo
import cn.quadato.igs.module.task.data.TaskInformation

import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose

import javax.inject.Inject

class TaskMyFocusPresenter @Inject constructor(
        view: FocusContract.View,
        private val taskRepo: TaskRepo,
        private val contactRepo: ContactRepo
) : FocusContract.Presenter<FocusContract.View>(view) {
    private fun dispatchPage(page: Int, pageData: ApiPage<TaskInformation>) {
        view?.showFocusPage(pageData, page)
    }

    /**
     * Errors with no message are shown by the exception's own description.
     */
    private fun dispatchError(e: Throwable) {
        view?.showError(e.message ?: e.toString())
    }

    /**
     * autoDispose ends the request with the caller's scope, so no callback reaches a fragment
     * after its until-destroy scope ends. The requested page travels back with the data so the
     * view knows whether to replace or append.
     */
    override fun loadFocusPage(scopeProvider: ScopeProvider, page: Int) {
        taskRepo.getTaskPage(page = page, type = 0)
                .withFlowableLoading(view = view)
                .autoDispose(scopeProvider)
                .subscribe({ dispatchPage(page, it) }, { dispatchError(it) })
    }

    override fun findFocusDepartment(depId: String): Department? {
        // A direct synchronous lookup used during row binding; a null result is passed straight
        // back to the binder.
        return contactRepo.findDepartment(depId)
    }
}
