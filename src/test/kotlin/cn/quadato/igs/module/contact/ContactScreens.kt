// Steps the contact tests share: the contact tab of home, taps on shown texts.
package cn.quadato.igs.module.contact

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.quadato.igs.host.AppHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import cn.quadato.igs.ui.R as UiR

object ContactScreens {
  /** Logs in as [account] and opens the contact tab of home; returns home once the tab shows its units. */
  fun contactTab(account: String = "zhangsan", password: String = "Zs@123456"): Activity {
    val home = AppHost.login(account, password)
    runStartedServices()
    home.findViewById<View>(UiR.id.vg_home_navigation_bar_contacts).performClick()
    AppHost.idle(10_000) { "常用联系人" in AppHost.visibleTexts(home) }
    return home
  }

  /** Taps the shown text [text] on [activity] (the view, or its nearest clickable parent), then follows what opens. */
  fun tap(activity: Activity, text: String, index: Int = 0): Activity {
    val view = AppHost.views(activity, TextView::class.java).filter { it.text?.toString()?.trim() == text }.getOrNull(index)
      ?: throw AssertionError("\"$text\" not shown on ${activity.javaClass.simpleName}: ${AppHost.visibleTexts(activity)}")
    var v: View = view
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    return opened(activity)
  }

  /** Taps the view [id] on [activity], then follows what opens. */
  fun tapView(activity: Activity, id: Int): Activity {
    activity.findViewById<View>(id).performClick()
    return opened(activity)
  }

  /** Waits briefly for an Activity that [from] starts (ARouter starts them after its interceptors), then follows it. */
  fun opened(from: Activity): Activity {
    AppHost.idle(3_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return AppHost.follow(from)
  }

  /** Runs the Services the app started (home starts the sync service), as the system would. */
  fun runStartedServices() {
    while (true) {
      val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
      val cls = Class.forName(intent.component!!.className).asSubclass(android.app.Service::class.java)
      Robolectric.buildService(cls, intent).create().startCommand(0, 1)
    }
    AppHost.idle()
  }

  /** Waits until [text] shows on [activity]. */
  fun waitFor(activity: Activity, text: String, millis: Long = 10_000): List<String> {
    AppHost.idle(millis) { text in AppHost.visibleTexts(activity) }
    return AppHost.visibleTexts(activity)
  }
}
