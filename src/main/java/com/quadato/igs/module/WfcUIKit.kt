package com.quadato.igs.module

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.common.AppScopeViewModel

/**
 * Sets up the IM client for the app and keeps the view models that live as long as the app
 * (those marked [AppScopeViewModel]).
 */
class WfcUIKit private constructor() : ViewModelStoreOwner {
    private val store = ViewModelStore()
    private var application: Application? = null

    override val viewModelStore: ViewModelStore
        get() = store

    /** Repeated calls are ignored. */
    fun init(application: Application) {
        if (this.application != null) return
        this.application = application
        ChatManager.init(application, IMConfig.serverHost)
    }

    companion object {
        private val kit by lazy { WfcUIKit() }

        @JvmStatic
        fun getInstance(): WfcUIKit = kit

        /** The one instance of an app-scope view model (made with its no-argument constructor). */
        @JvmStatic
        fun <T : ViewModel> getAppScopeViewModel(modelClass: Class<T>): T {
            require(AppScopeViewModel::class.java.isAssignableFrom(modelClass)) {
                "${modelClass.name} is not an AppScopeViewModel"
            }
            return ViewModelProvider(kit, ViewModelProvider.NewInstanceFactory())[modelClass]
        }
    }
}
