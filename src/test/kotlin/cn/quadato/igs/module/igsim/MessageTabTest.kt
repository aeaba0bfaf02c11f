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
class MessageTabTest {
  @Before fun freshBackend() = backend.Backend.reset()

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
}
