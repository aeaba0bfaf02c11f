package com.quadato.igs.module.conversation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.quadato.igs.router.Router
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.quadato.igs.module.WfcUIKit
import com.quadato.igs.module.igsim.databinding.ConversationInputPanelBinding

/**
 * The input under a conversation: text with emoji, @mentions in groups, a quoted message, and
 * pictures or files to send. Set up with [setupConversation] before use.
 */
class ConversationInputPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ConversationInputPanelBinding.inflate(LayoutInflater.from(context), this)
    private val conversationViewModel by lazy { WfcUIKit.getAppScopeViewModel(ConversationViewModel::class.java) }
    private lateinit var fragment: ConversationFragment
    private lateinit var conversation: Conversation

    private var quotedMessage: Message? = null
    private val mentions = linkedMapOf<String, String>()
    private var mentionAll = false
    private var mentionAt = -1

    fun setupConversation(fragment: ConversationFragment, conversation: Conversation) {
        this.fragment = fragment
        this.conversation = conversation
        binding.audioImageView.visibility = View.GONE
        binding.audioButton.visibility = View.GONE
        binding.disableInputTipTextView.visibility = View.GONE
        binding.refRelativeLayout.visibility = View.GONE
        binding.emotionContainerFrameLayout.visibility = View.GONE
        binding.extContainerContainerLayout.visibility = View.GONE
        binding.layoutFileTransfer.visibility = if (conversation.isFileAssist()) View.VISIBLE else View.GONE
        binding.editText.setText(ChatManager.Instance().getConversation(conversation).draft.orEmpty())
        updateSendButton()

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "@" in a group picks the members to mention.
                if (conversation.type == Conversation.ConversationType.Group && count == 1 && s?.getOrNull(start) == '@') {
                    mentionAt = start
                    Router.openGroupMention(fragment.requireActivity(), REQUEST_MENTION, conversation.target, conversation.type.value)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                updateSendButton()
            }
        })
        binding.sendButton.setOnClickListener { sendText() }
        binding.emotionImageView.setOnClickListener {
            val show = binding.emotionContainerFrameLayout.visibility != View.VISIBLE
            binding.emotionContainerFrameLayout.visibility = if (show) View.VISIBLE else View.GONE
        }
        binding.emotionLayout.setEmotionSelectedListener { emoji ->
            binding.editText.text.insert(binding.editText.selectionStart.coerceAtLeast(0), emoji)
        }
        binding.extImageView.setOnClickListener { chooseAttachment() }
        binding.tvFileTransfer.setOnClickListener { pick("*/*", REQUEST_FILE) }
        binding.clearRefImageButton.setOnClickListener { clearQuote() }
    }

    private fun updateSendButton() {
        val hasText = binding.editText.text.isNotBlank()
        binding.sendButton.visibility = if (hasText) View.VISIBLE else View.GONE
        binding.extImageView.visibility = if (hasText) View.GONE else View.VISIBLE
    }

    private fun chooseAttachment() {
        MaterialDialog(context).show {
            listItems(items = listOf("图片", "文件")) { _, index, _ ->
                if (index == 0) pick("image/*", REQUEST_IMAGE) else pick("*/*", REQUEST_FILE)
            }
        }
    }

    private fun pick(type: String, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
        fragment.startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }

    /** Sends the text, with the quote and the mentions it has, and empties the input. */
    fun sendText() {
        val text = binding.editText.text.toString()
        if (text.isBlank()) return
        val mentioned = mentions.filter { text.contains("@${it.value}") }.keys.toList()
        conversationViewModel.sendTextMessage(conversation, text, quotedMessage, mentioned, mentionAll && text.contains("@所有人"))
        binding.editText.setText("")
        mentions.clear()
        mentionAll = false
        clearQuote()
        conversationViewModel.saveDraft(conversation, null)
    }

    /** Quotes a message in the next text that is sent. */
    fun quoteMessage(message: Message) {
        quotedMessage = message
        val sender = ChatManager.Instance().getUserDisplayName(message.sender)
        binding.refRelativeLayout.visibility = View.VISIBLE
        binding.refEditText.setText("$sender: ${message.digest()}")
        binding.editText.requestFocus()
    }

    private fun clearQuote() {
        quotedMessage = null
        binding.refEditText.setText("")
        binding.refRelativeLayout.visibility = View.GONE
    }

    /** The text typed and not sent. */
    fun getDraft(): String = binding.editText.text.toString()

    /**
     * Handles the results of the pickers this panel opened; returns whether the request was one
     * of them.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            REQUEST_MENTION -> {
                if (resultCode != Activity.RESULT_OK || data == null) return true
                val editable = binding.editText.text
                // The "@" that opened the picker is replaced by the names picked.
                val at = mentionAt
                var pos = editable.length
                if (at in 0 until editable.length && editable[at] == '@') {
                    editable.delete(at, at + 1)
                    pos = at
                }
                if (data.getBooleanExtra("mentionAll", false)) {
                    mentionAll = true
                    editable.insert(pos, "@所有人 ")
                    pos += "@所有人 ".length
                }
                data.getParcelableArrayListExtra<UserInfo>("mentionUsers")?.forEach {
                    val name = ChatManager.Instance().getUserDisplayName(it)
                    mentions[it.uid] = name
                    val tag = "@$name "
                    editable.insert(pos, tag)
                    pos += tag.length
                }
                return true
            }
            REQUEST_IMAGE, REQUEST_FILE -> {
                if (resultCode != Activity.RESULT_OK) return true
                val uri = data?.data ?: return true
                val path = cn.quadato.igs.common.utils.FileUtils.getPath(context, uri)
                if (path.isNullOrEmpty()) return true
                val file = java.io.File(path)
                if (requestCode == REQUEST_IMAGE) conversationViewModel.sendImageMessage(conversation, file)
                else conversationViewModel.sendFileMessage(conversation, file)
                return true
            }
        }
        return false
    }

    companion object {
        const val REQUEST_MENTION = 201
        const val REQUEST_IMAGE = 202
        const val REQUEST_FILE = 203
    }
}
