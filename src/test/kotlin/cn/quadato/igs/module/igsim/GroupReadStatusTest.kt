package cn.quadato.igs.module.igsim

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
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
import cn.quadato.igs.ui.R as UiR
import com.quadato.igs.module.igsim.R as ImR

@RunWith(AppTestRunner::class)
class GroupReadStatusTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /**
   * The read count of a sent group message opens who read it: no one at first, both other members unread; once
   * 李四 read the group, the chat counts him and the read tab lists him.
   */
  @Test
  fun readStatusOfSentGroupMessage() {
    val home = IMScreens.messageTab()
    IMScreens.receive(IMScreens.group, LISI, "通知已发")
    val chat = IMScreens.openFromList(home, GROUP_NAME)
    IMScreens.send(chat, "请大家确认")
    val status = readStatus(chat)
    IMScreens.waitFor(status, "未读(2)")
    IMScreens.tapInWindows("未读(2)")
    val texts = IMScreens.waitFor(status, "赵六")
    assertTrue(texts.containsAll(listOf("已读(0)", "未读(2)", "李四", "赵六")))

    // 李四's client tells the server when he read the group; 张三's client pulls it, and the chat opened again counts it.
    backend.IMRoutes.read(LISI, 1, IMScreens.GROUP_ID, 0)
    AppHost.idle(10_000) { LISI in ChatManager.Instance().getConversationRead(IMScreens.group) }
    status.finish()
    chat.finish()
    val again = IMScreens.openFromList(home, GROUP_NAME)
    AppHost.idle(10_000) { AppHost.views(again, TextView::class.java).any { it.id == ImR.id.tvGroupMsgReadCount && it.isShown && it.text == "1" } }
    assertTrue(AppHost.views(again, TextView::class.java).any { it.id == ImR.id.tvGroupMsgReadCount && it.isShown && it.text == "1" })
    val read = readStatus(again)
    AppHost.idle(10_000) { AppHost.visibleTexts(read).containsAll(listOf("已读(1)", "未读(1)", "李四")) }
    val readers = AppHost.visibleTexts(read)
    assertTrue(readers.toString(), readers.containsAll(listOf("已读(1)", "未读(1)", "李四")))
  }

  /** Taps the read count of the last sent message, once its row is drawn as sent with the group's info at hand. */
  private fun readStatus(chat: android.app.Activity): android.app.Activity {
    AppHost.idle(10_000) { AppHost.views(chat, FrameLayout::class.java).any { it.id == ImR.id.groupReceiptFrameLayout && it.hasOnClickListeners() } }
    AppHost.views(chat, FrameLayout::class.java).last { it.id == ImR.id.groupReceiptFrameLayout }.performClick()
    val status = AppHost.opened(chat)
    assertEquals("GroupMsgReadStatusActivity", status.javaClass.simpleName)
    return status
  }
}
