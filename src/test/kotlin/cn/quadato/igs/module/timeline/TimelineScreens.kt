package cn.quadato.igs.module.timeline

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.module.timeline.home.TimelineHomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import cn.quadato.igs.ui.R as UiR

/** The work-circle screens as a user reaches them: log in, tap the work-circle tab. */
object TimelineScreens {
  /** Logs in and opens the work-circle tab; returns home and the feed once it shows posts. */
  fun feed(account: String, password: String): Pair<Activity, TimelineHomeFragment> {
    val home = AppHost.login(account, password)
    AppHost.runStartedServices() // the sync that loads the server's menus
    AppHost.idle(10_000) { home.findViewById<View>(UiR.id.vg_home_navigation_bar_timeline)?.isShown == true }
    home.findViewById<View>(UiR.id.vg_home_navigation_bar_timeline).performClick()
    val feed = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TimelineHomeFragment>().first()
    AppHost.idle(10_000) { texts(feed.requireView()).any { it.startsWith("分享一篇学习笔记") } }
    return home to feed
  }

  /** The texts shown under [root], top to bottom. */
  fun texts(root: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
      if (!v.isShown) return
      if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
      if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
  }

  /**
   * The texts of [list] from its top to its end, each once, in the order they first show. At the
   * end of a page a finger pulls the list up, which has its refresh layout load the next. Fails,
   * rather than scrolling on for ever, when the end never comes or a load never ends.
   */
  fun scrolledTexts(list: RecyclerView): List<String> {
    val out = LinkedHashSet<String>()
    val refresh = list.parent as SmartRefreshLayout
    repeat(30) {
      out += texts(list)
      if (refresh.isLoading) throw AssertionError("the list's refresh layout never ended its load: $out")
      if (list.canScrollVertically(1)) {
        list.scrollBy(0, list.height / 2)
        AppHost.idle()
        return@repeat
      }
      val count = list.adapter!!.itemCount
      swipeUp(list)
      if (!refresh.isLoading) return out.toList()
      AppHost.idle(10_000) { list.adapter!!.itemCount != count }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the footer's finish and closing run on the app's clock
    }
    throw AssertionError("the list never came to its end: $out")
  }

  /** A finger's slow swipe up over [view], from 3/4 of its height to 1/4, held still before it lifts (no fling). */
  private fun swipeUp(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val from = at[1] + view.height * 3 / 4f
    val to = at[1] + view.height / 4f
    val root = view.rootView
    val t = SystemClock.uptimeMillis()
    fun touch(action: Int, after: Long, y: Float) = root.dispatchTouchEvent(MotionEvent.obtain(t, t + after, action, x, y, 0))
    touch(MotionEvent.ACTION_DOWN, 0, from)
    for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i * 50L, from + (to - from) * i / 10)
    touch(MotionEvent.ACTION_MOVE, 1_000, to)
    touch(MotionEvent.ACTION_UP, 1_000, to)
    AppHost.idle()
  }

  /** Taps the shown text under [root] that starts with [text] (the nearest view that takes the tap). */
  fun tap(root: View, text: String) {
    fun find(v: View): View? {
      if (!v.isShown) return null
      if (v is TextView && v.text.toString().trim().startsWith(text)) return v
      if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
      return null
    }
    var v: View = find(root) ?: error("no \"$text\" among ${texts(root)}")
    while (!v.hasOnClickListeners() && v.parent is View && v !== root) v = v.parent as View
    v.performClick()
    AppHost.idle()
  }

  /** Opens the post whose text starts with [text]: a finger's tap on its text, as a user taps a post. */
  fun openPost(feed: View, text: String) {
    fun find(v: View): TextView? {
      if (!v.isShown) return null
      if (v is TextView && v.text.toString().trim().startsWith(text)) return v
      if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
      return null
    }
    val v = find(feed) ?: error("no \"$text\" among ${texts(feed)}")
    v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true) // the list scrolls it into sight
    AppHost.idle()
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.totalPaddingLeft + v.layout.getLineWidth(0) / 2
    val y = at[1] + v.totalPaddingTop + v.layout.getLineBottom(0) / 2f
    val t = SystemClock.uptimeMillis()
    v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    AppHost.idle()
  }

  /** Hands what [picker] finished with back to [caller], which started it for a result. */
  fun returnResult(picker: Activity, caller: Activity) {
    AppHost.idle(10_000) { picker.isFinishing }
    shadowOf(caller).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    AppHost.idle()
  }

  /** Opens the Activity the app started last, waiting for it to be started. */
  fun next(from: Activity): Activity {
    AppHost.idle(10_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return AppHost.follow(from)
  }
}
