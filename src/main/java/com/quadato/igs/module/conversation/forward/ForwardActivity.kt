/*
 * Shows the user's single and group conversations so that one message, a list of messages, or a
 * message built from a routed payload can be forwarded to them. ARouter fills the three autowired
 * fields. handleForwardPayload turns a payload into forwardMsg only when no message was passed
 * directly. Conversation selection and single/multi mode are kept in SelectPicker, which is
 * cleared when the screen is created. The title bar's right button, the row clicks and the search
 * screen all read that state and pass it to SelectPicker.forwardMessages.
 */
package com.quadato.igs.module.conversation.forward

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.base.extensions.showToastSafely
import com.quadato.igs.module.conversation.forward.viewholder.ConversationViewHolder
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.ImgTxtMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.quadato.igs.module.conversationlist.ConversationListViewModel
import com.quadato.igs.module.conversationlist.ConversationListViewModelFactory
import com.quadato.igs.module.igsim.databinding.ActivityForwardPeopleListBinding
import cn.quadato.igs.common.utils.FileUtils
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import java.io.File
import org.json.JSONObject

@Route(path = "/im/forward")
class ForwardActivity : BaseViewBindingActivity<ActivityForwardPeopleListBinding>(), ScreenAutoTracker {
    companion object {
        const val TRACK_TITLE = "转发列表"
        const val SCREEN_NAME = "转发.列表"
        private val SUPPORTED_CONVERSATION_TYPES = listOf(
            Conversation.ConversationType.Single,
            Conversation.ConversationType.Group,
            Conversation.ConversationType.Channel
        )
        private val initialLineFilter = listOf(0)
    }

    /**
     * Read only when forward_message is absent; handleForwardPayload turns it into forwardMsg and
     * sets fileForward from its outside flag.
     */
    @Autowired(name = "forward_message_payload")
    @JvmField
    var messagePayload: ForwardPayload? = null

    @Autowired(name = "forward_message")
    @JvmField
    var forwardMsg: Message? = null

    /**
     * When set, it takes priority over forwardMsg in the title-bar and row-click forwarding paths
     * and in the search launch.
     */
    @Autowired(name = "forward_message_list")
    @JvmField
    var forwardMsgList: ArrayList<Message>? = null

    /**
     * Each emitted list replaces the shown conversations through the subscription in initListener.
     */
    private val conversationsListInfoSubject: PublishSubject<List<ConversationInfo>> by lazy {
        PublishSubject.create()
    }

