package com.quadato.igs.module.conversation.message.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.ui.util.DateUtils
import cn.wildfirechat.message.Message
import com.quadato.igs.module.WfcUIKit
import com.quadato.igs.module.conversation.ConversationFragment
import com.quadato.igs.module.conversation.ConversationViewModel
import com.quadato.igs.module.conversation.message.model.UiMessage
import com.quadato.igs.module.igsim.R

/**
 * The base of the views of one message in a conversation. The adapter makes one per row type and
 * binds messages to it; the methods marked with MessageContextMenuItem in a subclass make up the
 * long-press menu of the rows whose class is marked EnableContextMenu.
 */
abstract class MessageContentViewHolder(
    @JvmField val fragment: ConversationFragment,
    @JvmField protected val adapter: RecyclerView.Adapter<*>?,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /** Sends, deletes and recalls the messages of the conversation. */
    @JvmField
    protected val presenter: ConversationViewModel = WfcUIKit.getAppScopeViewModel(ConversationViewModel::class.java)

    lateinit var uiMessage: UiMessage

    @JvmField
    var position: Int = 0

    private val timeView: TextView? = itemView.findViewById(R.id.timeTextView)

    /**
     * Shows the time above a message when it is the first one or more than five minutes after the
     * one before it.
     */
    open fun bindMessage(message: UiMessage, position: Int) {
        this.uiMessage = message
        this.position = position
        val time = timeView ?: return
        val previous = (adapter as? com.quadato.igs.module.conversation.ConversationMessageAdapter)?.getItem(position - 1)
        val showTime = previous == null || message.message.serverTime - previous.message.serverTime > 5 * 60 * 1000
        time.visibility = if (showTime) View.VISIBLE else View.GONE
        if (showTime) time.text = DateUtils.formatDate(message.message.serverTime, "yyyy-MM-dd HH:mm")
    }

    /** Shows the upload or download progress of the message. */
    open fun updateProgress(item: Message) {
    }

    /** Called with true while the rows leave room for the check boxes of multi-check mode. */
    open fun setWideMode(wideMode: Boolean?) {
    }

    open fun updateDimensions(compact: Boolean?) {
    }

    /** Whether the menu item with this tag is left out for the message. */
    open fun shouldHideMenuItem(uiMessage: UiMessage, tag: String): Boolean = false

    open fun getMenuLabel(context: Context, tag: String): String = tag

    open fun getConfirmText(context: Context, tag: String): String = ""
}
