package com.quadato.igs.module.update.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a downloaded apk to the system installer.
 */
object ApkUtil {

    /**
     * Installs the apk at [path] through the update module's own FileProvider.
     */
    @JvmStatic
    fun installApk(context: Context, path: String) {
        installApk(context, Constant.AUTHORITIES, File(path))
    }

    /**
     * Does nothing when the file is missing; from Android 7 the file goes out as a content uri of
     * the provider named by [authorities].
     */
    @JvmStatic
    fun installApk(context: Context, authorities: String, apk: File?) {
        if (apk == null || !apk.exists()) return
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, authorities, apk)
        } else {
            Uri.fromFile(apk)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
