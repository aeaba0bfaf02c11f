/*
 * Binds a text chat message into its row: the text is shown either through emoji parsing or as
 * HTML, and emails, URLs and phone numbers become tappable. A quoted-reply line is also shown when
 * the message quotes another one. bindContent stores the quote in quoteInfo, and the quote's click
 * handler later reads it. So a tap always acts on whichever message was last bound to this
 * recycled holder. Tapping the quote opens the referenced message by its content type: a web view
 * for text, the image previewer for images, or the file previewer for files. The row also offers a
 * copy entry in its context menu and changes its text width in wide mode.
 */
package com.quadato.igs.module.conversation.message.viewholder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.util.IntentUtils
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.widget.linktextview.AutoLinkTextView
import cn.quadato.igs.ui.widget.linktextview.MODE_EMAIL
import cn.quadato.igs.ui.widget.linktextview.MODE_PHONE
import cn.quadato.igs.ui.widget.linktextview.MODE_URL
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.PTextMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.remote.ChatManager

import com.lqr.emoji.MoonUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quadato.igs.module.IgsImWebViewActivity
import com.quadato.igs.module.annotation.EnableContextMenu
import com.quadato.igs.module.annotation.MessageContentType
import com.quadato.igs.module.annotation.MessageContextMenuItem
import com.quadato.igs.module.conversation.ConversationFragment
import com.quadato.igs.module.conversation.message.model.UiMessage
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.preview.IMFilePreviewActivity
import com.quadato.igs.module.preview.IMImagePreviewActivity

/**
 * @className TextMessageContentViewHolder
 */
@EnableContextMenu
@MessageContentType(TextMessageContent::class, PTextMessageContent::class)
class TextMessageContentViewHolder(fragment: ConversationFragment, adapter: RecyclerView.Adapter<*>?, itemView: View) : NormalMessageContentViewHolder(fragment, adapter, itemView) {
    var contentTextView: AutoLinkTextView = itemView.findViewById(R.id.contentTextView)
    private val refTextView: TextView = itemView.findViewById(R.id.refTextView)
    /**
     * Reassigned on every bind and read by openQuotedMessage, so it must not be cached elsewhere
     * across recycles.
     */
    private var quoteInfo: QuoteInfo? = null
    override fun bindContent(message: UiMessage?) {
        // Link modes and colours are reapplied on each bind, and all three link kinds share one
        // blue.
        contentTextView.setAutoLinkModes(MODE_EMAIL, MODE_URL, MODE_PHONE)
        contentTextView.setPhoneModeColor(Color.parseColor("#2972ab"))
        contentTextView.setEmailModeColor(Color.parseColor("#2972ab"))
        contentTextView.setUrlModeColor(Color.parseColor("#2972ab"))

        // 1、设置文本
        val content = message!!.message.content as TextMessageContent
        val text = content.content
        // Text goes through Html.fromHtml only when it contains '<' and ends with '>'. For
        // example, "a<b" stays plain and gets emoji parsing, while "<b>hi</b>" is rendered as HTML
        // with no emoji lookup.
        if (!text.contains("<") || !text.endsWith(">")) {
            MoonUtils.identifyFaceExpression(fragment.context, contentTextView, text, 0)
        } else {
            contentTextView.text = Html.fromHtml(text)
        }

        // 3、设置点击事件
        contentTextView.setOnAutoLinkClick { auto ->
            val originalText = auto.originalText
            if (auto.mode == MODE_URL) {
                // A URL matched without a scheme gets an http prefix so the hybrid browser
                // receives an absolute address; one that already has a scheme is passed through
                // unchanged.
                if (Uri.parse(originalText).scheme == null) {
                    Router.openHybridBrowser("http://$originalText")
                } else {
                    Router.openHybridBrowser(originalText)
                }
            } else if (auto.mode == MODE_PHONE) {
                // requireContext throws if the fragment is no longer attached when the link is
                // tapped.
                IntentUtils.dialPhone(fragment.requireContext(), originalText)
            } else if (auto.mode == MODE_EMAIL) {
                IntentUtils.sendEmail(fragment.requireContext(), originalText)
            }
        }
        quoteInfo = content.quoteInfo
        val info = quoteInfo
        // The quote row shows only for a positive message uid. Otherwise it is hidden explicitly,
        // so a recycled row does not keep a previous message's quote.
        if (info != null && info.messageUid > 0) {
            refTextView.setVisible()
            val person = info.userDisplayName
            val refContent = info.messageDigest
            // Rendered as "name: digest".
            refTextView.text = String.format("%s: %s", person, refContent)
            refTextView.setOnClickListener { v: View -> onQuoteClick(v) }
        } else {
            refTextView.setGone()
        }
    }