    /**
     * 是否为外部文件转发
     */
    private var fileForward = false
    private val adapter = MultiTypeAdapter()
    /**
     * The same list instance is handed to the adapter as its items, so updates must mutate it in
     * place rather than reassign it.
     */
    private val conversationInfos = mutableListOf<ConversationInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger's Android injection has to run before super.onCreate, while ARouter injection
        // fills the autowired fields afterwards.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initRecyclerView()
        initListener()
        initData()
        // Runs before handleForwardPayload so the shared selection is reset and single mode is on
        // before any click can reach it.
        initMutableObserve()
        handleForwardPayload()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the title and bottom bar from SelectPicker's current state each time the
        // screen comes back to the front.
        updateSelectionTitle()
    }

    private fun initData() {
        showLoadingView()
        // Only single and group conversations are requested here, with line filter 0.
        val factory =
            ConversationListViewModelFactory(listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group), listOf(0))
        val viewModel = ViewModelProvider(this, factory).get(ConversationListViewModel::class.java)
        viewModel.conversationListLiveData().observe(this, ::onConversationsLoaded)
    }

    private fun onConversationsLoaded(conversationInfoList: List<ConversationInfo>?) {
        val safeList = conversationInfoList ?: ArrayList()
        updateConversations(safeList)
    }

    private fun initListener() {
        // DROP discards lists the UI has not yet taken. The subscription is disposed at destroy,
        // and any stream error falls back to the empty view.
        conversationsListInfoSubject.toFlowable(BackpressureStrategy.DROP)
            .observeOn(schedulersProvider.ui())
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe(
                { conversations -> onConversationsEmitted(conversations) },
                { _ -> showEmptyView() }
            )

        binding.titleBar.rightView?.clicks(untilDestroyScopeProvider)?.subscribe {
            val rightTitle = binding.titleBar.rightTitle!!
            // The branch is chosen from the title text. A title containing "单" or "多" is a mode
            // toggle. Any other title, such as the count title set by updateSelectionTitle,
            // forwards to all selected conversations. The toggle checks must come first.
            when {
                rightTitle.contains("单") -> {
                    // The title shows the mode the next tap switches to: entering single mode
                    // shows "多选", and the reverse shows "单选".
                    binding.titleBar.setRightTitle("多选")
                    SelectPicker.setSingleMode(true)
                    adapter.notifyDataSetChanged()
                }

                rightTitle.contains("多") -> {
                    binding.titleBar.setRightTitle("单选")
                    SelectPicker.setSingleMode(false)
                    adapter.notifyDataSetChanged()
                }

                forwardMsgList != null -> {
                    SelectPicker.forwardMessages(this, SelectPicker.selectedConversations(), forwardMsgList!!, fileForward)
                }

                else -> {
                    forwardMsg?.let {
                        SelectPicker.forwardMessages(this, SelectPicker.selectedConversations(), arrayListOf(it), fileForward)
                    }
                }
            }
        }

        binding.slSearch.clicks(untilDestroyScopeProvider)
            .subscribe {
                // Uses the list if present, else wraps the single message. The search screen opens
                // only when there is something to forward.
                val data = forwardMsgList ?: forwardMsg?.let { arrayListOf(it) } ?: arrayListOf<Message>()
                if (data.isNotEmpty()) {
                    val isSingle = SelectPicker.isSingleMode()
                    ARouter.getInstance()
                        .build("/im/search")
                        .withInt("search_mode", if (isSingle) 1 else 2)
                        .withParcelableArrayList("forward_message_list", data)
                        .withObject("forward_message_payload", messagePayload)
                        .navigation(this, 104)
                }
            }
    }

    private fun onConversationsEmitted(conversations: List<ConversationInfo>) {
        updateConversations(conversations)
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        adapter.items = conversationInfos
        adapter.register(
            ConversationInfo::class,
            ConversationViewHolder(singleMode = { SelectPicker.isSingleMode() }) { conversationInfo ->
                if (SelectPicker.isSingleMode()) {
                    if (forwardMsgList != null) {
                        SelectPicker.forwardMessages(this, arrayListOf(conversationInfo.conversation), forwardMsgList!!, fileForward)
                    } else {
                        forwardMsg?.let {
                            SelectPicker.forwardMessages(this, arrayListOf(conversationInfo.conversation), arrayListOf(it), fileForward)
                        }
                    }
                } else {
                    val conversation = conversationInfo.conversation
                    if (SelectPicker.isSelected(conversation)) {
                        SelectPicker.unselect(conversation)
                    } else if (SelectPicker.selectedCount() > 9) {
                        showToastSafely("最多选择10个联系人和群组")
                        return@ConversationViewHolder
                    } else {
                        SelectPicker.select(conversation)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }

    private fun initMutableObserve() {
        // Clears any selection left in SelectPicker and starts in single mode.
        SelectPicker.clear()
        SelectPicker.setSingleMode(true)

        // Every selection change re-runs updateSelectionTitle, which switches the right button
        // between a count and a mode toggle.
        SelectPicker.observeSelectedCount(untilDestroyScopeProvider) {
            updateSelectionTitle()
        }
    }

    private fun handleForwardPayload() {
        // A directly passed message wins, and the payload is then ignored.
        if (forwardMsg != null) {
            return
        }

        val payload = messagePayload ?: return

        fileForward = payload.outside

        if (fileForward) {
            // An outside file gets its type and URL checked here. On failure the dialog
            // closes the activity when dismissed, and forwardMsg stays null.
            validateFilePayload(payload)
            // Uses the same condition as validateFilePayload, so a message is built here only when
            // no error dialog was shown. buildFileMessage may still return null, and forwardMsg
            // then stays null.
            payload.messageType?.let {
                if (it.isNotEmpty() && payload.localUrl.isNotEmpty()) {
                    forwardMsg = buildFileMessage(it, Uri.parse(payload.localUrl))
                }
            }
        } else {
            buildMessageFromPayload(payload)
        }
    }

    private fun buildMessageFromPayload(payload: ForwardPayload) {
        // A non-empty local URL makes the payload a file or image message. Otherwise it becomes an
        // image-text card.
        if (payload.localUrl.isNotEmpty()) {
            forwardMsg = buildFileMessage(payload.messageType, Uri.parse(payload.localUrl))
            return
        }

        val imgTextData = ImgTxtMessageContent.ImageTextData().apply {
            content = payload.content
            tail = payload.source
            // The tail icon is given as 22×22 and the main image as 40×40, with the card laid out
            // to the left.
            tailIcon = ImgTxtMessageContent.ImageTextMessageImagePayload(22, 22, payload.iconTail)
            url = payload.path
            image = ImgTxtMessageContent.ImageTextMessageImagePayload(40, 40, payload.image)
            layout = "left"
        }

        forwardMsg = Message().apply {
            content = ImgTxtMessageContent().apply {
                imageTextData = imgTextData
                // For example, source "News" and content "Hello" give the summary "【News】 Hello".
                summary = "【${payload.source}】 ${payload.content}"
            }
        }
    }

    private fun validateFilePayload(payload: ForwardPayload) {
        // The payload is valid only when messageType is non-null and non-empty and localUrl is
        // non-empty. Otherwise the dialog is shown, and dismissing it finishes the activity.
        val valid = payload.messageType?.isNotEmpty() == true && payload.localUrl.isNotEmpty()
        if (!valid) {
            showMaterialDialog("该文件不支持转发")
        }
    }

    private fun buildFileMessage(messageType: String, payloadUri: Uri): Message? {
        return when {
            // An image/ MIME type keeps the URI string as it is. Any other type is resolved to a
            // file path through FileUtils.
            messageType.startsWith("image/") -> {
                Message().apply {
                    content = ImageMessageContent(payloadUri.toString())
                }
            }

            else -> {
                val filePath = FileUtils.getPath(this, payloadUri)
                when {
                    // Returns null after a toast when no path can be resolved. Callers then leave
                    // forwardMsg null, so the forwarding actions do nothing.
                    TextUtils.isEmpty(filePath) -> {
                        showToastSafely("选择文件错误")
                        null
                    }

                    // The limit is 100 × 1024 × 1024 = 104,857,600 bytes. A 150 MiB file of
                    // 157,286,400 bytes is rejected with a toast and null.
                    File(filePath).length() > 100 * 1024 * 1024L -> {
                        showToastSafely("暂不支持100M以上的文件发送")
                        null
                    }

                    else -> {
                        val content = FileMessageContent(filePath)
                        Message().apply { this.content = content }
                    }
                }
            }
        }
    }

    private fun showMaterialDialog(message: String) {
        MaterialDialog(this)
            .message(text = message)
            .positiveButton(text = "确定") { dialog -> dialog.dismiss() }
            .onDismiss { finish() }
            .show()
    }

    private fun updateConversations(conversations: List<ConversationInfo>) {
        showContentView()
        // An empty list only swaps to the empty view and leaves the previous items in
        // conversationInfos.
        if (conversations.isEmpty()) {
            showEmptyView()
        } else {
            binding.recyclerView.setVisible()
            binding.rcConversationListEmptyLayout.setGone()

            conversationInfos.clear()
            conversationInfos.addAll(conversations)
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateSelectionTitle() {
        val size = SelectPicker.selectedCount()
        // The bottom forward layout is visible only while at least one conversation is selected.
        binding.forwardLayout.setVisibleFlag(size > 0)

        when {
            size > 0 -> {
                // With three selected the title becomes "确定(3)", which contains neither toggle
                // character, so the next right-button tap forwards.
                val title = "确定($size)"
                binding.titleBar.setRightTitle(title)
                binding.forwardLayout.refresh()
            }

            SelectPicker.isSingleMode() -> binding.titleBar.setRightTitle("多选")
            else -> binding.titleBar.setRightTitle("单选")
        }
        // Rebinds all rows so their selected state and mode display match SelectPicker.
        adapter.notifyDataSetChanged()
    }

    private fun showEmptyView() {
        binding.recyclerView.setGone()
        binding.rcConversationListEmptyLayout.setVisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from the search screen (request 104) passes RESULT_OK back to this
        // screen's caller and closes it.
        if (requestCode == 104 && resultCode == RESULT_OK) {
            setResult(resultCode)
            finish()
        }
    }

    override fun getContentView(): View = binding.recyclerView

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(TRACK_TITLE, SCREEN_NAME)
    }

    /**
     * Returns the same text as SCREEN_NAME.
     */
    override fun getScreenUrl(): String = "转发.列表"
}
