/*
 * Base view holder for chat rows that draws the parts shared by every message type (sender
 * portrait, sender name, sending and failure state, single-chat and group read receipts) and
 * leaves the message body to subclasses through bindContent. bindMessage stores the UiMessage and
 * position, then runs the portrait, name, receipt, content and highlight steps in that order;
 * later helpers read the stored uiMessage field. Context-menu actions are methods tagged with
 * MessageContextMenuItem, and shouldHideMenuItem, getMenuLabel and getConfirmText resolve
 * visibility and text by the same tag strings. Favoriting turns the message into a parameter map,
 * then into a CollectionPlayLoad sent with a lifecycle scope that ends when the fragment is
 * destroyed.
 */
package com.quadato.igs.module.conversation.message.viewholder

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.IGSProtocol
import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.util.DateUtils
import cn.quadato.igs.ui.widget.AsyncImageView
import cn.wildfirechat.message.CallStartMessageContent
import cn.wildfirechat.message.CompositeMessageContent
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.ImgTxtMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.StickerMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.message.core.ContentTag
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.core.PersistFlag
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.quadato.igs.module.IGSIMConfig
import com.quadato.igs.module.IMConfig
import com.quadato.igs.module.annotation.MessageContextMenuItem
import com.quadato.igs.module.conversation.ConversationFragment
import com.quadato.igs.module.conversation.ConversationMessageAdapter
import com.quadato.igs.module.conversation.message.model.UiMessage
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.user.UserViewModel
import com.quadato.igs.module.utils.FileUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * Subclasses supply a layout with the ids looked up below; the non-null fields require those views
 * to exist, while the nullable ones may be absent.
 */
