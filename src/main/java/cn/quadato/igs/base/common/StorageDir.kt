/*
 * Resolves app-specific directory paths, preferring the external files directory and falling back
 * to internal files storage when getExternalFilesDir returns null.
 */
package cn.quadato.igs.base.common

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * 获取文件目录工具
 */
object StorageDir {
    @JvmStatic
    fun getStoragePath(context: Context): String {
        return context.getExternalFilesDir(null)?.path ?: context.filesDir.path
    }

    @JvmStatic
    fun getPicturesPath(context: Context): String {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path ?: context.filesDir.path + File.separator + "Pictures"
    }

    @JvmStatic
    fun getDownloadPath(context: Context): String {
        // Download and IM paths both resolve to the external files root; a named subfolder is
        // added only on the internal fallback, and it is not created here.
        return context.getExternalFilesDir(null)?.path ?: context.filesDir.path + File.separator + "Downloads"
    }

    @JvmStatic
    fun getImPath(context: Context): String {
        return context.getExternalFilesDir(null)?.path ?: context.filesDir.path + File.separator + "IM"
    }
}
