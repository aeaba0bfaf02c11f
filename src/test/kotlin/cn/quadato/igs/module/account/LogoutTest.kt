/*
 * Checks that logging out from Settings ends the session. The quit entry shows a confirmation
 * whose button is tapped by its text. That leads back to login and clears the auth manager's
 * logged-in state, and each later app start then depends on whether someone has logged in since.
 */
package cn.quadato.igs.module.account

import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens.meTab
import cn.quadato.igs.module.account.AccountScreens.tap
import cn.quadato.igs.module.account.login.LoginActivity
import cn.quadato.igs.module.account.setting.SettingsActivity
import cn.quadato.igs.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class LogoutTest {
  @Before fun freshBackend() = backend.Backend.reset()

  @Test
  fun logoutFromSettingsEndsTheSessionUntilTheNextLogin() {
    val settings = tap(meTab(), "设置")
    assertEquals(SettingsActivity::class.java, settings.javaClass)
    // The quit entry is clicked by its id; tap then finds the confirmation's button by text in the
    // topmost window that shows it.
    settings.findViewById<android.view.View>(R.id.account_cv_setting_quit).performClick()
    AppHost.idle()
    val login = tap(settings, "退出登录")
    assertEquals(LoginActivity::class.java, login.javaClass)
    // The session state is read from the app's own auth manager, not only from which screen is
    // shown.
    assertFalse(CoreComponentHolder.coreComponent.authManager.isLoggedIn)
    // the next start asks for login; after a login, the next start opens home
    assertEquals(LoginActivity::class.java, AppHost.launch().javaClass)
    assertEquals(HomeActivity::class.java, AppHost.login("zhangsan", "Zs@123456").javaClass)
    assertEquals(HomeActivity::class.java, AppHost.launch().javaClass)
  }
}
