package cn.quadato.igs.module.update

import android.view.View
import android.widget.TextView
import backend.NotifyRoutes
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens
import com.quadato.igs.module.update.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Settings' "check for update": the server's newer version is offered in the update dialog. */
@RunWith(AppTestRunner::class)
class UpdateCheckTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun aNewerVersionIsOffered() {
    val settings = AccountScreens.tap(AccountScreens.meTab(), "设置")
    // Android creates the manifest's providers (WorkManager's initializer among them) when the process starts; the host does not.
    org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "cn.quadato.igs.androidx-startup")
    AccountScreens.tap(settings, "检查更新")
    fun dialog() = AppHost.windows().lastOrNull { it.findViewById<View>(R.id.btn_update)?.isShown == true }
    AppHost.idle(10_000) { dialog() != null }
    val shown = dialog() ?: throw AssertionError("no update dialog; toast=${ShadowToast.getTextOfLatestToast()} " +
      "work=${androidx.work.WorkManager.getInstance(settings).getWorkInfosByTag(com.quadato.igs.module.update.api.VersionCheckWorker::class.java.name).get()}")
    assertEquals(NotifyRoutes.state.appVersion!!.description, shown.findViewById<TextView>(R.id.tv_description).text.toString())
  }
}
