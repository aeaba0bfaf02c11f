// Test helpers of the update jobs: Settings' "check for update" as a user taps it.
package cn.quadato.igs.module.update

import android.app.Activity
import android.view.View
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.module.account.AccountScreens
import com.quadato.igs.module.update.R
import org.robolectric.shadows.ShadowToast

object UpdateScreens {
  /** Logs in, taps 检查更新 in Settings; returns Settings and the update dialog it shows. */
  fun updateDialog(): Pair<Activity, View> {
    val settings = AccountScreens.tap(AccountScreens.meTab(), "设置")
    // Android creates the manifest's providers (WorkManager's initializer among them) when the process starts; the host does not.
    org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "cn.quadato.igs.androidx-startup")
    AccountScreens.tap(settings, "检查更新")
    fun dialog() = AppHost.windows().lastOrNull { it.findViewById<View>(R.id.btn_update)?.isShown == true }
    AppHost.idle(10_000) { dialog() != null }
    return settings to (dialog() ?: throw AssertionError("no update dialog; toast=${ShadowToast.getTextOfLatestToast()} " +
      "work=${androidx.work.WorkManager.getInstance(settings).getWorkInfosByTag(com.quadato.igs.module.update.api.VersionCheckWorker::class.java.name).get()}"))
  }
}
