/*
 * A search source for the shared search screen. It queries the IM client's messages of one
 * conversation and shows each hit with the sender's avatar, name, message digest and time. Every
 * result has view type 0 and uses one layout, so a single view holder class serves all rows. The
 * sender is looked up again on each bind.
 */
package com.quadato.igs.module.group.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.ui.util.DateUtils
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.conversation.ConversationActivity
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.SearchItemMessageBinding

/**
 * The messages of one conversation whose text holds the keyword; a tap opens the conversation.
 */
class MessageSearchModule(private val conversation: Conversation) :
    SearchableModule<Message, MessageSearchModule.MessageViewHolder>() {

    class MessageViewHolder(val binding: SearchItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getModuleName(): String = "聊天记录"

    override fun getResultType(result: Message): Int = 0

    override fun createViewHolder(fragment: Fragment, parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(SearchItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getLayoutId(): Int = R.layout.search_item_message

    override fun queryResults(text: String): List<Message> =
        if (text.isBlank()) emptyList() else ChatManager.Instance().searchMessage(conversation, text, null)

    override fun bindResult(fragment: Fragment, holder: MessageViewHolder, result: Message) {
        val chat = ChatManager.Instance()
        val sender = chat.getUserInfo(result.sender, false)
        // The sender may be null; the drawable is passed as the image to use then.
        holder.binding.portraitImageView.loadImage(sender?.portrait, R.drawable.icon_message_people_default)
        holder.binding.nameTextView.text = chat.getUserDisplayName(sender)
        holder.binding.contentTextView.text = result.digest()
        holder.binding.timeTextView.text = DateUtils.formatDate(result.serverTime, "yyyy-MM-dd HH:mm")
        // The divider is set visible on every bind, so a recycled row never keeps a hidden one.
        holder.binding.dividerLine.visibility = View.VISIBLE
    }

    override fun onItemClick(fragment: Fragment, holder: MessageViewHolder, view: View, result: Message) {
        // Opens the message's own conversation, which is the one being searched.
        ConversationActivity.start(fragment.requireContext(), result.conversation)
    }
}
