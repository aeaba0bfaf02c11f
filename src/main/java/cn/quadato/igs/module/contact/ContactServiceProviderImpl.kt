/*
 * Serves contact data to other modules. It reads ContactRepo and ContactManager from
 * UserComponentHolder's current component on every access. Requests started by refreshContacts and
 * syncContacts are tied to a CompletableSubject scope. destroy completes that scope, which
 * disposes the requests, and then swaps in a fresh subject so the service keeps working
 * afterwards.
 */
package cn.quadato.igs.module.contact

import android.content.Context
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.contact.di.UserComponentHolder
import cn.quadato.igs.service.ContactServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Flowable
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject
import timber.log.Timber

/**
 * 通讯录服务：联系人数、组织架构同步与按 IM id 查询联系人，供其他模块经 Router 使用
 */
@Route(path = "/contact/service/contact")
class ContactServiceProviderImpl @Inject constructor() : ContactServiceProvider {

    /**
     * This is a getter, not a stored value, so each use reads the component held at that moment.
     */
    private val contactRepo: ContactRepo
        get() = UserComponentHolder.userComponent.contactRepo

    private val contactManager: ContactManager
        get() = UserComponentHolder.userComponent.contactManager

    /**
     * Ends every request this service started; destroy() completes it and starts a new one.
     */
    private var scope: CompletableSubject = CompletableSubject.create()

    /**
     * The lambda reads scope each time it is asked, so requests subscribed after destroy bind to
     * the new subject.
     */
    private val scopeProvider = ScopeProvider { scope }

    override fun init(context: Context?) {
    }

    override fun observeContactCount(): Flowable<Int> = contactRepo.observeDepartmentCount()

    /**
     * Fetches the whole organisation tree again and stores it under the current version.
     */
    override fun refreshContacts() {
        // The version is read first and paired with the fetched departments, so both are saved in
        // one call. A failure in either step is only logged.
        contactRepo.getContactVersion()
            .flatMap { version -> contactRepo.fetchDepartments().map { version to it } }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ (version, departments) ->
                contactRepo.saveDepartmentAndVersion(version, departments)
            }, { Timber.e(it) })
    }

    override fun syncContacts() {
        // The completion callback is empty, so the result of the sync is not used here.
        contactManager.syncContacts(scopeProvider) {}
    }

    override fun destroy() {
        // Completing the old subject ends the running requests. The replacement must follow, or
        // later requests would bind to an already-completed scope and be disposed at once.
        scope.onComplete()
        scope = CompletableSubject.create()
    }

    /**
     * 按 IM id 获取联系人
     */
    override fun getContact(contractId: String): Flowable<User> = contactRepo.getUserByIm(contractId)
}
