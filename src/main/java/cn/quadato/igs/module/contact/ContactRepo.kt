/*
 * Serves a user's contact data from two sources: a local department table (DepartmentDao) and the
 * remote ContactApi, plus user preferences for the contact version and search history. Departments
 * reach the device through fetchDepartments. It merges two remote lists, and
 * saveDepartmentAndVersion then replaces the whole table with them. After that, the observe
 * methods emit from the DAO. Remote calls are turned into plain values by unwrapResult, or into a
 * success Boolean by toBooleanResult, before schedulers are applied. Most methods add both through
 * applyFlowableSchedulers. A few add only subscribeOn(io), and some DAO streams get none at all.
 */
package cn.quadato.igs.module.contact

import android.content.SharedPreferences
import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserPosition
import cn.quadato.igs.base.common.getList
import cn.quadato.igs.base.common.putObject
import cn.quadato.igs.base.common.putString
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.core.data.CollectionRequest
import cn.quadato.igs.module.contact.data.ContactAddInfo
import cn.quadato.igs.module.contact.data.ContactVerifyBody
import cn.quadato.igs.module.contact.data.ContactVerifyItem
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.DepartmentUserJoin
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.data.Ids
import cn.quadato.igs.module.contact.data.IdsFromUser
import cn.quadato.igs.module.contact.data.SearchAllMode
import cn.quadato.igs.module.contact.data.SearchGroupResp
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.data.UserNoticePlayLoad
import cn.quadato.igs.module.contact.data.UserRemark
import cn.quadato.igs.module.contact.data.dao.DepartmentDao
import cn.quadato.igs.module.contact.di.UserScope
import cn.quadato.igs.module.contact.search.hloder.AreaMode
import cn.quadato.igs.module.contact.search.hloder.DepartmentResultInfo
import cn.quadato.igs.module.contact.search.hloder.GroupSearchResult
import cn.quadato.igs.module.contact.search.hloder.OrgMode
import cn.quadato.igs.module.contact.search.hloder.TalkMode
import cn.quadato.igs.module.contact.search.hloder.TopicMode
import cn.quadato.igs.module.contact.search.hloder.WorkCircleMode
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named

/**
 * One instance lives per UserScope, so the preferences, DAO and API it holds belong to the current
 * user's session.
 */
