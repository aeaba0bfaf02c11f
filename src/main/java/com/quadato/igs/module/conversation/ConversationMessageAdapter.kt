/*
 * Shows a conversation's messages as RecyclerView rows, choosing for each message one entry of
 * holders by its content class and direction, and encoding that choice in the view type.
 * onCreateViewHolder decodes the view type, inflates a sent, received or notice frame, fills its
 * contentViewStub with the holder's layout and builds the holder by reflection. onBindViewHolder
 * then hands the row its UiMessage and the current check mode. Callers keep the list in step
 * through methods that notify only the rows they touch, except full replacement and check-mode
 * changes. A long press builds a menu from annotated methods of the holder's class chain and calls
 * the chosen method reflectively.
 */
package com.quadato.igs.module.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.notification.NotificationMessageContent
import cn.wildfirechat.message.notification.RecallMessageContent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.quadato.igs.module.annotation.EnableContextMenu
import com.quadato.igs.module.annotation.MessageContentType
import com.quadato.igs.module.annotation.MessageContextMenuItem
import com.quadato.igs.module.conversation.message.MessageItemView
import com.quadato.igs.module.conversation.message.model.UiMessage
import com.quadato.igs.module.conversation.message.viewholder.FileMessageContentViewHolder
import com.quadato.igs.module.conversation.message.viewholder.ImageMessageContentViewHolder
import com.quadato.igs.module.conversation.message.viewholder.ImgTxtMessageContentViewHolder
import com.quadato.igs.module.conversation.message.viewholder.MessageContentViewHolder
import com.quadato.igs.module.conversation.message.viewholder.NotificationMessageContentViewHolder
import com.quadato.igs.module.conversation.message.viewholder.TextMessageContentViewHolder
import com.quadato.igs.module.conversation.message.viewholder.UnknownMessageContentViewHolder
import com.quadato.igs.module.group.readstatus.GroupMsgReadStatusActivity
import com.quadato.igs.module.igsim.R
import java.lang.reflect.Method

/**
 * The rows of a conversation. Each kind of content has its view holder (the classes in [holders],
 * matched by their MessageContentType) inflated into the frame of a sent, received or notice row.
 * A long press opens the holder's menu; in multi-check mode a tap checks the row instead.
 */
