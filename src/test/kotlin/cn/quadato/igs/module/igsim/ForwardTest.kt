/*
 * Drives the IM module's forward flow end to end: each test logs in as the default user, has the
 * test IM server deliver a group message from 李四, opens the group chat and picks 转发 from that
 * message's long-press menu. The first test picks 李四 straight from the forward list. The second
 * goes through the list's search screen after the system recreates it. Both read the result back
 * from ChatManager's local store for the single chat with 李四, so they wait on that store rather
 * than on the screen.
 */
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
class ForwardTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** A message's menu "转发" opens the forward list; picking a conversation sends the message there. */
  @Test
  fun forwardGroupMessageToAPerson() {
    val home = IMScreens.messageTab()
    // A message from 李四 in the single chat puts him in the forward list. It also makes the count
    // below 2: this message plus the forwarded one.
    IMScreens.receive(IMScreens.withLisi, LISI, "你好")
    IMScreens.receive(IMScreens.group, LISI, "请查收会议纪要")
    val chat = IMScreens.openFromList(home, GROUP_NAME)
    IMScreens.waitFor(chat, "请查收会议纪要")
    IMScreens.messageMenu(chat, "请查收会议纪要", "转发")
    val forward = AppHost.opened(chat)
    assertEquals("ForwardActivity", forward.javaClass.simpleName)
    IMScreens.waitFor(forward, "李四") // the conversations, loaded by the forward list
    IMScreens.tapInWindows("李四")
    IMScreens.tapInWindows("发送")
    // Waits for both messages with 李四. The forwarded one is the last of those read back.
    AppHost.idle(5_000) { ChatManager.Instance().getMessages(IMScreens.withLisi, 0, true, 10).size == 2 }
    val sent = ChatManager.Instance().getMessages(IMScreens.withLisi, 0, true, 10).last()
    assertEquals("请查收会议纪要", (sent.content as TextMessageContent).content)
    assertTrue(forward.isFinishing)
  }

  /** The forward screen's search, recreated by the system (a rotation), still forwards: picking 李四 sends him the message. */
  @Test
  fun forwardFromSearchAfterItIsRecreated() {
    // Also disconnects the IM client, so the messages with 李四 checked below come from this test
    // and not from one that ran before it in the same JVM.
    IMScreens.fresh()
    val home = IMScreens.messageTab()
    IMScreens.receive(IMScreens.group, LISI, "请查收会议纪要")
    val chat = IMScreens.openFromList(home, GROUP_NAME)
    IMScreens.waitFor(chat, "请查收会议纪要")
    IMScreens.messageMenu(chat, "请查收会议纪要", "转发")
    val forward = AppHost.opened(chat)
    forward.findViewById<View>(ImR.id.slSearch).performClick()
    // recreate makes a new Activity object, so the search screen is found again below through the
    // window that holds vpSearch rather than through the old reference.
    AppHost.opened(forward).recreate()
    AppHost.idle()
    val search = AppHost.window(ImR.id.vpSearch)!!.findViewById<View>(ImR.id.vpSearch).context as android.app.Activity
    IMScreens.waitFor(search, "李四") // the frequent contacts of the 全部 page
    IMScreens.tapInWindows("李四")
    IMScreens.tapInWindows("发送")
    // Only the group message was received, so any message in the chat with 李四 is the forwarded
    // one. lastOrNull and the safe casts turn a missing message into an assertion failure instead
    // of an exception.
    AppHost.idle(5_000) { ChatManager.Instance().getMessages(IMScreens.withLisi, 0, true, 10).isNotEmpty() }
    val sent = ChatManager.Instance().getMessages(IMScreens.withLisi, 0, true, 10).lastOrNull()
    assertEquals("请查收会议纪要", (sent?.content as? TextMessageContent)?.content)
  }
}
