package com.quadato.igs.module

import cn.quadato.igs.auth.data.IMToken
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.http.ApiEmptyResult
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.ApiResult
import com.quadato.igs.module.group.data.GroupDetail
import com.quadato.igs.module.group.data.GroupMember
import com.quadato.igs.module.group.data.GroupNoticePayload
import com.quadato.igs.module.group.data.GroupResult
import com.quadato.igs.module.group.data.GroupSavePayload
import com.quadato.igs.module.group.data.GroupSearchResult
import com.quadato.igs.module.group.data.GroupSimpleUser
import com.quadato.igs.module.group.data.IMGroupMsgReadPayload
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The IM endpoints of the app's server: the IM token and the groups (which the IM server keeps in
 * step with these).
 */
interface IgsIMApi {

    /** A token for the IM server, bound to the user and the IM client's id. */
    @GET("blade-im/v1/token")
    fun getIgsIMToken(
        @Query("userId") userId: String,
        @Query("clientId") clientId: String
    ): Flowable<ApiResult<IMToken>>

    /** The groups the user saved to the contacts. */
    @GET("blade-im/group/my")
    fun getMyGroups(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Flowable<ApiResult<ApiPage<GroupResult>>>

    @GET("blade-im/group/search")
    fun groupKeySearch(
        @Query("current") current: Int,
        @Query("searchContent") searchContent: String,
        @Query("size") size: Int
    ): Flowable<ApiResult<ApiPage<GroupSearchResult>>>

    @GET("blade-im/group/detail")
    fun getGroupDetail(@Query("groupId") groupId: String): Flowable<ApiResult<GroupDetail>>

    /** Members whose name holds searchContent (all members when it is empty), as users. */
    @GET("blade-im/group/member/search")
    fun groupMemberSearch(
        @Query("groupId") groupId: String,
        @Query("current") current: Int,
        @Query("searchContent") searchContent: String,
        @Query("size") size: Int
    ): Flowable<ApiResult<ApiPage<User>>>

    @GET("blade-im/group/member/page")
    fun getGroupMembers(
        @Query("groupId") groupId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Flowable<ApiResult<ApiPage<GroupMember>>>

    /** Every member, with the IM id. */
    @GET("blade-im/group/member/all")
    fun getGroupSimpleMembers(@Query("groupId") groupId: String): Flowable<ApiResult<List<GroupSimpleUser>>>

    /** The users with the given IM ids. */
    @POST("blade-im/group/member/by_im")
    fun getUsersByImIds(@Body payload: IMGroupMsgReadPayload): Flowable<ApiResult<List<GroupSimpleUser>>>

    /** A new group of the current user and the given users (app ids). */
    @POST("blade-im/group/create")
    fun createGroup(@Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<ApiResult<GroupResult>>

    @POST("blade-im/group/name")
    fun modifyGroupName(@Body body: Map<String, String>): Flowable<ApiEmptyResult>

    @POST("blade-im/group/notice")
    fun modifyGroupNotice(@Body payload: GroupNoticePayload): Flowable<ApiEmptyResult>

    /** Adds users (app ids); the reply is the members added. */
    @POST("blade-im/group/member/add")
    fun addGroupMembers(@Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<ApiResult<List<GroupMember>>>

    @POST("blade-im/group/member/remove")
    fun removeGroupMembers(@Body body: Map<String, @JvmSuppressWildcards Any>): Flowable<ApiEmptyResult>

    @POST("blade-im/group/quit")
    fun quitGroup(@Query("groupId") groupId: String): Flowable<ApiEmptyResult>

    @POST("blade-im/group/dismiss")
    fun dismissGroup(@Query("groupId") groupId: String): Flowable<ApiEmptyResult>

    /** Saves the group to the contacts ("1") or takes it out ("0"). */
    @POST("blade-im/group/save")
    fun setGroupSaved(@Body payload: GroupSavePayload): Flowable<ApiEmptyResult>
}
