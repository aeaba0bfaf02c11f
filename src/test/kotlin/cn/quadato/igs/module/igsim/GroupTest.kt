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
class GroupTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** My groups (contact tab) opens the group chat; its settings rename the group on the server. */
  @Test
  fun myGroupsThenRenameInSettings() {
    val home = IMScreens.messageTab()
    home.findViewById<View>(UiR.id.vg_home_navigation_bar_contacts).performClick()
    IMScreens.waitFor(home, "我的群组")
    val mine = AppHost.tap(home, "我的群组")
    assertEquals("MyGroupsActivity", mine.javaClass.simpleName)
    val chat = IMScreens.openFromList(mine, GROUP_NAME)
    assertEquals("ConversationActivity", chat.javaClass.simpleName)
    chat.findViewById<View>(ImR.id.ivMore).performClick()
    val settings = AppHost.opened(chat)
    // The name row opens the editor once the settings hold the server's group detail.
    AppHost.idle(10_000) { settings.findViewById<android.widget.TextView>(ImR.id.tvGroupNameValue)?.text?.toString() == GROUP_NAME }
    val rename = AppHost.tap(settings, "群聊名称")
    rename.findViewById<EditText>(ImR.id.edtGroupName).setText("综合协调群")
    IMScreens.tapInWindows("完成")
    AppHost.idle(5_000) { backend.IMRoutes.groups.first { it.id == IMScreens.GROUP_ID }.name == "综合协调群" }
    assertEquals("综合协调群", backend.IMRoutes.groups.first { it.id == IMScreens.GROUP_ID }.name)
  }
}
