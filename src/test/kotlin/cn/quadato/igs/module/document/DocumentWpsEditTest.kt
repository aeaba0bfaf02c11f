package cn.quadato.igs.module.document

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.document.DocumentScreens.inWindow
import cn.quadato.igs.module.document.DocumentScreens.open
import cn.quadato.igs.module.document.DocumentScreens.shown
import cn.quadato.igs.module.document.DocumentScreens.stored
import cn.quadato.igs.module.document.DocumentScreens.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Editing a drafted document's Word body in WPS (another app on the device, played here by the test) on a tablet. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp-large-xhdpi")
class DocumentWpsEditTest {
  private val wps = "cn.norvavio.moffice_eng"
  private val app get() = RuntimeEnvironment.getApplication()

  /** o1 has a Word body on the file server, which the user at its audit node may edit online. */
  @Before fun drafted() {
    DocSignScreens.freshBackend()
    backend.FileRoutes.files["f-o1"] = backend.FileRoutes.StoredFile("f-o1", "节能工作方案.docx", "初稿".toByteArray(), "10002")
    val body = """{"id":"f-o1","name":"节能工作方案.docx","link":"https://portal.example/api/blade-resource/oss-resource/get-file?id=f-o1","size":"6B"}"""
    DocSignScreens.setField("o1", "mainBody", body)
    DocSignScreens.setField("o1", "textBody", body)
  }

  /** Opens o1's content tab and taps its body, which reads 在线编辑. */
  private fun editBody(): android.app.Activity {
    val detail = open(open(DocumentScreens.home(), "拟制"), "关于印发机关节能工作方案的通知")
    shown(detail, "同意")
    tap(shown(detail, "公文详情"))
    shown(detail, "在线编辑")
    tap(shown(detail, "节能工作方案.docx"))
    return detail
  }

  /** The body is downloaded and handed to WPS; WPS saves it; the page uploads the saved file and the server's document holds it as its body. */
  @Test
  fun aBodySavedInWpsBecomesTheDocumentsBody() {
    val launcher = ComponentName(wps, "$wps.Launcher")
    shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
    shadowOf(app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    editBody()
    tap(inWindow("我知道了"))
    val opened = shadowOf(app).nextStartedActivity
    assertEquals(wps, opened.component?.packageName)
    assertEquals("${app.packageName}.attachments", opened.data?.authority)
    // WPS writes the edited copy and broadcasts its path, as it does on save.
    val saved = File(app.filesDir, "wps/节能工作方案.docx").apply { parentFile!!.mkdirs(); writeText("修改后的正文") }
    app.sendBroadcast(Intent("cn.norvavio.moffice.file.save").putExtra("SavePath", saved.path))
    val link = { DocSignScreens.field("o1", "textBody").asJsonObject.get("link").asString }
    stored { !link().endsWith("f-o1") }
    assertEquals("修改后的正文", String(backend.FileRoutes.files.getValue(link().substringAfter("id=")).bytes))
    AppHost.idle(5000) { ShadowToast.getTextOfLatestToast() == "正文已保存" }
    assertEquals("正文已保存", ShadowToast.getTextOfLatestToast())
  }

  /** Without WPS on the device, tapping the body sends the user to install it; nothing is downloaded for it. */
  @Test
  fun withoutWpsTheUserIsSentToInstallIt() {
    editBody()
    val market = shadowOf(app).nextStartedActivity
    assertEquals("market://details?id=$wps", market.dataString)
  }
}
