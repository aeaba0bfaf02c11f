package cn.quadato.igs.module.account

import android.app.Activity
import android.app.Dialog
import cn.quadato.igs.module.account.databinding.DialogUserPrivacySmartHintBinding

/**
 * Asks for the agreement when the user logs in without ticking it; agreeing runs the given
 * action, closing the dialog does nothing.
 */
class IGSPolicySmartDialog(activity: Activity) : Dialog(activity) {
    private val binding = DialogUserPrivacySmartHintBinding.inflate(activity.layoutInflater)
    private var agreeAction: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        IGSPolicyDialog.bindPolicyText(activity, binding.tvContent, R.string.m_account_privacy_smart_content)
        binding.tvAgree.setOnClickListener {
            dismiss()
            agreeAction?.invoke()
        }
    }

    fun requestAgreement(onAgreed: () -> Unit) {
        agreeAction = onAgreed
        show()
    }
}
