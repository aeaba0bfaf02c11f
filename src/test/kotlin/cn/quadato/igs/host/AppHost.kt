// Starts the app the way Android would, under Robolectric: the launcher Activity of the manifest,
// then each Activity that one starts, until none is left; reads the screen's texts and draws it.
package cn.quadato.igs.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.view.WindowManagerGlobal
import android.widget.SeekBar
import cn.quadato.igs.ui.widget.captcha.Captcha
import cn.quadato.igs.ui.widget.captcha.PictureVertifyView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import cn.quadato.igs.module.account.R as AccountR
import cn.quadato.igs.ui.R as UiR
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

object AppHost {
  /** The Activities that this test's app opened, for its end (closeAll). */
  private val started = mutableListOf<ActivityController<out Activity>>()

  /** Starts the backend replacement, opens the manifest's launcher Activity and follows the Activities it starts. */
  fun launch(): Activity {
    backend.Backend.start()
    val app = RuntimeEnvironment.getApplication()
    // Android names the app's process after its package when the manifest names none; from SDK 28 on Robolectric leaves
    // the app's own ApplicationInfo.processName null once <application> has meta-data (WorkManager then runs no work).
    app.applicationInfo.run { if (processName == null) processName = packageName }
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
    intent.setClassName(info.packageName, info.name)
    return follow(start(intent))
  }

  /** Starts the Activity of [intent] as the system would. */
  fun start(intent: Intent): Activity {
    val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    val activity = Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()
    idle()
    return activity
  }

  /**
   * Closes the Activities that this test's app still has, as its process's end would: nothing of
   * them stays subscribed to a process-wide event that the next test's app sends.
   */
  @JvmStatic
  fun closeAll() {
    started.asReversed().forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
    started.clear()
  }

  /** Opens each Activity that [from] (or the app) started, until none is waiting; returns the last. */
  fun follow(from: Activity): Activity {
    var top = from
    while (true) {
      val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return top
      if (next.component == null) return top
      top = start(next)
    }
  }

  /**
   * Logs in from the start as a user would: types [account] and [password] on the login screen,
   * taps login, agrees to the policy, slides the captcha piece onto its gap; returns the screen
   * the app then shows (home, once the server accepts) or the login screen with its refusal.
   */
  fun login(account: String, password: String): Activity {
    val screen = launch()
    screen.findViewById<EditText>(AccountR.id.m_account_et_account).setText(account)
    screen.findViewById<EditText>(AccountR.id.m_account_et_password).setText(password)
    idle()
    screen.findViewById<View>(AccountR.id.m_account_btn_login).performClick()
    idle()
    window(AccountR.id.tvAgree)?.findViewById<View>(AccountR.id.tvAgree)?.performClick()
    idle()
    val captcha = window(UiR.id.captCha)?.findViewById<Captcha>(UiR.id.captCha) ?: return screen
    ShadowToast.reset() // an earlier toast (of the start, or of a request still in flight) is not this login's answer
    solve(captcha)
    idle(10_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null }
    return follow(screen)
  }

  /** Slides the captcha's piece along until it sits on the gap, then lets go. */
  private fun solve(captcha: Captcha) {
    val slider = captcha.findViewById<SeekBar>(UiR.id.seekbar)
    val puzzle = captcha.findViewById<PictureVertifyView>(UiR.id.vertifyView)
    val listener = shadowOf(slider).onSeekBarChangeListener
    listener.onStartTrackingTouch(slider)
    for (progress in 0..slider.max) {
      slider.progress = progress
      if (puzzle.isMatched()) break
    }
    listener.onStopTrackingTouch(slider)
    idle()
  }

  /** Waits for the Activity that [from] starts (ARouter's interceptors answer off the main thread), then follows it. */
  fun opened(from: Activity, millis: Long = 5_000): Activity {
    idle(millis) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return follow(from)
  }

  /** Taps the shown text [text] on [activity] (the view, or its nearest clickable parent), then follows what opens. */
  fun tap(activity: Activity, text: String, index: Int = 0): Activity {
    val view = views(activity, TextView::class.java).filter { it.text?.toString()?.trim() == text }.getOrNull(index)
      ?: throw AssertionError("\"$text\" not shown on ${activity.javaClass.simpleName}: ${visibleTexts(activity)}")
    var v: View = view
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    return opened(activity)
  }

