package cn.quadato.igs.base.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {

    /**
     * The name of this process, or null when the system does not tell it.
     */
    @JvmStatic
    fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { return it }
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }

    /**
     * Whether this is the app's main process, the one named after the package. When the process
     * name cannot be found, it counts as the main process.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val name = currentProcessName(context) ?: return true
        return name == context.packageName
    }
}
