package com.quadato.igs.module.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager

/**
 * The IM users: their names as shown, the current user's remarks and settings, and the users
 * whose data changed.
 */
class UserViewModel : ViewModel() {
    private val chat: ChatManager get() = ChatManager.Instance()
    private val userInfoLiveData = MutableLiveData<List<UserInfo>>()
    private val userListener = ChatManager.OnUserInfoUpdateListener { userInfoLiveData.value = it }

    init {
        chat.addUserInfoUpdateListener(userListener)
    }

    override fun onCleared() {
        chat.removeUserInfoUpdateListener(userListener)
    }

    /** The users whose data was loaded again or changed. */
    fun userInfoUpdate(): LiveData<List<UserInfo>> = userInfoLiveData

    fun getUserInfo(uid: String, refresh: Boolean): UserInfo? = chat.getUserInfo(uid, refresh)

    fun getUserDisplayName(userInfo: UserInfo?): String = chat.getUserDisplayName(userInfo)

    fun getUserSetting(scope: Int, key: String): String = chat.getUserSetting(scope, key)

    /** Sets the name the current user sees for a user. */
    fun updateRemark(uid: String, remark: String?) {
        chat.setFriendAlias(uid, remark)
    }
}
