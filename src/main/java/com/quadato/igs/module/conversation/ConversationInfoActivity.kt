package com.quadato.igs.module.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.wildfirechat.model.ConversationInfo
import com.quadato.igs.module.group.GroupConversationInfoFragment
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.FragmentContainerActivityBinding
import dagger.android.AndroidInjection

/**
 * The settings of a group conversation ([GroupConversationInfoFragment]). It finishes with
 * RESULT_OK when the user left or dissolved the group.
 */
class ConversationInfoActivity : BaseViewBindingActivity<FragmentContainerActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val conversationInfo = intent.getParcelableExtra<ConversationInfo>(EXTRA_CONVERSATION_INFO)
        if (conversationInfo == null) {
            finish()
            return
        }
        binding.tvTitle.text = "群设置"
        binding.ivMore.visibility = View.GONE
        binding.btnBackTitle.visibility = View.GONE
        binding.btnBack.setOnClickListener { onBackPressed() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerFrameLayout, GroupConversationInfoFragment.newInstance(conversationInfo))
                .commit()
        }
    }

    /** The member picker and the member list are started from here; their results go to the settings fragment. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.containerFrameLayout)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val EXTRA_CONVERSATION_INFO = "conversationInfo"

        @JvmStatic
        fun start(activity: Activity, conversationInfo: ConversationInfo, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ConversationInfoActivity::class.java).putExtra(EXTRA_CONVERSATION_INFO, conversationInfo),
                requestCode
            )
        }
    }
}
