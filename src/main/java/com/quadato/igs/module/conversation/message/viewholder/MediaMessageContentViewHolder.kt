/*
 * Abstract base for media message holders in the conversation list. bindContent shows the progress
 * bar only while the message is downloading. loadImage loads a url through Glide, using the given
 * bitmap or a placeholder as a thumbnail until the image arrives. openPreview collects the image
 * and video messages from the adapter into MediaEntry objects and opens MMPreviewActivity at the
 * entry for this holder's message.
 */
package com.quadato.igs.module.conversation.message.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.MediaMessageContent
import cn.wildfirechat.message.VideoMessageContent

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quadato.igs.module.conversation.ConversationFragment
import com.quadato.igs.module.conversation.ConversationMessageAdapter
import com.quadato.igs.module.conversation.message.model.UiMessage
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.mm.MMPreviewActivity
import com.quadato.igs.module.mm.MediaEntry

abstract class MediaMessageContentViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View
) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * These options cache images on disk and center-crop them into the view, and every loadImage
     * call applies them.
     */
    private var requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .placeholder(R.drawable.image_chat_placeholder)

    /**
     * The message must be non-null, or the !! throws.
     */
    override fun bindContent(message: UiMessage?) {
        if (message!!.isDownloading) {
            sendingProgressBar.visibility = View.VISIBLE
        } else {
            sendingProgressBar.visibility = View.GONE
        }
    }

    /**
     * The thumbnail request is shown while the url loads, and a null bitmap falls back to the
     * placeholder drawable. The image view must be non-null, or the !! throws.
     */
    protected fun loadImage(bitmap: Bitmap?, url: String?, imageView: ImageView?) {
        val thumbnailRequest: RequestBuilder<Drawable>
        if (bitmap != null) {
            thumbnailRequest = Glide.with(itemView).load(bitmap)
        } else {
            thumbnailRequest = Glide.with(itemView).load(R.drawable.image_chat_placeholder)
        }

        val mainRequest = Glide.with(itemView).load(url)
            .thumbnail(thumbnailRequest)
            .apply(requestOptions)
        mainRequest.into(imageView!!)
    }

    protected fun openPreview() {
        // The adapter must be a ConversationMessageAdapter, since the cast throws otherwise.
        // Messages are walked in adapter order.
        val itemCount: List<UiMessage> = (adapter as ConversationMessageAdapter).getMessages()
        val entries = ArrayList<MediaEntry?>()

        var position = 0
        var index = 0
        val iterator: Iterator<*> = itemCount.iterator()
        while (iterator.hasNext()) {
            val uiMessage = iterator.next() as UiMessage
            // Only content types 3 and 6 are collected. index counts collected entries only, so it
            // always equals the entry's slot in entries.
            if (uiMessage.message.content.messageContentType == 3 || uiMessage.message.content.messageContentType == 6) {
                val entry = MediaEntry()
                if (uiMessage.message.content.messageContentType == 3) {
                    // Entry type 0 goes with ImageMessageContent and type 1 goes with
                    // VideoMessageContent; each supplies its own thumbnail.
                    entry.setType(0)
                    entry.setThumbnail((uiMessage.message.content as ImageMessageContent).thumbnail)
                } else {
                    entry.setType(1)
                    entry.setThumbnail((uiMessage.message.content as VideoMessageContent).thumbnail)
                }

                // Both contents are read through the shared MediaMessageContent type to get the
                // remote url and the local path.
                entry.setMediaUrl((uiMessage.message.content as MediaMessageContent).remoteUrl)
                entry.setMediaLocalPath((uiMessage.message.content as MediaMessageContent).localPath)
                entries.add(entry)
                // Messages are matched by messageId; if none matches, the preview opens at position
                // 0. For example, if the list holds text, image, video, and the video was tapped,
                // the position is 1.
                if (this.uiMessage.message.messageId == uiMessage.message.messageId) {
                    position = index
                }

                ++index
            }
        }

        // If the list has no image or video messages, no preview opens.
        if (!entries.isEmpty()) {
            MMPreviewActivity.previewMedia(itemView.context, entries, position)
        }
    }
}
