/*
 * Covers two screens: the meeting SMS setting, reached through 我的 → 设置 → 新消息通知 → 会议通知, and the
 * meeting chooser opened by Router.openMeetingChoose. The setting test turns the switch off,
 * confirms, then closes and reopens the setting so that the switch state is read anew. The chooser
 * tests read the result the chooser sets for its caller, or the refusal toast when nothing is
 * chosen.
 */
package cn.quadato.igs.module.meeting

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.AccountScreens
import cn.quadato.igs.module.meeting.MeetingScreens.await
import cn.quadato.igs.module.meeting.MeetingScreens.tap
import cn.quadato.igs.module.meeting.MeetingScreens.tapSeen
import cn.quadato.igs.module.meeting.MeetingScreens.waitFor
import cn.quadato.igs.module.meeting.choose.MeetingChooseActivity
import cn.quadato.igs.module.meeting.data.MeetingChooseRes
import cn.quadato.igs.module.meeting.setting.MeetingSettingActivity
import cn.quadato.igs.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The meeting settings (SMS notices), reached from 我的 → 设置, and choosing a meeting, opened through the app's router. */
@RunWith(AppTestRunner::class)
class MeetingSettingTest {
  @Before fun freshBackend() = backend.Backend.reset()

  private fun openChooser(): Activity {
    val home = AppHost.login("zhangsan", "Zs@123456")
    Router.openMeetingChoose(home)
    val chooser = AppHost.opened(home)
    assertEquals(MeetingChooseActivity::class.java, chooser.javaClass)
    return chooser
  }

  @Test
  fun turningOffMeetingSmsIsSaved() {
    val notices = AccountScreens.tap(AccountScreens.tap(AccountScreens.meTab(), "设置"), "新消息通知")
    val settings = AccountScreens.tap(notices, "会议通知")
    assertEquals(MeetingSettingActivity::class.java, settings.javaClass)
    val switch = settings.findViewById<SwitchCompat>(R.id.document_switch_sms_setting)
    // The switch is on once the setting has loaded, so the single tap below turns it off.
    AppHost.idle(5_000) { switch.isShown && switch.isChecked }
    tapSeen(switch)
    tap("确定")
    assertTrue(MeetingScreens.shown().toString(), await { ShadowToast.getTextOfLatestToast() == "设置成功" })
    settings.finish()
    Thread.sleep(600) // a row takes one tap per 500 ms (debounceClicks)
    // This is a newly opened settings screen, so its unchecked switch reflects the saved setting
    // and not the earlier screen's state.
    val again = AppHost.tap(notices, "会议通知").findViewById<SwitchCompat>(R.id.document_switch_sms_setting)
    AppHost.idle(5_000) { again.isShown }
    assertTrue(!again.isChecked)
  }

  @Test
  fun aChosenMeetingGoesBackToTheCaller() {
    val chooser = openChooser()
    tap("全市安全生产工作会议")
    tap("创建会议群")
    assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
    // The chooser puts the chosen meeting under the "meeting" extra; 3001 is the id of 全市安全生产工作会议,
    // tapped above.
    val chosen = shadowOf(chooser).resultIntent.getParcelableExtra<MeetingChooseRes>("meeting")!!
    assertEquals("3001", chosen.id)
  }

  @Test
  fun confirmingWithoutAChoiceIsRefused() {
    val chooser = openChooser()
    waitFor("全市安全生产工作会议")
    tap("创建会议群")
    assertEquals("请选择一个会议", ShadowToast.getTextOfLatestToast())
    // The chooser is still not finishing, so it stays open for a choice.
    assertTrue(!chooser.isFinishing)
  }
}