    /**
     * Opens the quoted message first, then reports the click to the Sensors Data tracker.
     */
    @SensorsDataInstrumented
    private fun onQuoteClick(view: View) {
        openQuotedMessage(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun openQuotedMessage(view: View?) {
        // quoteInfo is non-null here because the click listener is attached only when it was. If
        // the quoted message is not found locally, nothing opens.
        val message = ChatManager.Instance().getMessageByUid(quoteInfo!!.messageUid) ?: return
        val quotedContent = message.content
        if (quotedContent is TextMessageContent) {
            val content = quotedContent
            // A text quote opens its full text in a web view page whose title means "message
            // content".
            IgsImWebViewActivity.open(fragment.requireActivity(), "消息内容", content.content)
        } else if (quotedContent is ImageMessageContent) {
            val content = quotedContent
            val remoteUrl = content.remoteUrl
            // Image and file quotes without a remote URL are ignored, and any other content type
            // falls through and does nothing.
            if (remoteUrl.isNullOrEmpty()) return
            val previewUrls = ArrayList<String>()
            previewUrls.add(content.remoteUrl)
            IMImagePreviewActivity.start(
                fragment.requireContext(),
                previewUrls,
                0, message.messageUid
            )
        } else if (quotedContent is FileMessageContent) {
            val content = quotedContent
            val fileUrl = content.remoteUrl
            if (fileUrl.isNullOrEmpty()) return
            val fileName = content.name ?: ""
            val fileLink = content.remoteUrl ?: ""
            // The attachment takes its size as a string.
            val size = content.size.toString()
            IMFilePreviewActivity.start(
                fragment.requireContext(),
                Attachment(
                    link = fileLink,
                    name = fileName,
                    size = size
                ),
                message.messageUid
            )
        }
    }

    /**
     * The "clip" tag ties this menu entry to the copy label returned by getMenuLabel.
     */
    @MessageContextMenuItem(tag = "clip", priority = 12, confirm = false)
    fun copyMessageText(view: View?, message: UiMessage) {
        val clipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val textMessageContent = message.message.content as TextMessageContent
        val clipData = ClipData.newPlainText("messageContent", textMessageContent.content)
        // If the clipboard service does not cast to ClipboardManager, the copy is skipped
        // silently.
        clipboardManager?.setPrimaryClip(clipData)
    }

    override fun setWideMode(wideMode: Boolean?) {
        super.setWideMode(wideMode)
        // Wide mode caps the text at the 215dp dimension; otherwise it uses the 240dp one.
        contentTextView.maxWidth = if (wideMode == true) {
            contentTextView.context.resources.getDimensionPixelOffset(R.dimen.common_dp_215)
        } else {
            contentTextView.context.resources.getDimensionPixelOffset(R.dimen.common_dp_240)
        }
    }

    /**
     * Any tag other than "clip" takes its label from the parent class.
     */
    override fun getMenuLabel(context: Context, tag: String): String {
        return if ("clip" == tag) {
            "复制"
        } else super.getMenuLabel(context, tag)
    }
}
