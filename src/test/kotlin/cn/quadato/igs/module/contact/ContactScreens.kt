// Steps the contact tests share: the contact tab of home, taps on shown texts.
package cn.quadato.igs.module.contact

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.host.AppHost
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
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

  /** Taps the [index]th shown [text] on [activity] once the screen shows it, then follows what opens. */
  fun tap(activity: Activity, text: String, index: Int = 0): Activity {
    AppHost.idle(10_000) { AppHost.visibleTexts(activity).count { it == text } > index }
    return AppHost.tap(activity, text, index)
  }

  /** Waits until the contact tab's sync has stored the organisation tree (its version is saved after the rows). */
  fun awaitDepartments() = AppHost.idle(10_000) {
    !CoreComponentHolder.coreComponent.userPreferences.getString(ContactRepo.CONTACT_VERSION_KEY, null).isNullOrEmpty()
  }

  /** Taps the view [id] on [activity], then follows what opens. */
  fun tapView(activity: Activity, id: Int): Activity {
    activity.findViewById<View>(id).performClick()
    return opened(activity)
  }

  fun opened(from: Activity): Activity = AppHost.opened(from, 3_000)

  fun runStartedServices() = AppHost.runStartedServices()

  /** The texts shown in the rows [list] has drawn (none while it lays out no row). */
  fun rowTexts(list: ViewGroup): List<String> =
    (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.flatMap { row ->
      if (row is ViewGroup) rowTexts(row) else listOfNotNull((row as? TextView)?.text?.toString()?.trim())
    }

  /** Taps the shown [text] on [activity] where nothing opens (a tree level, a tab). */
  fun tapHere(activity: Activity, text: String) {
    AppHost.idle(10_000) { text in AppHost.visibleTexts(activity) }
    var v: View = AppHost.views(activity, TextView::class.java).first { it.text?.toString()?.trim() == text }
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    AppHost.idle()
  }

  /**
   * Confirms the people picked on [people] (opened from the picker [chooser]): 确定([count]) hands the confirm to the
   * picker, a singleTask Activity the system gives the intent to (onNewIntent); the picker's result then goes back to
   * [caller] (see [returnPick]).
   */
  fun confirmPicked(people: Activity, chooser: Activity, caller: Activity, count: Int) = returnPick(chooser, caller) {
    AppHost.views(people, TextView::class.java).first { it.text.toString() == "确定($count)" }.performClick()
    val app = shadowOf(RuntimeEnvironment.getApplication())
    AppHost.idle(3_000) { app.peekNextStartedActivity() != null }
    ReflectionHelpers.callInstanceMethod<Any>(chooser, "onNewIntent", ClassParameter.from(Intent::class.java, app.nextStartedActivity))
  }

  /**
   * Runs [confirm], then hands the result the picker [chooser] finished with to [caller] under the request code it
   * opened the picker with, as the system does. (The host's shadow keys request codes by the intent's filter, which a
   * confirm's own start of the picker replaces.)
   */
  fun returnPick(chooser: Activity, caller: Activity, confirm: () -> Unit) {
    val request = generateSequence { shadowOf(caller).nextStartedActivityForResult }
      .first { it.intent.component?.className == chooser.javaClass.name && it.requestCode >= 0 }
    confirm()
    AppHost.idle(3_000) { chooser.isFinishing }
    ReflectionHelpers.callInstanceMethod<Any>(caller, "onActivityResult", ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode),
      ClassParameter.from(Int::class.javaPrimitiveType, shadowOf(chooser).resultCode), ClassParameter.from(Intent::class.java, shadowOf(chooser).resultIntent))
    AppHost.idle()
  }

  /** Waits until [text] shows on [activity]. */
  fun waitFor(activity: Activity, text: String, millis: Long = 10_000): List<String> {
    AppHost.idle(millis) { text in AppHost.visibleTexts(activity) }
    return AppHost.visibleTexts(activity)
  }
}
