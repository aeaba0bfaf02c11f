/*
 * Displays image-text message content in the conversation list. It reads ImgTxtMessageContent from
 * the UiMessage and passes its image-text data to an ImageTextViewHolder built on this item's
 * view. The data's layout string decides which of the four layouts is bound, and the compact flag
 * in updateDimensions resizes all four.
 */
package com.quadato.igs.module.conversation.message.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.ImgTxtMessageContent

import com.quadato.igs.module.annotation.EnableContextMenu
import com.quadato.igs.module.annotation.MessageContentType
import com.quadato.igs.module.conversation.ConversationFragment
import com.quadato.igs.module.conversation.message.model.UiMessage

/**
 * 图文类型消息
 */
@MessageContentType(value = [ImgTxtMessageContent::class])
@EnableContextMenu
class ImgTxtMessageContentViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * 不同类型消息视图定义
     */
    private val imageTextHolder : ImageTextViewHolder = ImageTextViewHolder(itemView)


    /**
     * Views are attached once per holder here, so each later bindContent call only rebinds data.
     */
    init {
        imageTextHolder.bindViews(itemView)
    }

    override fun bindContent(message: UiMessage?) {
        // A null message, a content of another type or missing imageTextData all end up hiding the
        // block.
        val imgTxtMessageContent : ImgTxtMessageContent? = message?.message?.content as? ImgTxtMessageContent
        val data : ImgTxtMessageContent.ImageTextData? = imgTxtMessageContent?.imageTextData
        if (data == null){
            imageTextHolder.hide()
            return
        }

        // 对应类型的显示
        imageTextHolder.show()
        // Any layout other than left, right, top or bottom falls back to the left-to-right layout,
        // and so does a null layout. For example, "center" binds left-to-right.
        when(data.layout){
            "left" -> imageTextHolder.bindLeftToRight(data)
            "right" -> imageTextHolder.bindRightToLeft(data)
            "top" -> imageTextHolder.bindTopToBottom(data)
            "bottom" -> imageTextHolder.bindBottomToTop(data)
            else -> imageTextHolder.bindLeftToRight(data)
        }

    }

    /**
     * The base sizing runs first, and then the image-text widths follow the same compact flag.
     */
    override fun updateDimensions(compact: Boolean?) {
        super.updateDimensions(compact)
        imageTextHolder.updateDimensions(compact)

    }

}
