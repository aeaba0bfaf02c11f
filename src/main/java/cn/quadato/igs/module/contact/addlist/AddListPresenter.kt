/*
 * Loads pages of received contact requests and accepts one through ContactRepo, each with the
 * view's loading state and scope. Results go back with the page index or adapter position the
 * caller gave.
 */
package cn.quadato.igs.module.contact.addlist

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.data.ContactVerifyItem
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class AddListPresenter @Inject constructor(
    view: AddListContract.View,
    private val contactRepo: ContactRepo
) : AddListContract.Presenter<AddListContract.View>(view) {

    override fun loadPage(index: Int) {
        // view!! throws if no view is attached when this is called.
        contactRepo.getContactApply(index)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ view?.showPage(it, index) }, errorHandler)
    }

    override fun verify(item: ContactVerifyItem, position: Int) {
        // A request that has no user sends an empty user id.
        contactRepo.verifyContact(item.id, item.user?.id.orEmpty())
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ view?.onVerified(position, it) }, errorHandler)
    }
}
