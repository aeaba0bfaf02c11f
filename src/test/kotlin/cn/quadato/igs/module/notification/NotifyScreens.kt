// Helpers of the notify tests: the notification centre opened from the workbench's message icon.
package cn.quadato.igs.module.notification

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.module.workbench.R as WorkbenchR

object NotifyScreens {
  /** Logs in as [account] and taps the workbench's message icon; returns the centre once its list shows [shown]. */
  fun centre(account: String = "zhangsan", password: String = "Zs@123456", shown: String = "待您办理"): Activity {
    val home = AppHost.login(account, password)
    AppHost.runStartedServices()
    home.findViewById<View>(WorkbenchR.id.ivMessage).performClick()
    val centre = AppHost.opened(home)
    AppHost.idle(10_000) { AppHost.visibleTexts(centre).any { it.contains(shown) } }
    return centre
  }

  /** Taps the text [text] in the topmost dialog window. */
  fun tapInDialog(text: String) {
    val root = AppHost.windows().last()
    fun find(v: View): View? = when {
      v is TextView && v.text?.toString()?.trim() == text -> v
      v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
      else -> null
    }
    (find(root) ?: throw AssertionError("\"$text\" not in the dialog")).performClick()
    AppHost.idle()
  }
}
