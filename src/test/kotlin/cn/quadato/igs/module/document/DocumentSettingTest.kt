package cn.quadato.igs.module.document

import android.widget.RadioButton
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.inWindow
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.stored
import cn.quadato.igs.module.document.DocumentScreens.tap
import cn.quadato.igs.module.document.setting.DocumentSettingActivity
import cn.quadato.igs.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DocumentSettingTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun saved() = backend.DocumentRoutes.notices["10001/document"]?.let { com.google.gson.JsonParser.parseString(it).asJsonObject }

  private fun settings(): DocumentSettingActivity {
    val home = AppHost.login("zhangsan", "Zs@123456")
    Router.openDocumentSetting()
    return AppHost.follow(home) as DocumentSettingActivity
  }

  /** With nothing saved the urgent-only notice is chosen; another choice is saved for the user. */
  @Test
  fun choiceIsSaved() {
    val screen = settings()
    shown(screen, "仅加急、特急公文通知")
    assertTrue(screen.findViewById<RadioButton>(R.id.document_radiobutton3).isChecked)
    tap(shown(screen, "全部公文实时通知"))
    stored { saved() != null }
    val open = saved()!!.getAsJsonArray("children").map { it.asJsonObject }.filter { it.get("isOpen").asInt == 1 }.map { it.get("name").asString }
    assertEquals(listOf("all"), open)
  }

  /** Turning the SMS notice off asks first; once confirmed the notices are closed. */
  @Test
  fun switchingOffClosesThem() {
    val screen = settings()
    tap(screen.findViewById(R.id.document_switch_sms_setting))
    tap(inWindow("确定"))
    stored { saved()?.get("isOpen")?.asInt == 0 }
    shown(screen, "若关闭，将不再收到公文的短信通知")
  }
}
