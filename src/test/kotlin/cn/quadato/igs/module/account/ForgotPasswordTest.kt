/*
 * Drives the forgot-password flow end to end against the test backend. It goes from the login
 * screen to the phone check, which asks for an SMS code once its picture captcha is filled in,
 * then to the reset screen and back to login. phoneCheck fills the phone and captcha fields, taps
 * for the SMS, and waits until either the backend has stored a code for the phone or a toast
 * appears. Both the success test and the refusal test can therefore assert right after it returns.
 */
package cn.quadato.igs.module.account

import android.view.View
import android.widget.EditText
import cn.quadato.igs.host.AppHost
import cn.quadato.igs.host.AppTestRunner
import cn.quadato.igs.module.account.login.LoginActivity
import cn.quadato.igs.module.account.login.pwd.ForgetPwdActivity
import cn.quadato.igs.module.account.login.pwd.TelephoneCheckActivity
import cn.quadato.igs.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(AppTestRunner::class)
class ForgotPasswordTest {
  /**
   * The backend is reset before each test. phoneCheck relies on the store then holding exactly one
   * captcha, because single() throws on none or on several.
   */
  @Before fun freshBackend() = backend.Backend.reset()

  private fun clickAndFollow(screen: android.app.Activity, id: Int): android.app.Activity {
    screen.findViewById<View>(id).performClick()
    // Waits up to 5 seconds for the app to ask for a new Activity; follow then opens the Activity
    // that was asked for.
    AppHost.idle(5_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return AppHost.follow(screen)
  }

  private fun phoneCheck(phone: String, pictureRight: Boolean = true): android.app.Activity {
    val check = clickAndFollow(AppHost.launch(), R.id.tvForgetPwd)
    assertEquals(TelephoneCheckActivity::class.java, check.javaClass)
    // the screen keeps the picture's key once the server's answer arrives; a tap before that asks for the SMS without it
    AppHost.idle(5_000) { ReflectionHelpers.getField<Any?>(check, "picCode") != null }
    check.findViewById<EditText>(R.id.edtPhone).setText(phone)
    // With pictureRight the field gets the backend's one stored captcha text; otherwise it gets a
    // value that never matches it.
    check.findViewById<EditText>(R.id.edtPicCode).setText(if (pictureRight) backend.Backend.store.captchas.values.single() else "x")
    // Toasts are cleared first, so a toast seen by the wait below comes from this tap and not from
    // an earlier screen.
    ShadowToast.reset()
    check.findViewById<View>(R.id.layoutGetSMSCode).performClick()
    // Either outcome ends the wait: a code stored for the phone on success, or a toast on refusal.
    AppHost.idle(5_000) { backend.Backend.store.phoneCodes[phone] != null || ShadowToast.getLatestToast() != null }
    return check
  }

  @Test
  fun phoneCodeAndPictureCaptchaLetTheUserSetANewPassword() {
    val check = phoneCheck("13800000002")
    // The SMS code typed is the one the backend stored for this phone, read straight from its
    // store.
    check.findViewById<EditText>(R.id.edtSmsCode).setText(backend.Backend.store.phoneCodes["13800000002"])
    val reset = clickAndFollow(check, R.id.layoutGoNext)
    assertEquals(ForgetPwdActivity::class.java, reset.javaClass)
    reset.findViewById<EditText>(R.id.edtPwd).setText("Ls@000000")
    reset.findViewById<EditText>(R.id.edtPwd2).setText("Ls@000000")
    assertEquals(LoginActivity::class.java, clickAndFollow(reset, R.id.layoutDone).javaClass)
    assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast())
    assertEquals(HomeActivity::class.java, AppHost.login("lisi", "Ls@000000").javaClass)
  }

  @Test
  fun aWrongPictureCodeSendsNoSms() {
    phoneCheck("13800000002", pictureRight = false)
    assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast())
    // No code is stored for the phone, so the backend refused before sending any SMS.
    assertEquals(null, backend.Backend.store.phoneCodes["13800000002"])
  }
}
