/*
 * Shows conversation rows from a list that setConversationList replaces as a whole. Each bind
 * reads group or user info from ChatManager, so refresh can rebind every row once that info
 * arrives. The prompt ranks a draft above an unread mention, which ranks above nothing. The
 * long-press menu acts through the fragment's ConversationListViewModel, which forwards the change
 * to the IM client.
 */
package com.quadato.igs.module.conversationlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.quadato.igs.module.conversation.ConversationActivity
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ConversationlistItemConversationBinding
import com.quadato.igs.module.third.utils.TimeUtils

/**
 * The rows of the conversation list: avatar, name, last message or draft, time and unread count.
 * A tap opens the conversation; a long press pins, unpins or removes it.
 */
class ConversationListAdapter(private val fragment: Fragment) :
    RecyclerView.Adapter<ConversationListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ConversationlistItemConversationBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The adapter's own list: the caller's entries are copied in, so later changes to the caller's
     * list do not show until setConversationList runs again.
     */
    private val items = mutableListOf<ConversationItemEntity>()

    /**
     * null empties the list. Every row is rebound with no per-item animation.
     */
    fun setConversationList(list: List<ConversationItemEntity>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /** Binds every row again (names and avatars may have been loaded since). */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * There is one row type, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ConversationlistItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = items[position].conversationInfo
        val conversation = info.conversation
        val binding = holder.binding
        val chat = ChatManager.Instance()
        if (conversation.type == Conversation.ConversationType.Group) {
            // A null group falls back to a fixed name and the group placeholder portrait.
            val group = chat.getGroupInfo(conversation.target, false)
            binding.nameTextView.text = group?.name ?: "群聊"
            binding.portraitImageView.loadImage(group?.portrait, R.drawable.qunliaotouxiang)
        } else {
            val user = chat.getUserInfo(conversation.target, false)
            binding.nameTextView.text = chat.getUserDisplayName(user)
            // A null user gets the person placeholder portrait.
            binding.portraitImageView.loadImage(user?.portrait, R.drawable.icon_message_people_default)
        }
        val draft = info.draft
        // A draft wins even when mentions are unread: a draft "hi" plus a mention shows the draft
        // prompt and "hi".
        when {
            !draft.isNullOrEmpty() -> {
                binding.promptTextView.visibility = View.VISIBLE
                binding.promptTextView.text = "[草稿]"
                binding.contentTextView.text = draft
            }
            // Either a direct mention or a mention of all members shows the mention prompt with
            // the last message digest.
            info.unreadCount.unreadMention > 0 || info.unreadCount.unreadMentionAll > 0 -> {
                binding.promptTextView.visibility = View.VISIBLE
                binding.promptTextView.text = "[有人@我]"
                binding.contentTextView.text = info.lastMessage?.digest().orEmpty()
            }
            else -> {
                binding.promptTextView.visibility = View.GONE
                binding.contentTextView.text = info.lastMessage?.digest().orEmpty()
            }
        }
        // A timestamp of 0 or less leaves the time empty.
        binding.timeTextView.text = if (info.timestamp > 0) TimeUtils.formatTime(info.timestamp) else ""
        binding.statusImageView.visibility =
            if (info.lastMessage?.status == MessageStatus.Send_Failure) View.VISIBLE else View.GONE
        binding.silentImageView.visibility = if (info.isSilent) View.VISIBLE else View.GONE
        val unread = info.unreadCount.unread
        // A muted conversation shows a dot instead of the count.
        binding.redDotView.visibility = if (info.isSilent && unread > 0) View.VISIBLE else View.GONE
        // Unread 3 while muted shows only the dot, unread 3 while not muted shows the count, and
        // unread 0 shows neither.
        binding.unreadCountTextView.visibility = if (!info.isSilent && unread > 0) View.VISIBLE else View.GONE
        // The count is set even when its view is hidden.
        binding.unreadCountTextView.setCount(unread)
        // Pinned rows take the selected state, which is what marks them.
        binding.root.isSelected = info.isTop

        binding.root.setOnClickListener { ConversationActivity.start(it.context, conversation) }
        binding.root.setOnLongClickListener {
            // ViewModelProvider returns the instance already stored in the fragment's store for
            // this class.
            val viewModel = ViewModelProvider(fragment)[ConversationListViewModel::class.java]
            MaterialDialog(it.context).show {
                // Index 0 toggles pinning; index 1 removes the conversation and also clears its
                // messages.
                listItems(items = listOf(if (info.isTop) "取消置顶" else "置顶聊天", "删除聊天")) { _, index, _ ->
                    if (index == 0) viewModel.setConversationTop(info, !info.isTop)
                    else viewModel.removeConversation(info, true)
                }
            }
            // Returning true consumes the long press, so the tap listener does not fire too.
            true
        }
    }
}
