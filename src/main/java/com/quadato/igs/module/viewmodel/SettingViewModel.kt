package com.quadato.igs.module.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.remote.ChatManager

/**
 * Tells when a setting of the current user changed in the IM client.
 */
class SettingViewModel : ViewModel() {
    private val settingUpdated = MutableLiveData<Any>()
    private val listener = ChatManager.OnSettingUpdateListener { settingUpdated.value = Any() }

    init {
        ChatManager.Instance().addSettingUpdateListener(listener)
    }

    override fun onCleared() {
        ChatManager.Instance().removeSettingUpdateListener(listener)
    }

    fun settingUpdatedLiveData(): LiveData<Any> = settingUpdated
}