  /** Runs the Services the app started (home starts the sync service), as the system would. */
  fun runStartedServices() {
    while (true) {
      val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
      val cls = Class.forName(intent.component!!.className).asSubclass(android.app.Service::class.java)
      Robolectric.buildService(cls, intent).create().startCommand(0, 1)
    }
    idle()
  }

  /** The root views of the app's windows (Activities, dialogs, popups), the topmost last. */
  fun windows(): List<View> =
    ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

  /** The topmost window that holds a view with [id]. */
  fun window(id: Int): View? = windows().lastOrNull { it.findViewById<View>(id) != null }

  /**
   * Runs [block]; a main thread still busy after [millis] (a screen that never stops laying out, which JUnit's
   * interrupting time limit can't end) is stopped, and the test fails.
   */
  fun <T> watchdog(millis: Long, block: () -> T): T {
    val main = Thread.currentThread()
    val watchdog = kotlin.concurrent.thread(isDaemon = true) {
      try { Thread.sleep(millis); @Suppress("DEPRECATION") main.stop() } catch (_: InterruptedException) {}
    }
    try { return block() } finally { watchdog.interrupt() }
  }

  /** A machine may run the suite several times slower than where its waits were measured. */
  private const val SLOWER = 3

  /** Runs the main looper, and waits up to [millis] (times [SLOWER]) for [done] while background work answers. */
  fun idle(millis: Long = 0, done: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + millis * SLOWER
    while (true) {
      shadowOf(Looper.getMainLooper()).idle()
      if (done() || System.currentTimeMillis() > end) return
      Thread.sleep(20)
    }
  }

  /** The texts a user sees on [activity], top to bottom: each shown text, or an empty field's hint. */
  fun visibleTexts(activity: Activity): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
      if (!v.isShown) return
      if (v is TextView) {
        val t = v.text?.toString().orEmpty().ifEmpty { if (v is EditText) v.hint?.toString().orEmpty() else "" }
        if (t.isNotBlank()) out += t.trim()
      }
      if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
  }

  /** The shown views of type [type] on [activity], top to bottom. */
  fun <T : View> views(activity: Activity, type: Class<T>): List<T> {
    val out = mutableListOf<T>()
    fun walk(v: View) {
      if (!v.isShown) return
      if (type.isInstance(v)) out += type.cast(v)
      if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
  }

  /**
   * Answers the picture selector that [from] just started for a result, as the user picks (and crops) a picture of
   * the phone: a 64 px PNG of [colour] named [name]; returns its file.
   */
  fun pickPicture(from: Activity, name: String, colour: Int): File {
    val picker = shadowOf(from).nextStartedActivityForResult
    if (picker.intent.component?.className != PictureSelectorActivity::class.java.name) throw AssertionError("no picture selector: ${picker.intent}")
    val file = File(from.cacheDir, name)
    file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val picked = LocalMedia().apply { path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/png"; fileName = name }
    shadowOf(from).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
    return file
  }

  /** Draws [activity]'s window, as a frame of the device would (a view may start loading what it shows when drawn). */
  fun draw(activity: Activity): Bitmap {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    return bitmap
  }

  /**
   * Runs [activity]'s frames for up to [millis] (times [SLOWER]) until [done] holds for the frame last drawn: each
   * frame advances the clock by 16 ms (ShadowLooper.idleFor: fades and animations go on) and draws the window.
   */
  fun frames(activity: Activity, millis: Long = 2_000, done: (Bitmap) -> Boolean): Bitmap {
    val end = System.currentTimeMillis() + millis * SLOWER
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
      val frame = draw(activity)
      if (done(frame) || System.currentTimeMillis() > end) return frame
      Thread.sleep(20)
    }
  }

  /** Whether [frame] shows the colour [rgb] (give or take the decoder's colour conversion) at the centre of [view] (native graphics). */
  fun shows(frame: Bitmap, view: View, rgb: Int): Boolean {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val pixel = frame.getPixel(at[0] + view.width / 2, at[1] + view.height / 2)
    return (0..16 step 8).all { shift -> Math.abs((pixel shr shift and 0xFF) - (rgb shr shift and 0xFF)) <= 8 }
  }

  /** Draws [activity]'s window into a PNG at [file]. */
  fun savePng(activity: Activity, file: File) {
    val bitmap = draw(activity)
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }
}
