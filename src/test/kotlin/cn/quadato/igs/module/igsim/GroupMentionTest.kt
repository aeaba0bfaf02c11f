/*
 * Checks @-mentions in the seeded group chat: putting "@" into the conversation's input opens
 * GroupMentionedActivity, and the test picks 李四 there. The picker's result is handed back to the
 * chat through IMScreens.deliverResult, as the system would do for a result. One test follows the
 * mention into the sent message's mention fields. The other checks where the inserted name lands
 * when the "@" comes before text that was already written.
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
class GroupMentionTest {
  @Before fun freshBackend() = backend.Backend.reset()

  /** Typing "@" in a group opens the member picker; the picked member goes into the text and the sent message's mentions. */
  @Test
  fun mentionAMemberInAGroup() {
    val home = IMScreens.messageTab()
    // A group message from 李四 puts the group in the conversation list, so openFromList can find it
    // by name.
    IMScreens.receive(IMScreens.group, LISI, "收到")
    val chat = IMScreens.openFromList(home, GROUP_NAME)
    val input = chat.findViewById<EditText>(ImR.id.editText)
    // Setting the text to "@" is enough to start the picker, with no key press.
    input.setText("@")
    val mention = AppHost.opened(chat)
    assertEquals("GroupMentionedActivity", mention.javaClass.simpleName)
    IMScreens.waitFor(mention, "李四") // the group's members, loaded by the picker
    IMScreens.tapInWindows("李四")
    assertTrue(mention.isFinishing)
    IMScreens.deliverResult(mention, chat)
    assertEquals("@李四 ", input.text.toString())
    input.append("请看一下")
    chat.findViewById<View>(ImR.id.sendButton).performClick()
    // Two messages are expected: the received 收到 and the sent text, which is the last of those
    // read back.
    AppHost.idle(3_000) { ChatManager.Instance().getMessages(IMScreens.group, 0, true, 10).size == 2 }
    val sent = ChatManager.Instance().getMessages(IMScreens.group, 0, true, 10).last().content
    assertEquals(1, sent.mentionedType)
    assertEquals(listOf(LISI), sent.mentionedTargets)
  }

  /** An "@" typed before text already written is replaced there by the picked member. */
  @Test
  fun aMentionTypedBeforeTheTextGoesWhereTheAtWas() {
    val home = IMScreens.messageTab()
    IMScreens.receive(IMScreens.group, LISI, "收到")
    val chat = IMScreens.openFromList(home, GROUP_NAME)
    val input = chat.findViewById<EditText>(ImR.id.editText)
    input.setText("请看一下")
    // Inserting at index 0, not at the end, checks that the name replaces the "@" where it was
    // typed, giving "@李四 请看一下".
    input.text.insert(0, "@")
    val mention = AppHost.opened(chat)
    IMScreens.waitFor(mention, "李四")
    IMScreens.tapInWindows("李四")
    IMScreens.deliverResult(mention, chat)
    assertEquals("@李四 请看一下", input.text.toString())
  }
}
