package cn.quadato.igs.base.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build

object DeviceUtils {

    /** A large or extra-large screen, as tablets have. */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun isPad(context: Context): Boolean = isTablet(context)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Whether the device can run the native document editor, which is built for ARM processors
     * only.
     */
    @JvmStatic
    fun isSupportedDevice(context: Context): Boolean =
        Build.SUPPORTED_ABIS.any { it.startsWith("arm") }
}
