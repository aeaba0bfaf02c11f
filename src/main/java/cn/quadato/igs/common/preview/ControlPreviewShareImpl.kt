/*
 * Forwards tracking, function-launch and share requests to one replaceable callback, and is
 * registered under an ARouter path so callers can look it up. Each forwarding method does nothing
 * while no callback is set, so setCallback or replaceCallback must run first for calls to have any
 * effect.
 */
package cn.quadato.igs.common.preview

import android.app.Activity
import android.content.Context
import android.net.Uri
import cn.quadato.igs.common.service.ShareControlProvider
import cn.quadato.igs.ui.AppControlManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

@Route(path = "/file/control")
class ControlPreviewShareImpl :ShareControlProvider{

    /**
     * Null until one of the setters runs, and can be cleared again by passing null.
     */
    private var callback: ShareControlProvider.Callback? = null

    /**
     * Left empty because the callback arrives only through the setters.
     */
    override fun init(context: Context?) {

    }

    override fun saTrack(key: String, properties: Map<String, Any>?) {
        callback?.saTrack(key, properties)
    }

    override fun launchFunction(activity: Activity, uri: Uri, function: AppControlManager.FunctionControl, options: Int) {
        callback?.launchFunction(activity, uri, function, options)
    }

    override fun startShare(
        activity: Activity,
        uri: Uri,
        source: String,
        fileSize: Int,
        shareName: String?,
        shareId: String?,
        untilDestroyScopeProvider: AndroidLifecycleScopeProvider
    ) {
        callback?.startShare(activity,uri, source ,fileSize, shareName,shareId,untilDestroyScopeProvider)
    }

    fun getCallback(): ShareControlProvider.Callback? {
        return callback
    }

    /**
     * Does the same as setCallback but is not part of the provider interface.
     */
    fun replaceCallback(callback: ShareControlProvider.Callback?) {
        this.callback = callback
    }

    override fun setCallback(callback: ShareControlProvider.Callback?) {
        this.callback =callback
    }


}
