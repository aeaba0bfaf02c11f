/*
 * Shows a file message in the conversation list. bindContent reads the FileMessageContent from the
 * bound UiMessage, fills in the name, the formatted size and an icon chosen from the file type,
 * and attaches the click listener to the root layout. A click opens the file preview with the
 * remote URL, name and size, unless a download is running or there is no remote URL.
 * updateProgress drives the NumberProgressBar from the message direction, its status and the
 * UiMessage's progress. bindContent must run before onClick, because only bindContent sets
 * fileMessageContent.
 */
package com.quadato.igs.module.conversation.message.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.filepicker.FilePickerConst
import cn.quadato.igs.ui.widget.NumberProgressBar
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quadato.igs.module.annotation.EnableContextMenu
import com.quadato.igs.module.annotation.MessageContentType
import com.quadato.igs.module.conversation.ConversationFragment
import com.quadato.igs.module.conversation.message.model.UiMessage
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.preview.IMFilePreviewActivity
import com.quadato.igs.module.utils.FileUtils

@EnableContextMenu
@MessageContentType(FileMessageContent::class)
class FileMessageContentViewHolder(
    fragment: ConversationFragment,
    adapter: RecyclerView.Adapter<*>?,
    itemView: View
) :
    MediaMessageContentViewHolder(fragment, adapter, itemView) {
	private var fileIconImageView: ImageView? = null
	private var fileNameTextView: TextView? = null
	private var fileSizeTextView: TextView? = null
	private var progressBar: NumberProgressBar? = null
	/**
	 * Set by bindContent so the click handler can read the bound file's URL, name and size; it
	 * stays null until the first bind.
	 */
	private var fileMessageContent: FileMessageContent? = null

	init {
		fileIconImageView = itemView.findViewById(R.id.fileIconImageView)
		fileNameTextView = itemView.findViewById(R.id.fileNameTextView)
		fileSizeTextView = itemView.findViewById(R.id.fileSizeTextView)
		progressBar = itemView.findViewById(R.id.np_bar)
	}

	@SensorsDataInstrumented
	fun onClick(view: View?) {
		// While a download is in progress, a click is only tracked and opens nothing.
		if (uiMessage.isDownloading) {
			SensorsDataAutoTrackHelper.trackViewOnClick(view)
			return
		}

		// With no remote URL there is nothing to preview, so the click falls through to tracking
		// only.
		if (!fileMessageContent?.remoteUrl.isNullOrEmpty()) {
            val context = fragment.requireContext()
            // Missing fields become empty strings and a missing messageUid becomes 0L, so the
            // Attachment never receives null.
            IMFilePreviewActivity.start(
                context,
                Attachment(
                    link = fileMessageContent?.remoteUrl ?: "",
                    name = fileMessageContent?.name ?: "",
                    size = fileMessageContent?.size?.toString() ?: ""
                ),
                this.uiMessage?.message?.messageUid ?: 0L
            )
		}
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
	}

	override fun bindContent(message: UiMessage?) {
		super.bindContent(message)

		// Throws if message is null or its content is not a FileMessageContent; the result
		// replaces the content cached for the row this holder showed before.
		this.fileMessageContent = message!!.message.content as FileMessageContent

		fileNameTextView?.setText(this.fileMessageContent!!.name)
		fileSizeTextView?.setText(FileUtils.formatFileSize(this.fileMessageContent!!.size))

		// 根据文件名后缀选择不同的图标
		val fileType =
			cn.quadato.igs.ui.filepicker.utils.FileUtils.getFileType(
				(this.fileMessageContent)!!.name
			)
		// File types that the when below does not list keep this generic icon.
		var iconResId = R.drawable.icon_other
		when (fileType) {
			FilePickerConst.FILE_TYPE.EXCEL -> iconResId = R.drawable.icon_excel
			FilePickerConst.FILE_TYPE.WORD -> iconResId = R.drawable.icon_word
			FilePickerConst.FILE_TYPE.PDF -> iconResId = R.drawable.icon_pdf
			FilePickerConst.FILE_TYPE.PPT -> iconResId = R.drawable.icon_ppt
			FilePickerConst.FILE_TYPE.TXT -> iconResId = R.drawable.icon_txt
			FilePickerConst.FILE_TYPE.ZIP -> iconResId = R.drawable.icon_winrar
			FilePickerConst.FILE_TYPE.IMG -> iconResId = R.drawable.icon_pic
			else -> {}
		}

		fileIconImageView?.setImageResource(iconResId)
		// The listener is set again on every bind, so a click always uses the content cached by
		// the latest bind.
		itemView.findViewById<View>(R.id.rootLayout)
			.setOnClickListener { view ->
				this@FileMessageContentViewHolder.onClick(view)
				SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
	}

	override fun updateProgress(item: Message) {
		super.updateProgress(item)

		if (item.content is FileMessageContent) {
			if (item.direction == MessageDirection.Send) {
				when (item.status) {
					MessageStatus.Sending -> {
						progressBar?.setVisible()
						progressBar?.setProgress(this.uiMessage.progress)
					}

					MessageStatus.Send_Failure -> progressBar?.setGone()
					// A finished upload hides the bar and sets it to 100.
					MessageStatus.Sent -> {
						progressBar?.setGone()
						progressBar?.setProgress(100)
					}

					else -> {
						progressBar?.setGone()
						progressBar?.setProgress(this.uiMessage.progress)
					}
				}
			} else {
				// Received files show the bar only while downloading, filled from the UiMessage's
				// progress.
				if (this.uiMessage.isDownloading) {
					progressBar?.setVisible()
					progressBar?.setProgress(this.uiMessage.progress)
				} else {
					progressBar?.setGone()
				}
			}
		}
	}
}
