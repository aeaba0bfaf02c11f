/*
 * Sends a contact application through ContactRepo, using the view's loading state and lifecycle
 * scope. It keeps the last subscription so that the next call can cancel it.
 */
package cn.quadato.igs.module.contact.add

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.module.contact.ContactRepo
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AddContactPresenter @Inject constructor(
    view: AddContactContract.View,
    private val contactRepo: ContactRepo,
    private val schedulersProvider: SchedulersProvider
) : AddContactContract.Presenter<AddContactContract.View>(view) {

    private var disposable: Disposable? = null

    /**
     * A request still running is cancelled first, so a double tap sends one application.
     */
    override fun addContact(userId: String, message: String) {
        disposable?.dispose()
        // The subscription is bound to the view's scope. view!! requires a view to be attached
        // when addContact is called.
        disposable = contactRepo.addContact(userId, message)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ view?.onContactAdded(it) }, { error ->
                if (error is ApiException) {
                    view?.showError(error.message)
                } else {
                    errorHandler(error)
                }
            })
    }
}
