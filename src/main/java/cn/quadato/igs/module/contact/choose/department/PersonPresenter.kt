/*
 * Loads the users of an organization, or of one department in it, from ContactRepo for
 * PersonListFragment. Each request asks for page 1 with up to 1000 users and keeps, for every
 * user, only business accounts that are active and belong to the requested organization. Users
 * left with no such account are dropped, and each kept user's disabled flag is copied from
 * ContactPicker. One disposable is shared by both loaders and disposed before each new request.
 * Results go to view.showPersons after a tracking event is sent. ApiException messages go to
 * showError and any other error goes to errorHandler.
 */
package cn.quadato.igs.module.contact.choose.department

import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.buildSearchParams
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PersonPresenter @Inject constructor(
    view: ContactDepPerContract.PersonView,
    private val contactRepo: ContactRepo,
) : ContactDepPerContract.PersonPresenter<ContactDepPerContract.PersonView>(view) {

    /**
     * Holds the latest request; each load replaces it after disposing the previous one.
     */
    private var disposable: Disposable? = null

    /**
     * 取消当前请求
     */
    private fun cancelRequest() {
        // Disposing first stops a slower, older response from overwriting the list of a newer
        // request.
        disposable?.dispose()
    }

    override fun loadPersons(orgId: String, deptId: String) {
        cancelRequest()

        val orgIdList = listOf(orgId)
        val deptIdList = listOf(deptId)
        // Filters by one organization and one department.
        val searchProperty = SearchProperty(
            deptIdList = deptIdList,
            orgIdList = orgIdList,
            status = 1
        )

        // Only the first page of up to 1000 users is requested.
        disposable = contactRepo
            .pageOrgUsers(searchProperty, 1, 1000)
            .map { apiPage ->
                val list = mutableListOf<UserInformation>()
                // The first flag is also set on the first kept user once filtering is done, so a
                // dropped raw first user does not leave the list without the flag.
                for ((i, userInformation) in apiPage.list.withIndex()) {
                    userInformation as UserInformation
                    // 标记第一个人员
                    if (i == 0) {
                        userInformation.canShowItemTop = true
                    }


                    // 只保留当前机构下有效的账号
                    val userBusinessList = userInformation.userBusinessList

                    // For example, a user with active accounts in orgs A and B, loaded for A,
                    // keeps only the A account. A null account list stays null, and the user is
                    // dropped below.
                    val finalUserBusinessList = userBusinessList?.filter {
                        (it.orgId == orgId && it.isActive)
                    }?.toMutableList()
                    userInformation.userBusinessList = finalUserBusinessList

                    /// 将勾选框的状态补上
                    val userInfo = ContactPicker.findUserInformation(userInformation)
                    // Only the disabled flag is copied; the selected state is read from the picker
                    // by the fragment when it draws the row.
                    userInfo?.let {
                        userInformation.disabled = it.disabled
                    }

                    // 如果存在账号，数据 添加到数据中
                    if (!finalUserBusinessList.isNullOrEmpty()) {
                        list.add(userInformation)
                    }
                }
                list.firstOrNull()?.canShowItemTop = true
                list
            }
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ list ->
                val event = SaOnEvent("ContactSearchResult", searchProperty.realName.buildSearchParams())
                event.current_page = "部门搜索"
                event.track2()
                view?.showPersons(list)
            }, { throwable ->
                if (throwable is ApiException) {
                    view?.showError(throwable.message)
                } else {
                    errorHandler(throwable)
                }
            })
    }

    /**
     * Runs the same pipeline as loadPersons, but the search carries only the organization id and
     * no department list.
     */
    override fun loadPersonsInDepartment(orgId: String) {
        cancelRequest()

        val orgIdList = listOf(orgId)
        val searchProperty = SearchProperty(
            orgIdList = orgIdList,
            status = 1
        )

        disposable = contactRepo
            .pageOrgUsers(searchProperty, 1, 1000)
            .map { apiPage ->
                val list = mutableListOf<UserInformation>()
                for ((i, userInformation) in apiPage.list.withIndex()) {
                    userInformation as UserInformation
                    // 标记第一个人员
                    if (i == 0) {
                        userInformation.canShowItemTop = true
                    }


                    // 只保留当前机构下有效的账号
                    val userBusinessList = userInformation.userBusinessList

                    val finalUserBusinessList = userBusinessList?.filter {
                        (it.orgId == orgId && it.isActive)
                    }?.toMutableList()
                    userInformation.userBusinessList = finalUserBusinessList

                    /// 将勾选框的状态补上
                    val userInfo = ContactPicker.findUserInformation(userInformation)
                    userInfo?.let {
                        userInformation.disabled = it.disabled
                    }

                    // 如果存在账号，数据 添加到数据中
                    if (!finalUserBusinessList.isNullOrEmpty()) {
                        list.add(userInformation)
                    }
                }
                // The first user that was kept gets the top-item flag.
                list.firstOrNull()?.canShowItemTop = true
                list
            }
            .withFlowableLoading(view)
            .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
            .subscribe({ list ->
                val event = SaOnEvent("ContactSearchResult", searchProperty.realName.buildSearchParams())
                // Only this page label and the missing department filter differ from loadPersons.
                event.current_page = "机构搜索"
                event.track2()
                view?.showPersons(list)
            }, { throwable ->
                if (throwable is ApiException) {

                    view?.showError(throwable.message)
                } else {
                    errorHandler(throwable)
                }
            })
    }

}
