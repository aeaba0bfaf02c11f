// Steps the IM tests share: the message tab of home, a message another user sends through the IM server, taps in dialogs, logout.
package cn.quadato.igs.module.igsim

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.ui.widget.HomeNavigationBar
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.module.contact.ContactRepo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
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

  /**
   * A fresh server store, and an IM client without the messages of the test before: that test's app
   * lives on in this JVM, where a device would end its process and the client's memory with it.
   */
  fun fresh() {
    backend.Backend.reset()
    ChatManager.Instance().disconnect(true, true)
  }

  /**
   * Logs in and opens the message tab of home; returns home once the IM client is connected and the
   * conversation list has loaded: it shows [loaded] (the seed has no messages).
   */
  fun messageTab(account: String = "zhangsan", password: String = "Zs@123456", loaded: String = "暂无会话"): Activity {
    val home = AppHost.login(account, password)
    AppHost.runStartedServices()
    home.findViewById<View>(UiR.id.vg_home_navigation_bar_message).performClick()
    AppHost.idle(10_000) { ChatManager.Instance().connectionStatus == ChatManager.ConnectionStatusConnected }
    AppHost.idle(10_000) { loaded in AppHost.visibleTexts(home) }
    return home
  }

  /**
   * A text that [sender] (an IM id) sends in [conversation] (as the user sees it), kept by the IM
   * server as the sender's client sends it; returns once the user's client has pulled it.
   */
  fun receive(conversation: Conversation, sender: String, text: String) {
    val content = JsonObject().apply {
      addProperty("type", 1)
      addProperty("class", TextMessageContent::class.java.name)
      add("data", Gson().toJsonTree(TextMessageContent(text)))
    }.toString()
    val target = if (conversation.type == Conversation.ConversationType.Single) ChatManager.Instance().userId else conversation.target
    val sent = backend.IMRoutes.send(backend.Backend.store, sender, conversation.type.value, target, conversation.line, content)
    AppHost.idle(10_000) { ChatManager.Instance().getMessageByUid(sent.uid) != null }
  }

  /** Logs out from the Me tab's settings of [home], as the user does; returns the login screen. */
  fun logout(home: Activity): Activity {
    home.findViewById<HomeNavigationBar>(cn.quadato.igs.R.id.home_navigation_bar).tabMe.root.performClick()
    waitFor(home, "设置")
    val settings = AppHost.tap(home, "设置")
    settings.findViewById<View>(cn.quadato.igs.module.account.R.id.account_cv_setting_quit).performClick()
    AppHost.idle()
    tapInWindows("退出登录")
    return AppHost.opened(settings)
  }

  /** The user goes back from [activity]: it finishes and, as on a device, pauses and is destroyed (Robolectric only marks it finished). */
  fun leave(activity: Activity) {
    activity.finish()
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run {
      callActivityOnPause(activity)
      callActivityOnStop(activity)
      callActivityOnDestroy(activity)
    }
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
  fun chatOf(activity: Activity): Conversation = org.robolectric.util.ReflectionHelpers.getField(activity, "conversation")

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

  /** The shown view under [root] whose text is [text]. */
  fun shown(root: View, text: String): View? {
    if (!root.isShown) return null
    if (root is TextView && root.text?.toString()?.trim() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
    return null
  }

  /**
   * Hands the result [from] finished with back to [to], as the system does for startActivityForResult: under the
   * request code [from] was started with (the host lists starts newest first, and keeps one code per screen class,
   * which a later plain start of the same screen replaces).
   */
  fun deliverResult(from: Activity, to: Activity) {
    var started = shadowOf(to).nextStartedActivityForResult
    while (started != null && (started.intent.component?.className != from.javaClass.name || started.requestCode < 0)) started = shadowOf(to).nextStartedActivityForResult
    val result = shadowOf(from)
    ReflectionHelpers.callInstanceMethod<Unit>(to, "onActivityResult", ClassParameter.from(Int::class.javaPrimitiveType, started!!.requestCode),
      ClassParameter.from(Int::class.javaPrimitiveType, result.resultCode), ClassParameter.from(android.content.Intent::class.java, result.resultIntent))
    AppHost.idle()
  }

  /**
   * In the contact picker (once the contact tab's sync has stored the tree), opens 本单位人员 and the [units] in turn,
   * checks the [people] and confirms: the confirm opens the picker again, which finishes with its result.
   */
  fun pick(picker: Activity, units: List<String>, people: List<String>) {
    AppHost.idle(10_000) { !CoreComponentHolder.coreComponent.userPreferences.getString(ContactRepo.CONTACT_VERSION_KEY, null).isNullOrEmpty() }
    waitFor(picker, "本单位人员")
    var screen = AppHost.tap(picker, "本单位人员")
    for (unit in units) {
      waitFor(screen, unit)
      screen = AppHost.tap(screen, unit)
    }
    for (person in people) {
      waitFor(screen, person)
      tapInWindows(person)
    }
    AppHost.views(screen, TextView::class.java).first { it.text.startsWith("确定(") }.performClick()
    AppHost.idle(3_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val confirm = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    ReflectionHelpers.callInstanceMethod<Unit>(picker, "onNewIntent", ClassParameter.from(android.content.Intent::class.java, confirm))
  }

  /** Waits until [text] shows on [activity]; returns what it shows. */
  fun waitFor(activity: Activity, text: String, millis: Long = 10_000): List<String> {
    AppHost.idle(millis) { AppHost.visibleTexts(activity).any { it.contains(text) } }
    return AppHost.visibleTexts(activity)
  }
}
