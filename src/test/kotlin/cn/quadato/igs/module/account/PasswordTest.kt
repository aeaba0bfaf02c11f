/*
 * Checks the forced password change. zhaoliu's login lands on the password modification screen
 * instead of home. type fills that screen's edit texts in order, presses the button, and waits for
 * either a started Activity or an error message. On success the backend store must hold
 * hashPassword of the new password and have cleared the user's change flag.
 */
package cn.quadato.igs.module.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.quadato.igs.base.util.hashPassword
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.login.LoginActivity
import cn.quadato.igs.module.account.security.PasswordModificationActivity
import cn.quadato.igs.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PasswordTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun type(screen: android.app.Activity, vararg passwords: String) {
    // The passwords map by index onto the edit texts in the order AppHost.views returns them; both
    // callers pass the old password, the new one and its repeat.
    val fields = AppHost.views(screen, EditText::class.java)
    passwords.forEachIndexed { i, p -> fields[i].setText(p) }
    // Idles so the screen can react to the typed text before the button is pressed.
    AppHost.idle()
    screen.findViewById<View>(R.id.m_account_btn_password_modification).performClick()
    // Either outcome ends the wait: a started Activity on success, or a non-empty error text on
    // refusal.
    AppHost.idle(5_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null ||
      screen.findViewById<TextView>(R.id.m_account_tv_password_modification_error_message).text.isNotEmpty() }
  }

  @Test
  fun aLoginMarkedChangePasswordMustChangeItThenLogsInWithTheNewOne() {
    val screen = AppHost.login("zhaoliu", "Zl@123456")
    assertEquals(PasswordModificationActivity::class.java, screen.javaClass)
    type(screen, "Zl@123456", "Zl@654321", "Zl@654321")
    assertEquals(LoginActivity::class.java, AppHost.follow(screen).javaClass)
    val user = backend.Backend.store.userByAccount("zhaoliu")!!
    assertEquals(hashPassword("Zl@654321"), user.passwordHash)
    // The backend clears the change-password flag once the change has succeeded.
    assertEquals(false, user.changePassword)
    assertEquals(HomeActivity::class.java, AppHost.login("zhaoliu", "Zl@654321").javaClass)
  }

  @Test
  fun aWrongOldPasswordShowsTheServersRefusal() {
    val screen = AppHost.login("zhaoliu", "Zl@123456")
    type(screen, "wrong", "Zl@654321", "Zl@654321")
    assertEquals("原密码不正确", screen.findViewById<TextView>(R.id.m_account_tv_password_modification_error_message).text.toString())
    // After a refused change the flag is still set on the user's record.
    assertTrue(backend.Backend.store.userByAccount("zhaoliu")!!.changePassword)
  }
}
