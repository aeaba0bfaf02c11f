package com.quadato.igs.module.conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.IGSIMConfig
import com.quadato.igs.module.common.AppScopeViewModel
import com.quadato.igs.module.conversation.message.model.UiMessage
import java.io.File

/**
 * The messages of conversations and what is done to them: sending, resending, deleting and
 * recalling, and the settings of a conversation. One instance lives as long as the app
 * (WfcUIKit.getAppScopeViewModel); screens observe its live data for the changes.
 */
class ConversationViewModel : ViewModel(), AppScopeViewModel {
    private val chat: ChatManager get() = ChatManager.Instance()

    /** A message added to a conversation (sent by the user or received). */
    val messageNewLiveData = MutableLiveData<UiMessage>()

    /** A message whose state or content changed (sent, failed, recalled, uploaded). */
    val messageUpdateLiveData = MutableLiveData<UiMessage>()

    /** A message taken out of its conversation. */
    val messageRemovedLiveData = MutableLiveData<UiMessage>()

    private val sendListener = object : ChatManager.OnSendMessageListener {
        override fun onSendPrepare(message: Message, savedTime: Long) {
            messageNewLiveData.value = UiMessage(message)
        }

        override fun onSendSuccess(message: Message) {
            messageUpdateLiveData.value = UiMessage(message).apply { progress = 100 }
            IGSIMConfig.IMChatSA.sendMessageSendSuc(message)
        }

        override fun onSendFail(message: Message, errorCode: Int) {
            messageUpdateLiveData.value = UiMessage(message)
            IGSIMConfig.IMChatSA.sendMessageSendFail(errorCode)
        }
    }
    private val receiveListener = ChatManager.OnReceiveMessageListener { messages, _ ->
        messages.forEach { messageNewLiveData.value = UiMessage(it) }
    }
    private val recallListener = ChatManager.OnRecallMessageListener { messageUpdateLiveData.value = UiMessage(it) }
    private val deleteListener = ChatManager.OnDeleteMessageListener { messageRemovedLiveData.value = UiMessage(it) }

    init {
        chat.addSendMessageListener(sendListener)
        chat.addOnReceiveMessageListener(receiveListener)
        chat.addOnRecallMessageListener(recallListener)
        chat.addOnDeleteMessageListener(deleteListener)
    }

    override fun onCleared() {
        chat.removeSendMessageListener(sendListener)
        chat.removeOnReceiveMessageListener(receiveListener)
        chat.removeOnRecallMessageListener(recallListener)
        chat.removeOnDeleteMessageListener(deleteListener)
    }

    /** Up to count messages before the message with id fromId (0: the newest ones), oldest first. */
    fun getMessages(conversation: Conversation, fromId: Long, count: Int): List<UiMessage> =
        chat.getMessages(conversation, fromId, true, count).map { UiMessage(it) }

    fun getConversationInfo(conversation: Conversation): ConversationInfo = chat.getConversation(conversation)

    fun sendMessage(conversation: Conversation, content: MessageContent) {
        chat.sendMessage(conversation, content, null, 0, null)
    }

    /** A text, quoting a message when quote is given, mentioning the given users or everyone. */
    fun sendTextMessage(conversation: Conversation, text: String, quote: Message?, mentions: List<String>, mentionAll: Boolean) {
        val content = TextMessageContent(text)
        if (quote != null) content.quoteInfo = QuoteInfo.initWithMessage(quote)
        if (mentionAll) {
            content.mentionedType = 2
        } else if (mentions.isNotEmpty()) {
            content.mentionedType = 1
            content.mentionedTargets = mentions.toMutableList()
        }
        sendMessage(conversation, content)
    }

    fun sendImageMessage(conversation: Conversation, file: File) {
        val content = ImageMessageContent(file.absolutePath)
        val thumbPara = chat.imageThumbPara
        if (thumbPara.isNotEmpty()) content.thumbPara = thumbPara
        sendMessage(conversation, content)
    }

    fun sendFileMessage(conversation: Conversation, file: File) {
        sendMessage(conversation, FileMessageContent(file.absolutePath))
    }

    /** A failed message goes again: it leaves the conversation and is sent anew. */
    fun resendMessage(message: Message) {
        chat.deleteMessage(message)
        message.messageId = 0
        chat.sendMessage(message, null)
    }

    fun deleteMessage(message: Message) {
        chat.deleteMessage(message)
    }

    fun recallMessage(message: Message) {
        chat.recallMessage(message, null)
    }

    fun setConversationSilent(conversation: Conversation, silent: Boolean) {
        chat.setConversationSilent(conversation, silent)
    }

    fun clearUnreadStatus(conversation: Conversation) {
        chat.clearUnreadStatus(conversation)
    }

    fun saveDraft(conversation: Conversation, draft: String?) {
        chat.setConversationDraft(conversation, draft)
    }
}
