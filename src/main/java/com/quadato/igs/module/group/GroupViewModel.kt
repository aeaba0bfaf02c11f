package com.quadato.igs.module.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.remote.ChatManager

/**
 * The IM groups: one group's data, and the groups whose data changed.
 */
class GroupViewModel : ViewModel() {
    /** The groups loaded again or changed (renamed, members added ...). */
    val groupInfoList = MutableLiveData<List<GroupInfo>>()

    private val listener = ChatManager.OnGroupInfoUpdateListener { groupInfoList.value = it }

    init {
        ChatManager.Instance().addGroupInfoUpdateListener(listener)
    }

    override fun onCleared() {
        ChatManager.Instance().removeGroupInfoUpdateListener(listener)
    }

    /** The group as the IM client has it; with refresh it is loaded again and [groupInfoList] tells. */
    fun findGroupInfo(groupId: String, refresh: Boolean): GroupInfo? =
        ChatManager.Instance().getGroupInfo(groupId, refresh)
}
