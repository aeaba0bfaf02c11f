/*
 * Forwards a batch of messages to several conversations on one background thread, sending every
 * message to the first target, then every message to the next, and so on. forwardMessages queues
 * the whole batch; sendMessages either points an existing Message at each target or, for image
 * content with messageId 0, builds a new image message from the local file. Every path ends in
 * sendMessage, which sets the current user as sender and hands the message to ChatManager.
 */
package com.quadato.igs.module.conversation.forward

import android.net.Uri
import android.text.TextUtils
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.third.utils.ImageUtils
import com.quadato.igs.module.third.utils.UIUtils
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ForwardManager {

    /**
     * One worker thread, so batches from separate calls run one after another and never
     * interleave.
     */
    private val sendExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Pause after every send; for example, 3 conversations × 2 messages gives 6 sends and about 3
     * seconds of sleeping.
     */
    private const val SEND_INTERVAL_MS = 500L

    /**
     * 转发多条消息到多个会话，失败不通知
     */
    fun forwardMessages(targetConversations: List<Conversation>, messages: List<Message>) {
        // Nothing is queued when either list is empty.
        if (targetConversations.isEmpty() || messages.isEmpty()) return
        sendExecutor.execute {
            submitSend(targetConversations, messages)
        }
    }

    private fun submitSend(targetConversations: List<Conversation>, messages: List<Message>) {
        sendMessages(targetConversations, messages)
    }

    private fun sendMessages(conversations: List<Conversation>, messages: List<Message>) {
        for (conv in conversations) {
            for (message in messages) {
                if (message == null) continue
                // Only image content with messageId 0 is rebuilt from its local path; any other
                // message reuses the same Message object, with its conversation overwritten for
                // each target.
                if (message.messageId == 0L) {
                    val content = message.content
                    if (content is ImageMessageContent) {
                        // 按本地图片路径重新构造图片消息发送
                        forwardImage(conv, content.localPath)
                    } else {
                        message.conversation = conv
                        sendMessage(message)
                    }
                } else {
                    message.conversation = conv
                    sendMessage(message)
                }
                try {
                    Thread.sleep(SEND_INTERVAL_MS)
                } catch (e: InterruptedException) {
                    // Restoring the flag makes every later sleep in this batch throw at once, so
                    // the remaining sends go out without the pause.
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    private fun forwardImage(conversation: Conversation, imagePath: String) {
        val sourceFile = File(imagePath)
        // A null result means no thumbnail was made, and the source file is used instead.
        val thumbFile = ImageUtils.createThumbnailFile(imagePath)
        // 没有缩略图时使用原图
        val finalThumb = thumbFile ?: sourceFile
        // The send also runs on the send thread, so it keeps its place among the other sends
        // queued by this loop.
        sendImageWithThumb(conversation, finalThumb, sourceFile)
    }

    private fun sendImageWithThumb(conversation: Conversation, thumb: File, source: File) {
        prepareImageAndSend(conversation, thumb, source)
    }

    private fun prepareImageAndSend(conversation: Conversation, thumb: File, source: File) {
        // encodedPath stores the absolute path without escaping, so sendImage gets the same path
        // back from encodedPath.
        val uri = Uri.Builder().encodedPath(thumb.absolutePath).build()
        val sourceUri = Uri.Builder().encodedPath(source.absolutePath).build()
        sendImage(conversation, uri, sourceUri)
    }

    // ------------------------------------------------------------------
    // 以下通过 Wildfire SDK 发送消息
    // ------------------------------------------------------------------

    fun sendImage(conversation: Conversation?, uri: Uri?, imageFileSourceUri: Uri) {
        val content = ImageMessageContent(imageFileSourceUri.encodedPath)
        // The thumbnail parameter is attached only when the SDK returns a non-empty one.
        if (!TextUtils.isEmpty(ChatManager.Instance().getImageThumbPara())) {
            content.setThumbPara(ChatManager.Instance().getImageThumbPara())
        }
        sendMessageContent(conversation, content)
    }

    fun sendMessage(message: Message) {
        // The sender is always overwritten, so forwarded messages go out as the current user.
        message.sender = ChatManager.Instance().getUserId()
        ChatManager.Instance().sendMessage(message, null)
    }

    fun sendMessageContent(conversation: Conversation?, content: MessageContent?) {
        // A fresh Message each call, so each target conversation gets its own object.
        val message = Message()
        message.conversation = conversation
        message.content = content
        sendMessage(message)
    }
}
