package com.quadato.igs.module.conversation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.router.Router
import cn.quadato.igs.router.payload.PrivateConversationPayload
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.remote.ChatManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.FragmentContainerActivityBinding

/**
 * A conversation screen: the conversation's name above a [ConversationFragment]. It opens a
 * single chat from "/igsim/home/conversation" (a private conversation payload) or any
 * conversation from the "conversation" extra; "more" opens the group settings or the contact card.
 */
@Route(path = "/igsim/home/conversation")
class ConversationActivity : BaseViewBindingActivity<FragmentContainerActivityBinding>() {

    @Autowired(name = "im_router_payload_private_conversation")
    @JvmField
    var privateConversationPayload: PrivateConversationPayload? = null

    private lateinit var conversation: Conversation
    private var fragment: ConversationFragment? = null

    private val groupListener = ChatManager.OnGroupInfoUpdateListener { groups ->
        groups.firstOrNull { it.target == conversation.target }?.let { updateTitle(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val payload = privateConversationPayload
        conversation = intent.getParcelableExtra("conversation")
            ?: Conversation(Conversation.ConversationType.Single, payload?.targetId.orEmpty(), 0)
        if (conversation.target.isNullOrEmpty()) {
            finish()
            return
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnBackTitle.visibility = View.GONE
        binding.ivMore.setOnClickListener { openConversationInfo() }
        updateTitle(null)
        ChatManager.Instance().addGroupInfoUpdateListener(groupListener)

        val existing = supportFragmentManager.findFragmentById(R.id.containerFrameLayout) as? ConversationFragment
        fragment = existing ?: ConversationFragment.newInstance(conversation).also {
            supportFragmentManager.beginTransaction().replace(R.id.containerFrameLayout, it).commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatManager.Instance().removeGroupInfoUpdateListener(groupListener)
    }

    private fun updateTitle(group: GroupInfo?) {
        binding.tvTitle.text = when (conversation.type) {
            Conversation.ConversationType.Group -> {
                val info = group ?: ChatManager.Instance().getGroupInfo(conversation.target, false)
                info?.let { "${it.name}(${it.memberCount})" } ?: "群聊"
            }
            else -> privateConversationPayload?.title?.takeIf { it.isNotEmpty() }
                ?: ChatManager.Instance().getUserDisplayName(conversation.target)
        }
    }

    private fun openConversationInfo() {
        if (conversation.type == Conversation.ConversationType.Group) {
            ConversationInfoActivity.start(this, ChatManager.Instance().getConversation(conversation), REQUEST_INFO)
        } else {
            with(Router) { openContactCard(conversation.target) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // The user left or dissolved the group.
            requestCode == REQUEST_INFO && resultCode == Activity.RESULT_OK -> finish()
            // Pickers started for the activity (the @mention one) hand their result to the input.
            else -> fragment?.getInputPanel()?.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (fragment?.onBackPressed() == true) return
        super.onBackPressed()
    }

    companion object {
        private const val REQUEST_INFO = 100

        /** Opens the group conversation with this group id. */
        @JvmStatic
        fun start(context: Context, groupId: String) {
            start(context, Conversation(Conversation.ConversationType.Group, groupId, 0))
        }

        @JvmStatic
        fun start(context: Context, conversation: Conversation) {
            val intent = Intent(context, ConversationActivity::class.java).putExtra("conversation", conversation)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
