/*
 * Declares the contact module's HTTP endpoints as a Retrofit interface, each returning an RxJava
 * Flowable of ApiResult, or of ApiEmptyResult when only success or failure comes back. The calls
 * cover users, positions, departments, notices, contact verification, remarks, IM id mapping,
 * full-text search, collections and group search. Paged calls send the page as current and the
 * page size as size and decode an ApiPage. Several methods share one path and differ only in query
 * parameters or in the type Retrofit decodes the reply into, so the server's reply must match the
 * declared type.
 */
package cn.quadato.igs.module.contact

import cn.quadato.igs.auth.data.Department
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserPosition
import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.ApiResult
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.core.data.CollectionRequest
import cn.quadato.igs.module.contact.data.ContactAddInfo
import cn.quadato.igs.module.contact.data.ContactVerifyBody
import cn.quadato.igs.module.contact.data.ContactVerifyItem
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.data.Ids
import cn.quadato.igs.module.contact.data.IdsFromUser
import cn.quadato.igs.module.contact.data.SearchAllMode
import cn.quadato.igs.module.contact.data.SearchGroupResp
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.data.UserNoticePlayLoad
import cn.quadato.igs.module.contact.data.UserRemark
import cn.quadato.igs.module.contact.search.hloder.AreaMode
import cn.quadato.igs.module.contact.search.hloder.DepartmentResultInfo
import cn.quadato.igs.module.contact.search.hloder.GroupSearchResult
import cn.quadato.igs.module.contact.search.hloder.OrgMode
import cn.quadato.igs.module.contact.search.hloder.TalkMode
import cn.quadato.igs.module.contact.search.hloder.TopicMode
import cn.quadato.igs.module.contact.search.hloder.WorkCircleMode

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactApi {

    /**
     * Shares its path with getUsersById; the server tells the two apart only by whether roleId or
     * id is sent.
     */
    @GET("blade-user/client/users")
    fun getUsersByRole(@Query("roleId") roleId: String): Flowable<ApiResult<List<User>>>

    /**
     * The appCode value is fixed inside the relative URL, so callers cannot change it.
     */
    @GET("blade-user/user/get-user-position?appCode=gtzw")
    fun getUserPositions(): Flowable<ApiResult<List<UserPosition>>>

    /**
     * Uses the same path as pageUsersByDept and getUsersByDeptList; only the query parameters sent
     * differ.
     */
    @GET("blade-user/client/user")
    fun pageUsersByRealName(
        @Query("realName") realName: String,
        @Query("current") page: Int,
        @Query("size") pageSize: Int
    ): Flowable<ApiResult<ApiPage<User>>>

    /**
     * Paged form of the department lookup: page goes out as current and pageSize as size.
     */
    @GET("blade-user/client/user")
    fun pageUsersByDept(
        @Query("deptId") deptId: String,
        @Query("current") page: Int,
        @Query("size") pageSize: Int
    ): Flowable<ApiResult<ApiPage<User>>>

    /**
     * The reply is decoded as a list, so even a single id yields a List.
     */
    @GET("blade-user/client/users")
    fun getUsersById(
        @Query("id") id: String
    ): Flowable<ApiResult<List<User>>>

    /**
     * Sends no current or size on the paged user path and expects a plain JSON list rather than an
     * ApiPage.
     */
    @GET("blade-user/client/user")
    fun getUsersByDeptList(
        @Query("deptId") deptId: String,
    ): Flowable<ApiResult<List<User>>>

    /**
     * Unlike getUsersById, this decodes a single User object rather than a list.
     */
    @GET("blade-user/client/user/user-info-by-id")
    fun getUserInfoById(
        @Query("userId") userId: String
    ): Flowable<ApiResult<User>>

    /**
     * Sends a single string under the bracketed name deptIds[], so the caller must pack every id
     * into that one value. The reply is a map from string keys to user lists.
     */
    @GET("blade-user/user-list-deptids")
    fun getUsersByDeptIds(
        @Query("deptIds[]") deptIds: String
    ): Flowable<ApiResult<Map<String, List<User>>>>

    /**
     * Paged list of undertake users; searchUndertakeUsers adds a realName filter to the same
     * paging.
     */
    @GET("blade-user/client/users/undertake")
    fun getUndertakeUsers(
        @Query("current") current: Int,
        @Query("size") pageSize: Int
    ): Flowable<ApiResult<ApiPage<User>>>

    /**
     * The realName filter is sent alongside the paging values on a separate search path.
     */
    @GET("blade-user/client/users/search/undertake")
    fun searchUndertakeUsers(
        @Query("current") current: Int,
        @Query("size") pageSize: Int,
        @Query("realName") realName: String
    ): Flowable<ApiResult<ApiPage<User>>>

    /**
     * Returns one User for the given orgId.
     */
    @GET("blade-user/user/admin_org")
    fun getAdminOrg(
        @Query("orgId") orgId: String
    ): Flowable<ApiResult<User>>

    /**
     * 通过组织ID获取通讯录信息
     */
    @GET("blade-user/user/user-list-org")
    fun getUsersByOrg(
        @Query("orgId") orgId: String,
    ): Flowable<ApiResult<List<UserInformation>>>

    /**
     * Paged like the others but decoded into UserInformation instead of User.
     */
    @GET("blade-user/user/user-references-list")
    fun getUserReferences(
        @Query("current") page: Int,
        @Query("size") pageSize: Int
    ): Flowable<ApiResult<ApiPage<UserInformation>>>

    /**
     * Differs from getUserByIm only by path; both decode into User from an imId.
     */
    @GET("blade-user/user/user-detail-by-im-simplify")
    fun getUserSimplifyByIm(
        @Query("imId") imId: String
    ): Flowable<ApiResult<User>>

    /**
     * Same imId lookup as getUserSimplifyByIm, decoded into the same User type.
     */
    @GET("blade-user/user/user-detail-by-im")
    fun getUserByIm(
        @Query("imId") imId: String
    ): Flowable<ApiResult<User>>

    /**
     * Both type and userId are required query values.
     */
    @GET("blade-user/user-notice/list-by-userid-and-type")
    fun getNoticesByTypeAndUser(
        @Query("type") type: String,
        @Query("userId") userId: String
    ): Flowable<ApiResult<List<UserNoticePlayLoad>>>

    /**
     * Takes the same SearchProperty body as pageOrgGroups, with paging in the query string; this
     * one decodes users.
     */
    @POST("blade-user/user/page-org-list")
    fun pageOrgUsers(
        @Body request: SearchProperty,
        @Query("current") current: Int,
        @Query("size") pageSize: Int
    ): Flowable<ApiResult<ApiPage<UserInformation>>>

    /**
     * Same body and paging as pageOrgUsers, decoded into SearchGroupResp pages.
     */
    @POST("blade-user/user/page-org-list-group")
    fun pageOrgGroups(
        @Body request: SearchProperty,
        @Query("current") current: Int,
        @Query("size") pageSize: Int
    ): Flowable<ApiResult<ApiPage<SearchGroupResp>>>

    /**
     * Saves notices in one POST and reports only success or failure.
     */
    @POST("blade-user/user-notice/all-save-by-type")
    fun saveAllNoticesByType(
        @Body userNoticePlayLoad: UserNoticePlayLoad
    ): Flowable<ApiEmptyResult>

    /**
     * Submits a contact request body; no payload comes back.
     */
    @POST("blade-user/v1/user_contacts/save_contacts_verification")
    fun saveContactVerification(
        @Body contactAddInfo: ContactAddInfo
    ): Flowable<ApiEmptyResult>

    /**
     * Paged contact-verification notices.
     */
    @GET("blade-user/v1/user_contacts/notice_list")
    fun getNoticeList(
        @Query("current") current: Int,
        @Query("size") pageSize: Int
    ): Flowable<ApiResult<ApiPage<ContactVerifyItem>>>

    /**
     * Returns just the count as an Int.
     */
    @GET("blade-user/v1/user_contacts/notice_count")
    fun getNoticeCount(): Flowable<ApiResult<Int>>

    /**
     * Accepts a verification; the body identifies it and the reply carries no data.
     */
    @POST("blade-user/v1/user_contacts/verify_pass")
    fun passContactVerify(
        @Body contactVerifyBody: ContactVerifyBody
    ): Flowable<ApiEmptyResult>

    /**
     * Path says submit or update, so one call serves both.
     */
    @POST("blade-user/user-remark/submitOrUpdate")
    fun submitUserRemark(
        @Body userRemark: UserRemark
    ): Flowable<ApiEmptyResult>

    /**
     * Sends an Ids body and gets back a list of IdsFromUser.
     */
    @POST("blade-user/im_user/userId_map_ImId")
    fun mapUserIdsToImIds(
        @Body ids: Ids
    ): Flowable<ApiResult<List<IdsFromUser>>>

    // 搜索部门
    @POST("gt-data-search/document/search-template")
    fun searchDepartments(@Body request: GlobalRequest): Flowable<ApiResult<ApiPage<DepartmentResultInfo>>>

    // 动态
    @POST("gt-data-search/document/search-template")
    fun searchWorkCircles(@Body request: GlobalRequest): Flowable<ApiResult<ApiPage<WorkCircleMode>>>

    // 搜索组织
    @POST("gt-data-search/document/search-template")
    fun searchOrgs(@Body request: GlobalRequest): Flowable<ApiResult<ApiPage<OrgMode>>>

    // 搜索会话
    @POST("gt-data-search/document/search-template")
    fun searchTalks(@Body request: GlobalRequest): Flowable<ApiResult<ApiPage<TalkMode>>>

    // 搜索话题
    @POST("gt-data-search/document/search-template")
    fun searchTopics(@Body request: GlobalRequest): Flowable<ApiResult<ApiPage<TopicMode>>>

    /**
     * Decodes into TopicMode, the same type searchTopics uses, so hot-list items and topic search
     * results share one model; num is sent as the count requested.
     */
    @GET("alamo-workcircle/v1/workcircle/tag/hot-list")
    fun getHotTopics(
        @Query("num") number: Int
    ): Flowable<ApiResult<List<TopicMode>>>


    // 搜索联系人
    @POST("gt-data-search/document/search-template")
    fun searchUsers(@Body request: GlobalRequest): Flowable<ApiResult<ApiPage<UserInformation>>>

    // 搜索地区
    @POST("gt-data-search/document/search-template")
    fun searchAreas(@Body request: GlobalRequest): Flowable<ApiResult<ApiPage<AreaMode>>>

    // 组合搜索
    @POST("gt-data-search/document/search-all")
    fun searchAll(@Body request: GlobalRequest): Flowable<ApiResult<List<SearchAllMode>>>

    /**
     * Both deptTreeId and orgId are sent on every call.
     */
    @GET("blade-system/v2/dept/findDept")
    fun findDepartments(
        @Query("deptTreeId") deptTreeId: String,
        @Query("orgId") orgId: String,
    ): Flowable<ApiResult<List<DepartmentInformation>>>

    /**
     * 获取我的树形部门信息
     */
    @GET("blade-system/v2/dept/my_tree?isHasDept=false")
    fun getMyDeptTree(): Flowable<ApiResult<List<Department>>>

    /**
     * 获取组织关联部门
     */
    @GET("blade-system/v2/dept/org_rel_list?appCode=gtzw")
    fun getOrgRelDepts(): Flowable<ApiResult<List<Department>>>


    /**
     * Paged by the CollectionRequest body rather than by query parameters.
     */
    @POST("blade-desk/collect/list")
    fun listCollections(
        @Body request: CollectionRequest
    ): Flowable<ApiResult<ApiPage<CollectionPlayLoad>>>


    /**
     * 通过部门ID获取人员信息
     */
    @GET("blade-user/user/user-list-dept")
    fun getUsersByDept(
        @Query("deptId") deptId: String,
    ): Flowable<ApiResult<List<UserInformation>>>

    /**
     * Cancels via a GET carrying only the id.
     */
    @GET("blade-desk/collect/collectionCancel")
    fun cancelCollection(
        @Query("id") id: String
    ): Flowable<ApiEmptyResult>

    /**
     * Parameter order does not matter to Retrofit; current, searchContent and size all go out as
     * query values.
     */
    @GET("blade-im/group/search")
    fun searchGroups(
        @Query("current") current: Int,
        @Query("searchContent") searchContent: String,
        @Query("size") size: Int
    ): Flowable<ApiResult<ApiPage<GroupSearchResult>>>
}
