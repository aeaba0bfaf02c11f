/*
 * Runtime-permission helpers built on AndPermission. Each one builds a request for an Activity or
 * Fragment and runs a callback once the user answers. The call helpers ask for CALL_PHONE, then
 * dial through dialPhone.
 */
package cn.quadato.igs.base.extensions

import android.Manifest
import android.app.Activity

import androidx.fragment.app.Fragment

import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

/**
 * Extension to call phone with permission check
 */
fun Activity.makeCallWithPermission(number: String) {
    AndPermission.with(this)
        .runtime()
        .permission(Manifest.permission.CALL_PHONE)
        .onGranted { permissions -> 
            this@makeCallWithPermission.dialPhone(number) 
        }
        .start()
}

/**
 * Extension to call phone with permission check from fragment
 */
fun Fragment.makeCallWithPermission(number: String) {
    // The grant can arrive after the fragment detaches, so context may be null; in that case the
    // dial is dropped.
    AndPermission.with(this)
        .runtime()
        .permission(Manifest.permission.CALL_PHONE)
        .onGranted { permissions ->
            context?.let { it.dialPhone(number) }
        }
        .start()
}

/**
 * Extension to request permissions with custom callbacks
 */
fun Fragment.requestPermission(
    vararg permissions: String,
    onGranted: () -> Unit,
    onDenied: (deniedPermissions: String) -> Unit
) {
    AndPermission.with(this)
        .runtime()
        .permission(permissions)
        .onGranted {
            onGranted.invoke()
        }
        .onDenied { perms ->
            val denied = Permission.transformText(context, perms)
            // Denied permissions are turned into readable names and joined with a full-width comma
            // into one string.
            onDenied.invoke(denied.joinToString("，"))
        }
        .start()
}
