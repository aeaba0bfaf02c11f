/*
 * Implements the organization picker presenter on top of ContactRepo. Each tree load maps
 * repository departments to DepartmentInformation, sets their select flag and pushes the list to
 * one of the View's show methods, bound to the caller's lifecycle scope. The two searches share
 * the disposable field and cancel the previous search first, and they bind to the view's own scope
 * provider. Paged user search merges each page into groups keyed by organization id. It keeps each
 * user's active business in that organization and copies selection state from ContactPicker.
 * Failures reach the view through showError or errorHandler.
 */
package cn.quadato.igs.module.contact.choose.org

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.base.extensions.withFlowableLoading
import cn.quadato.igs.base.http.ApiException
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.contact.ContactRepo
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.ContactGroupUserInformation
import cn.quadato.igs.module.contact.data.DepAndUserParent
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SearchGroupResp
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.toDepartmentInformation
import cn.quadato.igs.sa.SaOnEvent
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ContactOrgPresenter @Inject constructor(
        view: ContactOrgContract.View,
        private val contactRepo: ContactRepo
) : ContactOrgContract.Presenter<ContactOrgContract.View>(view) {

    /**
     * Holds only the latest search subscription, so a new searchGroupUsers or loadKeyDepartments
     * call can dispose the one still running.
     */
    private var disposable: Disposable? = null

    /**
     * Looks up children by relationId; a null result from the repository counts as no children.
     */
    override fun hasChildren(node: DepartmentInformation): Boolean {
        val children = contactRepo.findDepartmentList(node.relationId)
        return children?.isNotEmpty() ?: false
    }

    /**
     * When no search has started, the null-safe call does nothing.
     */
    override fun cancelRequest() {
        disposable?.dispose()
    }

    override fun loadChildDepartments(node: DepartmentInformation, scope: AndroidLifecycleScopeProvider) {
        // Queries with node.parentId, not relationId, and selects each item whose relationId
        // equals node's, so node's own entry in the result comes back selected.
        contactRepo.observeChildDepartments(node.parentId)
                .map { childDepartments ->
                    val realChildren: MutableList<DepartmentInformation> = mutableListOf()
                    for (childDepartment in childDepartments) {
                        val item = childDepartment.toDepartmentInformation()
                        item.select = node.relationId == item.relationId
                        realChildren.add(item)
                    }
                    // 初始化判断最后选中部门
                    realChildren
                }
                .`as`(AutoDispose.autoDisposable(scope))
                .subscribe({ items ->
                    view?.showDepartments(items)
                }, { err ->
                    err.message?.let { view?.showError(it) }
                })
    }

    /**
     * The tree is converted as is, with no change to select flags.
     */
    override fun loadContactMeOrg(scope: AndroidLifecycleScopeProvider) {
        contactRepo.getMyDeptTree()
                .map { departmentList ->
                    departmentList.map { department ->
                        department.toDepartmentInformation()
                    }
                }
                .`as`(AutoDispose.autoDisposable(scope))
                .subscribe({ items ->
                    view?.showContactMeOrg(items)
                }, { err ->
                    err.message?.let { view?.showError(it) }
                })
    }

    /**
     * With an empty id and three results, index 0 is selected and the other two are not; with id
     * "D2", only items whose relationId is "D2" are selected, and none are if no item matches.
     */
    override fun loadDepartments(id: String, scope: AndroidLifecycleScopeProvider) {
        (if (id.isEmpty()) contactRepo.observeAllDepartments() else contactRepo.getDepartments(id))
                .map { departments ->
                    departments.mapIndexed { index, item ->
                        val departmentInfo = item.toDepartmentInformation()
                        if (id.isEmpty() && index == 0) {
                            departmentInfo.select = true
                        } else {
                            departmentInfo.select = id == departmentInfo.relationId
                        }
                        departmentInfo
                    }
                }
                .`as`(AutoDispose.autoDisposable(scope))
                .subscribe({ departments ->
                    view?.showDepartments(departments)
                }, { err ->
                    err.message?.let { view?.showError(it) }
                })
    }

    /**
     * Fetches the departments listed under node's relationId with every select flag cleared;
     * selectFinish goes to the view untouched.
     */
    override fun loadParentDepartments(node: DepartmentInformation, selectFinish: Boolean, scope: AndroidLifecycleScopeProvider) {
        contactRepo.observeChildDepartments(node.relationId)
                .map { childDepartments ->
                    val parentDepartments: MutableList<DepartmentInformation> = mutableListOf()
                    for (childDepartment in childDepartments) {
                        val item = childDepartment.toDepartmentInformation()
                        item.select = false
                        parentDepartments.add(item)
                    }
                    parentDepartments
                }
                .`as`(AutoDispose.autoDisposable(scope))
                .subscribe({ items ->
                    view?.showParentDepartments(items, selectFinish)
                }, { err ->
                    err.message?.let { view?.showError(it) }
                })
    }

    override fun trackSearch(search_scope: String, search_info: String) {
        // Sends an analytics event holding both arguments plus a fixed channel value.
        SaOnEvent("gtzw_SearchPeople", mapOf(
                "search_scope" to search_scope,
                "search_info" to search_info,
                "search_channels" to "选人组件"
        )).track2()
    }

    override fun searchGroupUsers(params: SearchProperty, page: Int,
                                  oData: List<ContactGroupUserInformation>) {
        // Cancelling first keeps results from an older query from reaching showPage after a newer
        // query has started.
        cancelRequest()
        // Requests 20 rows per page; page 1 rebuilds the groups, and later pages merge into oData.
        disposable = contactRepo.pageOrgGroups(params, page, 20)
                .map { apiPage ->
                    val groups = buildSearchGroups(params, oData, apiPage.list, page != 1)
                    // A null from buildSearchGroups (an empty first page) becomes an empty list,
                    // while the server's paging counts are kept.
                    ApiPage(list = groups ?: emptyList<Any>(), total = apiPage.total,
                            size = apiPage.size, current = apiPage.current)
                }
                .withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
                .subscribe({ its ->
                    view?.showPage(its, page)
                }, { err ->
                    if (err is ApiException) {
                        // ApiException messages go to the view; every other failure goes to
                        // errorHandler.
                        view?.showError(err.message)
                    } else {
                        errorHandler(err)
                    }
                })
    }

    override fun loadKeyDepartments(key: String) {
        cancelRequest()
        // Runs as one unpaged result, later wrapped as page 1.
        disposable = contactRepo.observeDepartmentsByName(key)
                .map { departments ->
                    val ids = HashSet<String>()
                    // 过滤重复部门ID
                    val filterd: MutableList<Department> = mutableListOf()
                    for (department in departments) {
                        // HashSet.add returns false for a repeat, so only the first department per
                        // organizationId survives; ids A, B, A keep the first A and B.
                        if (ids.add(department.organizationId)) {
                            filterd.add(department)
                        }
                    }
                    val departmentsInfo = mutableListOf<DepartmentInformation>()
                    filterd.forEach { department ->
                        // 过滤
                        if (department.type == 1L) {
                            departmentsInfo.add(department.toDepartmentInformation())
                        }
                    }
                    // total and size both equal the kept count, and current is fixed at 1 to match
                    // showPage(page, 1).
                    ApiPage<Any>(list = departmentsInfo, total = departmentsInfo.size,
                            size = departmentsInfo.size, current = 1)
                }
                .withFlowableLoading(view)
                .`as`(AutoDispose.autoDisposable(view!!.scopeProvider))
                .subscribe({ page ->
                    view?.showPage(page, 1)
                }, { err ->
                    if (err is ApiException) {
                        view?.showError(err.message)
                    } else {
                        errorHandler(err)
                    }
                })
    }

    /**
     * Returns null only when a first page is empty; otherwise it returns groups, possibly none if
     * every organization is filtered out.
     */
    private fun buildSearchGroups(params: SearchProperty,
                                  oData: List<ContactGroupUserInformation>,
                                  searchData: List<SearchGroupResp>,
                                  append: Boolean): List<Any>? {
        val loadGroups = mutableListOf<Any>()
        if (!append) {
            if (searchData.isEmpty()) return null
            for (item in searchData) {
                val orgId = item.orgId
                // An empty orgIdList means no organization restriction.
                if (params.orgIdList.isNotEmpty() && !params.orgIdList.contains(orgId)) continue
                val users = filterUsersByBusiness(orgId, item.userList)
                if (users.isEmpty()) continue
                // filterUsersByBusiness has already cut each kept user's userBusinessList to the
                // entry for orgId, so this name belongs to that organization.
                val orgName = users.last().userBusinessList?.last()?.orgName ?: ""
                loadGroups.add(ContactGroupUserInformation(params.realName, orgName, orgId, users))
            }
        } else {
            // The list is new, but it holds the same group objects as oData, so the userList
            // assignment below also changes the caller's groups.
            loadGroups.addAll(oData)
            for (item in searchData) {
                val orgId = item.orgId
                if (params.orgIdList.isNotEmpty() && !params.orgIdList.contains(orgId)) continue
                // The cast holds because loadGroups only ever contains oData entries and groups
                // built here.
                var oItem = loadGroups.firstOrNull {
                    it as ContactGroupUserInformation
                    it.orgId == orgId
                } as ContactGroupUserInformation?
                if (oItem == null) {
                    // 上一页没有查到，重新增加组
                    val users = filterUsersByBusiness(orgId, item.userList)
                    // A group with no users left after filtering is never created.
                    if (users.isEmpty()) continue
                    val orgName = users.last().userBusinessList?.last()?.orgName ?: ""
                    loadGroups.add(ContactGroupUserInformation(params.realName, orgName, orgId, users))
                } else {
                    // 组存在,追加用户
                    val users = mutableListOf<UserInformation>()
                    // If page 1 gave group X the users u1 and u2, and page 2 returns u3 and u4 for
                    // X, then X ends with u1 through u4; an organization not seen before is added
                    // as a new group at the end.
                    users.addAll(oItem.userList)
                    val appendUsers = filterUsersByBusiness(orgId, item.userList)
                    if (appendUsers.isNotEmpty()) {
                        users.addAll(appendUsers)
                    }
                    oItem.userList = users
                }
            }
        }
        return loadGroups
    }

    /**
     * 过滤业务部门，是业务部门下的联系人
     */
    private fun filterUsersByBusiness(orgId: String,
                                      rawUsers: List<UserInformation>): List<UserInformation> {
        // Keeps users who have an active business in orgId. This changes the passed user objects
        // themselves.
        val users = mutableListOf<UserInformation>()
        for (rawUser in rawUsers) {
            // 没有业务时，过滤用户
            val business = rawUser.userBusinessList?.find { business ->
                business.orgId == orgId && business.isActive
            }
            // 假如存在业务前缀的部门
            if (business != null) {
                // Cuts the user's business list down to just the matching entry, which the group
                // name lookup relies on.
                rawUser.userBusinessList = mutableListOf(business)
                users.add(rawUser)
            }
            // 用户选中态同步
            val find = ContactPicker.findUserInformation(rawUser)
            // Selection sync runs for every raw user, whether kept or not, copying disabled and
            // select from ContactPicker's record.
            if (find != null) {
                rawUser.disabled = find.disabled
                rawUser.select = find.select
            }
        }
        return users
    }

}
