package cn.quadato.igs.module.igsim

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.igsim.IMScreens.GROUP_NAME
import cn.quadato.igs.module.igsim.IMScreens.LISI
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.remote.ChatManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import cn.quadato.igs.ui.R as UiR
import com.quadato.igs.module.igsim.R as ImR

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConversationTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /**
   * A conversation opened from the list shows the messages; a sent text shows; a picture picked from the album is sent
   * and drawn in the chat; the text's recall replaces it. 李四, logging in next, finds the recall notice in the text's
   * place, before the picture, which stays the conversation's last line on his message tab.
   */
  @Test
  fun sendTextThenAPictureThenRecallTheText() {
    val home = IMScreens.messageTab()
    IMScreens.receive(IMScreens.withLisi, LISI, "材料收到了吗")
    val chat = IMScreens.openFromList(home, "材料收到了吗")
    assertEquals("ConversationActivity", chat.javaClass.simpleName)
    assertTrue("材料收到了吗" in IMScreens.waitFor(chat, "材料收到了吗"))
    IMScreens.send(chat, "收到了，谢谢")

    val picture = File(chat.filesDir, "现场.png").apply { writeBytes(backend.png(96, 96) { _, _ -> 0x3FBF7F }) }
    chat.findViewById<View>(ImR.id.extImageView).performClick()
    IMScreens.tapInWindows("图片")
    val album = shadowOf(chat).nextStartedActivityForResult
    shadowOf(chat).nextStartedActivity // the album is answered here, not opened
    shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    fun shown(frame: Bitmap) = chat.findViewById<View>(ImR.id.imageView)?.let { AppHost.shows(frame, it, 0x3FBF7F) } == true
    assertTrue("the picture is not drawn", shown(AppHost.frames(chat, 10_000, ::shown)))
    AppHost.idle(10_000) { backend.IMRoutes.messages.size == 3 }

    IMScreens.messageMenu(chat, "收到了，谢谢", "撤回")
    val texts = IMScreens.waitFor(chat, "撤回了一条消息")
    assertTrue(texts.any { it.contains("撤回了一条消息") })
    assertFalse("收到了，谢谢" in texts)
    // The IM server keeps the recall notice in place of the message, for 李四's client.
    assertEquals(80, com.google.gson.JsonParser.parseString(backend.IMRoutes.messages[1].content).asJsonObject.get("type").asInt)

    IMScreens.logout(home)
    val lisi = IMScreens.messageTab("lisi", "Ls@123456", loaded = "张三")
    IMScreens.waitFor(lisi, "[图片]")
    assertTrue(AppHost.visibleTexts(lisi).toString(), "[图片]" in AppHost.visibleTexts(lisi))
    val lisiChat = IMScreens.openFromList(lisi, "[图片]")
    IMScreens.waitFor(lisiChat, "撤回了一条消息")
    AppHost.idle(10_000) { lisiChat.findViewById<View>(ImR.id.imageView)?.isShown == true }
    val notice = AppHost.views(lisiChat, android.widget.TextView::class.java).single { it.text.contains("撤回了一条消息") }
    fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
    assertTrue("the recall notice is not above the picture", top(notice) < top(lisiChat.findViewById(ImR.id.imageView)))
  }
}
