package cn.quadato.igs.module.task

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.module.contact.ContactScreens
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.titlebar.TitleBar
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The workbench's 督查督办 entry as the seed's desk menu names it. */
const val TASK_MENU_PATH = "quadato://app/task/home"

/** Logs in and opens the supervision home the way the workbench entry does, through Router.openUri. */
fun openTaskHome(account: String, password: String): Activity {
  val home = AppHost.login(account, password)
  Router.openUri(home, TASK_MENU_PATH)
  return next(home)
}

/** Waits for the Activity that [from] starts (ARouter's interceptors answer off the main thread) and opens it. */
fun next(from: Activity): Activity {
  AppHost.idle(10_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
  return AppHost.follow(from)
}

/** In the my-unit picker [picker], opened from [caller], picks [person] among the people of [unit] and confirms. */
fun pickOfMyUnit(picker: Activity, unit: String, person: String, caller: Activity) {
  waitForTexts(picker, "我的单位", unit)
  tapText(picker, unit)
  val people = next(picker)
  waitForTexts(people, person)
  tapText(people, person)
  ContactScreens.confirmPicked(people, picker, caller, 1)
}

/** Idles until [activity] shows every one of [texts] (up to 10 s); returns what it shows. */
fun waitForTexts(activity: Activity, vararg texts: String): List<String> {
  AppHost.idle(10_000) { AppHost.visibleTexts(activity).containsAll(texts.toList()) }
  return AppHost.visibleTexts(activity)
}

/** The shown text view [text] under [root], if any; the texts passed on the way go to [seen]. */
fun shownText(root: View, text: String, seen: MutableList<String> = mutableListOf()): View? {
  var v: View? = null
  fun walk(x: View) {
    if (v != null || !x.isShown) return
    if (x is TextView) seen += x.text.toString().trim()
    if (x is TextView && x.text.toString().trim() == text) v = x
    if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
  }
  walk(root)
  return v
}

/** The part of the shown text [text] that [activity]'s window draws, or null when none of it is drawn (no size, clipped away). */
fun drawnAt(activity: Activity, text: String): android.graphics.Rect? {
  val r = android.graphics.Rect()
  return shownText(activity.window.decorView, text)?.takeIf { it.getGlobalVisibleRect(r) && r.height() > 0 }?.let { r }
}

/** Taps the shown text [text] on [root] where a user would: on the nearest view that takes clicks. */
fun tapText(root: View, text: String) {
  val seen = mutableListOf<String>()
  var target = shownText(root, text, seen) ?: throw AssertionError("no shown \"$text\" in $seen")
  while (!target.hasOnClickListeners()) target = target.parent as? View ?: throw AssertionError("\"$text\" takes no tap")
  target.performClick()
  AppHost.idle()
}

fun tapText(activity: Activity, text: String) = tapText(activity.window.decorView, text)

/** Taps the icon [id] on [activity] as a finger does, at its centre on the screen: it must be shown there with its picture or background. */
fun tapIcon(activity: Activity, id: Int) {
  val icon = activity.findViewById<android.widget.ImageView>(id)
  val r = android.graphics.Rect()
  if (!icon.isShown || (icon.drawable == null && icon.background == null) || !icon.getGlobalVisibleRect(r) || r.isEmpty) throw AssertionError("icon not drawn: $r")
  val t = android.os.SystemClock.uptimeMillis()
  for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
    activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0))
  AppHost.idle()
}

/** Opens the detail's title-bar menu and taps its item [text] (in the menu holding [itemId]); returns the screen it opens. */
fun detailMenu(detail: Activity, itemId: Int, text: String): Activity {
  detail.findViewById<TitleBar>(R.id.task_detail_title_bar_title).rightView.performClick()
  AppHost.idle()
  tapText(AppHost.window(itemId)!!, text)
  return next(detail)
}

/** Opens a task from the dashboard's list, as a user taps its row. */
fun openFromHome(account: String, password: String, title: String): Activity {
  val home = openTaskHome(account, password)
  waitForTexts(home, title)
  tapText(home, title)
  return next(home)
}

/** Idles up to 10 s until [done] holds on the server's side. */
fun waitForServer(done: () -> Boolean) = AppHost.idle(10_000, done)

fun task(id: String) = backend.TaskRoutes.tasks.first { it.id == id }

/** Opens a task from the open-tasks list ("更多" on the dashboard), as a user taps its row there. */
fun openFromList(account: String, password: String, title: String): Activity {
  val home = openTaskHome(account, password)
  // "More" opens the tab of the user's role, once the dashboard has it (before, the first tab).
  AppHost.idle(10_000) { home.findViewById<View>(R.id.tvMore) != null && org.robolectric.util.ReflectionHelpers.getField<Any?>(home, "role") != null }
  tapText(home, "更多")
  val list = next(home)
  waitForTexts(list, title)
  tapText(list, title)
  return next(list)
}

/** The JSON text of task [id]'s last log, "null" if none (the store's Gson objects live outside the test's class loader). */
fun lastLog(id: String): String = (task(id).logs as List<*>).lastOrNull().toString()

/** The JSON text of task [id]'s plan [index]. */
fun plan(id: String, index: Int): String = (task(id).plans as List<*>)[index].toString()
