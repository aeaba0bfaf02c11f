/*
 * Shows a message of a content type with no dedicated view as its digest text, inside the normal
 * message frame. The class is marked to allow the long-press menu.
 */
package com.quadato.igs.module.conversation.message.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadato.igs.module.annotation.EnableContextMenu
import com.quadato.igs.module.conversation.ConversationFragment
import com.quadato.igs.module.conversation.message.model.UiMessage
import com.quadato.igs.module.igsim.R

/**
 * A message of a kind this screen has no view for: its one-line text.
 */
@EnableContextMenu
class UnknownMessageContentViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    private val contentView: TextView = itemView.findViewById(R.id.unknownContentTextView)

    override fun bindContent(uiMessage: UiMessage?) {
        // A null message or null digest shows empty text instead of the word null.
        contentView.text = uiMessage?.message?.digest().orEmpty()
    }
}