abstract class NormalMessageContentViewHolder(
        fragment: ConversationFragment,
        adapter: RecyclerView.Adapter<*>?,
        itemView: View
) : MessageContentViewHolder(fragment, adapter, itemView) {
    /**
     * Null when the layout has no portrait view; loadPortrait then skips loading.
     */
    var portraitView: AsyncImageView? = itemView.findViewById(R.id.portraitImageView)

    private var errorLayout = itemView.findViewById<LinearLayout>(R.id.errorLinearLayout)
    var nameView: TextView = itemView.findViewById(R.id.nameTextView)
    var sendingProgressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    var checkBox: CheckBox = itemView.findViewById(R.id.checkbox)

    /**
     * Receipt views are nullable and every use goes through a safe call, so layouts without them
     * show no receipt indicators.
     */
    private var singleReceiptImage: ImageView? = itemView.findViewById(R.id.singleReceiptImageView)
    private var singleReceiptText: AppCompatTextView? = itemView.findViewById(R.id.tvSingleReceipt)
    private var groupReceiptLayout: FrameLayout? = itemView.findViewById(R.id.groupReceiptFrameLayout)
    private var groupReadCountText: TextView? = itemView.findViewById(R.id.tvGroupMsgReadCount)
    private var groupAllReadImage: ImageView? = itemView.findViewById(R.id.ivGroupMsgAllRead)

    private var deliveryProgress: ProgressBar? = itemView.findViewById(R.id.deliveryProgressBar)
    private var readProgress: ProgressBar? = itemView.findViewById(R.id.readProgressBar)

    /**
     * Assigned in the init block; the scope ends on the fragment's ON_DESTROY and is handed to
     * collectContent when a message is favorited.
     */
    private val lifecycleProvider: AndroidLifecycleScopeProvider

    /**
     * Called by bindMessage after the shared parts are bound; any exception it throws is caught
     * and printed there, so the header, status and receipt views stay bound.
     */
    protected abstract fun bindContent(uiMessage: UiMessage?)

    /**
     * Resends the message held in the uiMessage field, that is, the one from the most recent
     * bindMessage call.
     */
    private fun showResendDialog() {
        MaterialDialog(fragment.requireContext()).show {
            message(text = "重新发送?")
            negativeButton(text = "取消")
            positiveButton(text = "重发") {
                presenter.resendMessage(uiMessage.message)
            }
        }
    }


    /**
     * Outgoing messages only: first the sending spinner and error icon follow the status, then
     * receipts are drawn if the chat manager and the user both enable them and the content is
     * persist-and-count.
     */
    protected open fun updateReceiptStatus(message: Message) {
        val locStatus = message.status
        if (message.direction == MessageDirection.Receive) {
            return
        }
        // Sending shows the spinner, Send_Failure shows the tappable error layout, and every other
        // status hides both.
        when (locStatus) {
            MessageStatus.Sending -> {
                sendingProgressBar.setVisible()
                errorLayout.setGone()
            }
            MessageStatus.Send_Failure -> {
                sendingProgressBar.setGone()
                errorLayout.setVisible()
            }
            else -> {
                sendingProgressBar.setGone()
                errorLayout.setGone()
            }
        }
        // Attached on every bind, but the layout can only be tapped while Send_Failure has made it
        // visible.
        errorLayout.setOnClickListener {
            //重新发送
            showResendDialog()
        }
        if (!ChatManager.Instance().isReceiptEnabled()) {
            //没有开启消息回执及已读专递
        } else if (!ChatManager.Instance().isUserEnableReceipt()) {
            //没有开启已读回执
        } else if (isPersistAndCount(uiMessage.message)) {
            // This branch requires the adapter to be a ConversationMessageAdapter; a different
            // adapter makes these casts throw.
            val deliveries = (adapter as ConversationMessageAdapter).getDeliveries()
            val readEntries = (adapter as ConversationMessageAdapter).getReadEntries()
            val messageContent = uiMessage.message.content
            // Both receipt widgets start hidden so a recycled row never keeps the other
            // conversation type's indicator.
            singleReceiptText?.let { it.setGone() }
            groupReceiptLayout?.let { it.setGone() }
            // Single-chat receipts are skipped for assistant conversations and for content whose
            // isReceiptRequired is false.
            if (message.conversation.type == Conversation.ConversationType.Single && !IGSProtocol.isAssistantId(uiMessage.message.conversation.target) && messageContent.isReceiptRequired) {
                //单聊发送消息已送达和已读需要发送未读，收消息不用
                if (locStatus == MessageStatus.Sent) {
                    singleReceiptText?.let { it.setVisible() }

                    // 单聊只需要看自己是否已读
                    val myReadDt = if (readEntries.isNullOrEmpty()) null else readEntries.get(uiMessage.message.conversation.target)
                    // The peer's read timestamp must be at or after the message's server time; for
                    // example, read at 1000 and a message at 1200 gives the unread label.
                    if (myReadDt == null || myReadDt < uiMessage.message.serverTime) { //界面显示未读
                        singleReceiptText?.setTextColor(Color.parseColor("#56adfb"))
                        singleReceiptText?.setText("未读")
                    } else { //界面显示已读
                        singleReceiptText?.setTextColor(Color.parseColor("#cccccc"))
                        singleReceiptText?.setText("已读")
                    }
                }
            } else if (message.conversation.type == Conversation.ConversationType.Group) {
                //群聊消息不需要显示这个
                singleReceiptText?.let { it.setGone() }
                // Group read counts are only drawn once the message reached Sent; other statuses
                // hide the whole receipt layout.
                if (locStatus == MessageStatus.Sent) {
                    // The check `(persistFlag.ordinal and 2) == 0` hides group receipts for content whose
                    // ordinal has bit 1 clear. Call-start messages are hidden regardless.
                    if (message.content is CallStartMessageContent || (message.content.persistFlag.ordinal and 2) == 0) {
                        //普通消息
                        groupReceiptLayout?.let { it.setGone() }
                    } else {
                        groupReceiptLayout?.let { it.setVisible() }
                    }

                    //已读人数统计
                    var readCount = 0
                    // Counts members whose read time is at or after the message time; for example,
                    // entries 900 and 1500 against a message at 1000 count as 1.
                    if (!readEntries.isNullOrEmpty()) {
                        for (entry in readEntries.entries) {
                            if (entry.value >= message.serverTime) //如果entry的已读时间小于当前查看的这条消息，不统计为已读，如果大于等于才认定为已读了
                                readCount++
                        }
                    }
                    // Without cached group info the method returns here, so the count views keep
                    // their earlier state and no click listener is attached in this bind.
                    val groupInfo = ChatManager.Instance().getGroupInfo(message.conversation.target, false)
                            ?: return
                    // The sender is excluded from the member count; for example, 5 members and 4
                    // reads shows the all-read icon instead of a number.
                    if (groupInfo.memberCount - 1 == readCount) {
                        //群里所有人都已读
                        groupReadCountText?.let { it.setGone() }
                        groupAllReadImage?.let { it.setVisible() }
                    } else {
                        groupReadCountText?.let { it.setVisible() }
                        groupAllReadImage?.let { it.setGone() }
                        groupReadCountText?.text = readCount.toString()
                    }
                } else {
                    groupReceiptLayout?.let { it.setGone() }
                }

                // Attached in the Group branch regardless of status; it opens the per-member
                // receipt detail for the bound message.
                groupReceiptLayout?.setOnClickListener {     //跳转到群聊回执查看
                    (adapter as? ConversationMessageAdapter)?.showReceiptDetail(uiMessage.message)
                }
            }
        }
    }

    /**
     * The name shows when the per-conversation setting is empty or "1" and the message was not
     * sent by this user; otherwise it is hidden.
     */
    private fun showSenderName(conversation: Conversation, message: Message, senderId: String) {
        val userViewModel = ViewModelProvider(fragment).get(UserViewModel::class.java)
        val showGroupMemberNameConfig = userViewModel.getUserSetting(5, conversation.target)
        if ((TextUtils.isEmpty(showGroupMemberNameConfig) || "1" == showGroupMemberNameConfig) && message.direction != MessageDirection.Send) {
            nameView.setVisible()
            val fromUser = userViewModel.getUserInfo(senderId, false)
            nameView.text = userViewModel.getUserDisplayName(fromUser)
            // The sender id is stored as the view's tag so other code can read it from the view.
            nameView.tag = senderId
        } else {
            nameView.setGone()
        }
    }

    /**
     * The order matters: uiMessage and position are set before updateNameView and
     * updateReceiptStatus, which read the field rather than their argument.
     */
    override fun bindMessage(message: UiMessage, position: Int) {
        super.bindMessage(message, position)
        uiMessage = message
        this.position = position
        val msg = message.message
        loadPortrait(msg)
        updateNameView(msg)
        updateReceiptStatus(msg)
        try {
            bindContent(message)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The highlight animation clears the flag when it ends, so later binds of the same item do
        // not flash again.
        if (message.highlighted) {
            //高亮显示
            highlightItem(itemView, message)
        }
    }

    /**
     * The tag string links this action to getMenuLabel, getConfirmText and shouldHideMenuItem;
     * confirm set to true makes the menu ask with getConfirmText before deleting.
     */
    @MessageContextMenuItem(tag = "delete", confirm = true, priority = 11)
    fun deleteMessage(itemView: View, message: UiMessage) {
        presenter.deleteMessage(message.message)
    }

    @MessageContextMenuItem(tag = "recall", priority = 10)
    fun recallMessage(itemView: View, message: UiMessage) {
        // The recall event is reported through IMChatSA before the presenter recalls the message.
        IGSIMConfig.IMChatSA.sendRecall()
        presenter.recallMessage(message.message)
    }

    @MessageContextMenuItem(tag = "forward", priority = 11)
    fun forwardMessage(itemView: View?, message: UiMessage?) {
        // The forward screen gets a payload whose string fields are all empty, plus the message as
        // a parcelable, and is started for a result with request code 104.
        val payload = ForwardPayload(false, "", "", "", "", "", "", "")
        ARouter.getInstance().build("/im/forward").withObject("forward_message_payload",
                payload)
                .withParcelable("forward_message", message?.message)
                .navigation(fragment.requireActivity(), 104)
    }

    @MessageContextMenuItem(tag = "multiCheck", priority = 13)
    fun selectMultiple(itemView: View?, message: UiMessage?) {
        fragment.enterMultiCheckMode(message)
    }

    @MessageContextMenuItem(tag = "quote", priority = 14)
    fun quoteMessage(itemView: View?, message: UiMessage) {
        fragment.getInputPanel().quoteMessage(message.message)
    }

    @MessageContextMenuItem(tag = "fav", confirm = false, priority = 12)
    fun favoriteMessage(itemView: View?, message: UiMessage?) {
        // Without a message there is nothing to collect, so the tap does nothing.
        message ?: return
        CoreShareHelper.getInstance().collectContent(fragment.requireActivity(), buildCollectionPayload(message.message),
                lifecycleProvider)
    }

    /**
     * Returns true for every message, including null.
     */
    fun isSelectable(message: UiMessage?): Boolean {
        return true
    }

    /**
     * Returning true hides the item; tags not matched below fall through to false, so delete and
     * multiCheck are always shown.
     */
    override fun shouldHideMenuItem(uiMessage: UiMessage, tag: String): Boolean {
        val message = uiMessage.message
        // True for Sending, or for Send_Failure on an outgoing message; such messages cannot be
        // recalled, quoted, favorited or forwarded.
        val sending = message.status === MessageStatus.Sending || message.status === MessageStatus.Send_Failure && message.direction === MessageDirection.Send
        if ("recall" == tag) {
            //do not allow recall too long ago message
            val now = ChatManager.Instance().getServerDeltaTime().toLong()
            val messageTime = System.currentTimeMillis().minus(message.serverTime - now)
            // Recall stays visible only for this user's own sent messages that are not sending and
            // fall inside IMConfig.recallTimeLimit, given in seconds and scaled to milliseconds.
            if (message.direction === MessageDirection.Send && TextUtils.equals(message.sender, ChatManager.Instance().getUserId())
                    && messageTime < IMConfig.recallTimeLimit * 1000 && !sending) {
                return false
            }
            return true
        } else if ("chanelPrivateChat" == tag) {
            // Shown only for messages received in a Channel conversation.
            return message.conversation.type !== Conversation.ConversationType.Channel || message.direction !== MessageDirection.Receive
        } else if ("quote" == tag) {
            val messageContent = message.content
            // Quote is offered for text, file, video, sticker and image content that is not
            // sending and not in a file-assist conversation.
            return !((messageContent is TextMessageContent || messageContent is FileMessageContent || messageContent is VideoMessageContent || messageContent is StickerMessageContent
                    || messageContent is ImageMessageContent)
                    && !sending && !message.conversation.isFileAssist())
        } else if ("fav" == tag) {
            val messageContent = message.content
            // Favorite and forward accept the same content types: text, file, composite, video,
            // sound, image and image-text, and only when not sending.
            return !((messageContent is TextMessageContent || messageContent is FileMessageContent || messageContent is CompositeMessageContent || messageContent is VideoMessageContent
                    || messageContent is SoundMessageContent || messageContent is ImageMessageContent || messageContent is ImgTxtMessageContent)
                    && !sending)
        } else if ("forward" == tag) {
            val messageContent = message.content
            return !((messageContent is TextMessageContent || messageContent is FileMessageContent || messageContent is CompositeMessageContent || messageContent is VideoMessageContent
                    || messageContent is SoundMessageContent || messageContent is ImageMessageContent || messageContent is ImgTxtMessageContent)
                    && !sending)
        }
        return false
    }


    /**
     * The sender's info is looked up by id with a false flag, and its portrait is loaded into the
     * optional portrait view.
     */
    private fun loadPortrait(message: Message) {
        val sender = ChatManager.Instance().getUserInfo(message.sender, false)
        portraitView?.loadImage(sender.portrait)
    }

    /**
     * Single chats never show a name, Group chats defer to showSenderName, and every other type
     * leaves the name view unchanged.
     */
    private fun updateNameView(message: Message) {
        when (message.conversation.type) {
            Conversation.ConversationType.Single ->
                nameView.setGone()
            Conversation.ConversationType.Group -> {
                //会话为群聊时需要判断是否开启展示群成员名称，是否是自己。
                showSenderName(uiMessage.message.conversation, uiMessage.message, uiMessage
                        .message.sender)

            }
            else -> {
            }
        }
    }

    /**
     * Any tag without a case returns the default label.
     */
    override fun getMenuLabel(context: Context, tag: String): String {
        var ret = "未设置"
        when (tag) {
            "delete" -> ret = "删除"
            "recall" -> ret = "撤回"
            "chanelPrivateChat" -> ret = "私聊"
            "multiCheck" -> ret = "多选"
            "fav" -> ret = "收藏"
            "forward" -> ret = "转发"
            "quote" -> ret = "引用"
        }
        return ret
    }

    /**
     * Only delete has a confirmation text; other tags return the default.
     */
    override fun getConfirmText(context: Context, tag: String): String {
        var ret = "未设置"
        when (tag) {
            "delete" -> ret = "确认删除此消息"
        }
        return ret
    }


    /**
     * Reads the ContentTag annotation from the content's class at runtime; content classes without
     * it yield false and get no receipt UI.
     */
    private fun isPersistAndCount(message: Message): Boolean {
        val tag = message.content.javaClass.getAnnotation(ContentTag::class.java)
        return tag != null && (tag.flag == PersistFlag.Persist_And_Count)
    }


    /**
     * contentId starts as the message uid and contentType as -1, then each recognised content type
     * overrides them: image 1, file 2, text 3, image-text 4.
     */
    private fun buildCollectionParams(message: Message): Map<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        params["contentId"] = message.messageUid
        params["contentType"] = -1
        val messageContent = message.content
        if (messageContent is ImageMessageContent) {
            params["contentType"] = 1
            // A non-empty remote URL replaces the uid as the id, so a locally stored image keeps
            // the uid.
            if (messageContent.remoteUrl.isNotEmpty()) {
                params["contentId"] = messageContent.remoteUrl
            }
        } else if (messageContent is FileMessageContent) {
            params["contentType"] = 2
            val fileMessageContent = messageContent
            if (fileMessageContent.remoteUrl.isNotEmpty()) {
                params["contentId"] = fileMessageContent.remoteUrl
            }
            params["collectionText"] = fileMessageContent.name
            params["fileSize"] = FileUtils.formatFileSize(fileMessageContent.size)
        } else if (messageContent is ImgTxtMessageContent) {
            params["contentType"] = 4
            if (messageContent.imageTextData != null) {
                val imgTxtModel = messageContent.imageTextData
                // The image-text text, link and thumbnail URL are copied before the link is used
                // to pick the content id.
                params["collectionText"] = imgTxtModel!!.content
                params["path"] = imgTxtModel.url
                params["thumb"] = imgTxtModel.image.url
                if (imgTxtModel.url != null && imgTxtModel.url.isNotEmpty()) {
                    // External links become the id as they are; internal links contribute their id
                    // query parameter instead, so a link ending in ?id=abc gives abc, and no id
                    // leaves the uid.
                    if (!IGSProtocol.isInternalUri(Uri.parse(imgTxtModel.url))) {
                        params["contentId"] = imgTxtModel.url
                    } else {
                        val uri = Uri.parse(imgTxtModel.url)
                        val contentId = uri.getQueryParameter("id")
                        if (contentId != null) {
                            params["contentId"] = contentId
                        }
                    }
                }
            }
        } else if (messageContent is TextMessageContent) {
            params["contentType"] = 3
            params["collectionText"] = messageContent.content
        }
        // Single chats are labelled by whether the target is the assistant id; Group chats add
        // groupId and a label that carries the group name when cached info exists.
        when (message.conversation.type) {
            Conversation.ConversationType.Single -> if (IGSProtocol.isAssistantId(message.conversation.target)) {
                params["msgFrom"] = "文件助手"
            } else {
                params["msgFrom"] = "消息"
            }
            Conversation.ConversationType.Group -> {
                params["groupId"] = message.conversation.target
                val groupInfo = ChatManager.Instance().getGroupInfo(message.conversation.target, false)
                if (groupInfo == null) {
                    params["msgFrom"] = "群聊"
                } else {
                    params["msgFrom"] = "群聊：" + groupInfo.name
                }
            }
            else -> {
            }
        }
        // Author fields are filled only when the sender's info is found; otherwise they stay
        // absent and map to null in the payload.
        val sender = ChatManager.Instance().getUserInfo(message.sender, false)
        if (sender != null) {
            params["authId"] = sender.uid
            params["authName"] = sender.displayName
            params["authType"] = 2
        }
        return params
    }

    private fun buildCollectionPayload(message: Message): CollectionPlayLoad {
        val bodyParams = buildCollectionParams(message)
        // contentId goes through toString because it may hold the Long uid or a String; the
        // non-null Int cast for contentType holds because buildCollectionParams always sets it.
        return CollectionPlayLoad(
                bodyParams["authName"] as String?,
                bodyParams["authId"] as String?,
                bodyParams["authType"] as Int?,
                bodyParams["collectionText"] as String?,
                bodyParams["contentId"].toString(),
                bodyParams["contentType"] as Int,
                null,
                null,
                DateUtils.formatDate(message.serverTime, "yyyy-MM-dd HH:mm:ss"),
                bodyParams["msgFrom"] as String?,
                bodyParams["thumb"] as String?,
                bodyParams["fileSize"] as String?,
                bodyParams["groupId"] as String?,
                bodyParams["path"] as String?
        )
    }

    /**
     * Paints the row with the primary color and fades it; a repeat count of 2 means three 500 ms
     * runs, about 1.5 seconds, before the listener clears the background.
     */
    private fun highlightItem(rootView: View, message: UiMessage) {
        val animation = AlphaAnimation(0.4f, 0.2f)
        rootView.setBackgroundColor(rootView.resources.getColor(R.color.colorPrimary))
        animation.repeatCount = 2
        animation.duration = 500L
        animation.setAnimationListener(HighlightAnimationListener(rootView, message))
        rootView.startAnimation(animation)
    }

    private class HighlightAnimationListener(var rootView: View, var message: UiMessage) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        /**
         * Removes the background and resets highlighted so the next bind of this item skips
         * highlightItem.
         */
        override fun onAnimationEnd(animation: Animation) {
            rootView.setBackgroundResource(0)
            message.highlighted = false
        }

        override fun onAnimationRepeat(animation: Animation) {}

    }

    /**
     * Built when the holder is created so every favorite action from this row shares the
     * fragment's ON_DESTROY scope.
     */
    init {
        lifecycleProvider = AndroidLifecycleScopeProvider.from(fragment, Lifecycle.Event.ON_DESTROY)
    }
}
