package com.quadato.igs.module

import cn.quadato.igs.auth.data.IMToken
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.extensions.applyFlowableSchedulers
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.toBooleanResult
import cn.quadato.igs.base.http.unwrapResult
import cn.quadato.igs.base.rx.SchedulersProvider
import com.quadato.igs.module.di.IMScope
import com.quadato.igs.module.group.data.GroupDetail
import com.quadato.igs.module.group.data.GroupMember
import com.quadato.igs.module.group.data.GroupNoticePayload
import com.quadato.igs.module.group.data.GroupResult
import com.quadato.igs.module.group.data.GroupSavePayload
import com.quadato.igs.module.group.data.GroupSearchResult
import com.quadato.igs.module.group.data.GroupSimpleUser
import com.quadato.igs.module.group.data.IMGroupMsgReadPayload
import io.reactivex.Flowable
import javax.inject.Inject

@IMScope
class IgsIMRepo @Inject constructor(
    private val igsIMApi: IgsIMApi,
    private val schedulersProvider: SchedulersProvider
) {

    fun getIgsIMToken(userId: String, clientId: String): Flowable<IMToken> =
        igsIMApi.getIgsIMToken(userId, clientId).unwrapResult().applyFlowableSchedulers(schedulersProvider)

    fun getMyGroups(page: Int, size: Int = 20): Flowable<ApiPage<GroupResult>> =
        igsIMApi.getMyGroups(page, size).unwrapResult().applyFlowableSchedulers(schedulersProvider)

    fun groupKeySearch(page: Int, key: String, size: Int = 20): Flowable<ApiPage<GroupSearchResult>> =
        igsIMApi.groupKeySearch(page, key, size).unwrapResult().applyFlowableSchedulers(schedulersProvider)

    fun getGroupDetail(groupId: String): Flowable<GroupDetail> =
        igsIMApi.getGroupDetail(groupId).unwrapResult().applyFlowableSchedulers(schedulersProvider)

    fun groupMemberSearch(groupId: String, page: Int, key: String, size: Int = 20): Flowable<ApiPage<User>> =
        igsIMApi.groupMemberSearch(groupId, page, key, size).unwrapResult().applyFlowableSchedulers(schedulersProvider)

    fun getGroupMembers(groupId: String, page: Int, size: Int = 20): Flowable<ApiPage<GroupMember>> =
        igsIMApi.getGroupMembers(groupId, page, size).unwrapResult().applyFlowableSchedulers(schedulersProvider)

    fun getGroupSimpleMembers(groupId: String): Flowable<List<GroupSimpleUser>> =
        igsIMApi.getGroupSimpleMembers(groupId).unwrapResult().applyFlowableSchedulers(schedulersProvider)

    fun getUsersByImIds(imIds: List<String>): Flowable<List<GroupSimpleUser>> =
        igsIMApi.getUsersByImIds(IMGroupMsgReadPayload(imIds.toMutableList())).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)

    fun createGroup(name: String, userIds: List<String>): Flowable<GroupResult> =
        igsIMApi.createGroup(mapOf("name" to name, "userIds" to userIds)).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)

    fun modifyGroupName(groupId: String, name: String): Flowable<Boolean> =
        igsIMApi.modifyGroupName(mapOf("id" to groupId, "name" to name)).toBooleanResult()
            .applyFlowableSchedulers(schedulersProvider)

    fun modifyGroupNotice(groupId: String, notice: String): Flowable<Boolean> =
        igsIMApi.modifyGroupNotice(GroupNoticePayload(groupId, notice)).toBooleanResult()
            .applyFlowableSchedulers(schedulersProvider)

    fun addGroupMembers(groupId: String, userIds: List<String>): Flowable<List<GroupMember>> =
        igsIMApi.addGroupMembers(mapOf("groupId" to groupId, "userIds" to userIds)).unwrapResult()
            .applyFlowableSchedulers(schedulersProvider)

    fun removeGroupMembers(groupId: String, userIds: List<String>): Flowable<Boolean> =
        igsIMApi.removeGroupMembers(mapOf("groupId" to groupId, "userIds" to userIds)).toBooleanResult()
            .applyFlowableSchedulers(schedulersProvider)

    fun quitGroup(groupId: String): Flowable<Boolean> =
        igsIMApi.quitGroup(groupId).toBooleanResult().applyFlowableSchedulers(schedulersProvider)

    fun dismissGroup(groupId: String): Flowable<Boolean> =
        igsIMApi.dismissGroup(groupId).toBooleanResult().applyFlowableSchedulers(schedulersProvider)

    fun setGroupSaved(groupId: String, switchFlag: String): Flowable<Boolean> =
        igsIMApi.setGroupSaved(GroupSavePayload(switchFlag, groupId)).toBooleanResult()
            .applyFlowableSchedulers(schedulersProvider)
}
