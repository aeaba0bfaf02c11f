// Test helpers of the account jobs: reach the Me tab and its entries as a user does, tap by text.
package cn.quadato.igs.module.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.ui.widget.HomeNavigationBar
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object AccountScreens {
  /** Logs in as [account] and opens the Me tab of home; returns home. */
  fun meTab(account: String = "zhangsan", password: String = "Zs@123456"): Activity {
    val home = AppHost.login(account, password)
    home.findViewById<HomeNavigationBar>(cn.quadato.igs.R.id.home_navigation_bar).tabMe.root.performClick()
    AppHost.idle(5_000) { find(home.window.decorView, "设置") != null }
    return home
  }

  /**
   * Taps the shown text [text] in the topmost window, of [from] or above it (its dialogs), that shows it, once one
   * does; then opens what the app started.
   */
  fun tap(from: Activity, text: String): Activity {
    fun root() = AppHost.windows().dropWhile { it !== from.window.decorView }.lastOrNull { find(it, text) != null }
    AppHost.idle(5_000) { root() != null }
    var v: View = find(root() ?: error("no \"$text\" shown"), text)!!
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    return started(from)
  }

  /** Waits for the Activity the app starts (ARouter's interceptors answer off the main thread), then opens it. */
  fun started(from: Activity): Activity {
    AppHost.idle(5_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return AppHost.follow(from)
  }

  /** The shown TextView under [root] whose text is [text]. */
  fun find(root: View, text: String): TextView? {
    if (!root.isShown) return null
    if (root is TextView && root.text?.toString()?.trim() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
    return null
  }
}
