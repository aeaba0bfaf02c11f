package cn.quadato.igs.module.account

import android.app.Activity
import android.app.Dialog
import androidx.core.content.ContextCompat
import cn.quadato.igs.base.common.OnceTag
import cn.quadato.igs.module.account.databinding.DialogUserPrivacyHintBinding
import cn.quadato.igs.module.account.login.LoginActivityShowAgreementTextClosure
import cn.quadato.igs.router.Router
import com.engineer.linktextview.Linker
import jonathanfinerty.once.Once

/**
 * The privacy notice of the first start. Until it is agreed, the SDKs that collect data stay off
 * (InitService checks the same Once flag); agreeing starts them, disagreeing runs the onDisagree
 * action.
 */
class IGSPolicyDialog(activity: Activity) : Dialog(activity) {
    private val binding = DialogUserPrivacyHintBinding.inflate(activity.layoutInflater)
    private var disagreeAction: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        setCancelable(false)
        bindPolicyText(activity, binding.tvContent, R.string.m_account_privacy_content)
        binding.tvAgree.setOnClickListener { agree() }
        binding.tvCancel.setOnClickListener {
            dismiss()
            disagreeAction?.invoke()
        }
    }

    /**
     * Sets what a refusal does, and shows the notice unless it was agreed before.
     */
    fun onDisagree(action: () -> Unit) {
        disagreeAction = action
        if (!Once.beenDone(OnceTag.PRIVACY_POLICY_KEY)) {
            show()
        }
    }

    private fun agree() {
        Once.markDone(OnceTag.PRIVACY_POLICY_KEY)
        dismiss()
        Router.getInitServiceProvider()?.initAppSdk()
    }

    companion object {
        /**
         * Puts the text on the view with the agreement and the policy as links to their pages.
         */
        fun bindPolicyText(activity: Activity, view: android.widget.TextView, text: Int) {
            val rules = activity.resources.getStringArray(R.array.agreement_highlight_rules)
            Linker.Builder().content(activity.getString(text))
                .textView(view)
                .links(rules)
                .linkColor(ContextCompat.getColor(activity, R.color.common_color_E45B57))
                .linkClickListener(LoginActivityShowAgreementTextClosure(rules))
                .apply()
        }
    }
}
