package com.quadato.igs.module.conversation

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingFragment
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.service.ContactServiceProvider
import cn.quadato.igs.service.IgsIMServiceProvider
import cn.quadato.igs.ui.extensions.fragmentArgument
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.quadato.igs.module.IGSIMConfig
import com.quadato.igs.module.WfcUIKit
import com.quadato.igs.module.conversation.message.model.UiMessage
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ConversationActivityBinding

/**
 * The messages of one conversation and the input under them. Older messages load on pull-down;
 * new and changed messages come from [ConversationViewModel]. A long press on a message opens its
 * menu; "multi-check" switches to picking several messages to forward or delete.
 */
class ConversationFragment : BaseViewBindingFragment<ConversationActivityBinding>() {

    @Autowired(name = "/contact/service/contact")
    @JvmField
    var contactServiceProvider: ContactServiceProvider? = null

    @Autowired(name = "/igsim/service/message")
    @JvmField
    var igsIMServiceProvider: IgsIMServiceProvider? = null

    private var conversation: Conversation by fragmentArgument()

    private lateinit var adapter: ConversationMessageAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private val conversationViewModel by lazy { WfcUIKit.getAppScopeViewModel(ConversationViewModel::class.java) }

    private val newMessageObserver = Observer<UiMessage> { message ->
        if (message.message.conversation != conversation) return@Observer
        adapter.addNewMessage(message)
        scrollToBottom()
        if (isResumed) conversationViewModel.clearUnreadStatus(conversation)
    }
    private val updateMessageObserver = Observer<UiMessage> { message ->
        if (message.message.conversation == conversation) adapter.updateMessage(message)
    }
    private val removeMessageObserver = Observer<UiMessage> { message ->
        if (message.message.conversation == conversation) adapter.removeMessage(message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ARouter.getInstance().inject(this)
    }

    override fun initViews() {
        adapter = ConversationMessageAdapter(this)
        layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.msgRecyclerView.layoutManager = layoutManager
        binding.msgRecyclerView.adapter = adapter
        (binding.msgRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.swipeRefreshLayout.setOnRefreshListener { loadOlderMessages() }
        binding.inputPanelFrameLayout.setupConversation(this, conversation)
        binding.unreadCountLinearLayout.visibility = View.GONE
        binding.unreadMentionCountTextView.visibility = View.GONE
        binding.multiMessageActionContainerLinearLayout.visibility = View.GONE
        binding.root.findViewById<View>(R.id.multiForwardTextView).setOnClickListener { forwardCheckedMessages() }
        binding.root.findViewById<View>(R.id.multiDeleteTextView).setOnClickListener { deleteCheckedMessages() }

        conversationViewModel.messageNewLiveData.observe(viewLifecycleOwner, newMessageObserver)
        conversationViewModel.messageUpdateLiveData.observe(viewLifecycleOwner, updateMessageObserver)
        conversationViewModel.messageRemovedLiveData.observe(viewLifecycleOwner, removeMessageObserver)

        adapter.setMessages(conversationViewModel.getMessages(conversation, 0, PAGE_SIZE))
        scrollToBottom()
        IGSIMConfig.IMChatSA.sendOpenConversation(conversation.type, conversation.target)
    }

    override fun onResume() {
        super.onResume()
        conversationViewModel.clearUnreadStatus(conversation)
        adapter.setReadEntries(ChatManager.Instance().getConversationRead(conversation))
        adapter.setDeliveries(ChatManager.Instance().getMessageDelivery(conversation))
    }

    override fun onPause() {
        super.onPause()
        conversationViewModel.saveDraft(conversation, binding.inputPanelFrameLayout.getDraft())
    }

    private fun loadOlderMessages() {
        val first = adapter.getItem(0)?.message?.messageId ?: 0
        val older = if (first == 0L) emptyList() else conversationViewModel.getMessages(conversation, first, PAGE_SIZE)
        adapter.addMessagesAtHead(older)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun scrollToBottom() {
        if (adapter.itemCount > 0) binding.msgRecyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    fun getInputPanel(): ConversationInputPanel = binding.inputPanelFrameLayout

    /** Shows check boxes on the messages, with this one checked, and the forward and delete actions. */
    fun enterMultiCheckMode(message: UiMessage?) {
        message?.isChecked = true
        adapter.isCheckMode = true
        binding.inputPanelFrameLayout.visibility = View.GONE
        binding.multiMessageActionContainerLinearLayout.visibility = View.VISIBLE
    }

    fun exitMultiCheckMode() {
        adapter.isCheckMode = false
        binding.inputPanelFrameLayout.visibility = View.VISIBLE
        binding.multiMessageActionContainerLinearLayout.visibility = View.GONE
    }

    /** Whether the back key only ended multi-check mode. */
    fun onBackPressed(): Boolean {
        if (!adapter.isCheckMode) return false
        exitMultiCheckMode()
        return true
    }

    private fun forwardCheckedMessages() {
        val checked = adapter.getCheckedMessages().map { it.message }
        if (checked.isEmpty()) return
        ARouter.getInstance().build("/im/forward")
            .withObject("forward_message_payload", ForwardPayload())
            .withParcelableArrayList("forward_message_list", ArrayList<Message>(checked))
            .navigation(requireActivity(), REQUEST_FORWARD)
        exitMultiCheckMode()
    }

    private fun deleteCheckedMessages() {
        adapter.getCheckedMessages().forEach { conversationViewModel.deleteMessage(it.message) }
        exitMultiCheckMode()
    }

    /** Leaves the conversation (when the user can no longer take part in it). */
    fun invokeAction() {
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!binding.inputPanelFrameLayout.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
        const val REQUEST_FORWARD = 104

        @JvmStatic
        fun newInstance(conversation: Conversation): ConversationFragment =
            ConversationFragment().apply { this.conversation = conversation }
    }
}
