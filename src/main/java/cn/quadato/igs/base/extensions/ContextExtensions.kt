package cn.quadato.igs.base.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat

import cn.quadato.igs.base.util.IntentUtils

import kotlin.math.roundToInt

/**
 * Extension property to check if network is connected
 */
val Context.isNetworkAvailable: Boolean?
    get() {
        // Null means the connectivity service could not be obtained, which differs from false
        // meaning no usable network.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, an active network only counts when it uses Wi-Fi, cellular or
            // Ethernet transport.
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // Below API 23 the deprecated NetworkInfo is used; with no active network the result
            // is null, not false.
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            return networkInfo?.let { info ->
                info.type == ConnectivityManager.TYPE_WIFI ||
                        info.type == ConnectivityManager.TYPE_MOBILE ||
                        info.type == ConnectivityManager.TYPE_ETHERNET
            }
        }
    }

/**
 * Extension to dial a phone number
 */
fun Context.dialPhone(number: String) {
    IntentUtils.dialPhone(this, number)
}

/**
 * Extension to hide soft input keyboard from activity
 */
fun Activity.hideSoftInput(view: View) {
    val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
    // Does nothing when the input method service is unavailable.
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Extension to hide soft input from currently focused view
 */
fun Activity.hideSoftInputFromFocus() {
    val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
    val view = this.currentFocus
    // With no focused view there is no window token, so nothing is hidden.
    if (view != null && imm != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Extension to hide soft input from fragment
 */
fun androidx.fragment.app.Fragment.hideSoftInputFromFragment() {
    // Throws if the fragment is not attached to an activity.
    requireActivity().hideSoftInputFromFocus()
}

/**
 * Extension to show soft input for an EditText
 */
fun Activity.showSoftInput(et: EditText) {
    // The field takes focus before the keyboard is asked to show, so the input goes to this view.
    et.requestFocus()
    val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
    imm?.showSoftInput(et, InputMethodManager.SHOW_FORCED)
}

/**
 * Extension to convert dp to px from activity
 */
fun Activity.dpToPxFromActivity(dp: Int): Int {
    return this.resources.dpToPx(dp)
}

/**
 * Extension to convert dp to px from fragment
 */
fun androidx.fragment.app.Fragment.dpToPxFromFragment(dp: Int): Int {
    return this.resources.dpToPx(dp)
}

/**
 * Extension to convert dp to px
 */
fun android.content.res.Resources.dpToPx(dp: Int): Int {
    // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which becomes 28.
    return (dp * displayMetrics.density).roundToInt()
}
/**
 * Walks down the baseContext chain until a T is found; returns null at a non-wrapper context or a
 * null base.
 */
inline fun <reified T : Context> Context.findContext(): T? {
    var context = this
    while (true) {
        when (context) {
            is T -> return context
            !is ContextWrapper -> return null
        }
        val baseContext = context.baseContext ?: return null
        context = baseContext
    }
}
