/*
 * Opens the document notice settings through the router from a logged-in home and checks that a
 * choice made there is kept on the server. settings starts the screen and returns the one opened
 * from the given home. A second settings call makes a new screen that must load the saved choice
 * again.
 */
package cn.quadato.igs.module.document

import android.app.Activity
import android.widget.RadioButton
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.setting.DocumentSettingActivity
import cn.quadato.igs.router.Router
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DocumentSettingTest {
  @Before fun freshBackend() = DocumentScreens.freshBackend()

  private fun settings(home: Activity): DocumentSettingActivity {
    Router.openDocumentSetting()
    return AppHost.opened(home) as DocumentSettingActivity
  }

  /** With nothing saved the urgent-only notice is chosen; another choice is saved on the server and shown when the screen opens again. */
  @Test
  fun choiceIsSaved() {
    val home = AppHost.login("zhangsan", "Zs@123456")
    val screen = settings(home)
    shown(screen, "仅加急、特急公文通知")
    assertTrue(screen.findViewById<RadioButton>(R.id.document_radiobutton3).isChecked)
    screen.findViewById<RadioButton>(R.id.document_radiobutton1).performClick()
    // The radio button checks as soon as it is clicked, so the test waits on the presenter's value
    // instead.
    AppHost.idle(10_000) { screen.presenter.selectedType == DocumentSettingActivity.NOTICE_ALL } // the server confirmed it
    // Finishing the screen makes the next settings call build a new one that reads the choice from
    // the server.
    screen.finish()
    val again = settings(home)
    AppHost.idle(5000) { again.findViewById<RadioButton>(R.id.document_radiobutton1).isChecked }
    assertTrue(again.findViewById<RadioButton>(R.id.document_radiobutton1).isChecked)
  }
}
