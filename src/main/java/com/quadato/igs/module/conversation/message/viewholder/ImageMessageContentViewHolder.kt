/*
 * Shows an image message as a bubble. The bubble is sized from the stored image dimensions or from
 * the thumbnail, and its image comes from the local file when that exists, otherwise from the
 * remote URL. Tapping the bubble opens the image preview with the single remote URL and the
 * message UID. updateProgress shows the bubble's percent and loading state only while an outgoing
 * image has the status Sending.
 */
package com.quadato.igs.module.conversation.message.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.ui.extensions.dpToPx
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.utils.WeChatImageUtils
import com.blankj.utilcode.util.FileUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quadato.igs.module.annotation.EnableContextMenu
import com.quadato.igs.module.annotation.MessageContentType
import com.quadato.igs.module.conversation.ConversationFragment
import com.quadato.igs.module.conversation.message.model.UiMessage
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.preview.IMImagePreviewActivity
import com.quadato.igs.module.widget.BubbleImageView

@EnableContextMenu
@MessageContentType(ImageMessageContent::class)
class ImageMessageContentViewHolder(
	fragment: ConversationFragment,
	adapter: RecyclerView.Adapter<*>?,
	itemView: View
) :
	MediaMessageContentViewHolder(fragment, adapter, itemView) {
	/**
	 * Looked up once when the holder is built and reused on every bind.
	 */
	var imageView: BubbleImageView = itemView.findViewById<BubbleImageView>(R.id.imageView)
	private var imageSource = ""

	override fun bindContent(message: UiMessage?) {
		val imageContent = message!!.message.content as ImageMessageContent
		val thumb = imageContent.thumbnail
		var w: Int
		var h: Int
		// Stored dimensions are used only when both imageWidth and imageHeight are non-zero; otherwise the thumbnail
		// size is used, and with no thumbnail both sides fall back to 0.
		val size = if (imageContent.imageWidth.toInt() != 0 && imageContent.imageHeight.toInt() != 0) {
			WeChatImageUtils.computeThumbnailSize(imageContent.imageWidth.toInt(), imageContent.imageHeight.toInt())
		} else if (thumb != null) {
			WeChatImageUtils.computeThumbnailSize(thumb.width, thumb.height)
		} else {
			intArrayOf(0, 0)
		}
		// Each side falls back to 100 dp on its own when its computed value is not positive. For
		// example, a message with no dimensions and no thumbnail gives [0, 0], which becomes a 100
		// dp square.
		if (size[0] > 0) {
			w = size[0]
		} else {
			w = dpToPx(100)
		}
		if (size[1] > 0) {
			h = size[1]
		} else {
			h = dpToPx(100)
		}
		//根据缩放变更气泡图片大小
		imageView.getLayoutParams().width = w
		imageView.getLayoutParams().height = h

		// The local path wins only if that file exists; otherwise remoteUrl is used. The thumbnail
		// is also passed to loadImage.
		imageSource =
			if (FileUtils.isFileExists(imageContent.localPath)) imageContent.localPath else imageContent.remoteUrl
		loadImage(thumb, imageSource, imageView)


		// Set again on each bind so the click handler uses the current content and message.
		imageView.setOnClickListener { view ->
			resolveOrPlayImage(imageContent, message, view)
		}
	}
	private fun resolveOrPlayImage(imageMessageContent: ImageMessageContent, message: UiMessage, view: View) {
		// Without a remote URL no preview opens and the click is only tracked.
		if (TextUtils.isEmpty(imageMessageContent.remoteUrl)) {
			SensorsDataAutoTrackHelper.trackViewOnClick(view)
			return
		}

		// The preview gets a one-item list, so the start index passed below is 0.
		val imagePaths = ArrayList<String>()
		imagePaths.add(imageMessageContent.remoteUrl)

		val context = fragment.requireContext()
        IMImagePreviewActivity.start(context, imagePaths, 0, message.message.messageUid);
		SensorsDataAutoTrackHelper.trackViewOnClick(view)
	}

	override fun updateProgress(item: Message) {
		super.updateProgress(item)

		if (item.content is ImageMessageContent) {
			if (item.direction == MessageDirection.Send) {
				when (item.status) {
					// While the image is being sent, the bubble shows uiMessage.progress as a
					// percentage with loading turned on.
					MessageStatus.Sending -> {
						imageView.setPercent(this.uiMessage.progress)
						imageView.setProgressVisible(true)
						imageView.setLoading(true)
					}

					else -> {
						// Every other outgoing status, and every incoming image, clears both
						// progress and loading.
						imageView.setProgressVisible(false)
						imageView.setLoading(false)
					}
				}
			} else {
				imageView.setProgressVisible(false)
				imageView.setLoading(false)

			}
		}
	}

	companion object {
		private const val TAG = "ImageMessageContentView"
	}
}
