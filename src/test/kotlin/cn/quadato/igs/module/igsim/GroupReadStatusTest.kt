package cn.quadato.igs.module.igsim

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
import cn.quadato.igs.ui.R as UiR
import com.quadato.igs.module.igsim.R as ImR

@RunWith(AppTestRunner::class)
class GroupReadStatusTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** The unread count of a sent group message opens who read it: no one yet, both other members unread. */
  @Test
  fun readStatusOfSentGroupMessage() {
    val home = IMScreens.messageTab()
    IMScreens.receive(IMScreens.group, LISI, "通知已发")
    val chat = IMScreens.openFromList(home, GROUP_NAME)
    IMScreens.send(chat, "请大家确认")
    IMScreens.waitFor(chat, "请大家确认")
    // The count takes taps once the row is drawn as sent with the group's info at hand.
    AppHost.idle(10_000) { AppHost.views(chat, FrameLayout::class.java).any { it.id == ImR.id.groupReceiptFrameLayout && it.hasOnClickListeners() } }
    AppHost.views(chat, FrameLayout::class.java).last { it.id == ImR.id.groupReceiptFrameLayout }.performClick()
    val status = AppHost.opened(chat)
    assertEquals("GroupMsgReadStatusActivity", status.javaClass.simpleName)
    IMScreens.waitFor(status, "未读(2)")
    IMScreens.tapInWindows("未读(2)")
    val texts = IMScreens.waitFor(status, "赵六")
    assertTrue(texts.containsAll(listOf("已读(0)", "未读(2)", "李四", "赵六")))
  }
}
