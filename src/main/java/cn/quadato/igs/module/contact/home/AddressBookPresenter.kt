/*
 * Presenter that loads the user's organization tree and pages of contacts, then pushes them to the
 * address book view. Streams are bound with AutoDispose to either the view's scopeProvider or a
 * caller-supplied provider, so view must be attached before those calls. Organization data comes
 * from ContactRepo, with AuthManager's current user's positions as the fallback, and is grouped by
 * buildOrganization. loadUsersAndOrganization zips the organization with one contact page so the
 * view gets both in a single showUsers call.
 */
package cn.quadato.igs.module.contact.home

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.data.TopDepartment
import cn.quadato.igs.auth.data.UserPosition
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactManager
import cn.quadato.igs.module.contact.ContactRepo
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AddressBookPresenter @Inject constructor(
    view: AddressBookContract.View,
    private val contactRepo: ContactRepo,
    private val contactManager: ContactManager,
    private val authManager: AuthManager
) : AddressBookContract.Presenter<AddressBookContract.View>(view) {

    /**
     * 检查联系人
     */
    override fun hasContacts(id: String): Boolean {
        // True only when the repo returns a non-null, non-empty department list for id.
        return contactRepo.findDepartmentList(id).isNullOrEmpty().not()
    }

    /**
     * 加载联系人
     */
    override fun loadContacts(index: Int) {
        // Failures whose message is null are dropped without telling the view.
        contactRepo.pageContacts(index)
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe(
                { value -> view?.showContactPage(value, index) },
                { it.message?.let { message -> view?.showError(message) } }
            )
    }

    /**
     * 同步部门
     */
    override fun syncDepartments(provider: AndroidLifecycleScopeProvider) {
        contactManager.syncContacts(provider) {

        }
    }

    override fun checkDepartments(callback: (Boolean) -> Unit) {
        // Any positive count maps to true, so 0 gives false and 3 gives true; a stream error also
        // reports false.
        contactRepo.observeDepartmentCount()
            .map { count -> count > 0 }
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe(
                { callback.invoke(it) },
                { callback.invoke(false) }
            )
    }

    /**
     * 仅加载组织结构
     */
    fun loadOrganization(provider: ScopeProvider) {
        // Emits exactly one Organization and completes, built on the io thread and delivered on
        // the main thread.
        Flowable.create({ emitter: FlowableEmitter<Organization> ->
            val userMe = authManager.userMe
            val orgList = userMe?.userPosition

            // No logged-in user or no positions gives null here, and an empty Organization is sent
            // instead.
            val organization = orgList?.let { buildOrganization(it) }

            emitter.onNext(organization ?: Organization())
            emitter.onComplete()
        }, BackpressureStrategy.DROP)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(provider))
            .subscribe({
                view?.showOrganization(it)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Groups positions by their rangeDeptItem's relationId, and each rangeDeptItem must be
     * non-null. For example, positions (U1, D1), (U1, D2) and (U2, D3) give unit U1 with [D1, D2]
     * and unit U2 with [D3].
     */
    private fun buildOrganization(orgList: List<UserPosition>): Organization {
        val units = mutableListOf<OrgUnit>()

        orgList.forEach {
            val unit: TopDepartment = it.rangeDeptItem!!

            // Linear search, so units keep the order in which each relationId first appears.
            val unitIndex = units.indexOfFirst { orgUnit -> orgUnit.id == unit.relationId }

            if (unitIndex == -1) {
                val departments = mutableListOf<OrgDepartment>()
                departments.add(OrgDepartment(it.orgDeptCode, it.orgDeptName))
                units.add(
                    OrgUnit(
                        id = unit.relationId,
                        name = unit.deptName,
                        orgDepartment = departments
                    )
                )
            } else {
                // Builds a new list and replaces the unit's list, then drops repeats by
                // OrgDepartment equality.
                val departments = mutableListOf<OrgDepartment>()
                departments.addAll(units[unitIndex].orgDepartment)
                departments.add(OrgDepartment(it.orgDeptCode, it.orgDeptName))
                units[unitIndex].orgDepartment = departments.distinct()
            }
        }
        return Organization(units)
    }

    /**
     * 加载组织结构以及部门成员数据
     */
    fun loadUsersAndOrganization(index: Int) {
        // Remote positions come first; on failure the cached user positions are used, else an
        // empty Organization.
        contactRepo.getUserPositions()
            .map { buildOrganization(it) }
            .onErrorReturn {
                Timber.w(it)
                val userMe = authManager.userMe
                return@onErrorReturn userMe?.userPosition?.let { orgList ->
                    buildOrganization(
                        orgList
                    )
                } ?: Organization()
            }
            .zipWith(
                contactRepo.pageContacts(index)
                    .onErrorReturn {
                        // A failed page is reported through errorHandler but replaced with an
                        // empty ApiPage so the zip still emits.
                        Timber.w(it)
                        errorHandler(it)
                        ApiPage()
                    }
            )
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe(
                { pair -> view?.showUsers(pair, index) },
                errorHandler
            )
    }
}
