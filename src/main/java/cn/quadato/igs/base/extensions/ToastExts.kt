/*
 * Shows grey, restyled toasts from activities, fragments, views and plain contexts. Each entry
 * point first checks that its activity or fragment is still in an active state, then hops to the
 * UI thread. It builds the toast there, usually through makeCenteredToast. The previous toast is
 * kept in the owner's toastCompat or toast field, so each new toast cancels the old one instead of
 * queueing behind it. Failures while building or showing are caught and logged or printed, so a
 * toast problem never reaches the caller.
 */
package cn.quadato.igs.base.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import cn.quadato.igs.base.R
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.component.BaseFragment
import kotlin.jvm.JvmOverloads
import me.drakeet.support.toast.ToastCompat
import org.jetbrains.anko.runOnUiThread
import timber.log.Timber

// Tints the toast background grey and makes its message text white.
private fun styleToast(toast: ToastCompat, context: Context) {
    // SRC_IN keeps the background drawable's shape and alpha but replaces its colors with the
    // grey.
    toast.view?.background?.colorFilter = PorterDuffColorFilter(
        ContextCompat.getColor(context, R.color.common_grey_toast),
        PorterDuff.Mode.SRC_IN
    )
    // android.R.id.message is the text view of the default toast layout; the safe calls leave
    // toasts without such a view untouched.
    toast.view?.findViewById<TextView>(android.R.id.message)
        ?.setTextColor(ContextCompat.getColor(context, android.R.color.white))
}

// True while the last lifecycle event is before ON_STOP.
fun BaseActivity.isActivityActive(): Boolean {
    // Enum comparison follows declaration order, so ON_PAUSE still counts as active, while ON_STOP
    // and ON_DESTROY do not.
    return this.lifecycleEvent < Lifecycle.Event.ON_STOP
}

fun BaseFragment.isFragmentActive(): Boolean {
    return this.isVisible && this.isResumed
}

private fun BaseActivity.showCenterToastNow(duration: Int, message: String) {
    try {
        // The old toast is cancelled first so the new message replaces it at once rather than
        // waiting in the system toast queue.
        this.toastCompat?.baseToast?.cancel()
        this.toastCompat = ToastCompat.makeText(this, null, duration)
        this.toastCompat?.setText(message)
        this.toastCompat?.let { styleToast(it, this) }
        this.toastCompat?.setGravity(Gravity.CENTER, 0, 0)
        this.toastCompat?.show()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}


@JvmOverloads
fun BaseActivity.showCenterToast(message: String, @ToastLength duration: Int = Toast.LENGTH_SHORT) {
    // The activity state is checked on the caller's thread before posting, so a stopped activity
    // posts nothing.
    if (!this.isActivityActive()) return
    this.runOnUiThread { showCenterToastNow(duration, message) }
}

fun Context.showToastSafelyInContext(message: String) {
    // A BaseActivity goes through toast, and any other context gets a fresh centered toast with no
    // previous one to cancel.
    runOnUiThread {
        if (this is BaseActivity)
            toast(message)
        else
            makeCenteredToast(null, this, message)
    }
}

infix fun View.showViewToastMessage(message: String) {
    // Without a context the call silently does nothing.
    val context = this.context ?: return
    context.showToastSafelyInContext(message)
}

infix fun BaseActivity.showToastResource(@StringRes messageRes: Int) {
    // The string is resolved here, and the activity-state check still happens inside
    // showToastSafely.
    val messageString = this.getString(messageRes)

    this.showToastSafely(messageString)
}

/** The receiver-first form the callers use. */
@JvmName("showToastSafelyOf")
fun showToastSafely(activity: BaseActivity, message: String) = activity.showToastSafely(message)

infix fun BaseActivity.showToastSafely(message: String) {
    if (!this.isActivityActive()) return
    this.runOnUiThread { showToastNow(message) }
}


fun BaseActivity.showToastWithDuration(message: String, @ToastLength duration: Int = Toast.LENGTH_SHORT) {
    if (!this.isActivityActive()) return
    this.runOnUiThread { showToastWithDurationNow(duration, message) }
}

infix fun BaseFragment.showFragmentToastResource(@StringRes messageRes: Int) {
    val messageString = this.getString(messageRes)

    this.showFragmentToast(messageString)
}

/** The receiver-first form the callers use. */
@JvmName("showFragmentToastOf")
fun showFragmentToast(fragment: BaseFragment, message: String) = fragment.showFragmentToast(message)

infix fun BaseFragment.showFragmentToast(message: String) {
    if (!this.isFragmentActive()) return
    // requireActivity throws when the fragment is detached, so that case is caught and logged
    // instead of crashing.
    try {
        this.requireActivity().runOnUiThread { showFragmentToastNow(message) }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

private fun BaseActivity.showToastNow(message: String) {
    try {
        // The returned toast is stored so that the next call can cancel it.
        this.toastCompat = makeCenteredToast(this.toastCompat, this, message)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * This follows the same steps as showCenterToastNow but sets no gravity, so the toast keeps the
 * platform's default position.
 */
private fun BaseActivity.showToastWithDurationNow(duration: Int, message: String) {
    try {
        this.toastCompat?.baseToast?.cancel()
        this.toastCompat = ToastCompat.makeText(this, null, duration)
        this.toastCompat?.setText(message)
        this.toastCompat?.let { styleToast(it, this) }
        this.toastCompat?.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun BaseFragment.showFragmentToastNow(message: String) {
    val toast = this.toast
    // The new toast replaces the fragment's stored one for the next cancellation.
    this.toast = makeCenteredToast(toast, this.requireContext(), message)
}

// Cancels the previous toast and shows a new one a quarter of the screen height below the center.
fun makeCenteredToast(
    toast: ToastCompat?,
    context: Context,
    message: String,
    @ToastLength duration: Int = Toast.LENGTH_SHORT
): ToastCompat {
    toast?.baseToast?.cancel()
    val newToast = ToastCompat.makeText(context, null, duration)
    newToast.setText(message)
    styleToast(newToast, context)
    // The y offset moves the toast down from the center; for example, with heightPixels 1920 the
    // offset is 1920 / 4 = 480 pixels.
    newToast.setGravity(
        Gravity.CENTER,
        0,
        context.resources.displayMetrics.heightPixels / 4
    )
    newToast.show()
    return newToast
}

/** The receiver-first form the callers use. */
@JvmName("showViewToastWithDurationOf")
fun showViewToastWithDuration(view: View, message: String) = view.showViewToastWithDuration(message)

fun View.showViewToastWithDuration(message: String, @ToastLength duration: Int = Toast.LENGTH_SHORT) {
    val context = this.context
    context.runOnUiThread {
        try {
            makeCenteredToast(null, this, message, duration)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
