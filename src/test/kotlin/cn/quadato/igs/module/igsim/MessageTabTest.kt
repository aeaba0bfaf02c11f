package cn.quadato.igs.module.igsim

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.igsim.IMScreens.GROUP_NAME
import cn.quadato.igs.module.igsim.IMScreens.LISI
import cn.quadato.igs.module.igsim.IMScreens.ZHANGSAN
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
class MessageTabTest {
  @Before fun freshBackend() = IMScreens.fresh()

  /** The message tab connects with the backend's IM token, then lists a conversation a message arrives in. */
  @Test
  fun messageTabConnectsAndListsArrivingConversations() {
    val home = IMScreens.messageTab()
    AppHost.idle(10_000) { "暂无会话" in AppHost.visibleTexts(home) && home.findViewById<View>(ImR.id.tvStatus).visibility == View.GONE }
    val empty = AppHost.visibleTexts(home)
    assertEquals(ChatManager.ConnectionStatusConnected, ChatManager.Instance().connectionStatus)
    assertTrue(empty.containsAll(listOf("消息", "暂无会话")))
    assertEquals(View.GONE, home.findViewById<View>(ImR.id.tvStatus).visibility)
    IMScreens.receive(IMScreens.withLisi, LISI, "下午三点开会")
    val texts = IMScreens.waitFor(home, "下午三点开会")
    assertTrue(texts.containsAll(listOf("李四", "下午三点开会")))
    assertFalse("暂无会话" in texts)
  }

  /**
   * 李四 sends 张三 a text from his card and logs out; 张三 logs in and finds it in his list, unread, and in the chat.
   * After 李四 and 张三 log in anew (each new user's client pulls everything again), what 张三 read is still read, and a
   * text 李四 sends after it is unread.
   */
  @Test
  fun aTextSentByLisiReachesZhangsan() {
    val lisi = AppHost.login("lisi", "Ls@123456")
    AppHost.runStartedServices()
    AppHost.idle(10_000) { ChatManager.Instance().connectionStatus == ChatManager.ConnectionStatusConnected }
    cn.quadato.igs.router.Router.openContactCardByUserId("10001")
    val card = AppHost.opened(lisi)
    IMScreens.waitFor(card, "发送消息")
    val chat = AppHost.tap(card, "发送消息")
    IMScreens.send(chat, "请审阅明天的会议材料")
    val kept = backend.IMRoutes.messages.single()
    assertEquals(LISI, kept.sender)
    assertEquals(setOf(LISI, ZHANGSAN), kept.to.toSet())
    IMScreens.logout(lisi)

    val home = IMScreens.messageTab(loaded = "请审阅明天的会议材料")
    val texts = AppHost.visibleTexts(home)
    assertTrue(texts.toString(), texts.containsAll(listOf("李四", "请审阅明天的会议材料")))
    val unread = AppHost.views(home, android.widget.TextView::class.java).single { it.id == ImR.id.unreadCountTextView && it.isShown }
    assertEquals("1", unread.text.toString())
    val opened = IMScreens.openFromList(home, "请审阅明天的会议材料")
    assertTrue("请审阅明天的会议材料" in IMScreens.waitFor(opened, "请审阅明天的会议材料"))
    // Opening the chat cleared its unread count; the server keeps when 张三 read it, for 李四's receipt.
    AppHost.idle(5_000) { backend.IMRoutes.reads["$ZHANGSAN 0/$LISI/0"] != null }
    assertTrue(backend.IMRoutes.reads["$ZHANGSAN 0/$LISI/0"]!! >= kept.time)

    IMScreens.leave(opened)
    IMScreens.logout(home)
    val lisiAgain = AppHost.login("lisi", "Ls@123456")
    AppHost.runStartedServices()
    AppHost.idle(10_000) { ChatManager.Instance().connectionStatus == ChatManager.ConnectionStatusConnected && ChatManager.Instance().userId == LISI }
    IMScreens.logout(lisiAgain)
    val again = IMScreens.messageTab(loaded = "请审阅明天的会议材料")
    fun badges() = AppHost.views(again, android.widget.TextView::class.java).filter { it.id == ImR.id.unreadCountTextView && it.isShown }
    assertEquals(emptyList<String>(), badges().map { it.text.toString() })
    IMScreens.receive(IMScreens.withLisi, LISI, "材料放在您桌上了")
    AppHost.idle(10_000) { badges().isNotEmpty() }
    assertEquals(listOf("1"), badges().map { it.text.toString() })
  }
}
