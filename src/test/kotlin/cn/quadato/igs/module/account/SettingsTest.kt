/*
 * Checks entries reached from the Me tab and by route URIs. Clearing the cache empties the user
 * preferences, and the about and APK information screens show the version. The notification
 * settings screen asks the system to open the app's notification settings.
 */
package cn.quadato.igs.module.account

import android.provider.Settings
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens.find
import cn.quadato.igs.module.account.AccountScreens.meTab
import cn.quadato.igs.module.account.AccountScreens.tap
import cn.quadato.igs.module.account.about.AboutUsActivity
import cn.quadato.igs.module.account.setting.NotificationSettingActivity
import cn.quadato.igs.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SettingsTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun clearCacheEmptiesTheUsersStoredData() {
    val prefs = CoreComponentHolder.coreComponent.userPreferences
    val settings = tap(meTab(), "设置")
    // The value is written after Settings has opened, so only the clear-cache tap below can remove
    // it.
    prefs.edit().putString("cached", "x").commit()
    tap(settings, "清除缓存")
    // The clearing can finish after the tap returns, hence the wait on the stored value itself.
    AppHost.idle(5_000) { prefs.getString("cached", null) == null }
    assertNull(prefs.getString("cached", null))
  }

  @Test
  fun aboutNotificationSettingsAndApkInformationShow() {
    val home = meTab()
    val about = tap(home, "关于我们")
    assertEquals(AboutUsActivity::class.java, about.javaClass)
    assertNotNull(find(about.window.decorView, "版本 1.2.9.0"))

    // This screen is opened by its route URI; started then waits for the Activity the router
    // starts.
    Router.openUri(home, "quadato://app/account/setting/notification")
    val notification = AccountScreens.started(home)
    assertEquals(NotificationSettingActivity::class.java, notification.javaClass)
    notification.findViewById<android.view.View>(R.id.layoutSystemSetting).performClick()
    AppHost.idle()
    assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
      shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action)

    Router.openUri(home, "quadato://app/account/apk")
    val apk = AccountScreens.started(home)
    assertEquals(ApkInformationActivity::class.java, apk.javaClass)
    // Waits up to 2 seconds, since the version text can be filled in after the screen opens.
    AppHost.idle(2_000) { find(apk.window.decorView, "version_name: 1.2.9.0") != null }
    assertNotNull(find(apk.window.decorView, "version_name: 1.2.9.0"))
  }
}
