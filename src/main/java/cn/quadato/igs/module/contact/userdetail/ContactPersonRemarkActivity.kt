/*
 * Edits the remark name for one user. start launches it for a result with the current remark and
 * user id. Tapping the right title saves the trimmed text through the presenter, and onRemarkSaved
 * finishes with the remark under KEY_MARK only when the save succeeded.
 */
package cn.quadato.igs.module.contact.userdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.common.databinding.ActivityNameRemarkBinding
import cn.quadato.igs.ui.extensions.setVisibleFlag
import dagger.android.AndroidInjection

/**
 * 设置联系人备注名，保存后以 RESULT_OK 返回，备注在结果的 "mark" 中
 */
class ContactPersonRemarkActivity :
    BaseViewBindingMVPActivity<ActivityNameRemarkBinding, ContactReMarkContract.View, ContactRemarkPresenter>(),
    ContactReMarkContract.View {

    /**
     * Empty when the intent has no user id; it is passed on unchanged.
     */
    private var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle("设置备注")
        binding.titleBar.setRightTitle("完成")
        userId = intent.getStringExtra(KEY_USER_ID).orEmpty()
        val remark = intent.getStringExtra(KEY_REMARK).orEmpty()
        binding.edtRemark.setText(remark)
        // Puts the cursor after the prefilled text so typing appends.
        binding.edtRemark.setSelection(remark.length)
        binding.btnClean.setVisibleFlag(remark.isNotEmpty())
        // The clear button follows the text: shown for any character, hidden when empty.
        binding.edtRemark.doAfterTextChanged { binding.btnClean.setVisibleFlag(!it.isNullOrEmpty()) }
        binding.btnClean.setOnClickListener { binding.edtRemark.setText("") }
        binding.titleBar.rightView?.setOnClickListener {
            // Trimmed, so a remark of only spaces is sent as empty.
            presenter.saveRemark(binding.edtRemark.text?.toString().orEmpty().trim(), userId)
        }
    }

    override fun onRemarkSaved(remark: String, success: Boolean) {
        // On failure nothing happens and the screen stays open.
        if (success) {
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_MARK, remark))
            finish()
        }
    }

    companion object {
        private const val KEY_REMARK = "key_remark"
        private const val KEY_USER_ID = "key_user_id"
        const val KEY_MARK = "mark"

        @JvmStatic
        fun start(activity: Activity, remark: String, userId: String, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ContactPersonRemarkActivity::class.java)
                    .putExtra(KEY_REMARK, remark)
                    .putExtra(KEY_USER_ID, userId),
                requestCode
            )
        }
    }
}
