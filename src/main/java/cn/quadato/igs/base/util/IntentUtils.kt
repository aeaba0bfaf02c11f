/*
 * Builds and launches system intents for links, dialing, SMS, email and settings pages, and wraps
 * runtime permission requests. Most launchers pass their intent to startActivitySafely, which
 * first asks PackageManager whether any activity can handle it and otherwise does nothing.
 * openNotificationSettings and openAppSettings call startActivity directly instead. Permission
 * requests from an Activity or a Fragment both go through requestPermissionsInternal, which
 * reports back through a single callback with GRANTED_CODE or DENIED_CODE.
 */
package cn.quadato.igs.base.util

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.overlay.setting.LSettingPage
import com.yanzhenjie.permission.runtime.Permission
import kotlin.jvm.JvmStatic

object IntentUtils {
    /**
     * Result codes passed as the first callback argument; the denied code comes with a
     * comma-joined list of permission names as its message.
     */
    const val GRANTED_CODE = 1
    const val DENIED_CODE = 2

    /**
     * 打开链接
     */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        startActivitySafely(
            context,
            Intent(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                // If parsing throws, data is left null and the intent is still checked for a
                // handler.
                data = runCatching { Uri.parse(url) }.getOrNull()
            }
        )
    }

    /**
     * 拨打电话
     */
    @JvmStatic
    fun dialPhone(context: Context, phone: String) {
        startActivitySafely(
            context,
            Intent().apply {
                action = Intent.ACTION_DIAL
                // NEW_TASK lets the dialer start from a non-Activity context such as the
                // application.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("tel:$phone")
            }
        )
    }

    /**
     * 发送短信
     */
    @JvmStatic
    fun sendSms(context: Context, phone: String, message: String = "") {
        startActivitySafely(
            context,
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")).apply {
                // sms_body pre-fills the message text in the SMS composer.
                putExtra("sms_body", message)
            }
        )
    }

    private fun requestPermissionsInternal(
        activity: Activity? = null,
        fragment: Fragment? = null,
        permissions: Array<String>,
        callback: (code: Int, message: String) -> Unit,
    ) {
        // Pair of the context used for naming denied permissions and the permission option
        when {
            // Activity takes precedence when both are given; with neither, the method returns
            // without requesting anything or invoking the callback.
            activity != null -> activity to AndPermission.with(activity)
            fragment != null -> fragment.requireContext() to AndPermission.with(fragment)
            else -> return
        }
            .run {
                second
                    .runtime()
                    .permission(permissions)
                    .onGranted { onPermissionGranted(callback, it) }
                    .onDenied { onPermissionDenied(first, callback, it) }
                    .start()
            }
    }


    private fun onPermissionGranted(
        callback: (code: Int, message: String) -> Unit,
        grantPermissions: MutableList<String>,
    ) {
        // The granted list is ignored, so success always carries an empty message.
        callback(GRANTED_CODE, "")
    }

    private fun onPermissionDenied(
        finalContext: Context,
        callback: (code: Int, message: String) -> Unit,
        deniedPermissions: MutableList<String>,
    ) {
        // The library turns the denied permission strings into readable names using this context,
        // and those names are then joined with commas.
        val permissions = Permission.transformText(finalContext, deniedPermissions)
        callback(DENIED_CODE, TextUtils.join(",", permissions))
    }

    /**
     * 发送邮件
     */
    @JvmStatic
    fun sendEmail(context: Context, email: String) {
        startActivitySafely(
            context,
            Intent().apply {
                action = Intent.ACTION_SENDTO
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("mailto:$email")
            }
        )
    }

    /**
     * 跳转到通知设置页面
     */
    fun openNotificationSettings(channelId: String?, context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        val intent = Intent().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // API 26, 8.0
                if (channelId != null) {
                    // The channel page opens even if no such channel exists; in that case only the
                    // channel id extra is left out.
                    action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                    notificationManager?.getNotificationChannel(channelId)
                        ?.also { putExtra(Settings.EXTRA_CHANNEL_ID, channelId) }
                } else {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                }
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                // Before API 26, the app notification action is used with the extras app_package
                // and app_uid instead of EXTRA_APP_PACKAGE.
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra("app_package", context.packageName)
                putExtra("app_uid", context.applicationInfo.uid)
            }
        }
        context.startActivity(intent)
    }

    fun isIntentResolvable(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY limits matches to activities that accept CATEGORY_DEFAULT, which are
        // the ones an implicit startActivity can reach.
        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
    }

    fun requestPermissionsFromActivity(
        activity: Activity,
        pm: Array<String>,
        callback: (code: Int, message: String) -> Unit,
    ) {
        requestPermissionsInternal(activity, null, pm, callback)
    }

    fun requestPermissionsFromFragment(
        fragment: Fragment,
        pm: Array<String>,
        callback: (code: Int, message: String) -> Unit,
    ) {
        requestPermissionsInternal(null, fragment, pm, callback)
    }

    fun openAppSettings(activity: Context) {
        // On the matched manufacturer below API 23, a fixed package's launch intent is started if
        // that package is installed; in every other case on that manufacturer the general settings
        // page opens.
        if (Build.MANUFACTURER.lowercase().contains("vivo")) {
            activity.packageManager.getLaunchIntentForPackage("com.iqoo.secure").also {
                if (it != null && Build.VERSION.SDK_INT < 23) {
                    activity.startActivity(it)
                    return
                }
            }
            activity.startActivity(
                Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    action = Settings.ACTION_SETTINGS
                }
            )
        } else {
            activity.startActivity(
                Intent().apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package: URI selects this app's own details page.
                    data = Uri.fromParts("package", activity.packageName, null)
                }
            )
        }
    }

    /**
     * Unresolvable intents are dropped silently, so callers cannot tell whether anything opened.
     */
    fun startActivitySafely(context: Context, intent: Intent) {
        if (isIntentResolvable(context, intent)) {
            context.startActivity(intent)
        }
    }
}