class ConversationMessageAdapter(private val fragment: ConversationFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two layouts are inflated into the row's stub; entries whose look does not depend on
     * direction pass the same layout twice.
     */
    private class HolderType(val holderClass: Class<out MessageContentViewHolder>, val sendLayout: Int, val receiveLayout: Int)

    /**
     * A holder's position in this list is part of the view type (see getItemViewType), so an
     * entry's index must stay fixed while the adapter is in use. Each holder class needs a public
     * constructor taking (ConversationFragment, RecyclerView.Adapter, View), or onCreateViewHolder
     * fails.
     */
    private val holders = listOf(
        HolderType(TextMessageContentViewHolder::class.java, R.layout.conversation_item_text_send, R.layout.conversation_item_text_receive),
        HolderType(ImageMessageContentViewHolder::class.java, R.layout.conversation_item_image_send, R.layout.conversation_item_image_receive),
        HolderType(FileMessageContentViewHolder::class.java, R.layout.conversation_item_file_send, R.layout.conversation_item_file_receive),
        HolderType(ImgTxtMessageContentViewHolder::class.java, R.layout.message_item_image_text, R.layout.message_item_image_text),
        HolderType(NotificationMessageContentViewHolder::class.java, R.layout.conversation_item_notification, R.layout.conversation_item_notification),
        HolderType(UnknownMessageContentViewHolder::class.java, R.layout.conversation_item_unknown_send, R.layout.conversation_item_unknown_receive)
    )

    private val messages = mutableListOf<UiMessage>()
    /**
     * Both maps are only stored here and read back through the getters; setting them does not
     * rebind any row.
     */
    private var deliveries: Map<String, Long>? = null
    private var readEntries: Map<String, Long>? = null

    /** Whether the rows show check boxes (multi-check mode). */
    var isCheckMode = false
        set(value) {
            field = value
            // Leaving check mode clears every pick, so re-entering starts with nothing checked;
            // all rows rebind because each one's check box and width change.
            if (!value) messages.forEach { it.isChecked = false }
            notifyDataSetChanged()
        }

    /**
     * Returns the adapter's own backing list, typed read-only, so later changes show through it.
     */
    fun getMessages(): List<UiMessage> = messages

    fun getItem(position: Int): UiMessage? = messages.getOrNull(position)

    fun getDeliveries(): Map<String, Long>? = deliveries

    fun getReadEntries(): Map<String, Long>? = readEntries

    fun setDeliveries(deliveries: Map<String, Long>?) {
        this.deliveries = deliveries
    }

    fun setReadEntries(readEntries: Map<String, Long>?) {
        this.readEntries = readEntries
    }

    fun getCheckedMessages(): List<UiMessage> = messages.filter { it.isChecked }

    fun setMessages(list: List<UiMessage>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    fun addMessagesAtHead(list: List<UiMessage>) {
        if (list.isEmpty()) return
        // Older history goes in front, shifting existing rows down by list.size without rebinding
        // them.
        messages.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    /** Adds a message at the end, or updates it when the list holds it already. */
    fun addNewMessage(message: UiMessage) {
        // Presence is decided by UiMessage equality, so a send or receive event for a message
        // already shown updates its row instead of adding a duplicate.
        if (messages.contains(message)) {
            updateMessage(message)
            return
        }
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    fun updateMessage(message: UiMessage) {
        val index = messages.indexOf(message)
        if (index < 0) return
        // The new instance takes over the old one's check state, so an update arriving in check
        // mode does not uncheck the row.
        message.isChecked = messages[index].isChecked
        messages[index] = message
        notifyItemChanged(index)
    }

    fun removeMessage(message: UiMessage) {
        val index = messages.indexOf(message)
        // Unknown messages are ignored.
        if (index < 0) return
        messages.removeAt(index)
        notifyItemRemoved(index)
    }

    /** Opens who has read a group message and who has not. */
    fun showReceiptDetail(message: Message) {
        GroupMsgReadStatusActivity.start(fragment.requireContext(), message, message.conversation)
    }

    override fun getItemCount(): Int = messages.size

    private fun holderIndex(content: MessageContent?): Int {
        // Any notification content, subclasses included, goes to the notification holder before
        // annotations are consulted.
        if (content is NotificationMessageContent) return holders.indexOfFirst { it.holderClass == NotificationMessageContentViewHolder::class.java }
        // Matching compares exact classes, so a subclass of a listed content type does not match;
        // null content matches nothing and falls through to the unknown holder.
        val index = holders.indexOfFirst { type ->
            type.holderClass.getAnnotation(MessageContentType::class.java)?.value?.any { it.java == content?.javaClass } == true
        }
        return if (index >= 0) index else holders.indexOfFirst { it.holderClass == UnknownMessageContentViewHolder::class.java }
    }

    /** Two types a holder: even for sent rows, odd for received ones. */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position].message
        val receive = if (message.direction == MessageDirection.Receive) 1 else 0
        // For example, a received image message gives holder index 1, so 1 * 2 + 1 = 3; a sent one
        // gives 2.
        return holderIndex(message.content) * 2 + receive
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The encoding is reversed here: view type 3 gives holders[1] and, because 3 % 2 is 1, a
        // received row.
        val type = holders[viewType / 2]
        val receive = viewType % 2 == 1
        val inflater = LayoutInflater.from(parent.context)
        val frame = when {
            // Notification rows use the notice frame whatever their direction.
            type.holderClass == NotificationMessageContentViewHolder::class.java -> R.layout.conversation_item_notification_containr
            receive -> R.layout.conversation_item_message_container_receive
            else -> R.layout.conversation_item_message_container_send
        }
        val itemView = inflater.inflate(frame, parent, false)
        val stub = itemView.findViewById<ViewStub>(R.id.contentViewStub)
        // Each frame must contain a ViewStub with id contentViewStub; it is replaced by the
        // holder's layout before the holder is built, so the holder's constructor can find its
        // views.
        stub.layoutResource = if (receive) type.receiveLayout else type.sendLayout
        stub.inflate()
        return type.holderClass
            .getConstructor(ConversationFragment::class.java, RecyclerView.Adapter::class.java, View::class.java)
            .newInstance(fragment, this, itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentHolder = holder as MessageContentViewHolder
        val uiMessage = messages[position]
        contentHolder.bindMessage(uiMessage, position)
        contentHolder.updateProgress(uiMessage.message)
        contentHolder.setWideMode(isCheckMode)
        contentHolder.updateDimensions(isCheckMode)

        (holder.itemView as? MessageItemView)?.isCheckMode = isCheckMode
        val checkBox = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
        if (checkBox != null) {
            // Notification rows never show a check box, even in check mode.
            checkBox.visibility = if (isCheckMode && uiMessage.message.content !is NotificationMessageContent) View.VISIBLE else View.GONE
            checkBox.isChecked = uiMessage.isChecked
        }
        holder.itemView.setOnClickListener {
            // Outside check mode, or on rows without a check box, a tap does nothing here. The
            // listener captures this bind's uiMessage, so each rebind replaces it.
            if (!isCheckMode || checkBox == null) return@setOnClickListener
            uiMessage.isChecked = !uiMessage.isChecked
            checkBox.isChecked = uiMessage.isChecked
        }
        holder.itemView.setOnLongClickListener { showMenu(contentHolder, it, uiMessage) }
    }

    /** The long-press menu: the holder's menu items that apply to the message, by priority. */
    private fun showMenu(holder: MessageContentViewHolder, itemView: View, uiMessage: UiMessage): Boolean {
        // Returning false leaves the long press unconsumed: no menu in check mode or for recalled
        // messages.
        if (isCheckMode || uiMessage.message.content is RecallMessageContent) return false
        if (!holder.javaClass.isAnnotationPresent(EnableContextMenu::class.java)) return false
        val items = mutableListOf<Pair<Method, MessageContextMenuItem>>()
        var cls: Class<*>? = holder.javaClass
        // The walk goes from the holder's class up to Object, so menu methods declared in
        // superclasses are included.
        while (cls != null && cls != Any::class.java) {
            cls.declaredMethods.forEach { method ->
                val item = method.getAnnotation(MessageContextMenuItem::class.java) ?: return@forEach
                // Subclasses are scanned first, so for a repeated tag the subclass's method wins.
                // Items the holder hides for this message are skipped.
                if (items.none { it.second.tag == item.tag } && !holder.shouldHideMenuItem(uiMessage, item.tag)) {
                    items += method to item
                }
            }
            cls = cls.superclass
        }
        if (items.isEmpty()) return false
        // Ascending priority; items with equal priority keep the order in which they were found.
        items.sortBy { it.second.priority }
        val context = itemView.context
        MaterialDialog(context).show {
            // Labels are built in the same order as items, so the clicked index selects the
            // matching method. Each menu method is called with (itemView, uiMessage) and must
            // accept those two arguments; private ones are made accessible first.
            listItems(items = items.map { holder.getMenuLabel(context, it.second.tag) }) { _, index, _ ->
                val (method, item) = items[index]
                val invoke = {
                    method.isAccessible = true
                    method.invoke(holder, itemView, uiMessage)
                    Unit
                }
                // Items marked confirm run only after the user accepts a second dialog.
                if (item.confirm) {
                    MaterialDialog(context).show {
                        message(text = holder.getConfirmText(context, item.tag))
                        negativeButton(text = "取消")
                        positiveButton(text = "确定") { invoke() }
                    }
                } else {
                    invoke()
                }
            }
        }
        // The long press is consumed only when a menu was shown.
        return true
    }
}
