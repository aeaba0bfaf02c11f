// Steps the IM tests share: the message tab of home, a message the IM server delivers, taps in dialogs.
package cn.quadato.igs.module.igsim

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.host.AppHost
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import cn.quadato.igs.ui.R as UiR
import com.quadato.igs.module.igsim.R as ImR

object IMScreens {
  /** The seed's group (members 张三, 李四, 赵六) and the IM ids of the seed users. */
  const val GROUP_ID = "g100"
  const val GROUP_NAME = "市政府办公室工作群"
  const val ZHANGSAN = "im10001"
  const val LISI = "im10002"
  val group = Conversation(Conversation.ConversationType.Group, GROUP_ID, 0)
  val withLisi = Conversation(Conversation.ConversationType.Single, LISI, 0)

  /** Logs in as zhangsan and opens the message tab of home; returns home once the IM client is connected. */
  fun messageTab(): Activity {
    val home = AppHost.login("zhangsan", "Zs@123456")
    AppHost.runStartedServices()
    home.findViewById<View>(UiR.id.vg_home_navigation_bar_message).performClick()
    AppHost.idle(10_000) { ChatManager.Instance().connectionStatus == ChatManager.ConnectionStatusConnected }
    AppHost.idle(10_000) { "暂无会话" in AppHost.visibleTexts(home) } // the conversation list, loaded (the seed has none)
    return home
  }

  /** A text from [sender] that the IM server delivers to the user in [conversation]. */
  fun receive(conversation: Conversation, sender: String, text: String) {
    ChatManager.Instance().onReceiveMessages(listOf(Message().apply {
      this.conversation = conversation
      this.sender = sender
      content = TextMessageContent(text)
      serverTime = System.currentTimeMillis()
      messageUid = serverTime
    }))
    AppHost.idle()
  }

  /** Opens a conversation from the message tab's list, as the user taps its row. */
  fun openFromList(home: Activity, name: String): Activity {
    waitFor(home, name)
    return AppHost.tap(home, name)
  }

  /** Types [text] into the conversation's input and taps send. */
  fun send(conversation: Activity, text: String) {
    conversation.findViewById<EditText>(ImR.id.editText).setText(text)
    AppHost.idle()
    conversation.findViewById<View>(ImR.id.sendButton).performClick()
    AppHost.idle(5_000) { ChatManager.Instance().getMessages(chatOf(conversation), 0, true, 50).lastOrNull()?.status?.name == "Sent" }
  }

  /** The conversation a ConversationActivity shows. */
  fun chatOf(activity: Activity): Conversation = activity.intent.getParcelableExtra("conversation")!!

  /** Long-presses the shown message [text] and taps [item] of its menu. */
  fun messageMenu(activity: Activity, text: String, item: String) {
    waitFor(activity, text) // a sent message shows once the chat hears it was sent
    var v: View = shown(activity.window.decorView, text) ?: throw AssertionError("\"$text\" not shown: ${AppHost.visibleTexts(activity)}")
    while (v.parent !is RecyclerView) v = v.parent as View
    v.performLongClick()
    AppHost.idle()
    tapInWindows(item)
  }

  /** Taps the shown text [text] in the topmost window that shows it (a dialog's item or button). */
  fun tapInWindows(text: String) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a new window's first layout (its list rows)
    AppHost.idle(5_000) { AppHost.windows().any { shown(it, text) != null } } // a dialog the app opens once it hears back
    val root = AppHost.windows().lastOrNull { shown(it, text) != null } ?: throw AssertionError("\"$text\" shown in no window")
    var v: View = shown(root, text)!!
    while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    v.performClick()
    AppHost.idle()
  }

  private fun shown(root: View, text: String): View? {
    if (!root.isShown) return null
    if (root is TextView && root.text?.toString()?.trim() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
    return null
  }

  /** Hands the result [from] finished with back to [to], as the system does for startActivityForResult. */
  fun deliverResult(from: Activity, to: Activity) {
    var started = shadowOf(to).nextStartedActivityForResult
    while (started != null && started.intent.component?.className != from.javaClass.name) started = shadowOf(to).nextStartedActivityForResult
    val result = shadowOf(from)
    shadowOf(to).receiveResult(started!!.intent, result.resultCode, result.resultIntent)
    AppHost.idle()
  }

  /** Waits until [text] shows on [activity]; returns what it shows. */
  fun waitFor(activity: Activity, text: String, millis: Long = 10_000): List<String> {
    AppHost.idle(millis) { AppHost.visibleTexts(activity).any { it.contains(text) } }
    return AppHost.visibleTexts(activity)
  }
}
