// Steps a user takes in the document screens, for the document tests.
package cn.quadato.igs.module.document

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.quadato.igs.host.AppHost

object DocumentScreens {
  /** The session of the test before (this object lives on from test to test, as the app of that test does). */
  private var lastAuth: cn.quadato.igs.auth.AuthManager? = null

  /**
   * A fresh server store for a test. A device ends the app's process with its install; here the
   * app of the test before lives on in the JVM (its pollers, its looper's messages), and its next
   * request, signed with a token the fresh store doesn't know, fails its token refresh: its forced
   * logout then clears whoever is logged in now (the logout works on the static CoreComponentHolder).
   * So that session ends first, as the end of its process would, and this test's is kept for the next.
   */
  fun freshBackend() {
    lastAuth?.clearSession()
    lastAuth = cn.quadato.igs.di.CoreComponentHolder.coreComponent.authManager
    backend.Backend.reset()
  }

  /**
   * Logs in, opens the document home through the route its workbench entry (公文处理) names, and
   * passes the first-start guide; returns the document home with its lists loaded.
   */
  fun home(account: String = "zhangsan", password: String = "Zs@123456"): DocumentHomeActivity {
    val login = AppHost.login(account, password)
    // A late toast of an earlier test can end the login's wait early: wait until the login screen
    // closes on its home's arrival, or that home would come after the document home opened below.
    AppHost.idle(10_000) { login !is cn.quadato.igs.module.account.login.LoginActivity || login.isFinishing }
    val start = AppHost.follow(login)
    // Home starts the sync that loads the server's menus (the dispatch entry needs them).
    AppHost.runStartedServices()
    cn.quadato.igs.router.Router.openDocumentHome()
    // The login interceptor passes the route on a background thread.
    AppHost.idle(5000) { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val opened = AppHost.follow(start)
    val screen = opened as? DocumentHomeActivity
      ?: throw AssertionError("the document home did not open: ${opened.javaClass.simpleName} shows ${AppHost.visibleTexts(opened)}")
    val guide = screen.findViewById<ViewPager2>(R.id.docIntroVp)
    repeat(10) {
      if (guide.visibility != View.VISIBLE) return@repeat
      val page = (guide.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).layoutManager!!.findViewByPosition(guide.currentItem)
      page?.performClick()
      // The last page fades out (250 ms) before the guide closes.
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
      AppHost.idle(1000) { guide.visibility != View.VISIBLE }
    }
    AppHost.idle(5000) { text(screen, "我的待办") != null }
    return screen
  }

  /** From the home, opens the drafted document waiting for zhangsan and taps [action] (同意 or 退回) on it: the opinion screen. */
  fun opinionScreen(action: String): cn.quadato.igs.module.document.detail.action.DocProcessActivity {
    val detail = open(home(), "关于印发机关节能工作方案的通知")
    return open(detail, action) as cn.quadato.igs.module.document.detail.action.DocProcessActivity
  }

  /** The shown text view reading [value] on [activity], if any. */
  fun text(activity: Activity, value: String): TextView? =
    AppHost.views(activity, TextView::class.java).firstOrNull { it.text?.toString()?.trim() == value }

  /** Waits until [value] shows on [activity]; fails with what the screen shows when it does not. */
  fun shown(activity: Activity, value: String, millis: Long = 10_000): TextView {
    AppHost.idle(millis) { text(activity, value) != null }
    return text(activity, value) ?: throw AssertionError("'$value' not shown; the screen shows ${AppHost.visibleTexts(activity)}")
  }

  /** Taps [view] as a finger would: the nearest view that takes the click. */
  fun tap(view: View) {
    var v = view
    while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    v.isPressed = true
    v.performClick()
    v.isPressed = false
    AppHost.idle()
  }

  /** Types [value] into [field] as the keyboard would. */
  fun type(field: android.widget.EditText, value: String) {
    field.requestFocus()
    field.setText(value)
    AppHost.idle()
  }

  /** The action on the right of [activity]'s title bar. */
  fun titleAction(activity: Activity): TextView = AppHost.views(activity, cn.quadato.igs.ui.titlebar.TitleBar::class.java).first().rightView

  /** Waits until the backend's store satisfies [done]. */
  fun stored(millis: Long = 10_000, done: () -> Boolean) {
    AppHost.idle(millis, done)
    if (!done()) throw AssertionError("the server's store did not change")
  }

  /** The text [value] in the topmost window that shows it (a dialog over the screen). */
  fun inWindow(value: String): View {
    fun find(v: View): View? = when {
      !v.isShown -> null
      v is TextView && v.text?.toString()?.trim() == value -> v
      v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
      else -> null
    }
    AppHost.idle(5000) { AppHost.windows().any { find(it) != null } }
    return AppHost.windows().reversed().firstNotNullOfOrNull { find(it) } ?: throw AssertionError("'$value' not shown in any window")
  }

  /** When [child] has finished, hands its result to [parent], which it was started from for a result, as the system does. */
  fun returnTo(parent: Activity, child: Activity) {
    AppHost.idle(5000) { child.isFinishing }
    org.robolectric.Shadows.shadowOf(parent).receiveResult(child.intent, org.robolectric.Shadows.shadowOf(child).resultCode, org.robolectric.Shadows.shadowOf(child).resultIntent)
    AppHost.idle()
  }

  /** Picks [value] from the list of the dialog that shows it. */
  fun pick(value: String) {
    val list = AppHost.windows().reversed().flatMap { root ->
      val found = mutableListOf<android.widget.ListView>()
      fun walk(v: View) { if (v is android.widget.ListView) found += v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
      walk(root)
      found
    }.first { l -> (0 until l.adapter.count).any { l.adapter.getItem(it).toString() == value } }
    val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == value }
    list.performItemClick(list.getChildAt(i), i, list.adapter.getItemId(i))
    AppHost.idle()
  }

  /** Opens 发文 from [home] once the synced menus have lit its entry (until then it answers 暂无发文分发权限). */
  fun outbound(home: DocumentHomeActivity = home()): Activity {
    AppHost.idle(10_000) { org.robolectric.util.ReflectionHelpers.getField<Boolean>(home, "dispatchEnabled") }
    return open(home, "发文")
  }

  /** Opens 发文 from the home and the dispatch waiting to be written. */
  fun pendingDispatch(): cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailActivity {
    val list = outbound()
    return open(list, "关于公布年度重点工作任务的通知") as cn.quadato.igs.module.document.outbound.detail.DocOutBoundDetailActivity
  }

  /** A document of the server's store. */
  fun doc(id: String) = backend.DocumentRoutes.docs.first { it.id == id }

  /** Taps the text [value] on [from] and returns the screen that opens. */
  fun open(from: Activity, value: String): Activity {
    tap(shown(from, value))
    AppHost.idle(5000) { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return AppHost.follow(from)
  }
}
