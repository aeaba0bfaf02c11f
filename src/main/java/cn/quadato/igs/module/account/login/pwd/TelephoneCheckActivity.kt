/*
 * Lets the user confirm a phone number by SMS code, then opens ForgetPwdActivity with that phone
 * and code. When the injected user has a non-empty id, the phone field is filled from that user
 * and locked, and the picture code row is hidden; otherwise a picture code is loaded first.
 * Tapping the SMS button validates input and calls presenter.checkPhone, whose result in
 * onPhoneChecked leads to sendCode and then setSendingCode, which starts a 60 second countdown.
 * While the countdown runs, the selected state of layoutGetSMSCode blocks further requests.
 * Submitting calls verifyCode, and onCodeVerified opens the next screen.
 */
package cn.quadato.igs.module.account.login.pwd

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import cn.quadato.igs.auth.data.PicCode
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.annotation.NoNeedLoginActivity
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.module.account.databinding.ActivityTelephoneCheckBinding
import cn.quadato.igs.ui.extensions.isVisible
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.widget.AsyncImageView
import com.gyf.immersionbar.ImmersionBar
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.startActivity

//手机验证
@NoNeedLoginActivity
class TelephoneCheckActivity :
  BaseViewBindingMVPActivity<ActivityTelephoneCheckBinding, PhoneCheckContract.View, PhoneCheckPresenter>(),
  PhoneCheckContract.View {
  @Inject
  lateinit var me: UserMe
  private var countDownTimer: CountDownTimer? = null
  /**
   * The isInitialized check stops an uninjected `me` from throwing, and a non-empty id counts as a
   * known user.
   */
  private fun updateViewState() {
    binding.layoutGetSMSCode.isSelected = false
    if (this::me.isInitialized && me.id.isNotEmpty()) {
      binding.tvPhoneLabelPrefix.setGone()
      binding.layoutPicCode.setGone()
      binding.edtPhone.isEnabled = false
      binding.edtPhone.setText(me.phone)
    } else {
      requestPicCode()
    }
    // These are the three views that onViewClick handles.
    debounceClicks(
      binding.ivPicCode, binding.layoutGoNext,
      binding.layoutGetSMSCode
    )
  }

  private fun validateAndSubmit() {
    // This counts raw, untrimmed characters and only sets a minimum, so twelve characters also
    // pass.
    if (binding.edtPhone.editableText.length < 11) {
      showToastSafely("请输入11位手机号")
      binding.edtPhone.requestFocus()
      return
    }
    // An empty picture code only blocks submission while its row is visible, so a known user with
    // the row hidden goes straight on.
    if (binding.edtPicCode.editableText.trim().isEmpty()) {
      if (binding.layoutPicCode.isVisible) {
        binding.edtPicCode.requestFocus()
        showToastSafely("请输入正确的图形验证码")
        return
      }
    }
    if (binding.edtSmsCode.editableText.trim().isEmpty()) {
      binding.edtSmsCode.requestFocus()
      showToastSafely("请输入正确的短信验证码")
      return
    }

    val smsCode = binding.edtSmsCode.editableText.trim().toString()
    val phone = binding.edtPhone.editableText.trim().toString()
    presenter.verifyCode(smsCode, phone, untilDestroyScopeProvider)
  }

  private fun requestPicCode() {
    // The typed text is cleared so it cannot be sent against the new image's key.
    if (binding.edtPicCode.editableText.trim().isNotEmpty()) {
      binding.edtPicCode.setText("")
    }
    presenter.loadPicCode(untilDestroyScopeProvider)
  }

  /**
   * This holds the last loaded picture code, whose key is sent with the typed text in
   * onPhoneChecked.
   */
  private var picCode: PicCode? = null
  private fun requestSmsCode() {
    // A selected button means the countdown is still running, so taps are ignored.
    if (binding.layoutGetSMSCode.isSelected) {
      return
    }
    if (binding.edtPhone.editableText.length < 11) {
      showToastSafely("请输入11位手机号")
      binding.edtPhone.requestFocus()
      return
    }
    if (binding.edtPicCode.editableText.trim().isEmpty()) {
      if (binding.layoutPicCode.isVisible) {
        binding.edtPicCode.requestFocus()
        showToastSafely("请输入正确的图形验证码")
        return
      }
    }
    val phone = binding.edtPhone.editableText.trim().toString()
    presenter.checkPhone(phone, untilDestroyScopeProvider)
  }

  override fun initStatusBar() {
    super.initStatusBar()
    ImmersionBar.with(this)
      .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      .init()
  }

  override fun onViewClick(view: View) {
    when (view) {
      binding.ivPicCode -> {
        requestPicCode()
      }
      binding.layoutGetSMSCode -> {
        requestSmsCode()
      }
      binding.layoutGoNext -> {
        validateAndSubmit()
      }

    }
  }

  override fun showPicCode(picCode: PicCode) {
    this.picCode = picCode
    binding.ivPicCode.load(Uri.parse(picCode.image))
  }

  override fun onPhoneChecked(result: Boolean, phone: String) {
    if (result) {
      val code = picCode
      // The value is null when no picture code was loaded, as on the known-user path, so an empty
      // image code and key are sent.
      if (code == null) {
        presenter.sendCode("", "", phone, untilDestroyScopeProvider)

      } else {
        val imageCode = binding.edtPicCode.editableText.trim().toString()
        presenter.sendCode(imageCode, code.key, phone, untilDestroyScopeProvider)
      }
    } else {
      // A failed phone check refreshes the picture code so the user can try again.
      requestPicCode()
    }
  }

  override fun onCodeVerified(smsCode: String, phone: String) {
    startActivity<ForgetPwdActivity>(
      "phone" to phone,
      "smsCode" to smsCode
    )
  }

  /**
   * When sending succeeds (loading true), the button is locked and the timer runs; otherwise a
   * fresh picture code is requested.
   */
  override fun setSendingCode(loading: Boolean) {
    if (loading) {
      binding.layoutGetSMSCode.isSelected = true
      // This is 60000 ms with 1000 ms ticks, so for example 59000 ms remaining shows as 59
      // seconds. onFinish unselects the button so a new code can be requested.
      countDownTimer = object : CountDownTimer(60 * 1000, 1000) {

        override fun onFinish() {
          binding.layoutGetSMSCode.isSelected = false
        }

        override fun onTick(millisUntilFinished: Long) {
          binding.tvCountDown.text = String.format("%s秒后重新获取", millisUntilFinished / 1000)
        }


      }
      countDownTimer?.start()

    } else {
      requestPicCode()
    }
  }

  override fun showLoading() {
    showProgressMessage("请稍后...")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before updateViewState so `me` is available when the layout is chosen.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    updateViewState()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling stops onTick from writing to the views after the activity is destroyed.
    countDownTimer?.cancel()
  }
}
