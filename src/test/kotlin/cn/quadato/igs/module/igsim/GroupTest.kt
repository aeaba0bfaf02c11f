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
  @Before fun freshBackend() = IMScreens.fresh()

  /**
   * My groups (contact tab) opens the group chat; its settings rename the group on the server, and the owner adds a
   * member from the contact picker and removes one from the member list: the server and the settings follow.
   */
  @Test
  fun myGroupsThenRenameAddAndRemoveMembersInSettings() {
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
    val group = backend.IMRoutes.groups.first { it.id == IMScreens.GROUP_ID }

    // 添加 opens the contact picker (the contact tab's sync has stored the tree); 王五 of the 发改委 is picked and confirmed.
    val picker = AppHost.tap(settings, "添加")
    IMScreens.pick(picker, listOf("示范市发展和改革委员会"), listOf("王五"))
    IMScreens.deliverResult(picker, settings)
    AppHost.idle(5_000) { "10003" in group.members }
    assertEquals(listOf("10001", "10002", "10004", "10003"), group.members)
    assertTrue(IMScreens.waitFor(settings, "4人").containsAll(listOf("4人", "王五")))

    // 移除 opens the member list to remove from; 赵六 is checked and removed.
    val members = AppHost.tap(settings, "移除")
    IMScreens.waitFor(members, "赵六")
    IMScreens.tapInWindows("赵六")
    IMScreens.tapInWindows("确定(1)")
    IMScreens.tapInWindows("确定")
    AppHost.idle(5_000) { members.isFinishing }
    assertEquals(listOf("10001", "10002", "10003"), group.members)
    IMScreens.deliverResult(members, settings)
    val texts = IMScreens.waitFor(settings, "3人")
    assertTrue(texts.toString(), "3人" in texts && "赵六" !in texts)
  }

  /** 李四's message tab "+" makes a group of the picked members on the server; its chat opens under the group's name. */
  @Test
  fun createAGroupFromTheMessageTab() {
    val home = IMScreens.messageTab("lisi", "Ls@123456")
    home.findViewById<View>(ImR.id.message_iv_action_add).performClick()
    val create = AppHost.opened(home)
    val picker = AppHost.tap(create, "选择群成员")
    IMScreens.pick(picker, emptyList(), listOf("张三", "赵六"))
    IMScreens.deliverResult(picker, create)
    val chat = AppHost.opened(create)
    val group = backend.IMRoutes.groups.last()
    assertEquals("李四、张三、赵六", group.name)
    assertEquals(listOf("10002", "10001", "10004"), group.members)
    assertEquals("ConversationActivity", chat.javaClass.simpleName)
    val texts = IMScreens.waitFor(chat, "李四、张三、赵六")
    assertTrue(texts.toString(), "李四、张三、赵六(3)" in texts)
  }
}
