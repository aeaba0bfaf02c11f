// Helpers of the workbench tests: the workbench tab after login, and taps on what a screen shows.
package cn.quadato.igs.module.workbench

import android.Manifest
import android.app.Activity
import android.app.Service
import android.view.View
import android.widget.TextView
import cn.quadato.igs.host.AppHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object WorkbenchScreens {
  /**
   * Logs in as a user who allows the camera and storage when asked, and runs the services home
   * starts (the sync that loads the server's menus) as Android would.
   */
  fun login(account: String = "zhangsan", password: String = "Zs@123456"): Activity {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val login = AppHost.login(account, password)
    // A late toast of the test before can end the login's wait early: the home is followed once the login screen closes for it.
    AppHost.idle(10_000) { login !is cn.quadato.igs.module.account.login.LoginActivity || login.isFinishing }
    val home = AppHost.follow(login)
    while (true) {
      val intent = app.nextStartedService ?: break
      val service = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
      Robolectric.buildService(service, intent).create().startCommand(0, 1)
    }
    AppHost.idle()
    return home
  }

  /** Logs in and waits until the workbench tab shows the server's app sections. */
  fun workbench(account: String = "zhangsan", password: String = "Zs@123456"): Activity {
    val home = login(account, password)
    AppHost.idle(10_000) { "协同办公" in AppHost.visibleTexts(home) }
    return home
  }

  /** Taps the shown text [text] (the nearest clickable view holding it). */
  fun tap(activity: Activity, text: String) {
    var view: View? = AppHost.views(activity, TextView::class.java).firstOrNull { it.text.toString() == text }
      ?: throw AssertionError("\"$text\" not shown on ${activity.javaClass.simpleName}: ${AppHost.visibleTexts(activity)}")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    (view ?: throw AssertionError("\"$text\" is not clickable")).performClick()
    AppHost.idle()
  }

  /** Taps [text] and returns the screen it opens. */
  fun open(activity: Activity, text: String): Activity {
    tap(activity, text)
    AppHost.idle(10_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return AppHost.follow(activity)
  }

  /** Waits until [activity] shows [text]; returns what it shows. */
  fun await(activity: Activity, text: String): List<String> {
    AppHost.idle(10_000) { text in AppHost.visibleTexts(activity) }
    return AppHost.visibleTexts(activity)
  }
}
