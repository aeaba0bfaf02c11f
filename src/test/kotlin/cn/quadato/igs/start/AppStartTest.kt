package cn.quadato.igs.start

import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.R
import cn.quadato.igs.module.account.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): backend replacement up, IGSApp created, the launcher opened; a user who is
 * not logged in ends on the login screen. Prints the screen's texts and saves it as a PNG.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
  @Test
  fun newUserEndsOnTheLoginScreen() {
    val screen = AppHost.launch()
    val texts = AppHost.visibleTexts(screen)
    println("Screen: ${screen.javaClass.simpleName}")
    texts.forEach { println("  $it") }
    AppHost.savePng(screen, File("target/screens/start.png"))
    println("Saved target/screens/start.png")

    assertEquals(LoginActivity::class.java, screen.javaClass)
    val hints = AppHost.views(screen, EditText::class.java).map { it.hint.toString() }
    assertEquals(
      listOf(screen.getString(R.string.m_account_login_account_hint), screen.getString(R.string.m_account_login_password_hint)),
      hints
    )
  }
}
