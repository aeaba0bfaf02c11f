/*
 * Saves a remark through ContactRepo with the loading indicator, ends with the view's scope, and
 * reports the same remark text with the repository's success flag.
 */
package cn.quadato.igs.module.contact.userdetail

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.module.contact.ContactRepo
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class ContactRemarkPresenter @Inject constructor(
    view: ContactReMarkContract.View,
    private val contactRepo: ContactRepo
) : ContactReMarkContract.Presenter<ContactReMarkContract.View>(view) {

    override fun saveRemark(remark: String, userId: String) {
        contactRepo.userRemark(remark, userId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ view?.onRemarkSaved(remark, it) }, errorHandler)
    }
}
