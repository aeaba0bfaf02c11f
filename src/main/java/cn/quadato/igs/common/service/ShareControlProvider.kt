/*
 * Declares an ARouter-discoverable service that starts a share, launches an app function with a
 * mode, and sends a named tracking event with optional parameters. The nested Callback interface
 * declares the same three operations with identical signatures.
 */
package cn.quadato.igs.common.service

import android.app.Activity
import android.net.Uri
import cn.quadato.igs.ui.AppControlManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

interface ShareControlProvider : IProvider {

    fun setCallback(callback: Callback?)

    fun startShare(activity: Activity, uri: Uri, name: String, mode: Int, logo: String?, description: String?, lifecycle: AndroidLifecycleScopeProvider)

    fun launchFunction(activity: Activity, uri: Uri, functionControl: AppControlManager.FunctionControl, mode: Int)

    fun saTrack(id: String, params: Map<String, Any>? = null)

    interface Callback {

        fun startShare(activity: Activity, uri: Uri, name: String, mode: Int, logo: String?, description: String?, lifecycle: AndroidLifecycleScopeProvider)

        fun launchFunction(activity: Activity, uri: Uri, functionControl: AppControlManager.FunctionControl, mode: Int)

        fun saTrack(id: String, params: Map<String, Any>? = null)
    }

    companion object {
        /**
         * Integer mode values 1 and 2, exposed on the interface type.
         */
        const val modeOne = 1
        const val modeTwo = 2
    }
}
