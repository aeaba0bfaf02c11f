/*
 * Lets a uni-app mini program pick one file from the device. chooseFile stores the JS callback,
 * asks for the storage permission group through AndPermission and, once it is granted, starts a
 * system content picker with request code 18. onActivityResult resolves the returned Uri to a
 * filesystem path and answers the stored callback with a one-element array describing the file.
 */
package com.quadato.igs.module.uniapp.api

import android.app.Activity
import android.content.Intent
import cn.quadato.igs.common.utils.FileUtils
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback
import io.dcloud.feature.uniapp.common.UniModule
import java.io.File

class SystemApiModule : UniModule() {

    /**
     * Callback of the latest chooseFile call; a second call before a result replaces it.
     */
    private var uniJSCallback: UniJSCallback? = null

    @UniJSMethod(uiThread = true)
    fun chooseFile(args: JSONObject, callback: UniJSCallback) {
        if (this.mUniSDKInstance != null) {
            val context = this.mUniSDKInstance.context as? Activity
            if (context != null) {
                uniJSCallback = callback
                // Only a granted permission is handled, so on denial the callback is never
                // invoked.
                AndPermission.with(context).runtime().permission(Permission.Group.STORAGE).onGranted {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // Any MIME type is accepted, and CATEGORY_OPENABLE limits the picker to
                    // content that can be opened as a stream.
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    context.startActivityForResult(intent, UNI_FILE_REQUEST_CODE)
                }.start()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UNI_FILE_REQUEST_CODE -> {
                    val uri = data?.data
                    if (uri != null) {
                        val path = FileUtils.getPathFromUri(mUniSDKInstance.context, uri)
                        // When the Uri cannot be resolved to a path, the callback is not invoked.
                        if (path.isNullOrEmpty()) {
                            return
                        }
                        val file = File(path)
                        val json = JSONObject()
                        json["path"] = "file://$path"
                        json["name"] = file.name
                        json["size"] = file.length()
                        val files = JSONArray()
                        files.add(json)
                        uniJSCallback?.invoke(files)
                    }
                }
            }
        }
    }

    companion object {
        const val UNI_FILE_REQUEST_CODE = 18
    }
}
