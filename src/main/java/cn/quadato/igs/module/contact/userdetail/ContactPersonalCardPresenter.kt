/*
 * Fetches a user for the profile card and handles contact validation through ContactRepo. Both
 * lookups share loadUser, which shows loading, binds to the caller's scope and passes isFromChat
 * through. getCurrentImId reads UserMe.
 */
package cn.quadato.igs.module.contact.userdetail

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.contact.ContactRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Flowable
import javax.inject.Inject

class ContactPersonalCardPresenter @Inject constructor(
    view: ContactPersonalCardContract.View,
    private val contactRepo: ContactRepo,
    private val userMe: UserMe
) : ContactPersonalCardContract.Presenter<ContactPersonalCardContract.View>(view) {

    override fun loadUserById(userId: String, isFromChat: Boolean, scope: ScopeProvider) {
        loadUser(contactRepo.getUserInfoById(userId), isFromChat, scope)
    }

    override fun loadUserByImId(imId: String, isFromChat: Boolean, scope: ScopeProvider) {
        loadUser(contactRepo.getUserByIm(imId), isFromChat, scope)
    }

    private fun loadUser(source: Flowable<User>, isFromChat: Boolean, scope: ScopeProvider) {
        // On error the view gets no onUserLoaded call; an ApiException also shows its message
        // before the error state.
        source.withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe({ user ->
                view?.onUserLoaded(user, true, isFromChat)
            }, { error ->
                if (error is ApiException) {
                    view?.showError(error.message)
                }
                view?.showErrorState()
            })
    }

    /**
     * The pending request is found by the requesting user, so no record id is sent.
     */
    override fun acceptValidation(userId: String, scope: ScopeProvider) {
        contactRepo.verifyContact("", userId)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe({ success ->
                view?.onContactValidated(userId, success, if (success) "已通过验证" else "")
            }, errorHandler)
    }

    override fun getCurrentImId(): String = userMe.getRongImIdOrEmpty()
}
