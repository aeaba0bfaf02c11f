package com.quick.core.util.common

import android.content.Context
import android.content.Intent

object RuntimeUtil {

    /**
     * The intent that starts the app at its launcher screen, as the system launcher would.
     */
    @JvmStatic
    fun getLaunchIntent(context: Context): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        return intent
    }
}