@UserScope
class ContactRepo @Inject constructor(
    val gson: Gson,
    private val contactApi: ContactApi,
    private val departmentDao: DepartmentDao,
    @Named("user-preferences") private val userPrefs: SharedPreferences,
    private val schedulersProvider: SchedulersProvider,
) {
    companion object {
        /**
         * Holds the version string written by saveDepartmentAndVersion and read back by
         * getContactVersion.
         */
        const val CONTACT_VERSION_KEY = "contact_version"
        /**
         * Holds the search history list, stored as JSON through the injected Gson.
         */
        const val HISTORY_SEARCH_KEY = "history_search"
    }

    fun observeDepartmentCount(): Flowable<Int> {
        return departmentDao.observeCount().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * The DAO stream is returned without schedulers, unlike most observe methods here, so the
     * caller picks the threads.
     */
    fun observeDepartment(departmentId: String): Flowable<Department> {
        return departmentDao.observeById(departmentId)
    }

    fun observeDepartmentsByName(key: String): Flowable<List<Department>> {
        // The key is wrapped in percent signs so a name containing it anywhere matches; for
        // example "sales" becomes "%sales%".
        return departmentDao.observeByNameLike("%${key}%")
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun observeParentDepartment(parentDepartmentId: String): Flowable<Department> {
        return departmentDao.observeParent(parentDepartmentId).applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * Returns null when the id is absent, while queryDepartment below declares a non-null
     * Department for the same lookup.
     */
    fun findDepartment(departmentId: String): Department? = departmentDao.findById(departmentId)

    fun queryDepartment(departmentId: String): Department = departmentDao.getById(departmentId)

    fun findDepartmentList(departmentId: String): List<Department>? =
        departmentDao.getByParentId(departmentId)

    fun observeChildDepartments(departmentId: String): Flowable<List<Department>> {
        return departmentDao.observeByParentId(departmentId)
            .applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * No schedulers are applied, so emissions arrive on whatever thread the DAO uses.
     */
    fun observeOneOf(departmentIds: Array<String>): Flowable<List<Department>> {
        return departmentDao.observeByIds(departmentIds)
    }

    fun getOrgDepartment(orgId: String): Department {
        return departmentDao.getByOrgId(orgId)
    }

    fun findOrgDepartment(orgId: String): Department? {
        return departmentDao.getFirstByOrgId(orgId)
    }

    fun getOrgDepartments(orgIds: Array<String>): List<Department> {
        return departmentDao.getByOrgIds(orgIds)
    }

    /**
     * Like observeOneOf, this returns the DAO stream without schedulers.
     */
    fun observeOrgDepartments(orgIds: Array<String>): Flowable<List<Department>> {
        return departmentDao.observeByOrgIds(orgIds)
    }

    fun findParentDepartment(parentDepartmentId: String): Department? {

        return departmentDao.findParentById(parentDepartmentId)
    }

    /**
     * Replaces the whole local department set rather than merging with it. The version is written
     * last, so if insertDepartments throws, the old version stays stored even though the table was
     * already cleared.
     */
    fun saveDepartmentAndVersion(contactVersion: String, departments: List<Department>) {
        departmentDao.clear()
        departmentDao.insertDepartments(departments)
        userPrefs.putString(CONTACT_VERSION_KEY, contactVersion)

    }

    /**
     * 获取需同步到本地的组织架构：我的树形部门与组织关联部门合并，按 id 去重（先到者保留）
     */
    fun fetchDepartments(): Flowable<List<Department>> {
        // zip waits for one list from each call. If either call fails, the combined stream fails.
        // distinctBy keeps the first entry per id, and tree comes first, so tree wins on
        // duplicates. For example, tree [A, B] and related [B', C] give [A, B, C]. Only
        // subscribeOn(io) is applied here.
        return Flowable.zip(
            contactApi.getMyDeptTree().unwrapResult(),
            contactApi.getOrgRelDepts().unwrapResult(),
            BiFunction<List<Department>, List<Department>, List<Department>> { tree, related ->
                (tree + related).distinctBy { it.id }
            })
            .subscribeOn(schedulersProvider.io())
    }

    fun observeAllDepartments(): Flowable<List<Department>> {
        return departmentDao.observeAll().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * Defaults request the first page of 20 users and subscribe on the io scheduler only.
     */
    fun getUndertakeUsers(pageNum: Int = 1, pageSize: Int = 20): Flowable<ApiPage<User>> {
        return contactApi.getUndertakeUsers(pageNum, pageSize).unwrapResult()
            .subscribeOn(schedulersProvider.io())
    }

    fun searchUndertakeUsers(
        pageNum: Int = 1,
        pageSize: Int = 20,
        realName: String,
    ): Flowable<ApiPage<User>> {
        return contactApi.searchUndertakeUsers(pageNum, pageSize, realName).unwrapResult()
            .subscribeOn(schedulersProvider.io())
    }

    fun searchDepartments(params: GlobalRequest): Flowable<ApiPage<DepartmentResultInfo>> {
        return contactApi.searchDepartments(params).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * The map runs after applyFlowableSchedulers, so the filtering happens on the thread that
     * scheduler setup delivers to.
     */
    fun searchIgN(params: GlobalRequest): Flowable<ApiPage<UserInformation>> {
        return contactApi.searchUsers(params).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider).map {
                // 只保留有效的用户业务
                it.list.forEach {
                    // The list is replaced on each user object in place. A null userBusinessList
                    // stays null, and only entries with isActive true remain.
                    it.userBusinessList = it.userBusinessList?.filter { it.isActive }
                }
                // A new ApiPage is built from the filtered list, copying total, size and current
                // unchanged.
                ApiPage(list = it.list, total = it.total, size = it.size, current = it.current)
            }
    }

    fun searchTalks(params: GlobalRequest): Flowable<ApiPage<TalkMode>> {
        return contactApi.searchTalks(params).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun searchTopics(params: GlobalRequest): Flowable<ApiPage<TopicMode>> {
        return contactApi.searchTopics(params).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun searchWorkCircles(params: GlobalRequest): Flowable<ApiPage<WorkCircleMode>> {
        return contactApi.searchWorkCircles(params).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun searchAreas(params: GlobalRequest): Flowable<ApiPage<AreaMode>> {
        return contactApi.searchAreas(params).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun searchOrgs(params: GlobalRequest): Flowable<ApiPage<OrgMode>> {
        return contactApi.searchOrgs(params).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun searchAll(params: GlobalRequest): Flowable<List<SearchAllMode>> {
        return contactApi.searchAll(params).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun getDepartmentCount(): Int {
        return departmentDao.countAll()
    }

    /**
     * The whole list is written under one key, so each call replaces the previous history instead
     * of appending to it.
     */
    fun saveSearchHistory(historySearchKey: List<String>) {
        userPrefs.putObject(HISTORY_SEARCH_KEY, historySearchKey, gson)
    }

    fun getSearchHistory(): List<String> {
        // Returns an empty list when no history has been saved yet.
        return userPrefs.getList(HISTORY_SEARCH_KEY, String::class, emptyList(), gson)
    }

    /**
     * 搜组织用户
     *
     */
    fun pageOrgUsers(
        params: SearchProperty,
        page: Int = 1,
        size: Int = 20,
    ): Flowable<ApiPage<UserInformation>> {
        // Applies the same active-business filtering as searchIgN, after scheduling, and mutates
        // the returned users in place.
        return contactApi.pageOrgUsers(params, page, size).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider).map {
                // 只保留有效的用户业务
                it.list.forEach {
                    it.userBusinessList = it.userBusinessList?.filter { it.isActive }
                }
                ApiPage(list = it.list, total = it.total, size = it.size, current = it.current)
            }
    }

    fun pageOrgGroups(params: SearchProperty,
                      page: Int = 1,
                      size: Int = 20):Flowable<ApiPage<SearchGroupResp>>{
        return contactApi.pageOrgGroups(params, page, size).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
        }

    fun pageContacts(pageNum: Int = 1, pageSize: Int = 20): Flowable<ApiPage<UserInformation>> {
        return contactApi.getUserReferences(pageNum, pageSize).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun getCollections(
        contentType: List<String> = arrayListOf(),
        pageNum: Int = 1,
        pageSize: Int = 20,
    ): Flowable<ApiPage<CollectionPlayLoad>> {
        // The arguments are packed into one CollectionRequest. The default empty contentType list
        // is passed through unchanged.
        return contactApi.listCollections(CollectionRequest(contentType, pageNum, pageSize)).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun getMyDeptTree(): Flowable<List<Department>> {
        return contactApi.getMyDeptTree().unwrapResult().applyFlowableSchedulers(schedulersProvider)

    }

    fun getUserPositions(): Flowable<List<UserPosition>> {
        return contactApi.getUserPositions().unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     *搜用户
     */
    fun pageUsersByName(name: String, pageNum: Int = 1, pageSize: Int = 20): Flowable<ApiPage<User>> {
        return contactApi.pageUsersByRealName(name, pageNum, pageSize).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * 按名称正则完整匹配筛选用户
     */
    fun filterUsersByName(name: String, users: List<User>): List<User> {
        // The name is compiled as a regular expression, so characters such as '.' or '(' act as
        // metacharacters, and an invalid pattern throws PatternSyntaxException.
        val pattern = Pattern.compile(name)
        // matches() requires the whole realNameOrEmpty to fit the pattern. For example, "Li.*"
        // keeps "Li Lei", while "Lei" drops it.
        return users.filter { pattern.matcher(it.realNameOrEmpty).matches() }
    }

    fun getUserById(id: String): Flowable<User> {
        return contactApi.getUserInfoById(id).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    /**
     * 分页查询部门内的用户
     */
    fun getOrgUsers(departmentId: String, pageNum: Int = 1, pageSize: Int = 2000): Flowable<ApiPage<User>> {
        // The default page size of 2000 fetches most or all of a department's users in one
        // request. Only subscribeOn(io) is applied.
        return contactApi.pageUsersByDept(departmentId, pageNum, pageSize).unwrapResult().subscribeOn(schedulersProvider.io())
    }

    /**
     * 获取通讯录列表
     */
    fun getContactList(): Flowable<List<Department>> {
        // Calls the same endpoint that fetchDepartments uses as its second source, but without
        // merging or saving the result.
        return contactApi.getOrgRelDepts().unwrapResult().subscribeOn(schedulersProvider.io())
    }

    /**获取部门树
     * @param deptTreeId 根部门ID
     *
     * @param orgId 组织ID
     */
    fun getDeptTree(deptTreeId: String = "", orgId: String = ""): Flowable<List<DepartmentInformation>> {

        // Empty defaults are passed to the API as they stand.
        return contactApi.findDepartments(deptTreeId, orgId).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)

    }

    fun getContactApply(pageNum: Int, pageSize: Int = 20): Flowable<ApiPage<ContactVerifyItem>> {
        return contactApi.getNoticeList(pageNum, pageSize).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)
    }

    fun verifyContact(id: String, userId: String): Flowable<Boolean> {
        // toBooleanResult reduces the response to a Boolean emitted to the caller.
        return contactApi.passContactVerify(ContactVerifyBody(id, userId)).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun addContact(id: String, message: String): Flowable<Boolean> {
        // ContactAddInfo takes the message first and the id second, the reverse of this method's
        // parameter order.
        return contactApi.saveContactVerification(ContactAddInfo(message, id)).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun userRemark(name: String, userId: String): Flowable<Boolean> {
        return contactApi.submitUserRemark(UserRemark(name, userId)).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun deleteContact(id: String): Flowable<Boolean> {
        // This call goes to the cancelCollection endpoint with the given id.
        return contactApi.cancelCollection(id).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun searchGroup(page: Int, key: String, size: Int = 20): Flowable<ApiPage<GroupSearchResult>> {
        return contactApi.searchGroups(page, key, size).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getHotTopics(size: Int): Flowable<List<TopicMode>> {
        return contactApi.getHotTopics(size).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun fetchCount(): Flowable<Int> {
        return contactApi.getNoticeCount().unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getAllNoticesByType(type:String,userId:String):Flowable<List<UserNoticePlayLoad>>{
        return contactApi.getNoticesByTypeAndUser(type,userId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun saveAllNoticesByType(payload:UserNoticePlayLoad): Flowable<Boolean> {
        return contactApi.saveAllNoticesByType(payload).toBooleanResult().applyFlowableSchedulers(schedulersProvider)
    }
    fun getUsersById(userId:String): Flowable<List<User>>{
        return contactApi.getUsersById(userId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun usersByRole(roleId: String): Flowable<List<User>> {
        // Same request as getUsersByRole below, but with no schedulers applied.
        return contactApi.getUsersByRole(roleId).unwrapResult()
    }

    fun getUsersByRole(roleId: String): Flowable<List<User>> {
        return contactApi.getUsersByRole(roleId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun mapUserIdsToImIds(ids:Ids):Flowable<List<IdsFromUser>>{
        return contactApi.mapUserIdsToImIds(ids).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getUserByIm(rongIMId:String):Flowable<User> {
        return contactApi.getUserByIm(rongIMId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getUserSimplifyByIm(rongIMId:String):Flowable<User> {
        return contactApi.getUserSimplifyByIm(rongIMId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }
    fun getUserInfoById(userId:String):Flowable<User> {
        return contactApi.getUserInfoById(userId).unwrapResult().applyFlowableSchedulers(schedulersProvider)
    }

    fun getContactVersion(): Flowable<String> {
        // The preference is read when this method is called, not on subscription, so a held stream
        // resubscribed later emits the value read at that time. Both a missing key and a null
        // value become an empty string.
        return Flowable.just(userPrefs.getString(CONTACT_VERSION_KEY, "") ?: "")
    }

    fun getDepartmentUser(departmentId:String):Flowable<DepartmentUserJoin>{
        // Each emission of the child-department stream is mapped again. When the department has
        // children, they are wrapped directly. When it has none, the department's users are
        // fetched remotely. Because this is flatMap, a new emission does not cancel an earlier
        // user request, so results may arrive out of order.
        return observeChildDepartments(departmentId).flatMap {
            if(it.isNotEmpty()){
            Flowable.just(DepartmentUserJoin(it))
        }else{
            getUserByDepartments(arrayListOf(departmentId)).flatMap {
                // The map returned by getUserByDepartments fills usersPages, and the department
                // list is left at its default.
                Flowable.just(DepartmentUserJoin(usersPages = it))
            }
        }
        }
    }

    fun getDepartments(departmentId: String):Flowable<List<Department>>{
       // Emits the departments that the DAO treats as siblings of the given id, with schedulers
       // applied.
       return departmentDao.observeSiblings(departmentId)
           .applyFlowableSchedulers(schedulersProvider)
    }

    fun getUserByDepartments(departmentIds: List<String>):Flowable<Map<String, List<User>>>{
       // The ids are sent as one comma-separated string. For example, ["a", "b"] becomes "a,b",
       // and an empty list sends an empty string.
       return contactApi.getUsersByDeptIds(departmentIds.joinToString(",")).unwrapResult()
           .applyFlowableSchedulers(schedulersProvider)
    }
}
