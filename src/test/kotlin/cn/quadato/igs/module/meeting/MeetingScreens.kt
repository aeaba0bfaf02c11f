// What the meeting tests do as a user: find a text on the screens, tap it, wait for the server.
package cn.quadato.igs.module.meeting

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.module.meeting.video.detail.MeetingVideoDetailActivity
import cn.quadato.igs.router.Router
import com.caldavio.smartvm.business.ui.LargeVideoMeetingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

object MeetingScreens {
  /** Logs in and opens a workbench app by its name, as a user taps it; returns the screen it opens. */
  fun openApp(account: String, password: String, name: String): Activity {
    val home = AppHost.login(account, password)
    AppHost.runStartedServices() // the sync that loads the server's menus
    tap(waitFor(name))
    return AppHost.opened(home)
  }

  /** The topmost shown TextView whose text is [text] (or starts with it, with [prefix]), in any window (or [on]'s). */
  fun find(text: String, prefix: Boolean = false, on: Activity? = null): TextView? {
    for (root in on?.let { listOf(it.window.decorView) } ?: AppHost.windows().reversed()) {
      var hit: TextView? = null
      fun walk(v: View) {
        if (hit != null || !v.isShown) return
        if (v is TextView && v.text.toString().trim().let { if (prefix) it.startsWith(text) else it == text }) hit = v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
      }
      walk(root)
      if (hit != null) return hit
    }
    return null
  }

  /** Waits (running the app) until [text] shows, and returns its view. */
  fun waitFor(text: String, prefix: Boolean = false, millis: Long = 10_000, on: Activity? = null): TextView {
    AppHost.idle(millis) { find(text, prefix, on) != null }
    return find(text, prefix, on) ?: error("\"$text\" not shown; the screens show ${shown()}")
  }

  /** Taps [view], or the nearest of its parents that takes taps. */
  fun tap(view: View) {
    var v = view
    while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    v.performClick()
    AppHost.idle()
  }

  fun tap(text: String, prefix: Boolean = false) = tap(waitFor(text, prefix))

  /** Scrolls [view] into sight as a person would, and taps it once it is drawn on the screen (not laid out off it or at 0 px). */
  fun tapSeen(view: View) {
    fun seen() = view.isShown && view.getGlobalVisibleRect(Rect())
    AppHost.idle(10_000) { view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true); seen() }
    assertTrue("$view is not on the screen; the screens show ${shown()}", seen())
    view.performClick()
    AppHost.idle()
  }

  /** Waits up to 10 s for [done] (the server's store or the screen). */
  fun await(done: () -> Boolean): Boolean {
    AppHost.idle(10_000, done)
    return done()
  }

  fun shown(): List<String> = AppHost.windows().flatMap { root ->
    val out = mutableListOf<String>()
    fun walk(v: View) {
      if (!v.isShown) return
      if (v is TextView && v.text.isNotBlank()) out += v.text.toString().trim()
      if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    out
  }

  /** Picks [name] in the contact picker that [add] opens from [from]: among the people of [unit] (a row of the picker), then confirms. */
  fun pick(from: Activity, add: View, unit: String, name: String) {
    tap(add)
    val chooser = AppHost.opened(from)
    tap(waitFor(unit, on = chooser))
    val people = AppHost.opened(chooser)
    tap(waitFor(name, on = people))
    waitFor("确定(1)", on = people)
    people.finish() // back to the picker, which keeps the pick
    AppHost.idle()
    tap(chooser.findViewById<View>(cn.quadato.igs.common.R.id.tv_confirm))
    returnResult(chooser, from)
  }

  /** Once [child] (started for a result) has finished, hands its result to [parent], as the system does. */
  fun returnResult(child: Activity, parent: Activity) {
    AppHost.idle(5_000) { child.isFinishing }
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    AppHost.idle()
  }

  fun meeting(id: String) = backend.MeetingRoutes.state.meetings.first { it.id == id }

  /** Logs in, opens the running video meeting 防汛视频调度会 from the video meeting list and joins it; returns the meeting screen. */
  fun joinVideoMeeting(account: String, password: String): Activity {
    val home = AppHost.login(account, password)
    Router.openVideoMeetingHome()
    val list = AppHost.opened(home)
    tap("防汛视频调度会")
    val detail = AppHost.opened(list) as MeetingVideoDetailActivity
    // The detail covers the list, which Android stops (the host leaves it resumed): a stopped list no longer joins.
    ((list as LifecycleOwner).lifecycle as LifecycleRegistry).run { handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); handleLifecycleEvent(Lifecycle.Event.ON_STOP) }
    tap(waitFor("进入会议", on = detail)) // shown once the detail has the meeting (and saved its ids for the join)
    AppHost.idle(10_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val room = AppHost.opened(detail)
    assertEquals("${shown()} toast=${ShadowToast.getTextOfLatestToast()}", LargeVideoMeetingActivity::class.java, room.javaClass)
    return room
  }

  /** Opens the members of the meeting from its screen, once the screen has the server's ranked member list. */
  fun members(room: Activity): Activity {
    AppHost.idle(10_000) { (room as com.caldavio.smartvm.business.ui.VideoMeetingActivity).videoItemList.isNotEmpty() }
    tap(room.findViewById<View>(com.caldavio.smartvm.R.id.tv_member))
    return AppHost.opened(room)
  }
}
