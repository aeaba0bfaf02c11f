package com.quadato.igs.module

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.remote.ChatManager

/**
 * The IM client's connection status as live data (see ChatManager's ConnectionStatus values).
 */
class IMConnectionStatusViewModel : ViewModel(), ChatManager.OnConnectionStatusChangeListener {
    private val connectLiveData = MutableLiveData<Int>()

    init {
        ChatManager.Instance().addConnectionChangeListener(this)
    }

    fun getConnectLiveData(): MutableLiveData<Int> = connectLiveData

    override fun onConnectionStatusChange(status: Int) {
        connectLiveData.value = status
    }

    override fun onCleared() {
        ChatManager.Instance().removeConnectionChangeListener(this)
    }
}
