/*
 * Lists the file messages of the conversation passed in the "conversation" extra, found through a
 * ChatManager search limited to the file content type. Each row shows the file's name, size,
 * sender and server time, and a tap opens the preview screen. The list is read once in onCreate
 * and does not refresh while the screen is open. Without the extra, the activity closes at once.
 */
package com.quadato.igs.module.conversation.file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.ui.util.DateUtils
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageContentType
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.FileRecordFragmentBinding
import com.quadato.igs.module.igsim.databinding.FileRecordItemBinding
import com.quadato.igs.module.preview.IMFilePreviewActivity
import com.quadato.igs.module.utils.FileUtils

/**
 * The files sent in the conversation of the "conversation" extra, newest first; a tap opens one.
 */
class FileRecordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FileRecordFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "聊天文件"
        // Without a conversation there is nothing to search, so the screen finishes before any
        // view is filled.
        val conversation = intent.getParcelableExtra<Conversation>("conversation")
        if (conversation == null) {
            finish()
            return
        }
        // An empty keyword with the file content type selects the conversation's file messages;
        // the filter keeps only FileMessageContent, which lets onBindViewHolder cast without
        // checking.
        val files = ChatManager.Instance()
            .searchMessage(conversation, "", listOf(MessageContentType.ContentType_File))
            .filter { it.content is FileMessageContent }
        // The empty-state tip shows only when the search found nothing.
        binding.tipTextView.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        binding.tipTextView.text = "暂无文件"
        binding.fileRecordRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.fileRecordRecyclerView.adapter = FileAdapter(files)
    }

    private class FileHolder(val binding: FileRecordItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class FileAdapter(private val files: List<Message>) : RecyclerView.Adapter<FileHolder>() {
        override fun getItemCount(): Int = files.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder =
            FileHolder(FileRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: FileHolder, position: Int) {
            val message = files[position]
            val content = message.content as FileMessageContent
            // Every file gets the same generic icon, whatever its type.
            holder.binding.fileIconImageView.setImageResource(R.drawable.icon_other)
            holder.binding.fileNameTextView.text = content.name
            holder.binding.fileSizeTextView.text = FileUtils.formatFileSize(content.size)
            // The sender's display name is fetched from ChatManager on each bind.
            holder.binding.fileFromTextView.text = ChatManager.Instance().getUserDisplayName(message.sender)
            holder.binding.fileTimeTextView.text = DateUtils.formatDate(message.serverTime, "yyyy-MM-dd HH:mm")
            holder.binding.root.setOnClickListener {
                // A file with no remote URL cannot be previewed, so the tap is ignored.
                if (content.remoteUrl.isNullOrEmpty()) return@setOnClickListener
                // The attachment takes the size as a string, while the message id passed along is
                // the message's server uid.
                IMFilePreviewActivity.start(
                    it.context,
                    Attachment(link = content.remoteUrl, name = content.name, size = content.size.toString()),
                    message.messageUid
                )
            }
        }
    }
}
