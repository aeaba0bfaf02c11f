/*
 * Fetches a department list from the contact repository for the view, shows loading state while
 * the request runs, and ties the subscription to the view's lifecycle scope.
 */
package cn.quadato.igs.module.contact.choose.department

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.contact.ContactRepo
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer
import javax.inject.Inject

class DepartmentPresenter
@Inject
constructor(
    view: ContactDepPerContract.DepartmentView,
    private val contactRepo: ContactRepo
) :
    ContactDepPerContract.DepartmentPresenter<ContactDepPerContract.DepartmentView>(view) {

    /**
     * 请求部门集合
     * @param deptTreeId 部门ID
     * @param orgId 组织ID
     */
    override fun loadDepartments(deptTreeId: String, orgId: String) {
        // Callers pass exactly one id; the other is an empty string.
        contactRepo.getDeptTree(deptTreeId, orgId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe(
                Consumer { data -> view?.showDepartments(data) },
                Consumer { cause -> cause.message?.let { view?.showError(it) } })
    }
}
