/*
 * Binds a notification message as one line of text. The base bind first places the time header,
 * then the message digest fills the text view.
 */
package com.quadato.igs.module.conversation.message.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.notification.NotificationMessageContent
import com.quadato.igs.module.annotation.MessageContentType
import com.quadato.igs.module.conversation.ConversationFragment
import com.quadato.igs.module.conversation.message.model.UiMessage
import com.quadato.igs.module.igsim.R

/**
 * A notice line in the middle of the conversation: group changes and recalled messages.
 */
@MessageContentType(NotificationMessageContent::class)
class NotificationMessageContentViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View
) : MessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * Looked up once when the holder is made, so each bind only sets text.
     */
    private val notificationTextView: TextView = itemView.findViewById(R.id.notificationTextView)

    override fun bindMessage(message: UiMessage, position: Int) {
        // super runs first so that uiMessage, position and the time header are set before the
        // text.
        super.bindMessage(message, position)
        notificationTextView.text = message.message.digest()
    }
}
