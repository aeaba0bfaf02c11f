/*
 * Turns view requests into ContactRepo calls. Each result shows the loading indicator, ends with
 * the view's scope, and goes back with the page or adapter position the caller passed, so the view
 * knows where it belongs.
 */
package cn.quadato.igs.module.contact.collection

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.contact.ContactRepo
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class CollectionPresenter @Inject constructor(
    view: CollectionContract.View,
    private val contactRepo: ContactRepo
) : CollectionContract.Presenter<CollectionContract.View>(view) {

    override fun loadData(page: Int, contentTypes: List<String>) {
        contactRepo.getCollections(contentTypes, page)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ view?.onPageLoaded(it, page) }, errorHandler)
    }

    override fun cancelCollect(collectionId: String, position: Int) {
        contactRepo.deleteContact(collectionId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ view?.onCancelCollectResult(it, position) }, errorHandler)
    }
}
