/*
 * Adds or edits one common opinion entry: ARouter delivers an optional DocOption and a type
 * string, the mode follows from whether an option arrived, and the save button passes a new or
 * modified DocOption to EditPresenter. On success onOptionSaved returns RESULT_OK with an isAdd
 * flag and closes the screen.
 */
package cn.quadato.igs.module.document.detail.action.edit

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.common.R
import cn.quadato.igs.module.document.data.DocOption
import cn.quadato.igs.module.document.databinding.DocumentActivityOptionEditLayoutBinding
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.AndroidInjection
import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/document/option_edit_add_modify")
class EditActivity :
  BaseViewBindingMVPActivity<DocumentActivityOptionEditLayoutBinding, EditContact.View, EditPresenter>(),
  EditContact.View,
  ScreenAutoTracker
{

  companion object {

    const val SCREEN_URL = "公文.常用意见编辑.添加或修改"

    const val PAGE_TITLE = "公文常用意见编辑添加或修改"
  }

  // Filled from option_params; null puts the screen in add mode.
  @Autowired(name = "option_params")
  @JvmField
  var option: DocOption? = null

  // Used only in add mode, where it must be a non-null integer string because save converts it
  // with toInt.
  @Autowired(name = "option_type")
  @JvmField
  var aType: String? = null

  private var addMode = false

  private fun initViews() {
    binding.titleBar.rightView?.clicks(untilDestroyScopeProvider)?.subscribe(Consumer {
      // Empty input sends nothing to the presenter.
      if (inputText.isEmpty()) {
        return@Consumer
      }

      if (addMode) {
        val option = DocOption(opinion = inputText, type = aType!!.toInt())

        presenter.addOption(option)
      } else {
        // Edit mode changes the received option in place, so its other fields are kept for the
        // update.
        option?.opinion = inputText

        presenter.updateOption(option!!)
      }
    })

    binding.titleBar.setTitleText(if (addMode) "添加常用意见" else "编辑常用意见")

    // Prefills the input from opinion when editing; add mode starts empty.
    option?.apply {
      binding.input.setText(opinion)
    }

    binding.input.addTextChangedListener(object : TextWatcher {

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      // Keeps inputText current and switches the save button color to show whether a click will
      // act.
      override fun afterTextChanged(s: Editable?) {
        inputText = s?.toString() ?: ""

        binding.titleBar.rightView?.apply {
          this.setTextColor(
            ContextCompat.getColor(
              this@EditActivity,
              if (inputText.isNotEmpty()) R.color.common_color_ffffff else R.color.common_color_transparent_fff
            )
          )
        }
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // dagger-android requires injecting before super.onCreate; ARouter injection must also come
    // before the addMode check, which reads the option it fills.
    AndroidInjection.inject(this)

    ARouter.getInstance().inject(this)

    super.onCreate(savedInstanceState)

    addMode = option == null

    initViews()
  }

  private var inputText=""

  // The caller gets only the isAdd flag, not the saved option.
  override fun onOptionSaved(option: DocOption, isAdd: Boolean) {
    val intent = Intent()
    intent.putExtra("isAdd", isAdd)

    setResult(RESULT_OK, intent)
    finish()
  }

  override fun getScreenUrl(): String = SCREEN_URL

  @Throws(JSONException::class)
  override fun getTrackProperties(): JSONObject {
    return buildScreenProperties(PAGE_TITLE, SCREEN_URL)
  }

}
